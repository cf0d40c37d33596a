/*
 * Form screen for adding a sales target. The user picks an executor from a department and staff
 * tree and a month from a server-supplied list, enters forecast and target counts plus a remark,
 * and saves. initView sets the layout and computes the shared userName and MD5 sign that every
 * request here sends. initData then starts two requests: one fills data with tree nodes and the
 * other fills monthData with month labels. Both lists fill asynchronously and are read only when
 * the user opens a popup. Picking a tree node stores its id and type in preferences, and the save
 * request reads them back from there.
 */
package com.zenmevia.servicemoneynew.activity.work.target;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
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
import com.zenmevia.servicemoneynew.api.targetplan.AddTargetPlanApi;
import com.zenmevia.servicemoneynew.api.targetplan.TargetPlanTypeApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetUserDepartmentEntity;
import com.zenmevia.servicemoneynew.entity.targetplan.AddTargetPlanEntity;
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

/**
 * 目标计划
 */

public class AddTargetPlanActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;
    @BindView(R.id.text_view_target_actioner_add)
    TextView textViewTargetActionerAdd;
    @BindView(R.id.linear_layout_target_actioner)
    LinearLayout linearLayoutTargetActioner;
    @BindView(R.id.text_view_target_month_add)
    TextView textViewTargetMonthAdd;
    @BindView(R.id.linear_layout_target_month)
    LinearLayout linearLayoutTargetMonth;
    @BindView(R.id.edit_text_target_number)
    EditText editTextTargetNumber;
    @BindView(R.id.edit_text_predict_compete_target)
    EditText editTextPredictCompeteTarget;
    @BindView(R.id.edit_text_remark_recharge_add_right)
    EditText editTextRemarkRechargeAddRight;
    @BindView(R.id.button_target_add_save)
    Button buttonTargetAddSave;

    private Context context;
    private String userName;
    /**
     * Upper-cased MD5Util digest of the login-name query string with a key. It is computed once in
     * setMd5Sign and sent with every request in this screen.
     */
    private String sign;



    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_target_plan_add_layout);
        textViewCommonClientTitlePush.setText("添加目标");
        // Must run before initData, because it sets context, userName, sign and monthData, which
        // the requests started there rely on.
        setMd5Sign();
    }

    @Override
    protected void initData() {
        super.initData();
        setMenuList();
        getTimeType();
    }

    /**
     * Month labels from TargetPlanTypeApi, in server order. The month popup lists them, and a pick
     * copies the label at that position into the month field.
     */
    private List<String> monthData;
    public void setMd5Sign() {
        context = this;
        userName = App.getInstance().getUserName();
        sign =  MD5Util.encrypt("loginName=" + userName + "&key=YOUR_SIGN_KEY").toUpperCase();
        monthData = new ArrayList<>();
        // Only warns when offline; the requests in initData are still sent.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    public void getTimeType() {
        // The list is cleared when the request is issued, not when it answers; results are
        // appended later in onNext.
        monthData.clear();
        TargetPlanTypeApi targetPlanTypeApi = new TargetPlanTypeApi(new HttpOnNextListener<TargetPlanTypeEntity>() {
            @Override
            public void onNext(TargetPlanTypeEntity entity) throws JSONException {
                // Only a success value of 1 fills the list. Any other value shows the server
                // message and leaves monthData as cleared, so the month popup then has no rows.
                if (entity.getSuccess()==1){
                    for (int i=0;i<entity.getResult().size();i++){
                        monthData.add(entity.getResult().get(i));
                    }
                }else {
                    App.showToast(entity.getMsg());
                    return;
                }
            }
        },this);
        targetPlanTypeApi.setUsername(userName);
        targetPlanTypeApi.setSign(sign);
        HttpManager.getInstance().doHttpDeal(targetPlanTypeApi);
    }

    private NodeTreeAdapter mAdapter;//树状控件适配器
    /**
     * Ordered nodes shown by the tree and indexed by click position. They are rebuilt from data
     * each time the popup opens while data is non-empty.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<Node>();//使用LinkedList用来存放Node
    private ListView mTree;//树控件
    /**
     * Flat node list from the department request, before NodeHelper orders it.
     */
    private List<Node> data = new ArrayList<Node>();//填充数据
    private SFPopupWindow clientPopupWindow;
    private View viewList;// 列表view
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().setAttributes(lp);
    }//背景透明度
    /**
     * 设置数称状控件数据
     */
    public void setMenuList() {
        data.clear();
        GetUserDepartmentApi getUserDepartmentApi = new GetUserDepartmentApi(new HttpOnNextListener<GetUserDepartmentEntity>() {
            @Override
            public void onNext(GetUserDepartmentEntity entity) {
                // A success value other than 1 leaves data empty. Opening the tree then shows the
                // previous mLinkedList, or an empty tree on first open.
                if (entity.getSuccess() != 1) {
                    return;
                }
                for (int i = 0; i < entity.getResult().size(); i++) {
                    // Each result row becomes a Dept built from its id, its parent id as text, its
                    // name and its total. Sex is copied only when present, and type is always
                    // copied.
                    Dept dept = new Dept(entity.getResult().get(i).getId(), "" + entity.getResult().get(i).getParentId(), entity.getResult().get(i).getName(), entity.getResult().get(i).getTotal());
                    if (entity.getResult().get(i).getSex() != null) {
                        dept.setSex(entity.getResult().get(i).getSex());
                    }
                    dept.setType(entity.getResult().get(i).getType());
                    data.add(dept);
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
    public void showDepartMentPop() {
        // Acts as a toggle: calling this while the popup is showing closes it and restores alpha
        // instead of opening another one.
        if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
            clientPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            // Each open inflates a new list view, adapter and popup window. Only mLinkedList
            // carries over from a previous popup.
            viewList = LayoutInflater.from(context).inflate(
                    R.layout.pop_menulist, null);
            mTree = (ListView) viewList.findViewById(R.id.menulist);
            // If the department request has not answered yet and data is empty, mLinkedList keeps
            // its earlier content.
            if (!data.isEmpty()) {
                mLinkedList.clear();
                mLinkedList.addAll(NodeHelper.sortNodes(data));
            }
            mAdapter = new NodeTreeAdapter(context, mLinkedList);
            mTree.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (clientPopupWindow != null && clientPopupWindow.isShowing()) {
                        clientPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    // The picked node's type and id are stored in preferences under fixed keys,
                    // and setSendAdd reads the same keys when saving. get_id() is cast to String,
                    // so node ids here must be Strings.
                    PreferencesUtil.putInt("state_ment_department_type", mLinkedList.get(position).getType());
                    PreferencesUtil.putString("state_ment_department_id", (String) mLinkedList.get(position).get_id());

                    // This label is the only text change to the executor field in this class, and
                    // it is what lets the executor check in onViewClicked pass.
                    textViewTargetActionerAdd.setText(mLinkedList.get(position).get_label());
                }
            });
            //获取屏幕的宽高
            DisplayMetrics outMetrics = this.getResources().getDisplayMetrics();
            int screenWidth = outMetrics.widthPixels;
            // The popup takes the full screen width and half the screen height. For example, on a
            // 1080×1920 screen it is 1080×960.
            int screenHeight = this.getResources().getDisplayMetrics().heightPixels / 2;
            clientPopupWindow = new SFPopupWindow(context);
            clientPopupWindow.setContentView(viewList);
            clientPopupWindow.setHeight(screenHeight);
            clientPopupWindow.setWidth(screenWidth);
            clientPopupWindow.setAnimationStyle(R.style.PopupAnimation);
            clientPopupWindow.update();
            clientPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // The dismiss listener restores full alpha however the popup closes.
            clientPopupWindow.setOnDismissListener(new poponDismissListener());
            backgroundAlpha(0.6f);
            clientPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);// 解决遮盖虚拟键盘
            clientPopupWindow.setTouchable(true);
            clientPopupWindow.setOutsideTouchable(true);
            clientPopupWindow.setFocusable(true);
            clientPopupWindow.showAtLocation(
                    textViewTargetActionerAdd, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            clientPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Outside touches close the popup and are consumed; all other touches go on to
                    // the list.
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
    @OnClick({R.id.relative_layout_common_back_push, R.id.linear_layout_target_actioner, R.id.linear_layout_target_month, R.id.button_target_add_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.linear_layout_target_actioner:
                showDepartMentPop();
                break;
            case R.id.linear_layout_target_month:
                setPopWindowType();
                break;
            case R.id.button_target_add_save:
                // The values are read before validation but are used only after every check below
                // passes.
                String month = textViewTargetMonthAdd.getText().toString();
                int predictCompete =  StringUtil.toInt(editTextPredictCompeteTarget.getText().toString());
                int targetNumber = StringUtil.toInt(editTextTargetNumber.getText().toString());
                String remark = editTextRemarkRechargeAddRight.getText().toString();


                // Both pickers are checked by comparing their text with the placeholder 请选择, so
                // the fields' initial text must be exactly that for these checks to work.
                if (textViewTargetActionerAdd.getText().toString().equals("请选择")) {
                    App.showToast("请选择执行人");
                    return;
                }
                if (textViewTargetMonthAdd.getText().toString().equals("请选择")) {
                    App.showToast("请选择月份");
                    return;
                }
                // Emptiness is checked on the raw text. The ints parsed above are sent only once
                // both fields are non-empty.
                if (editTextPredictCompeteTarget.getText().toString().isEmpty()) {
                    App.showToast("请填写预计完成数目");
                    return;
                }
                if (editTextTargetNumber.getText().toString().isEmpty()) {
                    App.showToast("请填写目标数目");
                    return;
                }

                setSendAdd(remark,predictCompete,targetNumber,month);
                break;
        }
    }
    /**
     * Restores window alpha when the tree popup closes by any path, including back or focus loss.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
    /**
     * showPopList is inherited. The month field is passed so the overrides below can recognise
     * this list by view id.
     */
    public void setPopWindowType(){
        showPopList(textViewTargetMonthAdd);
    }

    @Override
    public void setPopListView(ListView listView, TextView textView) {
        super.setPopListView(listView, textView);
        // Only the month field gets an adapter here; other text views keep the inherited
        // behaviour.
        if (textView.getId()==R.id.text_view_target_month_add){
            CommonAdapter<String> monthAdapter = new CommonAdapter<String>(context,monthData,R.layout.item_pop_client_enter_layout) {
                @Override
                public void setViewData(ViewHolder holder, String s, int position) {
                    // 设置item数据
                    if (StringUtil.isNull(s)) {
                        // Labels that StringUtil.isNull flags are shown as empty text.
                        holder.setText("", R.id.menuitem_sort_right);
                    } else {
                        holder.setText(s, R.id.menuitem_sort_right);
                    }
                }
            };
            listView.setAdapter(monthAdapter);
            monthAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setPopListViewItemData(int position, TextView textView) {
        super.setPopListViewItemData(position, textView);
        if (textView.getId()==R.id.text_view_target_month_add){
            // position indexes monthData directly, so the list must be the one built above from
            // the same monthData.
            textViewTargetMonthAdd.setText(monthData.get(position));
        }
    }

    /**
     * 发送添加目标
     * @param remark
     * @param saleForecast
     * @param salesTarget
     * @param yearMonth
     */
    public void setSendAdd(String remark, int saleForecast, int salesTarget, String yearMonth) {
        AddTargetPlanApi addTargetPlanApi = new AddTargetPlanApi(new HttpOnNextListener<AddTargetPlanEntity>() {
            @Override
            public void onNext(AddTargetPlanEntity entity) throws JSONException {
                // The server message is shown for every reply. Only success value 1 closes the
                // screen; any other value leaves the form open for another try.
                App.showToast(entity.getMsg());
                if (entity.getSuccess()!=1){
                    App.showToast(entity.getMsg());
                    return;
                }
                finish();
            }
        }, this);
        addTargetPlanApi.setSign(sign);
        addTargetPlanApi.setUsername(userName);
        // The executor id and type come from the preferences written by the tree click, not from
        // fields of this screen.
        addTargetPlanApi.setFk_userid(PreferencesUtil.getString("state_ment_department_id"));
        addTargetPlanApi.setFkid_type(PreferencesUtil.getInt("state_ment_department_type"));
        addTargetPlanApi.setRemark(remark);
        addTargetPlanApi.setSaleforecast(saleForecast);
        addTargetPlanApi.setSalestarget(salesTarget);
        addTargetPlanApi.setYearmonth(yearMonth);
        HttpManager.getInstance().doHttpDeal(addTargetPlanApi);
    }
}
