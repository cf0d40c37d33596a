/*
 * Collects a leave request on one screen and sends it to the server. During data loading, two
 * requests fill followPathData with workflows and followPathDataType with leave types. Tapping the
 * flow or type field opens a pop list; setPopListView builds its rows and setPopListViewItemData
 * writes the pick back, and a workflow pick also stores its id in followId. The start and end
 * fields open showstartEndPopupWindow. Saving checks that every field is filled and the times are
 * in order, then addApply sends the data and closes the screen on success.
 */
package com.zenmevia.servicemoneynew.activity.work;

import android.content.Context;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAskForLeaveAddApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetSubDataDictionaryApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveAddEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetSubDataDictionaryEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class AddRestActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_work_together)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_common_work_together_title)
    TextView textViewCommonWorkTogetherTitle;
    @BindView(R.id.text_view_add_rest_work_flow)
    TextView textViewAddRestWorkFlow;
    @BindView(R.id.text_view_add_rest_work_type)
    TextView textViewAddRestWorkType;
    @BindView(R.id.text_view_add_rest_work_start_time)
    TextView textViewAddRestWorkStartTime;
    @BindView(R.id.text_view_add_rest_work_end_time)
    TextView textViewAddRestWorkEndTime;
    @BindView(R.id.edit_text_add_rest_work_reason_right)
    EditText editTextAddRestWorkReasonRight;
    @BindView(R.id.button_add_rest_work_reason_save)
    Button buttonAddRestWorkReasonSave;

    private String stringLoginName;         //登录名
    /**
     * Upper-cased MD5Util signature for the workflow list request, built in initView and sent by
     * getWorkFollow.
     */
    private String sign;                    //流程
    /**
     * Signature for the leave-type dictionary request, sent by getType.
     */
    private String signType;                //类型
    /**
     * Signature for the final submit request, sent by addApply.
     */
    private String signAdd;                 //添加
    /**
     * Set only in setPopListViewItemData when a workflow row is picked, and passed to addApply as
     * the flow id.
     */
    private String followId;                //流程id

    /**
     * Workflows returned by getWorkFollow; the flow pop list shows them, and a picked position
     * indexes straight back into this list.
     */
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    /**
     * Leave types returned by getType, used the same way by the type pop list.
     */
    private List<GetSubDataDictionaryEntity.ResultBean.DsBean> followPathDataType;

    private Context context;
    /**
     * Filled by setNowTime; now is the formatted submit time that is sent as add_time.
     */
    private Time time;
    private int year, month, day, hour, minute, second;
    private String now;

    /**
     * Builds three query strings, each ending in &key=sl, and signs them. getWorkFollow and
     * getType read these signatures and lists, so they must be set here before initData's requests
     * run.
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_add_work_rest_layout);

        textViewCommonWorkTogetherTitle.setText("请假申请");

        context = this;
        stringLoginName = App.getInstance().getUserName();

        //流程数据签名
        String stringFollowPathDataKey = "loginName=" + stringLoginName + "&workflowType=请假&key=sl";
        //流程类型数据签名
        String stringFollowPathDataTypeKey = "loginName=" + stringLoginName + "&fieldName=leave_type&key=sl";
        //请假申请新增签名
        String stringAddKey = "loginName=" + stringLoginName + "&key=sl";

        // Each signature is the upper-cased MD5Util result of its string. For a login name abc,
        // the type string is loginName=abc&fieldName=leave_type&key=sl.
        signType = MD5Util.encrypt(stringFollowPathDataTypeKey).toUpperCase();
        sign = MD5Util.encrypt(stringFollowPathDataKey).toUpperCase();
        signAdd = MD5Util.encrypt(stringAddKey).toUpperCase();

        // Both lists start empty; the requests clear and refill them, and the flow click reads the
        // size of the first.
        followPathData = new ArrayList<>();
        followPathDataType = new ArrayList<>();
    }

    /**
     * Reads the device clock into the fields and formats now through TimeSetUtil. Time.month is
     * zero-based, so January is 0, and it is passed on as it is.
     */
    public void setNowTime() {
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        hour = time.hour;
        minute = time.minute;
        second = time.second;
        now = TimeSetUtil.getNowTime(year, month, day, hour, minute, second);
    }

    /**
     * Starts both list requests. The lists stay empty until a successful response adds rows.
     */
    @Override
    protected void initData() {
        super.initData();
        getWorkFollow();
        getType();
    }

    /**
     * Handles every bound click: both back controls finish the screen, the two list fields open a
     * pop list, the time fields open the start and end picker, and the save button validates and
     * submits.
     */
    @OnClick({R.id.relative_layout_common_back_work_together, R.id.text_view_add_rest_work_flow, R.id.text_view_add_rest_work_type, R.id.text_view_add_rest_work_start_time, R.id.text_view_add_rest_work_end_time, R.id.button_add_rest_work_reason_save, R.id.text_view_common_work_together_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_work_together:
            case R.id.text_view_common_work_together_back:
                finish();
                break;
            case R.id.text_view_add_rest_work_flow:
                // An empty workflow list means that no rows were returned, so the list does not
                // open and a toast asks the user to check permissions.
                if (followPathData.size() == 0) {
                    App.showToast("请检查是否开通权限");
                    return;
                }
                showPopList(textViewAddRestWorkFlow);
                break;
            case R.id.text_view_add_rest_work_type:
                showPopList(textViewAddRestWorkType);
                break;
            case R.id.text_view_add_rest_work_start_time:
                // Both time fields pass the start and end views together; only the prompt title
                // differs between the two cases.
                showstartEndPopupWindow(textViewAddRestWorkStartTime, textViewAddRestWorkEndTime, "请选择起始时间");
                break;
            case R.id.text_view_add_rest_work_end_time:
                showstartEndPopupWindow(textViewAddRestWorkStartTime, textViewAddRestWorkEndTime, "请选择结束时间");
                break;
            case R.id.button_add_rest_work_reason_save:
                String stringWorkStartTime = textViewAddRestWorkStartTime.getText().toString();
                String stringWorkEndTime = textViewAddRestWorkEndTime.getText().toString();
                String stringReason = editTextAddRestWorkReasonRight.getText().toString();
                String stringWorkType = textViewAddRestWorkType.getText().toString();
                String stringWorkFlow = textViewAddRestWorkFlow.getText().toString();

                // Refreshes now on each save tap, before validation, so add_time is the moment of
                // this tap.
                setNowTime();
                // Each picked field must be non-empty and must not still show the placeholder 请选择
                // ("please select"). The first check that fails shows its toast and returns
                // without sending.
                if (StringUtil.isEmpty(stringWorkStartTime) || stringWorkStartTime.equals("请选择")) {
                    App.showToast("请选择请假开始时间");
                    return;
                }
                if (StringUtil.isEmpty(stringWorkEndTime) || stringWorkEndTime.equals("请选择")) {
                    App.showToast("请选择请假结束时间");
                    return;
                }
                if (StringUtil.isEmpty(stringWorkType) || stringWorkType.equals("请选择")) {
                    App.showToast("请选择请假类型");
                    return;
                }
                // The reason field has no placeholder, so only emptiness is checked.
                if (StringUtil.isEmpty(stringReason)) {
                    App.showToast("请填写请假原因");
                    return;
                }
                if (StringUtil.isEmpty(stringWorkFlow) || stringWorkFlow.equals("请选择")) {
                    App.showToast("请选择流程");
                    return;
                }
                // Equal start and end text is refused before the ordering check.
                if (stringWorkEndTime.equals(stringWorkStartTime)) {
                    App.showToast("请填写正确的请假开始时间或结束时间");
                    return;
                }
                // A true result from isDateOneBigger, called with the start first, refuses the
                // save.
                if (DateUtils.isDateOneBigger(stringWorkStartTime, stringWorkEndTime)) {
                    App.showToast("请填写正确的开始时间或结束时间");
                    return;
                }
                // Arguments follow addApply's order: add time, end, start, reason, type, flow id.
                // The leave type is sent as the label shown in the field.
                addApply(now, stringWorkEndTime, stringWorkStartTime, stringReason, stringWorkType, followId);
                break;
        }
    }

    /**
     * Fills the pop list for the field that opened it: one row per workflow showing its name, or
     * one row per leave type showing its Chinese name. Other view ids get no adapter from here.
     */
    @Override
    public void setPopListView(ListView stickyListView, TextView mTextView) {
        super.setPopListView(stickyListView, mTextView);

        switch (mTextView.getId()) {
            case R.id.text_view_add_rest_work_flow:
                CommonAdapter stringAdapterFlow = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean data, int position) {
                        TextView tv = (TextView) holder.getView(R.id.menuitem_sort_right);
                        // Concatenating with "" turns a null name into the text null, so the view
                        // is never given a null.
                        setTextViewShowText(tv, "" + data.getMainworkflow_name());
                    }
                };
                stickyListView.setAdapter(stringAdapterFlow);
                stringAdapterFlow.notifyDataSetChanged();
                break;
            case R.id.text_view_add_rest_work_type:
                CommonAdapter stringAdapterType = new CommonAdapter<GetSubDataDictionaryEntity.ResultBean.DsBean>(context, followPathDataType, R.layout.item_pop_client_enter_layout) {
                    @Override
                    public void setViewData(ViewHolder holder, GetSubDataDictionaryEntity.ResultBean.DsBean data, int position) {
                        TextView tv = (TextView) holder.getView(R.id.menuitem_sort_right);
                        setTextViewShowText(tv, "" + data.getChinese_name());
                    }
                };
                stickyListView.setAdapter(stringAdapterType);
                stringAdapterType.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Writes the picked row into its field. mPostion indexes the same list the adapter was built
     * from. Only a workflow pick also updates followId.
     */
    @Override
    public void setPopListViewItemData(int mPostion, TextView mTextView) {
        super.setPopListViewItemData(mPostion, mTextView);

        switch (mTextView.getId()) {
            case R.id.text_view_add_rest_work_flow:
                textViewAddRestWorkFlow.setText(followPathData.get(mPostion).getMainworkflow_name());
                followId = followPathData.get(mPostion).getMainWorkflowid();
                break;
            case R.id.text_view_add_rest_work_type:
                textViewAddRestWorkType.setText(followPathDataType.get(mPostion).getChinese_name());
                break;
        }
    }

    /**
     * Clears and refetches the workflows, sending the login name, the workflow type 请假 and sign.
     * Clearing first keeps repeated calls from duplicating rows. A success flag other than 1, or
     * an error, only shows a toast and leaves the list empty.
     */
    public void getWorkFollow() {
        followPathData.clear();
        GetListFollowNameApi getListFollowNameApi = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity entity) {
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    // Appends each result in order; an empty result keeps the list empty, so the
                    // flow click keeps showing the permission toast.
                    for (int i = 0; i < entity.getResult().size(); i++) {
                        GetListFollowNameEntity.ResultBean data = entity.getResult().get(i);
                        followPathData.add(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getListFollowNameApi.setLoginName(stringLoginName);
        getListFollowNameApi.setWorkflowType("请假");
        getListFollowNameApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
    }

    /**
     * Same pattern as getWorkFollow for the leave_type dictionary, signed with signType.
     */
    public void getType() {
        followPathDataType.clear();
        GetSubDataDictionaryApi getSubDataDictionaryApi = new GetSubDataDictionaryApi(new HttpOnNextListener<GetSubDataDictionaryEntity>() {
            @Override
            public void onNext(GetSubDataDictionaryEntity entity) {
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    // Leave types sit one level deeper than workflows, under getResult().getDs().
                    for (int i = 0; i < entity.getResult().getDs().size(); i++) {
                        GetSubDataDictionaryEntity.ResultBean.DsBean data = entity.getResult().getDs().get(i);
                        followPathDataType.add(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getSubDataDictionaryApi.setName(stringLoginName);
        getSubDataDictionaryApi.setFiledName("leave_type");
        getSubDataDictionaryApi.setSign(signType);
        HttpManager.getInstance().doHttpDeal(getSubDataDictionaryApi);
    }

    /**
     * Sends the leave request signed with signAdd. Besides the arguments, it adds three values
     * from App: the user's work number as remark2, a display name as applyName and the UID as
     * worknumber.
     */
    public void addApply(String add_time, String end_time, String start_time, String reason, String type, String followId) {
        GetAskForLeaveAddApi getAskForLeaveAddApi = new GetAskForLeaveAddApi(new HttpOnNextListener<GetAskForLeaveAddEntity>() {
            @Override
            public void onNext(GetAskForLeaveAddEntity entity) {
                if (entity.getSuccess() != 1) {
                    App.showToast(entity.getMsg());
                } else {
                    // On success flag 1 the screen finishes and then the server message is shown.
                    // Any other flag only shows the message and leaves the form open for another
                    // try.
                    finish();
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getAskForLeaveAddApi.setName(stringLoginName);
        getAskForLeaveAddApi.setSign(signAdd);
        getAskForLeaveAddApi.setFlowId(followId);
        getAskForLeaveAddApi.setAdd_time(add_time);
        getAskForLeaveAddApi.setEnd_time(end_time);
        getAskForLeaveAddApi.setRemark2(App.getInstance().getUserWorkNumber());
        getAskForLeaveAddApi.setStart_time(start_time);
        getAskForLeaveAddApi.setApplyName(App.getInstance().getUserNameNotExcludeOther());
        getAskForLeaveAddApi.setWorknumber(App.getInstance().getUID());

        getAskForLeaveAddApi.setLeave_reason(reason);
        getAskForLeaveAddApi.setLeave_type(type);
        HttpManager.getInstance().doHttpDeal(getAskForLeaveAddApi);
    }
}
