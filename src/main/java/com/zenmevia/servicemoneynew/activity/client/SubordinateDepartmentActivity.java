/*
 * Shows the department and staff tree so a client can be reassigned to a salesperson. It downloads
 * the tree with a signed request, turns each entry into a Dept node, and has NodeHelper.sortNodes
 * order them for a NodeTreeAdapter list. Tapping a selectable node packs the launch extras and the
 * node id into a MoveClientEvent, sends it on RxBus, and closes the screen. The screen does not
 * apply the transfer itself; whatever listens for the event does.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.event.MoveClientEvent;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.RxBus;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

//归属部门/转移责任人
public class SubordinateDepartmentActivity extends Screen {
    private ListView mLv;
    private ImageView mIvBack;
    private String userName;
    private String sign;

    private NodeTreeAdapter mAdapter;
    /**
     * The sorted nodes backing the adapter; click positions are resolved against this list, so it
     * must stay in the adapter's order.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    /**
     * Unsorted nodes built from the response, cleared at the start of every load.
     */
    private List<Node> data = new ArrayList<>();
    /**
     * Launch values that this screen only passes through into the MoveClientEvent so the receiver
     * can find the client being moved.
     */
    private int removePosition;
    private String className;
    private int customerChooseId;
    private String customerChooseName;
    private MoveClientEvent moveClientEvent;

    @Override
    protected void initView() {
        super.initView();

        setContentView(R.layout.activity_subordinate_department);
        userName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();

        // A missing int extra reads as 0 and a missing string extra as null.
        removePosition = getIntent().getExtras().getInt("removePosition");
        className = getIntent().getExtras().getString("className");
        customerChooseId = getIntent().getExtras().getInt("customerChooseId");
        customerChooseName = getIntent().getExtras().getString("customerChooseName");

        mIvBack = (ImageView) findViewById(R.id.iv_back_subordinateDep_activity);
        mLv = (ListView) findViewById(R.id.lv_subordinateDep_activity);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setMenuList();
    }

    public void setMenuList() {
        // Only data is reset here; mLinkedList and the adapter are rebuilt from it when the
        // response arrives.
        data.clear();

        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                // On a failure code nothing is shown and the list stays empty.
                if (getUserDepartmentEntity.getSuccess() != 1) {
                    return;
                }

                for (int i = 0; i < getUserDepartmentEntity.getResult().size(); i++) {
                    // The parent id is turned into a string by concatenation, since that is the
                    // form Dept takes for it.
                    Dept mDept = new Dept(getUserDepartmentEntity.getResult().get(i).getId()
                            , "" + getUserDepartmentEntity.getResult().get(i).getParentId()
                            , getUserDepartmentEntity.getResult().get(i).getName()
                            , getUserDepartmentEntity.getResult().get(i).getTotal());
                    // Sex is copied only when present, so Dept keeps its own default otherwise.
                    if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                        mDept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                    }
                    mDept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                    data.add(mDept);
                }

                // sortNodes orders the flat list into tree order before it is shown; the adapter
                // and the click handler both use this ordering.
                mLinkedList.addAll(NodeHelper.sortNodes(data));
                mAdapter = new NodeTreeAdapter(SubordinateDepartmentActivity.this, mLinkedList);
                mLv.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();

                // The click listener is set only after data arrives, so taps on the list do
                // nothing before the tree loads.
                mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //只有类型为2的节点可选，其id作为业务员id发送
                        if (mLinkedList.get(position).getType() ==2) {
                            moveClientEvent = new MoveClientEvent();
                            moveClientEvent.setClassName(className);
                            moveClientEvent.setRemovePosition(removePosition);
                            moveClientEvent.setCustomerChooseId(customerChooseId);
                            moveClientEvent.setCustomerChooseName(customerChooseName);
                            // The node id is sent as text; taps on nodes of any other type leave
                            // the screen open.
                            moveClientEvent.setSalesId(mLinkedList.get(position).get_id().toString());
                            // The event is posted before finish, so a subscriber receives it while
                            // this screen is closing.
                            RxBus.getBus().send(moveClientEvent);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        // Signed the same way as the other client screens: the login name plus its upper-cased MD5
        // signature.
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getUserDepartmentApi);
    }
}
