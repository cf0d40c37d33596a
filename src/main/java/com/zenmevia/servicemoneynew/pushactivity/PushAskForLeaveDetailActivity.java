/*
 * Shows the details of one leave request opened from a push message and lets the viewer return,
 * void or approve it. initView sets the layout and title, reads the login name, builds the request
 * signature and creates the two lists. getData needs all of these, so initView must run before
 * initData. getData fetches the request by the leave id stored in App and fills the text fields
 * from the first record. It also lists the audit log and shows the review footer only when the
 * server allows review and the state is still open. The footer buttons call setAuting with a type
 * code and the typed comment, and a successful reply returns to MainActivity.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.work.WorkTogetherActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAskForLeaveAudingApi;
import com.zenmevia.servicemoneynew.api.GetAskForLeaveDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveDetailEntity;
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
 * 消息推送，请假审批详情
 */

public class PushAskForLeaveDetailActivity extends Screen{
    @BindView(R.id.text_view_work_daily_detail_back)
    TextView textViewWorkDailyDetailBack;
    @BindView(R.id.text_view_work_daily_detail_add)
    TextView textViewWorkDailyDetailAdd;
    @BindView(R.id.ll_turnDown_leaveDetail_activity)
    LinearLayout linearMiddleBonus;
    @BindView(R.id.text_view_work_daily_detail_title)
    TextView textViewWorkDailyDetailTitle;
    @BindView(R.id.text_view_ask_for_leave_person)
    TextView textViewAskForLeavePerson;
    @BindView(R.id.text_view_ask_for_leave_type)
    TextView textViewAskForLeaveType;
    @BindView(R.id.text_view_ask_for_leave_start_time)
    TextView textViewAskForLeaveStartTime;
    @BindView(R.id.text_view_ask_for_leave_end_time)
    TextView textViewAskForLeaveEndTime;
    @BindView(R.id.text_view_ask_for_leave_apply_time)
    TextView textViewAskForLeaveApplyTime;
    @BindView(R.id.text_view_ask_for_leave_total_time)
    TextView textViewAskForLeaveTotalTime;
    @BindView(R.id.text_view_ask_for_leave_reason)
    TextView textViewAskForLeaveReason;
    @BindView(R.id.text_view_ask_for_leave_state)
    TextView textViewAskForLeaveState;
    @BindView(R.id.text_view_ask_for_leave_state_review_information)
    TextView textViewAskForLeaveStateReviewInformation;
    @BindView(R.id.list_view_ask_for_leave_review_information)
    MyListView listViewAskForLeaveReviewInformation;
    @BindView(R.id.edit_text_ask_for_leave_review_content)
    EditText editTextAskForLeaveReviewContent;
    @BindView(R.id.text_view_ask_for_leave_back)
    TextView textViewAskForLeaveBack;
    @BindView(R.id.text_view_ask_for_leave_waste)
    TextView textViewAskForLeaveWaste;
    @BindView(R.id.text_view_ask_for_leave_pass)
    TextView textViewAskForLeavePass;
    /**
     * Footer holding the return, void and pass buttons and the comment box; getData sets its
     * visibility from the response.
     */
    @BindView(R.id.ll_footView_applyForMoneyDetail_activity)
    LinearLayout linearAskForLeaveHide;
    private String stringLoginName;
    private String sign;
    /**
     * Filled only by getData's success callback; only the first record is ever displayed.
     */
    private List<GetAskForLeaveDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Backs the audit-log list adapter; the adapter reads this same list instance.
     */
    private List<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean> logListBeanList;
    @Override
    protected void initView() {
        super.initView();
        // The layout is set before any bound view is used, here the title text.
        setContentView(R.layout.activity_client_ask_for_leave_detail_layout);
        textViewWorkDailyDetailTitle.setText("请假详情");
        stringLoginName = App.getInstance().getUserName();
        // The signature is the upper-cased MD5 hex of the query text; for login name user01 the
        // hashed input is loginName=user01&key=sl. Both getData and setAuting send this same
        // value.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        //获取数据
        getData();
    }
    /**
     * Back and add leave this screen for another activity and finish it. The three review buttons
     * send type codes to the server: 0 for return, 2 for void and 1 for pass.
     */
    @OnClick({R.id.text_view_work_daily_detail_back, R.id.text_view_work_daily_detail_add, R.id.text_view_ask_for_leave_back, R.id.text_view_ask_for_leave_waste, R.id.text_view_ask_for_leave_pass})
    public void onClick(View view) {
        String stringContent = "";
        switch (view.getId()) {
            case R.id.text_view_work_daily_detail_back://返回
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.text_view_work_daily_detail_add://添加
                startActivity(new Intent(this, WorkTogetherActivity.class));
                finish();
                break;
            case R.id.text_view_ask_for_leave_back://退回
                stringContent = editTextAskForLeaveReviewContent.getText().toString();
                // Return and void stop here with a toast when the comment is empty, so no request
                // is sent without a reason.
                if (StringUtil.isEmpty(stringContent)) {//判断内容是否为空
                    App.showToast("请填写退回内容");
                    return;
                }
                setAuting(0, stringContent);
                break;
            case R.id.text_view_ask_for_leave_waste://废弃
                stringContent = editTextAskForLeaveReviewContent.getText().toString();
                if (StringUtil.isEmpty(stringContent)) {
                    App.showToast("请填写作废内容");
                    return;
                }
                setAuting(2, stringContent);
                break;
            case R.id.text_view_ask_for_leave_pass://通过
                // Pass is sent even with an empty comment.
                setAuting(1, editTextAskForLeaveReviewContent.getText().toString());
                break;
            default:
                break;
        }
    }
    /**
     * Sends one detail request per call. The callback runs the steps in order: it checks the
     * success flag, fills the fields, and shows the audit log. Then it chooses the footer state.
     */
    public void getData() {
        GetAskForLeaveDetailApi getAskForLeaveDetailApi = new GetAskForLeaveDetailApi(new HttpOnNextListener<GetAskForLeaveDetailEntity>() {
            @Override
            public void onNext(GetAskForLeaveDetailEntity getAskForLeaveDetailEntity) {
                // On failure only the server message is shown; the fields stay empty and the
                // footer keeps its layout default visibility.
                if (getAskForLeaveDetailEntity.getSuccess() != 1) {//是否获取数据成功
                    App.showToast(getAskForLeaveDetailEntity.getMsg());
                    return;
                }
                if (getAskForLeaveDetailEntity.getResult().getLst().size() > 0) {//lst数据是否大与0
                    for (int i = 0; i < getAskForLeaveDetailEntity.getResult().getLst().size(); i++) {
                        GetAskForLeaveDetailEntity.ResultBean.LstBean lstBean = getAskForLeaveDetailEntity.getResult().getLst().get(i);
                        lstData.add(lstBean);
                    }
                    // Appending "" turns a null getter result into the text "null", so a missing
                    // value shows as that word instead of throwing.
                    setTextViewShowText(textViewAskForLeavePerson, lstData.get(0).getName() + "");//姓名
                    setTextViewShowText(textViewAskForLeaveType, lstData.get(0).getLeave_type() + "");//请假类型
                    setTextViewShowText(textViewAskForLeaveStartTime, lstData.get(0).getStart_time() + "");//开始时间
                    setTextViewShowText(textViewAskForLeaveEndTime, lstData.get(0).getEnd_time() + "");//结束时间
                    setTextViewShowText(textViewAskForLeaveApplyTime, lstData.get(0).getAdd_time() + "");//申请时间
                    setTextViewShowText(textViewAskForLeaveTotalTime, lstData.get(0).getRemark5() + "");//请假总时间
                    setTextViewShowText(textViewAskForLeaveReason, lstData.get(0).getLeave_reason() + "");//请假原因
                }
                isTextReviewInformationShow(getAskForLeaveDetailEntity.getResult().getAuditLogList().size(), getAskForLeaveDetailEntity.getResult().isComfirm(), textViewAskForLeaveStateReviewInformation);//判断审核信息是否显示
                // With an empty audit log no adapter is set, so the list stays empty.
                if (getAskForLeaveDetailEntity.getResult().getAuditLogList().size() > 0) {//auditLogList数据是否大于0
                    for (int i = 0; i < getAskForLeaveDetailEntity.getResult().getAuditLogList().size(); i++) {
                        GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean auditLogListBean = getAskForLeaveDetailEntity.getResult().getAuditLogList().get(i);
                        logListBeanList.add(auditLogListBean);
                    }
                    // The rows reuse a reward-info item layout: the person_right view gets
                    // start_by, title_right gets comments and time_right gets app_time.
                    CommonAdapter commonAdapter = new CommonAdapter<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean>(PushAskForLeaveDetailActivity.this, logListBeanList, R.layout.item_integer_reward_recharge_info_layout) {
                        @Override
                        public void setViewData(ViewHolder viewHolder, GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean data, int pos) {
                            TextView textViewItemIntegerRewardInfoTitleRight = (TextView) viewHolder.getView(R.id.text_view_item_integer_reward_info_person_right);//姓名
                            TextView textViewItemIntegerRewardInfoUseRight = (TextView) viewHolder.getView(R.id.text_view_item_integer_reward_info_title_right);//审核意见
                            TextView textViewItemIntegerRewardInfoTypeRight = (TextView) viewHolder.getView(R.id.text_view_item_integer_reward_info_time_right);//审核时间
                            setTextViewShowText(textViewItemIntegerRewardInfoTitleRight, data.getStart_by() + "");//姓名
                            setTextViewShowText(textViewItemIntegerRewardInfoUseRight, data.getComments() + "");//审核意见
                            setTextViewShowText(textViewItemIntegerRewardInfoTypeRight, data.getApp_time() + "");//审核时间
                        }
                    };
                    listViewAskForLeaveReviewInformation.setAdapter(commonAdapter);
                    // The adapter is built over logListBeanList after it is filled, so this notify
                    // only asks the list to redraw the rows it already has.
                    commonAdapter.notifyDataSetChanged();
                }
                // This check must come before the state switch, which reads getLst().get(0) and
                // would throw IndexOutOfBoundsException on an empty list.
                if (getAskForLeaveDetailEntity.getResult().getLst().isEmpty()) {
                    linearAskForLeaveHide.setVisibility(View.GONE);
                    return;
                }
                // The footer stays visible only for the open states -1, 0 and 1; states 3 and 4
                // hide it. Any other value matches no case, which leaves both the footer
                // visibility and the state text as they were.
                if (getAskForLeaveDetailEntity.getResult().isComfirm()) {//isComfirm是否可审核
                    switch (getAskForLeaveDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                        case -1://-1,  退回后审批状态
                            linearAskForLeaveHide.setVisibility(View.VISIBLE);
                            textViewAskForLeaveState.setText(R.string.state_back);
                            break;
                        case 0://0,  等待发出审批
                            linearAskForLeaveHide.setVisibility(View.VISIBLE);
                            textViewAskForLeaveState.setText(R.string.state_keep);
                            break;
                        case 1://1,  待审批
                            linearAskForLeaveHide.setVisibility(View.VISIBLE);
                            textViewAskForLeaveState.setText(R.string.state_ing);
                            break;
                        case 3://3,  已批准
                            linearAskForLeaveHide.setVisibility(View.GONE);
                            textViewAskForLeaveState.setText(R.string.state_pass);
                            break;
                        case 4://4,  废弃状态
                            linearAskForLeaveHide.setVisibility(View.GONE);
                            textViewAskForLeaveState.setText(R.string.state_waste);
                            break;
                    }
                } else {
                    // When review is not allowed the footer is hidden and the state text is not
                    // set.
                    linearAskForLeaveHide.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getAskForLeaveDetailApi.setName(stringLoginName);//姓名
        getAskForLeaveDetailApi.setSign(sign);
        // The leave id comes from App's shared state, so whatever stored it must do so before this
        // screen starts.
        getAskForLeaveDetailApi.setId(App.getInstance().getAskForLeaveID());//请假申请id
        HttpManager.getInstance().doHttpDeal(getAskForLeaveDetailApi);//用来提交请求
    }
    /**
     * type is one of the codes chosen in onClick and content is the reviewer's comment. The
     * request reuses the login name, the signature and App's leave id.
     */
    public void setAuting(int type, String content) {
        GetAskForLeaveAudingApi getAskForLeaveAudingApi = new GetAskForLeaveAudingApi(new HttpOnNextListener<GetAskForLeaveAudingEntity>() {
            @Override
            public void onNext(GetAskForLeaveAudingEntity getAskForLeaveAudingEntity) {
                // On success the screen returns to MainActivity and closes. On failure it only
                // shows the message, so the reviewer can edit the comment and try again.
                if (getAskForLeaveAudingEntity.getSuccess() == 1) {
                    App.showToast(getAskForLeaveAudingEntity.getMsg());
                    Intent intent = new Intent(PushAskForLeaveDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(getAskForLeaveAudingEntity.getMsg());
                }
            }
        }, this);
        getAskForLeaveAudingApi.setName(stringLoginName);//姓名
        getAskForLeaveAudingApi.setSign(sign);
        getAskForLeaveAudingApi.setAskleaveId(App.getInstance().getAskForLeaveID());//请假申请id
        getAskForLeaveAudingApi.setType(type);//审核类型
        getAskForLeaveAudingApi.setComment(content);//审核内容
        HttpManager.getInstance().doHttpDeal(getAskForLeaveAudingApi);//用来提交请求
    }
}
