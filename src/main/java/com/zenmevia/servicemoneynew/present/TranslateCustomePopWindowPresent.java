/*
 * Lets the user move the currently chosen customer to another node of their department tree. The
 * constructor starts an asynchronous request that fills `data` with Dept nodes.
 * `showDepartMentPop` toggles a drop-down popup that lists whatever nodes have arrived by the time
 * it opens, sorted by NodeHelper into `mLinkedList`. A click on a node whose type is not 1 stores
 * its type and id in preferences, looks up its parent's label and passes both to
 * `transLateCustomer`, which sends the move request. The popup dims the fragment's background
 * through `backgroundAlpha` and restores full opacity whenever it closes.
 */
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

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetMoveCustomApi;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.entity.GetMoveCustomEntity;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.fragment.FragmentClientFragment;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

/**
 * 客户转移
 */

public class TranslateCustomePopWindowPresent {

    /**
     * Serves both as the lifecycle owner for the HTTP requests and as the target of
     * backgroundAlpha calls that dim and restore the screen.
     */
    private FragmentClientFragment rxFragment;
    private String username;
    private String sign;
    private NodeTreeAdapter mAdapter;
    private ListView mTree;
    private View viewList;
    private SFPopupWindow clientPopupWindow;
    /**
     * Adapter backing list; click positions index straight into it, so it must stay in the same
     * order the adapter displays.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    /**
     * Flat, unsorted nodes written by the department response callback and read only when the
     * popup is built.
     */
    private List<Node> data = new ArrayList<>();
    private int departmentType;
    private String departmentId;
    private String parentId;
    private String parentDepartMentName;
    private String customerChooseId;
    private String customerChooseName;
    private RelativeLayout relativeDepartmentChoose;
    private Context context;

    /**
     * The department request is fired here so that data can already be loaded before the popup is
     * first opened.
     */
    public TranslateCustomePopWindowPresent(FragmentClientFragment rxFragment, String username, String sign, String customerChooseId, String customerChooseName, RelativeLayout relativeDepartmentChoose, Context context) {
        this.rxFragment = rxFragment;
        this.username = username;
        this.sign = sign;
        this.customerChooseId = customerChooseId;
        this.customerChooseName = customerChooseName;
        this.relativeDepartmentChoose = relativeDepartmentChoose;
        this.context = context;
        setMenuList();
    }

    /**
     * The list is cleared before the request goes out; if the response has success other than 1 or
     * the request fails, data stays empty and the popup shows no rows.
     */
    public void setMenuList() {
        data.clear();
        GetUserDepartmentApi api = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                // Only a success code of 1 produces nodes.
                if (getUserDepartmentEntity.getSuccess() == 1) {
                    Dept dept;
                    for (int i = 0; i < getUserDepartmentEntity.getResult().size(); i++) {
                        // The parent id is turned into a String by appending "" because the click
                        // handler compares it with node ids cast to String.
                        dept = new Dept(
                                getUserDepartmentEntity.getResult().get(i).getId(),
                                getUserDepartmentEntity.getResult().get(i).getParentId() + "",
                                getUserDepartmentEntity.getResult().get(i).getName(),
                                getUserDepartmentEntity.getResult().get(i).getTotal());
                        // Sex is copied only when present, so otherwise the Dept keeps whatever it
                        // defaults to.
                        if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                            dept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                        }
                        // The type copied here decides later whether a node may be chosen; type 1
                        // is refused.
                        dept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                        data.add(dept);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, rxFragment);
        api.setStringName(username); //设置用户名
        api.setStringSign(sign); //设置登录标识
        HttpManager.getInstance().doHttpDealFragment(api); //发送请求
    }

    public void showDepartMentPop() {
        // Works as a toggle: when no popup exists or it is hidden, a new one is built and shown,
        // otherwise the open one is dismissed.
        if (clientPopupWindow == null || !clientPopupWindow.isShowing()) {//弹窗未显示时创建并显示
            viewList = LayoutInflater.from(context).inflate(R.layout.pop_menulist, null);
            mTree = (ListView) viewList.findViewById(R.id.menulist);
            // 将所有的节点添加到 LinkedList 中
            mLinkedList.addAll(NodeHelper.sortNodes(data));
            // 设置 Adapter
            mAdapter = new NodeTreeAdapter(context, mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Ignores clicks that arrive after the popup has already been closed.
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        System.out.println("------>运行到此处");
                        // type 为 1 的节点是部门，不能作为转移目标
                        if (mLinkedList.get(position).getType() == 1) {
                            System.out.println("------>运行到此处");
                            App.showToast("不可转移到部门");
                            return;
                        }
                        // The chosen type and id are saved under these preference keys before the
                        // move request is sent.
                        PreferencesUtil.putInt("state_ment_department_type", mLinkedList.get(position).getType());
                        PreferencesUtil.putString("state_ment_department_id", (String) mLinkedList.get(position).get_id());
                        departmentId = (String) mLinkedList.get(position).get_id();
                        departmentType = mLinkedList.get(position).getType();
                        // Kept to find the parent's label, which is sent as the department name.
                        parentId = (String) mLinkedList.get(position).get_parentId();
                        String saleName = mLinkedList.get(position).get_label();
                        // 查找上级部门名称
                        parentDepartMentName = null;
                        // Scans every node; the last node whose id equals parentId wins, and if
                        // none matches the name stays null and null is passed as deptName.
                        for (int i = 0; i < mLinkedList.size(); i++) {
                            if (parentId != null && parentId.equals(mLinkedList.get(i).get_id())) {
                                parentDepartMentName = mLinkedList.get(i).get_label();
                            }
                        }
                        // The popup is left open after sending; the request's response is not
                        // reported back here.
                        transLateCustomer(parentDepartMentName, departmentId, saleName);
                    }
                }
            });
            //得到屏幕的宽度
            int screenwidth = context.getResources().getDisplayMetrics().widthPixels;
            //初始化popwindow
            clientPopupWindow = new SFPopupWindow(context);
            // Content comes from pop_menulist and the window spans the full screen width with
            // height wrapping the list.
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            clientPopupWindow.setWidth(screenwidth);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            // A non-null background drawable lets the PopupWindow react to outside touches and the
            // back key on older Android versions.
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置popwindow收起事件
            clientPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //状态恢复为原来就可以
                    rxFragment.backgroundAlpha(1f);
                }
            });
            //点击之后背景颜色变为半透明
            rxFragment.backgroundAlpha(0.6f);
            // Focusable and outside-touchable together let touches outside close the window, which
            // then runs the dismiss listener above.
            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            clientPopupWindow.setTouchable(true);
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);
            // Anchored directly below the department chooser with no offset.
            clientPopupWindow.showAsDropDown(relativeDepartmentChoose, 0, 0);
            //点击其他地方消失事件
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // ACTION_OUTSIDE closes the window and restores the alpha; returning true
                    // consumes that event, while every other event passes through.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        clientPopupWindow.dismiss();
                        rxFragment.backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // Second call while the popup is open closes it and restores the background.
            clientPopupWindow.dismiss();
            rxFragment.backgroundAlpha(1f);
        }
    }

    /**
     * Sends the move for the customer id and name given to the constructor, using the selected
     * node's id and label as sale id and sale name and the parent's label as department name;
     * responses and errors are only printed.
     */
    public void transLateCustomer(String deptName, String saleId, String saleName) {

        GetMoveCustomApi api = new GetMoveCustomApi(new HttpOnNextListener<GetMoveCustomEntity>() {
            @Override
            public void onNext(GetMoveCustomEntity getMoveCustomEntity) throws JSONException {

                System.out.println("---->" + getMoveCustomEntity + "");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                System.out.println("--->" + e.toString());
            }
        }, rxFragment);
        api.setName(username);
        api.setSign(sign);
        api.setCustomid(customerChooseId);
        api.setDeptname(deptName);
        api.setSaleid(saleId);
        api.setSalename(saleName);
        api.setNames(customerChooseName);
        HttpManager.getInstance().doHttpDealFragment(api);
    }
}
