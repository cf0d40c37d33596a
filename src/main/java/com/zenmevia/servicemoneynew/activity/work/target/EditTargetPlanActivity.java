/*
 * Screen for editing an existing target plan. Its fields are prefilled from the intent extras, the
 * executor is picked from a department/person tree popup and the month from a list popup, and the
 * save button validates the input and posts the change. initView runs setMd5Sign, which builds the
 * request sign and seeds two preference keys with the executor's id and type. initData then starts
 * two asynchronous requests that fill `data` (tree nodes) and `monthData`. Those preference keys
 * carry the executor choice: they are written at start, overwritten by a tree pick, and read back
 * by setSendAdd when the request is built.
 */
package com.zenmevia.servicemoneynew.activity.work.target;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetUserDepartmentApi;
import com.zenmevia.servicemoneynew.api.targetplan.EditTargetPlanApi;
import com.zenmevia.servicemoneynew.api.targetplan.TargetPlanTypeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.EditTargetPlanEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.TargetPlanTypeEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.PreferencesUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.view.view_tree.Dept;
import com.zenmevia.servicemoneynew.view.view_tree.Node;
import com.zenmevia.servicemoneynew.view.view_tree.NodeHelper;
import com.zenmevia.servicemoneynew.view.view_tree.NodeTreeAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

public class EditTargetPlanActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_target_actioner_edit)
    TextView textViewTargetActionerEdit;
    @BindView(R.id.linear_layout_target_actioner_edit)
    LinearLayout linearLayoutTargetActionerEdit;
    @BindView(R.id.text_view_target_month_edit)
    TextView textViewTargetMonthEdit;
    @BindView(R.id.linear_layout_target_month_edit)
    LinearLayout linearLayoutTargetMonthEdit;
    @BindView(R.id.edit_text_target_number_edit)
    EditText editTextTargetNumberEdit;
    @BindView(R.id.edit_text_predict_compete_target_edit)
    EditText editTextPredictCompeteTargetEdit;
    @BindView(R.id.edit_text_remark_recharge_edit_right)
    EditText editTextRemarkRechargeEditRight;
    @BindView(R.id.button_target_edit_save)
    Button buttonTargetEditSave;
    /**
     * Upper-cased MD5 digest derived from the login name; the same value signs all three requests
     * sent from this screen.
     */
    private String sign;
    private String userName;
    private Context context;
    private String actionerId;
    private int departType;
    /**
     * Month choices, filled by getTimeType. The month popup's adapter uses this list directly, and
     * setPopListViewItemData indexes it by the clicked position.
     */
    private List<String> monthData;
    private NodeTreeAdapter mAdapter;
    /**
     * Nodes in the order the tree popup shows them; item clicks index this list by position, so it
     * must stay the adapter's list.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    /**
     * Flat list of Dept nodes from the department response, turned into tree order only when the
     * popup opens.
     */
    private List<Node> data = new ArrayList<>();
    private ListView mTree;
    /**
     * Current tree popup; when it is non-null and showing, the next executor-row click closes it
     * instead of building a new one.
     */
    private SFPopupWindow clientPopupWindow;
    private View viewList;


    @Override
    protected void initView() {
        super.initView();
        // The title and prefilled values are written only after the layout is set, because the
        // views they go into belong to it.
        setContentView(R.layout.activity_target_plan_edit_layout);
        textViewCommonClientTitlePush.setText("修改目标");
        setMd5Sign();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests complete asynchronously and nothing waits for them, so a popup opened
        // before a response arrives shows no items.
        setMenuList();
        getTimeType();
    }

    public void setMd5Sign(){
        context = this;
        userName = App.getInstance().getUserName();
        // MD5 of the login name joined with a fixed suffix, then upper-cased.
        sign = MD5Util.encrypt("loginName=" + userName + "&key=sl").toUpperCase();
        monthData = new ArrayList<>();
        // Extras are read with no null check, so the caller must supply remark, target, forecast,
        // monthtime, actioner, type and userId. A missing int key reads as 0, which then shows as
        // "0".
        Bundle bundle = this.getIntent().getExtras();
        editTextRemarkRechargeEditRight.setText(bundle.getString("remark"));
        editTextTargetNumberEdit.setText(""+bundle.getInt("target"));
        editTextPredictCompeteTargetEdit.setText(""+bundle.getInt("forecast"));
        textViewTargetMonthEdit.setText(bundle.getString("monthtime"));
        textViewTargetActionerEdit.setText(bundle.getString("actioner"));
        departType = bundle.getInt("type");
        actionerId = bundle.getString("userId");
        //用户的id 先默认
        PreferencesUtil.putInt("state_ment_department_type",departType);
        PreferencesUtil.putString("state_ment_department_id",actionerId);
        // Only a warning is shown; the screen keeps loading and the requests are still sent.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    public void getTimeType(){
        // Cleared first so the list holds only the latest response; entries are appended in server
        // order.
        monthData.clear();
        final TargetPlanTypeApi targetPlanTypeApi = new TargetPlanTypeApi(new HttpOnNextListener<TargetPlanTypeEntity>() {
            @Override
            public void onNext(TargetPlanTypeEntity template) throws JSONException {
                // On a failed response the server message is shown and monthData stays empty,
                // because it was cleared before the request.
                if (template.getSuccess() != 1) {
                    App.showToast(template.getMsg());
                    return;
                }
                for (int i =0;i<template.getResult().size();i++){
                    monthData.add(template.getResult().get(i));
                }
            }
        },this);
        targetPlanTypeApi.setUsername(userName);
        targetPlanTypeApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(targetPlanTypeApi);
    }


    @Override
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = alpha;
        this.getWindow().setAttributes(lp);
    }

    public void setMenuList() {
        // Cleared before the request, so a failed response leaves the tree with no nodes.
        data.clear();
        final GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity datas) {
                if (datas.getSuccess() != 1) {

                } else {
                    for (int i = 0; i < datas.getResult().size(); i++) {
                        // Each entry becomes a Dept with its id, its parent id turned into text (3
                        // becomes "3"), name and total. Sex is copied only when non-null, while
                        // type is always copied, because the type is later saved as the executor
                        // type.
                        Dept dept = new Dept(datas.getResult().get(i).getId(), "" + datas.getResult().get(i).getParentId(), datas.getResult().get(i).getName(), datas.getResult().get(i).getTotal());
                        if (datas.getResult().get(i).getSex() != null) {
                            dept.setSex(datas.getResult().get(i).getSex());
                        }
                        dept.setType(datas.getResult().get(i).getType());
                        data.add(dept);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, this);
        getUserDepartmentApi.setStringName(userName);
        getUserDepartmentApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getUserDepartmentApi);
    }

    /**
     * 弹出部门树形结构
     */
    public void showDepartMentPop() {
        // Acts as a toggle: a popup that is already showing is closed, and otherwise a fresh popup
        // is built.
        if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
            clientPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            // 加载底部 窗口布局
            viewList = LayoutInflater.from(context).inflate(R.layout.pop_menulist, null);
            mTree = (ListView) viewList
                    .findViewById(R.id.menulist);
            // With no department data, mLinkedList keeps what it held before (nothing on the first
            // open) rather than being cleared.
            if (!data.isEmpty()) {
                mLinkedList.clear();
                mLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            mAdapter = new NodeTreeAdapter(context, mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // A pick closes the popup, then stores the node's type and id under the shared
                    // preference keys and shows its label in place of the placeholder.
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    PreferencesUtil.putInt("state_ment_department_type",mLinkedList.get(position).getType());
                    PreferencesUtil.putString("state_ment_department_id",(String) mLinkedList.get(position).get_id());
                    textViewTargetActionerEdit.setText(mLinkedList
                            .get(position).get_label());
                }
            });
            // The popup is full screen width and half the screen height; for example, a 1080x1920
            // screen gives 1080x960.
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels * 1 / 2;

            clientPopupWindow = new SFPopupWindow(context);
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(height);
            clientPopupWindow.setWidth(width);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Restores full alpha however the popup closes, including by the back key or outside
            // taps.
            clientPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                /* 设置touch为可用状态 */
            clientPopupWindow.setTouchable(true);
                /* 设置popwindow外部可点击 */
            clientPopupWindow.setOutsideTouchable(true);
                /* 设置popwindow可以获得焦点 */
            clientPopupWindow.setFocusable(true);
            // Shown at the bottom center of the window that holds the executor text view.
            clientPopupWindow.showAtLocation((View) textViewTargetActionerEdit, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // 触摸popupwindow外部，popupwindow消失
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch outside closes the popup and is consumed; every other touch returns
                    // false, so the list still receives it.
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });

        }
    }

    /**
     * Dismiss listener used by the tree popup; its only job is to undim the window.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * One handler for the four bound clickable views, told apart by view id.
     */
    @OnClick({R.id.relative_layout_common_back_push, R.id.linear_layout_target_actioner_edit, R.id.linear_layout_target_month_edit, R.id.button_target_edit_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.linear_layout_target_actioner_edit:
                //选择执行人
                showDepartMentPop();
                break;
            case R.id.linear_layout_target_month_edit:
                //选择月份
                setPopWindowType();
                break;
            case R.id.button_target_edit_save:
                //保存
                String timeType = textViewTargetMonthEdit.getText().toString();
                int future = StringUtil.toInt(editTextPredictCompeteTargetEdit.getText().toString());
                int targetNumber = StringUtil.toInt(editTextTargetNumberEdit.getText().toString());
                String remark = editTextRemarkRechargeEditRight.getText().toString();
                // The checks run in this order: executor still on the placeholder 请选择, month still
                // on the placeholder, empty forecast, empty target. The first failure shows a
                // toast and stops the save.
                if (textViewTargetActionerEdit.getText().toString().equals("请选择")) {
                    App.showToast("请选择执行人");
                    return;
                } else if (textViewTargetMonthEdit.getText().toString().equals("请选择")) {
                    App.showToast("请选择月份");
                    return;
                } else if (editTextPredictCompeteTargetEdit.getText().toString().trim().isEmpty()) {
                    App.showToast("请填写预计完成数目");
                    return;
                } else if (editTextTargetNumberEdit.getText().toString().trim().isEmpty()) {
                    App.showToast("请填写目标数目");
                    return;
                } else {
                    setSendAdd(remark, future, targetNumber, timeType);
                }
                break;
        }
    }

    /**
     * 选择月份，类型
     */
    public void setPopWindowType() {
        // Opens the base screen's list popup for the month view. The two overrides below fill it
        // and handle the pick, and each acts only when the view id is the month text view.
        showPopList(textViewTargetMonthEdit);
    }

    @Override
    public void setPopListView(ListView listView, TextView textViewId) {
        super.setPopListView(listView, textViewId);
        if (textViewId.getId() == R.id.text_view_target_month_edit) {
            CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, monthData, R.layout.item_pop_client_enter_layout) {
                @Override
                public void setViewData(ViewHolder holder, String bean, int position) {
                    // A null month entry is shown as empty text rather than passed through.
                    if (StringUtil.isNull(bean)) {
                        holder.setText("", R.id.menuitem_sort_right);
                    } else {
                        holder.setText(bean, R.id.menuitem_sort_right);
                    }
                }
            };
            listView.setAdapter(commonAdapter);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        if (textView.getId() == R.id.text_view_target_month_edit) {
            // The clicked position indexes monthData directly, so the popup rows must match the
            // list order.
            textViewTargetMonthEdit.setText(monthData.get(position));
        }
    }

    public void setSendAdd(String remark, int future, int targetNumber, String timeType){
        // The server message is always shown. Only a success of 1 closes the screen; any other
        // result keeps the form open so it can be retried.
        final EditTargetPlanApi addTargetPlanApi = new EditTargetPlanApi(new HttpOnNextListener<EditTargetPlanEntity>() {
            @Override
            public void onNext(EditTargetPlanEntity template) throws JSONException {
                App.showToast(template.getMsg());
                if (template.getSuccess() != 1) {
                    App.showToast(template.getMsg());
                } else {
                    EditTargetPlanActivity.this.finish();
                }
            }
        },this);
        addTargetPlanApi.setSign(sign);
        addTargetPlanApi.setUsername(userName);
        // The plan id comes from the global App state, not from the intent. The executor id and
        // type are read from the preference keys set at start or by a tree pick.
        addTargetPlanApi.setId(App.getInstance().getTargetPlanId());
        addTargetPlanApi.setFk_userid(PreferencesUtil.getString("state_ment_department_id"));
        addTargetPlanApi.setFkid_type(PreferencesUtil.getInt("state_ment_department_type"));
        addTargetPlanApi.setRemark(remark);
        addTargetPlanApi.setSaleforecast(future);
        addTargetPlanApi.setSalestarget(targetNumber);
        addTargetPlanApi.setYearmonth(timeType);
        HttpManager.getInstance().doHttpDeal(addTargetPlanApi);
    }

}
