/*
 * Shows one leave request and lets the current user review it. initView sets the layout and title,
 * builds the request signature from the logged-in user name and creates the two lists. initData
 * then calls getData, which fetches the request by the id held in the App instance and fills the
 * text fields, the review history list, the state label and the visibility of the action panel.
 * The return, void and pass buttons go through onClick to setAuting, which posts the decision with
 * the typed comment and closes the screen on success. Both requests send the name and sign
 * prepared in initView, so initView must run before either of them.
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

public  class ClientAskForLeaveDetailActivity extends Screen {

    TextView textViewWorkDailyDetailBack;
    TextView textViewWorkDailyDetailTitle;
    TextView textViewWorkDailyDetailAdd;
    //请假人
    TextView textViewAskForLeavePerson;
    //请假类型
    TextView textViewAskForLeaveType;
    //开始时间
    TextView textViewAskForLeaveStartTime;
    //结束时间
    TextView textViewAskForLeaveEndTime;
    //申请时间
    TextView textViewAskForLeaveApplyTime;
    //请假总时间
    TextView textViewAskForLeaveTotalTime;
    //请假原因
    TextView textViewAskForLeaveReason;
    //请假状态
    TextView textViewAskForLeaveState;
    //请假审核意见
    TextView textViewAskForLeaveStateReviewInformation;
    //审核意见列表
    MyListView listViewAskForLeaveReviewInformation;
    //审核意见
    EditText editTextAskForLeaveReviewContent;
    //退回
    TextView textViewAskForLeaveBack;
    //作废
    TextView textViewAskForLeaveWaste;
    //通过
    TextView textViewAskForLeavePass;
    //状态隐藏
    LinearLayout linearAskForLeaveHide;
    LinearLayout linearMiddleBonus;

    /**
     * Set once in initView and reused unchanged by both requests; sign is derived from the login
     * name alone.
     */
    private String  stringLoginName,sign;
    //审核列表
    private List<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean> logListBeanList;
    /**
     * Receives every row of the detail response, but only element 0 is shown on screen.
     */
    private List<GetAskForLeaveDetailEntity.ResultBean.LstBean> lstData;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_ask_for_leave_detail_layout);
        textViewWorkDailyDetailTitle.setText("请假详情");
        stringLoginName = App.getInstance().getUserName();
        // The signature is MD5Util.encrypt over a fixed-format string that joins the login name
        // with a key, uppercased; the name and this sign are always sent together.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        // The lists are created here, before initData's request can append to them.
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();

        getData();
    }

    /**
     * Dispatches on view id for every view wired to this method; any id not listed falls to
     * default and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_view_work_daily_detail_back:
                finish();
                break;
            case R.id.text_view_work_daily_detail_add:
                // Opens WorkTogetherActivity and finishes this screen, so back navigation does not
                // return to the detail.
                startActivity(new Intent(ClientAskForLeaveDetailActivity.this, WorkTogetherActivity.class));
                finish();
                break;
            case R.id.text_view_ask_for_leave_back:
                //退回
                String checkContent = editTextAskForLeaveReviewContent.getText().toString();
                // Returning requires a non-empty review comment; without one only a toast is shown
                // and nothing is sent.
                if (StringUtil.isEmpty(checkContent)){
                    App.showToast("请填写退回内容");
                }else {
                    setAuting(0,checkContent);
                }
                break;
            case R.id.text_view_ask_for_leave_waste:
                //作废
                String checkContent1 = editTextAskForLeaveReviewContent.getText().toString();
                if (StringUtil.isEmpty(checkContent1)){
                    App.showToast("请填写作废内容");
                }else {
                    // Voiding has the same non-empty comment rule and sends type 2.
                    setAuting(2,checkContent1);
                }
                break;
            case R.id.text_view_ask_for_leave_pass:
                //通过
                String checkContent2 = editTextAskForLeaveReviewContent.getText().toString();
                // Passing sends type 1 without checking the comment, so an empty string goes to
                // the server as is.
                setAuting(1,checkContent2);
                break;
            default:
                break;
        }

    }

    /**
     * 请假详情
     */
    public void  getData(){
        GetAskForLeaveDetailApi api = new GetAskForLeaveDetailApi(new HttpOnNextListener<GetAskForLeaveDetailEntity>() {
            @Override
            public void onNext(GetAskForLeaveDetailEntity getAskForLeaveDetailEntity) {
                // A success value of 1 marks a usable response; any other value shows the server
                // message and leaves the fields unfilled.
                if (getAskForLeaveDetailEntity.getSuccess() == 1){
                    if (getAskForLeaveDetailEntity.getResult().getLst().size() > 0){
                        for (int i = 0; i < getAskForLeaveDetailEntity.getResult().getLst().size(); i++){
                            GetAskForLeaveDetailEntity.ResultBean.LstBean list = getAskForLeaveDetailEntity.getResult().getLst().get(i);
                            lstData.add(list);
                        }

                        // The "" + prefix makes each argument a String, so a null getter result
                        // appears as the text "null".
                        setTextViewShowText(textViewAskForLeavePerson,"" + lstData.get(0).getName());
                        setTextViewShowText(textViewAskForLeaveType,"" + lstData.get(0).getLeave_type());
                        setTextViewShowText(textViewAskForLeaveStartTime,"" + lstData.get(0).getStart_time());
                        setTextViewShowText(textViewAskForLeaveEndTime,"" + lstData.get(0).getEnd_time());
                        setTextViewShowText(textViewAskForLeaveApplyTime,"" + lstData.get(0).getAdd_time());
                        setTextViewShowText(textViewAskForLeaveTotalTime,"" + lstData.get(0).getRemark5());
                        setTextViewShowText(textViewAskForLeaveReason,"" + lstData.get(0).getLeave_reason());

                    }
                    // Runs even when the audit log is empty, passing its size and the confirm
                    // flag, before the history list is built.
                    isTextReviewInformationShow(getAskForLeaveDetailEntity.getResult().getAuditLogList().size(),getAskForLeaveDetailEntity.getResult().isComfirm(),textViewAskForLeaveStateReviewInformation);

                    //审核状态列表
                    if (getAskForLeaveDetailEntity.getResult().getAuditLogList().size() > 0){
                        for (int i = 0 ; i < getAskForLeaveDetailEntity.getResult().getAuditLogList().size() ; i++){
                            GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean auditLogListBean = getAskForLeaveDetailEntity.getResult().getAuditLogList().get(i);
                            logListBeanList.add(auditLogListBean);
                        }

                        // Each audit log row reuses the reward recharge item layout: its three
                        // right-hand text views show who started the step, the comment and the
                        // time.
                        CommonAdapter<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean> commonAdapter = new CommonAdapter<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean>(ClientAskForLeaveDetailActivity.this, logListBeanList, R.layout.item_integer_reward_recharge_info_layout) {
                            @Override
                            public void setViewData(ViewHolder holder, final GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean data, int position) {
                                TextView textViewPerson = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_person_right);
                                TextView textViewTitle = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_title_right);
                                TextView textViewTime = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_time_right);

                                setTextViewShowText(textViewPerson, "" + data.getStart_by());
                                setTextViewShowText(textViewTitle, "" + data.getComments());
                                setTextViewShowText(textViewTime, "" + data.getApp_time());
                            }
                        };
                        listViewAskForLeaveReviewInformation.setAdapter(commonAdapter);
                        commonAdapter.notifyDataSetChanged();
                    }
                    // With no rows, MIN_VALUE matches no case below, so the state label keeps its
                    // current text, and for a confirming viewer the panel visibility is left as it
                    // was.
                    int is_approved = getAskForLeaveDetailEntity.getResult().getLst().size() > 0
                            ? getAskForLeaveDetailEntity.getResult().getLst().get(0).getIs_approved() : Integer.MIN_VALUE;

                    // -1 退回, 0 保存, 1 审核中, 3 通过, 4 作废
                    switch (is_approved) {
                        case 1:
                            textViewAskForLeaveState.setText(R.string.state_ing);
                            break;
                        case 0:
                            textViewAskForLeaveState.setText(R.string.state_keep);
                            break;
                        case -1:
                            textViewAskForLeaveState.setText(R.string.state_back);
                            break;
                        case 3:
                            textViewAskForLeaveState.setText(R.string.state_pass);
                            break;
                        case 4:
                            textViewAskForLeaveState.setText(R.string.state_waste);
                            break;
                        default:
                            break;
                    }

                    // Only a confirming viewer can see the action panel. It stays visible while
                    // the request is saved, in review or returned (0, 1, -1) and is hidden once it
                    // is passed or voided (3, 4); for example, is_approved 3 with isComfirm true
                    // hides the panel and shows state_pass.
                    if ( getAskForLeaveDetailEntity.getResult().isComfirm()){
                        switch (is_approved) {
                            case 1:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewAskForLeaveState.setText(R.string.state_ing);
                                break;
                            case 0:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewAskForLeaveState.setText(R.string.state_keep);
                                break;
                            case -1:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewAskForLeaveState.setText(R.string.state_back);
                                break;
                            case 3:
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewAskForLeaveState.setText(R.string.state_pass);
                                break;
                            case 4:
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewAskForLeaveState.setText(R.string.state_waste);
                                break;
                            default:
                                break;
                        }
                    }else {
                        // Viewers without the confirm flag never get the action buttons, whatever
                        // the state.
                        linearAskForLeaveHide.setVisibility(View.GONE);

                    }

                }else {
                    App.showToast(getAskForLeaveDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base listener's error handling still runs, and a toast with the exception
                // message is added.
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, ClientAskForLeaveDetailActivity.this);

        api.setName(stringLoginName);
        api.setSign(sign);
        // The leave id is read from the App instance, not from the launching Intent.
        api.setId(App.getInstance().getAskForLeaveID());

        HttpManager.getInstance().doHttpDeal(api);
    }

    /**
     * type == 0 退回审核
     * type == 1 通过审核
     * type == 2 作废审核
     * s 审核意见
     * @param type
     */
    public void setAuting(int type, String s){
        // A success value of 1 shows the server message and closes the detail. Any other value
        // shows the message and keeps the screen open, so the reviewer can change the comment and
        // try again.
        GetAskForLeaveAudingApi  api = new GetAskForLeaveAudingApi(new HttpOnNextListener<GetAskForLeaveAudingEntity>() {
            @Override
            public void onNext(GetAskForLeaveAudingEntity getAskForLeaveAudingEntity) {
                if (getAskForLeaveAudingEntity.getSuccess() == 1){
                    App.showToast(getAskForLeaveAudingEntity.getMsg());
                    finish();
                }else {
                    App.showToast(getAskForLeaveAudingEntity.getMsg());
                }
            }
        },ClientAskForLeaveDetailActivity.this);

        api.setName(stringLoginName);
        api.setSign(sign);
        // Uses the same id as the detail request, so the decision applies to the request on
        // screen.
        api.setAskleaveId(App.getInstance().getAskForLeaveID());
        api.setType(type);
        api.setComment(s);
        HttpManager.getInstance().doHttpDeal(api);
    }
}
