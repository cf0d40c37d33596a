/*
 * Loads a department and staff tree for the logged-in user and lets the user pick one staff node
 * from a drop-down popup anchored under mRlChoose. The constructor signs the request and starts
 * setMenuList at once, which fills data asynchronously. showDepartMentPop reads data each time it
 * opens, so a popup opened before the response arrives shows the nodes from an earlier load, or an
 * empty tree. Picking a node writes its label into mTvChooseLeft and persists its type and id in
 * preferences. The host Screen's backgroundAlpha is lowered to 0.6 while the popup is up and set
 * back to 1 on every way it closes.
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
import android.widget.TextView;
import android.widget.Toast;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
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

/**
 * 标题：部门点击选择人员构造器类
 */

public class RlSelectStaffClickPresenter {

    private RelativeLayout mRlChoose;
    private TextView mTvChooseLeft;
    private Screen screenActivity;
    private Context mContext;

    private ListView mTree;
    /**
     * This is the flattened, sorted list that the adapter displays. Item click positions index
     * into it, so it must stay in step with the adapter.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<Node>();
    /**
     * 树形结构
     */
    private NodeTreeAdapter mAdapter;
    private SFPopupWindow clientPopupWindow;
    /**
     * 左侧菜单的布局文件
     */
    private View viewList;

    /**
     * 存储部门树形菜单
     */
    private List<Node> data = new ArrayList<Node>();

    /**
     * 左侧分类部门名称的id
     */
    private String departmentId;
    /**
     * Together with departmentId, this holds the current choice: the first node after a load, then
     * whatever the user picks.
     */
    private int departmentType;
    /**
     * 部门请求Sign 标签
     */
    private String signDepart;


    public RlSelectStaffClickPresenter(Context mContext, RelativeLayout mRlChoose, TextView mTvChooseLeft, Screen screenActivity) {
        this.mTvChooseLeft = mTvChooseLeft;
        this.screenActivity = screenActivity;
        this.mRlChoose = mRlChoose;
        this.mContext = mContext;

        //部门树形菜单请求MD5签名
        signDepart = MD5Util.encrypt("loginName=" + App.getInstance().getUserName() + "&key=sl").toUpperCase();

        //请求部门树形数据
        setMenuList();
    }

    /**
     * 描述：从网络获取部门名称树形数据
     */
    public void setMenuList() {
        // Clearing data first means a reload replaces the old nodes instead of appending to them.
        // Until the new response arrives, data stays empty.
        data.clear();
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity getUserDepartmentEntity) {
                if (getUserDepartmentEntity.getSuccess() != 1) {
                    return;
                }

                for (int i = 0; i < getUserDepartmentEntity.getResult().size(); i++) {
                    // The parent id is turned into a String by concatenation. The name and total
                    // are passed straight through from the response item.
                    Dept dept = new Dept(getUserDepartmentEntity.getResult().get(i).getId(), "" + getUserDepartmentEntity.getResult().get(i).getParentId(), getUserDepartmentEntity.getResult().get(i).getName(), getUserDepartmentEntity.getResult().get(i).getTotal());
                    // Sex is copied only when present, so Dept keeps its own default for items
                    // without one.
                    if (getUserDepartmentEntity.getResult().get(i).getSex() != null) {
                        dept.setSex(getUserDepartmentEntity.getResult().get(i).getSex());
                    }
                    dept.setType(getUserDepartmentEntity.getResult().get(i).getType());
                    data.add(dept);
                }
                // The label is cleared on every successful load, even when the result list is
                // empty.
                mTvChooseLeft.setText("");
                if (data.isEmpty()) {
                    return;
                }
                // The first node in response order becomes the default selection. This is before
                // any sorting, so it is not necessarily the node shown first in the tree.
                departmentId = (String) data.get(0).get_id();
                departmentType = data.get(0).getType();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, screenActivity);

        getUserDepartmentApi.setStringName(App.getInstance().getUserName());
        getUserDepartmentApi.setStringSign(signDepart);

        // The request is tied to the Screen, not to a fragment, since screenActivity was passed to
        // the API.
        HttpManager.getInstance().doHttpDeal(getUserDepartmentApi);
    }

    /**
     * 树形菜单popupWindow
     */
    public void showDepartMentPop() {
        // Calling this while the popup is showing acts as a toggle: it closes the popup and
        // restores full background alpha.
        if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
            clientPopupWindow.dismiss();
            screenActivity.backgroundAlpha(1F);
        } else {
            //获取自定义布局文件pop_menulist.xml的视图
            viewList = LayoutInflater.from(mContext)
                    .inflate(R.layout.pop_menulist, null);
            mTree = (ListView) viewList.findViewById(R.id.menulist);

            // 有新数据时重新填充，避免节点重复
            if (!data.isEmpty()) {
                // mLinkedList is rebuilt only when data has nodes. With an empty data list, the
                // previous tree is shown again rather than an empty one.
                mLinkedList.clear();
                mLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            //自定义树形控件
            mAdapter = new NodeTreeAdapter(mContext, mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Rows whose type is 1 are rejected with a toast asking for a staff name. The
                    // popup stays open and nothing is stored.
                    if (mLinkedList.get(position).getType() == 1) {
                        Toast.makeText(mContext, "请选择人员名称", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        screenActivity.backgroundAlpha(1F);
                    }
                    // The chosen node's type and id are persisted under these two keys before the
                    // label and fields are updated.
                    PreferencesUtil.putInt("state_ment_department_type", mLinkedList.get(position).getType());
                    PreferencesUtil.putString("state_ment_department_id", (String) mLinkedList.get(position).get_id());
                    mTvChooseLeft.setText(mLinkedList.get(position).get_label());
                    departmentId = (String) mLinkedList.get(position).get_id();
                    departmentType = mLinkedList.get(position).getType();

                }
            });

            //屏幕宽度为弹窗宽度
            int width = mContext.getResources().getDisplayMetrics().widthPixels;

            // A new window is created on each open. The old reference is simply replaced, which is
            // why the toggle check above only ever looks at the latest window.
            clientPopupWindow = new SFPopupWindow(mContext);
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The popup spans the full screen width in pixels, and its height wraps the list
            // content.
            clientPopupWindow.setWidth(width);
            // 设置popuwindow外窄的style
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            clientPopupWindow
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            // Every close path ends here, so the alpha is also restored when the
                            // popup is dismissed by back press or focus loss.
                            screenActivity.backgroundAlpha(1F);
                        }
                    });
            //设置背景半透明
            screenActivity.backgroundAlpha(0.6f);

            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            // 设置popuwindow可触摸
            clientPopupWindow.setTouchable(true);
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);
            // The window shows directly below mRlChoose, with no offset.
            clientPopupWindow.showAsDropDown(mRlChoose, 0, 0);

            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch outside the window closes it and is consumed; all other touches pass
                    // on to the popup.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        clientPopupWindow.dismiss();
                        screenActivity.backgroundAlpha(1F);
                        return true;
                    }
                    return false;
                }
            });

        }

    }

}
