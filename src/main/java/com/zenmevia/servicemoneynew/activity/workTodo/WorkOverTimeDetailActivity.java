/*
 * Shows one overtime request with its audit history and lets the current user send it back, void
 * it or approve it. initView sets the layout and reads the login name, then builds the uppercase
 * MD5 sign. initData then calls getData, which requests the detail for the overtime ID held by App
 * and fills the fields, audit list, state label and action row from the reply. The three action
 * buttons go through onClick to setAuting, which posts the chosen type and comment and closes the
 * screen on success. Both requests reuse stringLoginName and sign, so initView must run before
 * either one.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.work.WorkTogetherActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeAudingApi;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * //加班详情
 */
public class WorkOverTimeDetailActivity extends Screen {

    @BindView(R.id.text_view_work_daily_detail_back)
    TextView textViewWorkDailyDetailBack;
    @BindView(R.id.text_view_work_daily_detail_title)
    TextView textViewWorkDailyDetailTitle;
    /**
     * Header action: opens WorkTogetherActivity and closes this screen.
     */
    @BindView(R.id.text_view_work_daily_detail_add)
    TextView textViewWorkDailyDetailAdd;
    @BindView(R.id.text_view_work_over_time_person)
    TextView textViewWorkOverTimePerson;
    @BindView(R.id.linear_layout_name)
    LinearLayout linearLayoutName;
    @BindView(R.id.text_view_work_over_time_type)
    TextView textViewWorkOverTimeType;
    @BindView(R.id.text_view_work_over_time_start_time)
    TextView textViewWorkOverTimeStartTime;
    @BindView(R.id.text_view_work_over_time_end_time)
    TextView textViewWorkOverTimeEndTime;
    @BindView(R.id.text_view_work_over_time_apply_time)
    TextView textViewWorkOverTimeApplyTime;
    @BindView(R.id.text_view_work_over_time_total_time)
    TextView textViewWorkOverTimeTotalTime;
    @BindView(R.id.text_view_work_over_time_reason)
    TextView textViewWorkOverTimeReason;
    /**
     * Passed to isTextReviewInformationShow together with the audit-log count and the confirm flag
     * from the detail reply.
     */
    @BindView(R.id.text_view_work_over_time_state_review_information)
    TextView textViewWorkOverTimeStateReviewInformation;
    /**
     * Audit history list; it gets an adapter only when the reply carries at least one log entry.
     */
    @BindView(R.id.list_view_ask_for_leave_review_information)
    MyListView listViewAskForLeaveReviewInformation;
    /**
     * Comment text sent with every audit action; it is required for send back and void, and
     * optional for pass.
     */
    @BindView(R.id.edit_text_work_over_time_review_content)
    EditText editTextWorkOverTimeReviewContent;
    @BindView(R.id.text_view_work_over_time_back)
    TextView textViewWorkOverTimeBack;
    @BindView(R.id.text_view_work_over_time_waste)
    TextView textViewWorkOverTimeWaste;
    @BindView(R.id.text_view_work_over_time_pass)
    TextView textViewWorkOverTimePass;
    /**
     * Row holding the back, void and pass buttons; getData shows it only when the user must
     * confirm and the state code is -1, 0 or 1.
     */
    @BindView(R.id.linear_work_over_time_hide)
    LinearLayout linearWorkOverTimeHide;
    /**
     * State label, set from getIs_approved of the first detail record.
     */
    @BindView(R.id.text_view_work_over_time_state)
    TextView textViewWorkOverTimeState;
    /**
     * Login name from App, sent as the name of both the detail and the audit request.
     */
    private String stringLoginName;
    /**
     * Signature sent with both requests; it is computed once in initView from the login name.
     */
    private String sign;
    /**
     * Detail records copied from the reply; only element 0 is ever displayed.
     */
    private List<GetWorkOvertimeDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Audit log entries backing the list adapter built in getData.
     */
    private List<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean> logListBeanList;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_work_over_time_detail_layout);
        textViewWorkDailyDetailTitle.setText("加班详情");
        //登录名
        stringLoginName = App.getInstance().getUserName();
        // MD5 of the string "loginName=<name>&key=…", uppercased; getData and setAuting both send
        // this same value, so a change of user needs a new sign.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=YOUR_SIGN_KEY").toUpperCase();
        // Both lists start empty because getData appends to them rather than replacing them.
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
    }


    @Override
    protected void initData() {
        super.initData();
        // Only starts the request; the fields stay as in the layout until onNext runs.
        getData();
    }


    @OnClick({
            R.id.text_view_work_daily_detail_back, R.id.text_view_work_daily_detail_add,
            R.id.text_view_work_over_time_back, R.id.text_view_work_over_time_waste,
            R.id.text_view_work_over_time_pass
    })
    public void onClick(View view) {
        // Dispatches on the clicked view's ID; only back and void check the comment first.
        switch (view.getId()) {
            //返回
            case R.id.text_view_work_daily_detail_back:
                finish();
                break;
            case R.id.text_view_work_daily_detail_add:
                //讲新界面的跳转主要用的是Intent 我们使用构造方法 第一个参数是目标 第二个就是class
                startActivity(new Intent(this, WorkTogetherActivity.class));
                //销毁当前界面
                finish();
                break;
            case R.id.text_view_work_over_time_back:
                // An empty comment shows a toast and returns, so no request is sent.
                if (StringUtil.isEmpty(editTextWorkOverTimeReviewContent.getText().toString())) {
                    App.showToast("请填写退回内容");
                    return;
                }
                // Type 0 is send back.
                setAuting(0, editTextWorkOverTimeReviewContent.getText().toString());
                break;
            case R.id.text_view_work_over_time_waste:
                if (StringUtil.isEmpty(editTextWorkOverTimeReviewContent.getText().toString())) {
                    App.showToast("请填写作废内容");
                    return;
                }
                // Type 2 is void.
                setAuting(2, editTextWorkOverTimeReviewContent.getText().toString());
                break;
            case R.id.text_view_work_over_time_pass:
                // Type 1 is pass, sent even when the comment is empty.
                setAuting(1, editTextWorkOverTimeReviewContent.getText().toString());
                break;
            default:
                break;
        }
    }


    //获取加班详情数据
    public void getData() {
        // The listener's onNext runs with the parsed reply, and onError runs when the request
        // fails.
        GetWorkOvertimeDetailApi getWorkOvertimeDetailApi = new GetWorkOvertimeDetailApi(
                new HttpOnNextListener<GetWorkOvertimeDetailEntity>() {
                    @Override
                    public void onNext(GetWorkOvertimeDetailEntity getWorkOvertimeDetailEntity) {
                        //请求成功则显示数据
                        if (getWorkOvertimeDetailEntity.getSuccess() == 1) {
                            // With at least one record, all records are copied, but only element 0
                            // fills the fields; "" + value turns a null field into the text
                            // "null".
                            if (getWorkOvertimeDetailEntity.getResult().getLst().size() > 0) {
                                for (int i = 0; i < getWorkOvertimeDetailEntity.getResult().getLst().size(); i++) {
                                    GetWorkOvertimeDetailEntity.ResultBean.LstBean lstBean =
                                            getWorkOvertimeDetailEntity.getResult().getLst().get(i);
                                    lstData.add(lstBean);
                                }
                                setTextViewShowText(textViewWorkOverTimePerson, "" + lstData.get(0).getName());
                                setTextViewShowText(textViewWorkOverTimeType, "" + lstData.get(0).getTime_type());
                                setTextViewShowText(textViewWorkOverTimeStartTime, "" + lstData.get(0).getStart_time());
                                setTextViewShowText(textViewWorkOverTimeEndTime, "" + lstData.get(0).getEnd_time());
                                setTextViewShowText(textViewWorkOverTimeApplyTime, "" + lstData.get(0).getAdd_time());
                                // The total time shown is taken from getRemark5 of the first
                                // record.
                                setTextViewShowText(textViewWorkOverTimeTotalTime, "" + lstData.get(0).getRemark5());
                                setTextViewShowText(textViewWorkOverTimeReason, "" + lstData.get(0).getLeave_reason());
                            }
                            //根据审核记录数量决定是否显示审核记录
                            isTextReviewInformationShow(getWorkOvertimeDetailEntity.getResult().getAuditLogList().size(), getWorkOvertimeDetailEntity.getResult().isComfirm(),
                                    textViewWorkOverTimeStateReviewInformation);
                            //根据AuditLogList.size()是否大于0来决定是否进行相关的审核记录处理
                            if (getWorkOvertimeDetailEntity.getResult().getAuditLogList().size() > 0) {
                                //遍历数据
                                for (int i = 0; i < getWorkOvertimeDetailEntity.getResult().getAuditLogList().size(); i++) {
                                    // Each log entry is appended to logListBeanList, which the
                                    // adapter below reads.
                                    GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean auditLogListBean =
                                            getWorkOvertimeDetailEntity.getResult().getAuditLogList().get(i);
                                    logListBeanList.add(auditLogListBean);
                                }
                                // Each row shows the entry's start_by, comments and app_time in
                                // the item layout's three right-hand text views.
                                CommonAdapter<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean> commonAdapterWorkDaily =
                                        new CommonAdapter<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean>(
                                                WorkOverTimeDetailActivity.this, logListBeanList, R.layout.item_integer_reward_recharge_info_layout
                                        ) {
                                            @Override
                                            public void setViewData(ViewHolder viewHolder,
                                                                    GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean resultBeanItem,
                                                                    int position) {
                                                TextView textViewName = (TextView) viewHolder.getView(R.id.text_view_item_integer_reward_info_person_right);
                                                TextView textViewTitle = (TextView) viewHolder.getView(R.id.text_view_item_integer_reward_info_title_right);
                                                TextView textViewTime = (TextView) viewHolder.getView(R.id.text_view_item_integer_reward_info_time_right);
                                                setTextViewShowText(textViewName, "" + resultBeanItem.getStart_by());
                                                setTextViewShowText(textViewTitle, "" + resultBeanItem.getComments());
                                                setTextViewShowText(textViewTime, "" + resultBeanItem.getApp_time());
                                            }
                                        };
                                // The adapter is set first, then notified, so the list draws the
                                // full log.
                                listViewAskForLeaveReviewInformation.setAdapter(commonAdapterWorkDaily);
                                commonAdapterWorkDaily.notifyDataSetChanged();
                            }
                            // With no records there is nothing to act on: the action row is hidden
                            // and the method returns before any state text is set, after the audit
                            // list has already been filled.
                            if (getWorkOvertimeDetailEntity.getResult().getLst().isEmpty()) {
                                linearWorkOverTimeHide.setVisibility(View.GONE);
                                return;
                            }
                            // Sets the label for every viewer; codes 2 and any unknown code leave
                            // the label as it was.
                            switch (getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                //已退回
                                case -1:
                                    textViewWorkOverTimeState.setText(R.string.state_back);
                                    break;
                                case 0:
                                    textViewWorkOverTimeState.setText(R.string.state_keep);
                                    break;
                                case 1:
                                    textViewWorkOverTimeState.setText(R.string.state_ing);
                                    break;
                                case 3:
                                    textViewWorkOverTimeState.setText(R.string.state_pass);
                                    break;
                                case 4:
                                    textViewWorkOverTimeState.setText(R.string.state_waste);
                                    break;
                                default:
                                    break;
                            }
                            //根据是否需要当前用户审批决定是否显示审批操作
                            if (getWorkOvertimeDetailEntity.getResult().isComfirm()) {
                                // The same mapping again, plus the action row: -1, 0 and 1 show
                                // it, while 3 and 4 hide it. For example, code 3 with isComfirm
                                // true shows the pass text and hides the row. Any other code
                                // leaves the row's visibility unchanged.
                                switch (getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                    //已退回
                                    case -1:
                                        linearWorkOverTimeHide.setVisibility(View.VISIBLE);
                                        textViewWorkOverTimeState.setText(R.string.state_back);
                                        break;
                                    case 0:
                                        linearWorkOverTimeHide.setVisibility(View.VISIBLE);
                                        textViewWorkOverTimeState.setText(R.string.state_keep);
                                        break;
                                    case 1:
                                        linearWorkOverTimeHide.setVisibility(View.VISIBLE);
                                        textViewWorkOverTimeState.setText(R.string.state_ing);
                                        break;
                                    case 3:
                                        linearWorkOverTimeHide.setVisibility(View.GONE);
                                        textViewWorkOverTimeState.setText(R.string.state_pass);
                                        break;
                                    case 4:
                                        linearWorkOverTimeHide.setVisibility(View.GONE);
                                        textViewWorkOverTimeState.setText(R.string.state_waste);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // A user who does not need to confirm never sees the action
                                // buttons.
                                linearWorkOverTimeHide.setVisibility(View.GONE);
                            }
                        } else {
                            //提示信息
                            App.showToast(getWorkOvertimeDetailEntity.getMsg());
                        }
                    }

                    // A failed request shows the exception's message; the screen keeps whatever it
                    // already shows.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //提示信息
                        App.showToast(e.getMessage());
                    }
                }, this);
        // The request carries the name, the sign and the overtime ID stored in App; HttpManager
        // then sends it.
        getWorkOvertimeDetailApi.setName(stringLoginName);
        getWorkOvertimeDetailApi.setSign(sign);
        getWorkOvertimeDetailApi.setId(App.getInstance().getWorkOverTimeID());
        HttpManager.getInstance().doHttpDeal(getWorkOvertimeDetailApi);
    }

    /**
     * Posts an audit decision for the current overtime record: type 0 sends it back, 1 passes it
     * and 2 voids it, and text is the reviewer's comment. A success reply shows its message and
     * finishes the screen. Any other reply shows the message and keeps the screen open so the user
     * can try again.
     */
    public void setAuting(int type, String text) {
        //新建请求
        GetWorkOvertimeAudingApi getAskForLeaveAudingApi = new GetWorkOvertimeAudingApi(
                new HttpOnNextListener<GetWorkOvertimeAudingEntity>() {
                    @Override
                    public void onNext(GetWorkOvertimeAudingEntity getWorkDailyEntity) {
                        //审核成功则关闭当前界面
                        if (getWorkDailyEntity.getSuccess() == 1) {
                            //提示信息
                            App.showToast(getWorkDailyEntity.getMsg());
                            //销毁当前界面
                            finish();
                        } else {
                            //提示信息
                            App.showToast(getWorkDailyEntity.getMsg());
                        }
                    }
                }, this);
        // Timeid is the same App overtime ID used by getData, so the decision applies to the
        // record on screen.
        getAskForLeaveAudingApi.setName(stringLoginName);
        getAskForLeaveAudingApi.setSign(sign);
        getAskForLeaveAudingApi.setTimeid(App.getInstance().getWorkOverTimeID());
        getAskForLeaveAudingApi.setType(type);
        getAskForLeaveAudingApi.setComment(text);
        HttpManager.getInstance().doHttpDeal(getAskForLeaveAudingApi);
    }
}
