/*
 * Runs the overtime-application form. It signs requests with the user's login name, loads the
 * workflow list and the overtime-type dictionary from the server into two lists, lets the user
 * pick each from a popup list and choose start and end times, then validates the form and submits
 * it. The signatures and empty lists are built in initView and filled asynchronously by the two
 * requests in initData. The popup callbacks read those lists by position, and a workflow pick
 * stores followId, which submission sends. A successful submission closes the screen.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetSubDataDictionaryApi;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeAddApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetSubDataDictionaryEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeAddEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.LogUtils;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMain;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup-list hooks from Screen are overridden below to fill and read the two pickers; both
 * overrides branch on the id of the TextView the popup was opened for.
 */
public class AddWorkOverTimeActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_work_together)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_common_work_together_title)
    TextView textViewCommonWorkTogetherTitle;

    @BindView(R.id.text_view_add_work_over_time_work_flow)
    TextView textViewAddWorkOverTimeWorkFlow;
    @BindView(R.id.text_view_add_work_over_time_work_type)
    TextView textViewAddWorkOverTimeWorkType;
    @BindView(R.id.text_view_add_work_over_time_start_time)
    TextView textViewAddWorkOverTimeStartTime;
    @BindView(R.id.text_view_add_work_over_time_end_time)
    TextView textViewAddWorkOverTimeEndTime;
    @BindView(R.id.edit_text_add_work_over_time_reason_right)
    EditText editTextAddWorkOverTimeReasonRight;
    @BindView(R.id.button_add_work_over_time_reason_save)
    Button buttonAddWorkOverTimeReasonSave;

    /*数据集合*/
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    /**
     * Overtime types from the data dictionary, kept in server order; the popup shows each item's
     * Chinese name, and the picked name is what submission sends as the time type.
     */
    private List<GetSubDataDictionaryEntity.ResultBean.DsBean> followPathDataType;

    /*上下文*/
    private Context context;
    private String stringLoginName;//登录名字
    /**
     * Signature for the workflow-list request; signAdd goes with submission and signType with the
     * type-dictionary request, and all three are set once in setMDSignNow.
     */
    private String sign;
    private String signAdd;
    private String signType;
    /**
     * Id of the picked workflow; it stays null until the user picks from the workflow popup.
     */
    private String followId;

    /*listview*/
    private ListView listViewSort;
    private ListView listViewSortType;
    /*popwindow*/
    private WheelMain wheelMainDate;

    private View popView;
    private View popViewType;
    private SFPopupWindow sfPopupWindow;
    private SFPopupWindow sfPopupWindowType;
    /**
     * Current-time parts refreshed by setNowTime on each save attempt; month comes from
     * android.text.format.Time and is 0-based, so January is 0.
     */
    private int year, month, day, hour, minute, second;
    private Time time;
    /**
     * Formatted current time, sent as the application's add time.
     */
    private String now;

    private String beginTime;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_work_over_time_layout);

        textViewCommonWorkTogetherTitle.setText("加班申请");
        // The requests started in initData read the signatures and lists this call creates.
        setMDSignNow();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both requests are asynchronous, so the lists stay empty until their responses arrive and
        // a picker opened earlier shows no rows.
        getWorkFollow();
        getType();
    }

    /**
     * @return void
     * @method 方法简述：生成请求签名并初始化数据集合
     * @parameter
     */
    public void setMDSignNow() {
        // Kept for building the popup adapters later.
        context = this;
        stringLoginName = App.getInstance().getUserName();
        // Each string pairs the login name with the same value its request sends (workflowType 加班,
        // fieldName workovertime_type, or nothing extra for submission) before it is hashed.
        String singWrkFlow = "loginName=" + stringLoginName + "&workflowType=加班" + "&key=YOUR_SIGN_KEY";
        String singForm = "loginName=" + stringLoginName + "&fieldName=workovertime_type" + "&key=YOUR_SIGN_KEY";
        String signAdd = "loginName=" + stringLoginName + "&key=YOUR_SIGN_KEY";

        // Each signature is the MD5Util digest of its string, uppercased.
        this.sign = MD5Util.encrypt(singWrkFlow).toUpperCase();
        this.signAdd = MD5Util.encrypt(signAdd).toUpperCase();
        this.signType = MD5Util.encrypt(singForm).toUpperCase();
        // Created here because getWorkFollow and getType clear these lists before filling them, so
        // they must already exist.
        followPathData = new ArrayList<>();
        followPathDataType = new ArrayList<>();
    }

    /**
     * 设置当前时间
     */
    public void setNowTime() {
        // A fresh Time on each call makes now the moment save was pressed.
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        hour = time.hour;
        minute = time.minute;
        second = time.second;
        // The parts go to TimeSetUtil unchanged, with the month still 0-based.
        this.now = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
    }

    /**
     * @method 方法简述：获取加班类型
     * @parameter
     * @return void
     */
    public void getType() {
        // Clearing first makes a repeated call replace the rows instead of appending a second
        // copy, provided the calls do not overlap.
        followPathDataType.clear();
        GetSubDataDictionaryApi getSubDataDictionaryApi = new GetSubDataDictionaryApi(
                new HttpOnNextListener<GetSubDataDictionaryEntity>() {
                    @Override
                    public void onNext(GetSubDataDictionaryEntity getSubDataDictionaryEntity) {
                        // When success is 1, each dictionary row is appended in server order; that
                        // order fixes which row a popup position maps to.
                        if (getSubDataDictionaryEntity.getSuccess() == 1) {
                            for (int i = 0; i < getSubDataDictionaryEntity.getResult().getDs().size(); i++) {
                                GetSubDataDictionaryEntity.ResultBean.DsBean bean = getSubDataDictionaryEntity.getResult().getDs().get(i);
                                followPathDataType.add(bean);
                            }
                        } else {
                            // On a failure code only the message is shown and the type list stays
                            // empty.
                            App.showToast(getSubDataDictionaryEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        App.showToast(e.getMessage());
                    }
                }, this);
        // The login name and field name must match what signType was hashed from.
        getSubDataDictionaryApi.setName(stringLoginName);
        getSubDataDictionaryApi.setFiledName("workovertime_type");
        getSubDataDictionaryApi.setSign(signType);
        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDeal(getSubDataDictionaryApi);
    }

    @OnClick({
            R.id.relative_layout_common_back_work_together,
            R.id.rl_add_work_over_time_work_flow, R.id.rl_work_over_time_work_type,
            R.id.rl_add_work_over_time_start_time, R.id.rl_add_work_over_time_end_time,
            R.id.button_add_work_over_time_reason_save,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_work_together:
                finish();
                break;
            case R.id.rl_add_work_over_time_work_flow:
                // With no workflows loaded, whether none came back or the request has not
                // finished, the popup is skipped and the user is asked to check permissions; the
                // type picker has no such check.
                if (followPathData.size() == 0) {
                    App.showToast("请检查是否开通权限");
                    return;
                }
                showPopList(textViewAddWorkOverTimeWorkFlow);
                break;
            case R.id.rl_work_over_time_work_type:
                showPopList(textViewAddWorkOverTimeWorkType);
                break;
            case R.id.rl_add_work_over_time_start_time:
                showBottoPopupWindow(textViewAddWorkOverTimeStartTime, "请选择起始时间");
                break;
            case R.id.rl_add_work_over_time_end_time:
                // The start-time view is passed along with the end-time view to the end-time
                // picker.
                showstartEndPopupWindow(textViewAddWorkOverTimeStartTime, textViewAddWorkOverTimeEndTime, "请选择结束时间");
                break;
            case R.id.button_add_work_over_time_reason_save:
                String workOverTimeStartTime = textViewAddWorkOverTimeStartTime.getText().toString();
                String workOverTimeEndTime = textViewAddWorkOverTimeEndTime.getText().toString();
                String addWorkOverTimeReasonRight = editTextAddWorkOverTimeReasonRight.getText().toString();
                String addWorkOverTimeType = textViewAddWorkOverTimeWorkType.getText().toString();
                String addWorkOverTimeWorkFlow = textViewAddWorkOverTimeWorkFlow.getText().toString();
                // The submission time is captured before validation, so every attempt gets a fresh
                // value.
                setNowTime();

                //错误判断
                if (StringUtil.isEmpty(workOverTimeStartTime) || workOverTimeStartTime.equals("请选择")) {
                    App.showToast("请选择加班开始时间");
                    return;
                }
                if (StringUtil.isEmpty(workOverTimeEndTime) || workOverTimeEndTime.equals("请选择")) {
                    App.showToast("请选择加班结束时间");
                    return;
                }
                // This rejects a start later than the end; equal times pass here and are rejected
                // by the last check.
                if (DateUtils.isDateOneBigger(workOverTimeStartTime, workOverTimeEndTime)) {
                    App.showToast("请填写正确的开始时间或结束时间");
                    return;
                }
                if (StringUtil.isEmpty(addWorkOverTimeType) || addWorkOverTimeType.equals("请选择")) {
                    App.showToast("请选择加班类型");
                    return;
                }
                if (StringUtil.isEmpty(addWorkOverTimeReasonRight)) {
                    App.showToast("请填写加班原因");
                    return;
                }
                if (StringUtil.isEmpty(addWorkOverTimeWorkFlow) || addWorkOverTimeWorkFlow.equals("请选择")) {
                    App.showToast("请选择流程");
                    return;
                }

                // Identical start and end text is rejected, so a zero-length overtime is never
                // submitted.
                if (workOverTimeEndTime.equals(workOverTimeStartTime)) {
                    App.showToast("请填写正确的加班开始时间或结束时间");
                    return;
                }

                // The type goes out as its displayed name, not an id, and followId is the one
                // stored by the latest workflow pick.
                addApply(now, workOverTimeEndTime, workOverTimeStartTime, addWorkOverTimeReasonRight, addWorkOverTimeType, followId);
                break;
            default:
                break;
        }
    }

    /**
     * @method 方法简述：set popwindow listView 显示内容
     * @parameter ListView listView, final TextView popTextView
     * @return void
     */
    @Override
    public void setPopListView(ListView listView, final TextView popTextView) {
        // After super runs, the id of the target TextView picks which list feeds the popup.
        super.setPopListView(listView, popTextView);
        switch (popTextView.getId()) {
            case R.id.text_view_add_work_over_time_work_flow:
                // The adapter wraps followPathData itself, so row positions match the indexes
                // setPopListViewItemData reads.
                CommonAdapter<GetListFollowNameEntity.ResultBean> adapter = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context,
                        followPathData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, final GetListFollowNameEntity.ResultBean item, final int position) {
                        TextView textViewMenuitemSortRight = (TextView) holder.getView(R.id.menuitem_sort_right);
                        // Appending "" turns a null name into the text "null" instead of passing
                        // null.
                        setTextViewShowText(textViewMenuitemSortRight, item.getMainworkflow_name() + "");

                    }
                };
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                break;

            //加班类型
            case R.id.text_view_add_work_over_time_work_type:
                CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean> adapterType = new CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean>(context,
                        followPathDataType, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, final GetSubDataDictionaryEntity.ResultBean.DsBean item, final int position) {
                        TextView textViewMenuitemSortRight = (TextView) holder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(textViewMenuitemSortRight, item.getChinese_name() + "");

                    }
                };
                listView.setAdapter(adapterType);
                adapterType.notifyDataSetChanged();
                break;
        }
    }

    /**
     * @method 方法简述：pop点击后显示的内容
     * @parameter final int position, final TextView popTextView
     * @return void
     */
    @Override
    public void setPopListViewItemData(final int position, final TextView popTextView) {
        super.setPopListViewItemData(position, popTextView);
        switch (popTextView.getId()) {
            case R.id.text_view_add_work_over_time_work_flow:
                // Position indexes the same list the adapter was built on, so the shown name and
                // the stored id come from one entry.
                textViewAddWorkOverTimeWorkFlow.setText(followPathData.get(position).getMainworkflow_name());
                // Only this line sets followId; picking again overwrites it.
                followId = followPathData.get(position).getMainWorkflowid();
                break;
            case R.id.text_view_add_work_over_time_work_type:
                // Only the name is kept for the type; submission reads it back from this TextView.
                textViewAddWorkOverTimeWorkType.setText(followPathDataType.get(position).getChinese_name());
                break;
        }
    }

    /**
     * @method 方法简述：流程列表
     * @parameter
     * @return void
     */
    public void getWorkFollow() {
        // Cleared before the request so a repeat call does not duplicate workflows.
        followPathData.clear();
        GetListFollowNameApi getFollowNameApi = new GetListFollowNameApi(
                new HttpOnNextListener<GetListFollowNameEntity>() {
                    @Override
                    public void onNext(GetListFollowNameEntity getFollowNameEntity) {
                        // On success the result is a plain list; its order is the popup order.
                        if (getFollowNameEntity.getSuccess() == 1) {
                            for (int i = 0; i < getFollowNameEntity.getResult().size(); i++) {
                                GetListFollowNameEntity.ResultBean bean = getFollowNameEntity.getResult().get(i);
                                followPathData.add(bean);
                            }
                        } else {
                            App.showToast(getFollowNameEntity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        App.showToast(e.getMessage());
                    }
                }, this);
        getFollowNameApi.setLoginName(stringLoginName);
        // This value must match the workflowType hashed into sign.
        getFollowNameApi.setWorkflowType("加班");
        getFollowNameApi.setStringSign(sign);
        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDeal(getFollowNameApi);
    }


    /**
     * When a popup closes, this restores full window opacity, undoing dimming done through
     * backgroundAlpha.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }

    }

    //设置屏幕透明度
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 1f is opaque and lower values make it more
        // transparent, 0.5f being half.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * @method 方法简述：提交
     * @parameter String addTime, String endTime, String startTime, String content,
     * String leaveType, String followId
     * @return void
     */
    public void addApply(String addTime, String endTime,
                         String startTime, String content, String leaveType,
                         String followId) {
        GetWorkOvertimeAddApi getWorkOverTimeAddApi = new GetWorkOvertimeAddApi(
                new HttpOnNextListener<GetWorkOvertimeAddEntity>() {
                    @Override
                    public void onNext(GetWorkOvertimeAddEntity getWorkOverTimeAddEntity) {
                        if (getWorkOverTimeAddEntity.getSuccess() == 1) {
                            // On success the screen closes and the server message is shown; on a
                            // failure code only the message shows and the form keeps its input.
                            finish();
                            App.showToast(getWorkOverTimeAddEntity.getMsg());
                        } else {
                            App.showToast(getWorkOverTimeAddEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Network errors are logged and shown to the user. The form stays open.
                        LogUtils.d("111", e.getMessage());
                        App.showToast(e.getMessage());
                    }
                }, this);
        // Besides the signature, the request carries the user's identity from App: login name,
        // work number as remark2, display name as applyName and UID as worknumber.
        getWorkOverTimeAddApi.setName(stringLoginName);
        getWorkOverTimeAddApi.setSign(signAdd);
        getWorkOverTimeAddApi.setFlowId(followId);
        getWorkOverTimeAddApi.setAdd_time(addTime);
        getWorkOverTimeAddApi.setEnd_time(endTime);
        getWorkOverTimeAddApi.setStart_time(startTime);
        getWorkOverTimeAddApi.setRemark2(App.getInstance().getUserWorkNumber());
        getWorkOverTimeAddApi.setApplyName(App.getInstance().getUserNameNotExcludeOther());
        getWorkOverTimeAddApi.setWorknumber(App.getInstance().getUID());
        getWorkOverTimeAddApi.setLeave_reason(content);
        getWorkOverTimeAddApi.setTime_type(leaveType);
        HttpManager manager = HttpManager.getInstance();
        manager.doHttpDeal(getWorkOverTimeAddApi);
    }

}
