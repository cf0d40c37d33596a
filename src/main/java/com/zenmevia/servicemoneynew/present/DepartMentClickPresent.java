package com.zenmevia.servicemoneynew.present;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.fragment.HomeFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.view.MyProgressView;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * 首页销售指标：选择部门或人员，显示其本月目标、预测和业绩
 */
public class DepartMentClickPresent {
    private Context context;
    private HomeFragment homeFragment;
    private TextView textViewHomeChooseLeft;
    private RelativeLayout relativeDepartmentChoose;
    private String signVersion;
    private String signDepart;
    private String userName;
    private HomeTargetPlanDataPresent targetPlanDataPresent;
    private List<Node> data = new ArrayList<>();
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private SFPopupWindow departmentPopupWindow;

    public DepartMentClickPresent(Context context, HomeFragment homeFragment, TextView textViewHomeChooseLeft,
                                  RelativeLayout relativeDepartmentChoose, String signVersion, String signDepart, String userName,
                                  TextView textViewTargetNumber, TextView textViewPredictNumber, TextView textViewSaleOrderNumber,
                                  MyProgressView myProgressView) {
        this.context = context;
        this.homeFragment = homeFragment;
        this.textViewHomeChooseLeft = textViewHomeChooseLeft;
        this.relativeDepartmentChoose = relativeDepartmentChoose;
        this.signVersion = signVersion;
        this.signDepart = signDepart;
        this.userName = userName;
        targetPlanDataPresent = new HomeTargetPlanDataPresent(homeFragment, textViewTargetNumber, textViewPredictNumber,
                textViewSaleOrderNumber, myProgressView);
        getDepartmentList();
    }

    private void getDepartmentList() {
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity entity) {
                if (entity.getSuccess() != 1 || entity.getResult().size() == 0) {
                    return;
                }
                data.clear();
                for (int i = 0; i < entity.getResult().size(); i++) {
                    GetUserDepartmentEntity.ResultBean bean = entity.getResult().get(i);
                    Dept dept = new Dept(bean.getId(), "" + bean.getParentId(), bean.getName(), bean.getTotal());
                    if (bean.getSex() != null) {
                        dept.setSex(bean.getSex());
                    }
                    dept.setType(bean.getType());
                    data.add(dept);
                }
                selectNode(data.get(0));
            }
        }, homeFragment);
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(signDepart);
        HttpManager.getInstance().doHttpDealFragment(getUserDepartmentApi);
    }

    private void selectNode(Node node) {
        textViewHomeChooseLeft.setText(node.get_label());
        Calendar calendar = Calendar.getInstance();
        targetPlanDataPresent.getTargetData((String) node.get_id(), node.getType(), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), userName, signVersion);
    }

    public void showDepartMentPop() {
        if (departmentPopupWindow != null && departmentPopupWindow.isShowing()) {
            departmentPopupWindow.dismiss();
            return;
        }
        View viewList = LayoutInflater.from(context).inflate(R.layout.pop_menulist, null);
        ListView mTree = (ListView) viewList.findViewById(R.id.menulist);
        if (!data.isEmpty()) {
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(data));
        }
        mTree.setAdapter(new NodeTreeAdapter(context, mLinkedList));
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                departmentPopupWindow.dismiss();
                selectNode(mLinkedList.get(position));
            }
        });
        departmentPopupWindow = new SFPopupWindow(context);
        departmentPopupWindow.setContentView(viewList);
        departmentPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        departmentPopupWindow.setWidth(context.getResources().getDisplayMetrics().widthPixels);
        departmentPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        departmentPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        departmentPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                homeFragment.backgroundAlpha(1f);
            }
        });
        homeFragment.backgroundAlpha(0.6f);
        departmentPopupWindow.setTouchable(true);
        departmentPopupWindow.setOutsideTouchable(true);
        departmentPopupWindow.setFocusable(true);
        departmentPopupWindow.showAsDropDown(relativeDepartmentChoose, 0, 0);
        departmentPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    departmentPopupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
