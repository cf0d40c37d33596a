/*
 * Loads the user's department tree and, when a staff entry is tapped, opens that person's client
 * list. initView builds an MD5 signature from the login name and finds the list view. initData
 * then calls setMenuList, which sends both values through GetUserDepartmentApi. On success each
 * result row becomes a Dept, NodeHelper.sortNodes orders the rows into mLinkedList, and a
 * NodeTreeAdapter over that list is attached. Only rows of type 2 react to a tap: they open
 * HighSeasClientOrStaffClientActivity with initType 2 and the row's id and label.
 */
package com.zenmevia.servicemoneynew.fragment.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.HighSeasClientOrStaffClientActivity;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.fragment.StateFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DepartmentFragment extends StateFragment {

  private String userName, sign;

  private NodeTreeAdapter mAdapter;
  /**
   * Sorted nodes shown by the adapter; tap positions are looked up in this list.
   */
  private LinkedList<Node> mLinkedList = new LinkedList<>();
  /**
   * Flat list of Dept rows from the latest reply; setMenuList clears it before each request.
   */
  private List<Node> data = new ArrayList<>();

  private ListView mLv;
  private TextView mtv;

  @Override
  protected void initView(View view) {
    super.initView(view);

    userName = App.getInstance().getUserName();
    // Unlike the relationship request, this signature leaves out the customer id: for user bob it
    // hashes "loginName=bob&key=sl" and upper-cases the result.
    sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
    mLv = (ListView) view.findViewById(R.id.lv_department_fragment);


  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);

    setMenuList();

  }

  public void setMenuList() {
        data.clear();
        GetUserDepartmentApi api = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
          @Override
          public void onNext(final GetUserDepartmentEntity result) {
            // A reply whose success is not 1 is ignored silently and leaves the list as it was.
            if (result.getSuccess() != 1) {
              return;
            }
            for (int i = 0; i < result.getResult().size(); i++) {
              // Concatenating with "" turns the parent id into the String form that Dept takes.
              Dept dept = new Dept(result.getResult().get(i).getId(), result.getResult().get(i).getParentId()+"", result.getResult().get(i).getName(),result.getResult().get(i).getTotal());
              // Sex is copied only when present, so a null value keeps whatever default Dept has.
              if (result.getResult().get(i).getSex()!=null) {
                dept.setSex(result.getResult().get(i).getSex());
              }
              dept.setType(result.getResult().get(i).getType());
              data.add(dept);
            }
            // sortNodes orders the flat list, and the result is appended to mLinkedList, which
            // this method does not clear.
            mLinkedList.addAll(NodeHelper.sortNodes(data));
            mAdapter = new NodeTreeAdapter(getActivity(), mLinkedList);
            mLv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            //监听事件
            mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows of type 2 open the staff client list; taps on rows of any other type do
                // nothing here.
                if (mLinkedList.get(i).getType()==2) {
                  Intent intent =new Intent();
                  intent.putExtra("initType", 2);
                  // The node id is passed as a String under uid and its label under uname.
                  intent.putExtra("uid", mLinkedList.get(i).get_id().toString());
                  intent.putExtra("uname",mLinkedList.get(i).get_label());

                  intent.setClass(getContext(), HighSeasClientOrStaffClientActivity.class);
                  startActivity(intent);
                }


              }
            });



          }

          @Override
          public void onError(Throwable e) {
            // Errors are only passed on to the base listener; this fragment shows no message and
            // leaves the list empty.
            super.onError(e);
          }
        }, this);
        api.setStringName(userName);
        api.setStringSign(sign);
        HttpManager.getInstance().doHttpDealFragment(api);

  }
  @Override
  protected int getContentView() {
    return R.layout.fragment_department;
  }
}
