/*
 * Shows one pending approval request (overtime, business trip or leave, picked by the "type"
 * intent extra) and lets the current user approve, reject or void it. Setup reads the type, the
 * push-launch flag and a signed login token. The matching detail request fills the header text
 * views and decides whether the three action buttons show. It also builds an approval timeline: a
 * made-up applicant row followed by the server's audit log. Pressing an action button opens a
 * shared ApprovePopupWindow, whose callback goes through setAuting to the audit request for the
 * same type. On success the screen closes.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetAskForLeaveAudingApi;
import com.zenmevia.servicemoneynew.api.GetAskForLeaveDetailApi;
import com.zenmevia.servicemoneynew.api.GetBusinessTripAudingApi;
import com.zenmevia.servicemoneynew.api.GetBusinessTripDetailApi;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeAudingApi;
import com.zenmevia.servicemoneynew.api.GetWorkOvertimeDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetAskForLeaveDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetBusinessTripDetailEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetWorkOvertimeDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Three near-identical flows live side by side, one per request type; a change to the timeline
 * rendering or button rules has to be made in all three detail methods to stay consistent.
 */
public class AskForLeaveApproveActivity extends Screen {
    private ImageView mIvBack, mIv;
    private TextView mTvApplyUserName, mTvApplyUserDepartment, mTvApproveProcess, mTvApproveType, mTvStartTime, mTvEndTime, mTvReason;
    private LinearLayout mLlAgree, mLlTurnDown, mLlAbrogation;
    private MyListView mMLv;
    private int type;//1代表加班，2代表出差，3代表请假
    /**
     * Backing list for the overtime timeline adapter: index 0 is the applicant row built locally
     * with state 3, and the server's audit log entries follow in server order.
     */
    private List<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean> overTimeList = new ArrayList<>();
    /**
     * Backing list for the business-trip timeline; same layout as overTimeList, with the applicant
     * row first.
     */
    private List<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean> businessTripList = new ArrayList<>();
    /**
     * Backing list for the leave timeline; same layout as overTimeList, with the applicant row
     * first.
     */
    private List<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean> askLeaveList = new ArrayList<>();
    /**
     * Signature computed once in initView and sent unchanged with all six detail and audit
     * requests.
     */
    private String sign;
    /**
     * Created lazily on the first button press and reused afterwards; only its label text is
     * swapped on later presses.
     */
    private ApprovePopupWindow approvePopupWindow;
    private boolean isPushInit = false;//是否是推送启动

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_ask_leave_approve);
        mIvBack = findViewById(R.id.iv_back_askLeaveApprove_activity);
        mIv = findViewById(R.id.iv_askLeaveApprove_activity);
        mTvApplyUserName = findViewById(R.id.tv_applyUserName_askLeaveApprove_activity);
        mTvApplyUserDepartment = findViewById(R.id.tv_applyUserDepartment_askLeaveApprove_activity);
        mTvApproveProcess = findViewById(R.id.tv_approveProcess_askLeaveApprove_activity);
        mTvApproveType = findViewById(R.id.tv_approveType_askLeaveApprove_activity);
        mTvStartTime = findViewById(R.id.tv_startTime_askLeaveApprove_activity);
        mTvEndTime = findViewById(R.id.tv_endTime_askLeaveApprove_activity);
        mTvReason = findViewById(R.id.tv_reason_askLeaveApprove_activity);
        mMLv = findViewById(R.id.mlv_askLeaveApprove_activity);
        mLlAgree = findViewById(R.id.ll_agree_askLeaveApprove_activity);
        mLlTurnDown = findViewById(R.id.ll_turnDown_askLeaveApprove_activity);
        mLlAbrogation = findViewById(R.id.ll_abrogation_askLeaveApprove_activity);

        // The sign is the MD5 of "loginName=<current user>&key=<fixed key>", upper-cased; it
        // depends only on the logged-in user name, so it is computed once here.
        sign = MD5Util.encrypt("loginName=" + App.getInstance().getUserName() + "&key=YOUR_SIGN_KEY").toUpperCase();
        // Defaults to 0 when the extra is missing, which matches no case in initData or setAuting,
        // so no request is ever made for that screen.
        type = getIntent().getIntExtra("type", 0);
        // Read later by the audit success callbacks to decide whether to open MainActivity before
        // closing.
        isPushInit = getIntent().getBooleanExtra("isPushInit", false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on type having been read from the intent in initView; only 1, 2 and 3 start a
        // detail request, and any other value leaves the layout's default content.
        switch (type) {
            case 1:
                getDataForwWorkOverTime();
                break;
            case 2:
                getDataForBusinessTrip();
                break;
            case 3:
                getDataForAskLeave();
                break;
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The back arrow only finishes, without the MainActivity hop that the audit callbacks do
        // for push launches.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each button passes only a label (approve, reject, void) to the popup; the audit code
        // sent to the server comes from the popup callback's type, not from which button was
        // pressed.
        mLlAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow("通过");
            }
        });
        mLlTurnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow("驳回");
            }
        });
        mLlAbrogation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow("作废");
            }
        });
    }

    /**
     * 获取加班数据
     */
    private void getDataForwWorkOverTime() {
        // Requests the overtime detail for the ID stored in App; the anonymous listener does all
        // the UI work when the response arrives, and this method itself only configures and
        // dispatches the call.
        GetWorkOvertimeDetailApi getWorkOvertimeDetailApi = new GetWorkOvertimeDetailApi(new HttpOnNextListener<GetWorkOvertimeDetailEntity>() {
            @Override
            public void onNext(GetWorkOvertimeDetailEntity getWorkOvertimeDetailEntity) {
                // Only success == 1 is treated as a valid response; any other value shows the
                // server message and leaves the screen untouched.
                if (getWorkOvertimeDetailEntity.getSuccess() == 1) {
                    // Header fields come from the first entry of lst only; concatenating "" turns
                    // each field into a String whatever its type before it is shown.
                    if (getWorkOvertimeDetailEntity.getResult().getLst().size() > 0) {
                        setTextViewShowText(mTvApproveProcess,"加班");
                        setTextViewShowText(mTvApplyUserName,getWorkOvertimeDetailEntity.getResult().getLst().get(0).getName()+"");
                        setTextViewShowText(mTvApproveType,getWorkOvertimeDetailEntity.getResult().getLst().get(0).getTime_type()+"");
                        setTextViewShowText(mTvStartTime,getWorkOvertimeDetailEntity.getResult().getLst().get(0).getStart_time()+"");
                        setTextViewShowText(mTvEndTime,getWorkOvertimeDetailEntity.getResult().getLst().get(0).getEnd_time()+"");
                        setTextViewShowText(mTvReason,getWorkOvertimeDetailEntity.getResult().getLst().get(0).getLeave_reason()+"");
                    }
                    // An empty lst stops here, before the buttons or the timeline are touched, so
                    // they keep whatever visibility the layout gives them.
                    if (getWorkOvertimeDetailEntity.getResult().getLst().size() == 0) {
                        return;
                    }
                    // Buttons show only when the server says this user must confirm and the
                    // request's is_approved is neither 3 nor 4; e.g. isComfirm true with
                    // is_approved 1 shows all three, while is_approved 3 hides them.
                    if (getWorkOvertimeDetailEntity.getResult().isComfirm()) {
                        if (getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved()==3||getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved()==4){
                            mLlAgree.setVisibility(View.GONE);
                            mLlTurnDown.setVisibility(View.GONE);
                            mLlAbrogation.setVisibility(View.GONE);
                        }else {
                            mLlAgree.setVisibility(View.VISIBLE);
                            mLlTurnDown.setVisibility(View.VISIBLE);
                            mLlAbrogation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLlAgree.setVisibility(View.GONE);
                        mLlTurnDown.setVisibility(View.GONE);
                        mLlAbrogation.setVisibility(View.GONE);
                    }

                    //添加发起人
                    GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean bean = new GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean();
                    bean.setStart_by(getWorkOvertimeDetailEntity.getResult().getLst().get(0).getName());
                    bean.setApp_time(getWorkOvertimeDetailEntity.getResult().getLst().get(0).getAdd_time());
                    bean.setState(3);//3为发起人
                    overTimeList.add(bean);
                    if (overTimeList.size() > 0) {
                        // Audit log entries are appended after the applicant row, so list
                        // positions are shifted by one relative to the server's audit list.
                        for (int i = 0; i < getWorkOvertimeDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean bean1 = getWorkOvertimeDetailEntity.getResult().getAuditLogList().get(i);
                            overTimeList.add(bean1);
                        }
                        // The timeline adapter reads overTimeList by position rather than the item
                        // argument, and also reads the response's is_approved through the
                        // enclosing callback.
                        CommonAdapter<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean> wqs = new CommonAdapter<GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean>(AskForLeaveApproveActivity.this, overTimeList, R.layout.item_approve_progress) {
                            @Override
                            public void setViewData(ViewHolder viewHolder, GetWorkOvertimeDetailEntity.ResultBean.AuditLogListBean item, int position) {
                                ImageView mIvCircle = viewHolder.getView(R.id.iv_circle_approveProgress_item);
                                LinearLayout mLlLineTop = viewHolder.getView(R.id.ll_lineTop_approveProgress_item);
                                LinearLayout mLlLine = viewHolder.getView(R.id.ll_line_approveProgress_item);
                                TextView mTvState = viewHolder.getView(R.id.tv_state_approveProgress_item);
                                ImageView mIvHeader = viewHolder.getView(R.id.iv_header_approveProgress_item);
                                TextView mTvHeader = viewHolder.getView(R.id.tv_header_approveProgress_item);
                                TextView mTvContent = viewHolder.getView(R.id.tv_approveContent_approveProgress_item);
                                TextView mTvMsg = viewHolder.getView(R.id.tv_msg_approveProgress_item);
                                TextView mTvDate = viewHolder.getView(R.id.tv_date_approveProgress_item);

                                mIvHeader.setImageResource(R.drawable.circle_blue_bg);
                                // The avatar text is the first character of start_by, drawn over a
                                // blue circle background.
                                mTvHeader.setText(overTimeList.get(position).getStart_by().substring(0, 1));
                                // Hiding the upper connector on row 0 makes the timeline start at
                                // the applicant row; INVISIBLE keeps its space so rows stay
                                // aligned.
                                if (position == 0) {
                                    mLlLineTop.setVisibility(View.INVISIBLE);
                                } else {
                                    mLlLineTop.setVisibility(View.VISIBLE);
                                }
                                // State codes: -1 rejected by that approver, 0 not started, 1
                                // waiting for that approver, 2 approved by that approver, 3 the
                                // applicant row added above; the applicant row also gets a grey
                                // circle here.
                                switch (overTimeList.get(position).getState()) {
                                    case -1:
                                        mTvContent.setText("未通过" + overTimeList.get(position).getStart_by() + "的审批");
                                        mTvState.setText("审批结果");
                                        break;
                                    case 0:
                                        mTvContent.setText(overTimeList.get(position).getStart_by());
                                        mTvState.setText("未开始");
                                        break;
                                    case 1:
                                        mTvContent.setText("等待" + overTimeList.get(position).getStart_by() + "审批");
                                        mTvState.setText("等待审批");
                                        break;
                                    case 2:
                                        mTvState.setText("审批结果");
                                        mTvContent.setText(overTimeList.get(position).getStart_by() + "已完成审批");
                                        break;
                                    case 3:
                                        mTvState.setText("发起请求");
                                        mTvContent.setText(overTimeList.get(position).getStart_by() + "提交了加班申请");
                                        mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                        break;
                                }
                                // Middle rows (neither first nor last) get the success icon
                                // whatever their state; with three rows, row 0 keeps the grey
                                // circle from state 3, row 1 gets success, and row 2 is set by the
                                // last-row rule below.
                                if (position != 0) {
                                    if (position + 1 < overTimeList.size()) {
                                        mIvCircle.setImageResource(R.mipmap.success_img_approve);
                                    }
                                }
                                // The last row drops its lower connector and takes its icon from
                                // the request's overall is_approved: -1 or 4 show fail, 0 or 1
                                // grey, 3 success; any other value leaves the icon set above. With
                                // only the applicant row, row 0 is also the last row, so this
                                // overrides its grey circle.
                                if (position + 1 == overTimeList.size()) {//最后一项，按审批状态设置图标
                                    mLlLine.setVisibility(View.GONE);
                                    switch (getWorkOvertimeDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                        case -1:
                                        case 4:
                                            mIvCircle.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                        case 0:
                                        case 1:
                                            mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case 3:
                                            mIvCircle.setImageResource(R.mipmap.success_img_approve);
                                            break;
                                    }
                                } else {
                                    mLlLine.setVisibility(View.VISIBLE);
                                }
                                // A row's comment line shows only when its comments text is
                                // non-empty; INVISIBLE keeps the row height steady otherwise.
                                if (!TextUtils.isEmpty(overTimeList.get(position).getComments())) {
                                    mTvMsg.setVisibility(View.VISIBLE);
                                    mTvMsg.setText(overTimeList.get(position).getComments());
                                } else {
                                    mTvMsg.setVisibility(View.INVISIBLE);
                                }
                                mTvDate.setText(overTimeList.get(position).getApp_time());
                            }
                        };
                        // The adapter is created and attached on every successful response,
                        // replacing any previous one on the list view.
                        mMLv.setAdapter(wqs);
                        wqs.notifyDataSetChanged();
                    }
                } else {
                    // Server-side failure: the message is shown and nothing on screen changes.
                    App.showToast(getWorkOvertimeDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },this);
        // The request carries the user name, the shared sign and the overtime ID held in App, not
        // one from the intent.
        getWorkOvertimeDetailApi.setName(App.getInstance().getUserName());
        getWorkOvertimeDetailApi.setSign(sign);
        getWorkOvertimeDetailApi.setId(App.getInstance().getWorkOverTimeID());
        HttpManager.getInstance().doHttpDeal(getWorkOvertimeDetailApi);
    }

    /**
     * 设置加班审批结果
     */
    private void setAutingForWorkOverTime(int type, String comment) {
        // Sends the approver's decision for the current overtime request; type is the audit code
        // from setAuting (1, 0 or 2 according to the popup callback) and comment is the popup
        // text.
        GetWorkOvertimeAudingApi getWorkOvertimeAudingApi = new GetWorkOvertimeAudingApi(new HttpOnNextListener<GetWorkOvertimeAudingEntity>() {
            @Override
            public void onNext(GetWorkOvertimeAudingEntity getWorkOvertimeAudingEntity) {
                // On success == 1 the server message is shown and the screen closes; on failure
                // the message is shown and the screen stays open so the user can retry.
                if (getWorkOvertimeAudingEntity.getSuccess() == 1) {
                    App.showToast(getWorkOvertimeAudingEntity.getMsg());
                    if (!isPushInit) {
                        finish();
                    } else {
                        Intent intent = new Intent(AskForLeaveApproveActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    App.showToast(getWorkOvertimeAudingEntity.getMsg());
                }
            }
        },this);
        // The overtime ID goes in the timeid field; the other fields match the detail request plus
        // the decision code and comment.
        getWorkOvertimeAudingApi.setName(App.getInstance().getUserName());
        getWorkOvertimeAudingApi.setSign(sign);
        getWorkOvertimeAudingApi.setTimeid(App.getInstance().getWorkOverTimeID());
        getWorkOvertimeAudingApi.setType(type);
        getWorkOvertimeAudingApi.setComment(comment);
        HttpManager.getInstance().doHttpDeal(getWorkOvertimeAudingApi);
    }

    /**
     * 获取出差数据
     */
    public void getDataForBusinessTrip() {
        // Business-trip counterpart of getDataForwWorkOverTime: same response checks, button rule
        // and timeline rendering, but with trip fields and ID, and with the applicant row showing
        // the trip reason.
        GetBusinessTripDetailApi getBusinessTripDetailApi = new GetBusinessTripDetailApi(new HttpOnNextListener<GetBusinessTripDetailEntity>() {
            @Override
            public void onNext(GetBusinessTripDetailEntity getBusinessTripDetailEntity) {
                // Anything other than success == 1 only shows the server message.
                if (getBusinessTripDetailEntity.getSuccess() == 1) {
                    if (getBusinessTripDetailEntity.getResult().getLst().size() > 0) {
                        setTextViewShowText(mTvApproveProcess,"出差");
                        setTextViewShowText(mTvApplyUserName,getBusinessTripDetailEntity.getResult().getLst().get(0).getName()+"");
                        setTextViewShowText(mTvApproveType,getBusinessTripDetailEntity.getResult().getLst().get(0).getTrip_type()+"");
                        setTextViewShowText(mTvStartTime,getBusinessTripDetailEntity.getResult().getLst().get(0).getStart_time()+"");
                        setTextViewShowText(mTvEndTime,getBusinessTripDetailEntity.getResult().getLst().get(0).getEnd_time()+"");
                        setTextViewShowText(mTvReason,getBusinessTripDetailEntity.getResult().getLst().get(0).getTrip_reason()+"");
                    }
                    // With no lst entry the buttons and timeline are left as they are.
                    if (getBusinessTripDetailEntity.getResult().getLst().size() == 0) {
                        return;
                    }
                    // Same rule as overtime: confirmable and is_approved not 3 or 4 shows all
                    // three buttons, otherwise all are hidden.
                    if (getBusinessTripDetailEntity.getResult().isComfirm()) {
                        if (getBusinessTripDetailEntity.getResult().getLst().get(0).getIs_approved()==3||getBusinessTripDetailEntity.getResult().getLst().get(0).getIs_approved()==4){
                            mLlAgree.setVisibility(View.GONE);
                            mLlTurnDown.setVisibility(View.GONE);
                            mLlAbrogation.setVisibility(View.GONE);
                        }else {
                            mLlAgree.setVisibility(View.VISIBLE);
                            mLlTurnDown.setVisibility(View.VISIBLE);
                            mLlAbrogation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLlAgree.setVisibility(View.GONE);
                        mLlTurnDown.setVisibility(View.GONE);
                        mLlAbrogation.setVisibility(View.GONE);
                    }

                    //添加发起人
                    GetBusinessTripDetailEntity.ResultBean.AuditLogListBean bean = new GetBusinessTripDetailEntity.ResultBean.AuditLogListBean();
                    bean.setStart_by(getBusinessTripDetailEntity.getResult().getLst().get(0).getName());
                    bean.setApp_time(getBusinessTripDetailEntity.getResult().getLst().get(0).getAdd_time());
                    // Unlike the overtime flow, the trip reason is copied into the applicant row's
                    // comments, so row 0 shows the reason under the applicant's name.
                    bean.setComments(getBusinessTripDetailEntity.getResult().getLst().get(0).getTrip_reason());
                    bean.setState(3);//3为发起人
                    businessTripList.add(bean);
                    if (businessTripList.size() > 0) {
                        // Audit entries follow the applicant row in server order.
                        for (int i = 0; i < getBusinessTripDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetBusinessTripDetailEntity.ResultBean.AuditLogListBean bean1 = getBusinessTripDetailEntity.getResult().getAuditLogList().get(i);
                            businessTripList.add(bean1);
                        }
                        CommonAdapter<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean> wqs = new CommonAdapter<GetBusinessTripDetailEntity.ResultBean.AuditLogListBean>(AskForLeaveApproveActivity.this, businessTripList, R.layout.item_approve_progress) {
                            @Override
                            public void setViewData(ViewHolder viewHolder, GetBusinessTripDetailEntity.ResultBean.AuditLogListBean item, int position) {
                                ImageView mIvCircle = viewHolder.getView(R.id.iv_circle_approveProgress_item);
                                LinearLayout mLlLineTop = viewHolder.getView(R.id.ll_lineTop_approveProgress_item);
                                LinearLayout mLlLine = viewHolder.getView(R.id.ll_line_approveProgress_item);
                                TextView mTvState = viewHolder.getView(R.id.tv_state_approveProgress_item);
                                ImageView mIvHeader = viewHolder.getView(R.id.iv_header_approveProgress_item);
                                TextView mTvHeader = viewHolder.getView(R.id.tv_header_approveProgress_item);
                                TextView mTvContent = viewHolder.getView(R.id.tv_approveContent_approveProgress_item);
                                TextView mTvMsg = viewHolder.getView(R.id.tv_msg_approveProgress_item);
                                TextView mTvDate = viewHolder.getView(R.id.tv_date_approveProgress_item);

                                mIvHeader.setImageResource(R.drawable.circle_blue_bg);
                                // First character of start_by becomes the avatar text.
                                mTvHeader.setText(businessTripList.get(position).getStart_by().substring(0, 1));
                                if (position == 0) {
                                    mLlLineTop.setVisibility(View.INVISIBLE);
                                } else {
                                    mLlLineTop.setVisibility(View.VISIBLE);
                                }
                                // Same state codes as the overtime timeline; state 3 text names a
                                // business-trip application.
                                switch (businessTripList.get(position).getState()) {
                                    case -1:
                                        mTvContent.setText("未通过" + businessTripList.get(position).getStart_by() + "的审批");
                                        mTvState.setText("审批结果");
                                        break;
                                    case 0:
                                        mTvContent.setText(businessTripList.get(position).getStart_by());
                                        mTvState.setText("未开始");
                                        break;
                                    case 1:
                                        mTvContent.setText("等待" + businessTripList.get(position).getStart_by() + "审批");
                                        mTvState.setText("等待审批");
                                        break;
                                    case 2:
                                        mTvState.setText("审批结果");
                                        mTvContent.setText(businessTripList.get(position).getStart_by() + "已完成审批");
                                        break;
                                    case 3:
                                        mTvState.setText("发起请求");
                                        mTvContent.setText(businessTripList.get(position).getStart_by() + "提交了出差申请");
                                        mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                        break;
                                }
                                // Rows strictly between the first and last get the success icon.
                                if (position != 0) {
                                    if (position + 1 < businessTripList.size()) {
                                        mIvCircle.setImageResource(R.mipmap.success_img_approve);
                                    }
                                }
                                // The last row's icon follows is_approved: -1/4 fail, 0/1 grey, 3
                                // success, anything else unchanged.
                                if (position + 1 == businessTripList.size()) {//最后一项，按审批状态设置图标
                                    mLlLine.setVisibility(View.GONE);
                                    switch (getBusinessTripDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                        case -1:
                                        case 4:
                                            mIvCircle.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                        case 0:
                                        case 1:
                                            mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case 3:
                                            mIvCircle.setImageResource(R.mipmap.success_img_approve);
                                            break;
                                    }
                                } else {
                                    mLlLine.setVisibility(View.VISIBLE);
                                }
                                // The comment line is hidden when comments are empty; for row 0
                                // this holds the trip reason set above.
                                if (!TextUtils.isEmpty(businessTripList.get(position).getComments())) {
                                    mTvMsg.setVisibility(View.VISIBLE);
                                    mTvMsg.setText(businessTripList.get(position).getComments());
                                } else {
                                    mTvMsg.setVisibility(View.INVISIBLE);
                                }
                                mTvDate.setText(businessTripList.get(position).getApp_time());
                            }
                        };
                        // A new adapter replaces the previous one each time a successful response
                        // arrives.
                        mMLv.setAdapter(wqs);
                        wqs.notifyDataSetChanged();
                    }
                } else {
                    App.showToast(getBusinessTripDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the exception message is shown.
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },this);
        getBusinessTripDetailApi.setName(App.getInstance().getUserName());
        getBusinessTripDetailApi.setSign(sign);
        // The trip ID comes from App rather than from the intent.
        getBusinessTripDetailApi.setId(App.getInstance().getBusinessTripID());
        HttpManager.getInstance().doHttpDeal(getBusinessTripDetailApi);
    }

    /**
     * 设置出差审批结果
     */
    public void setAutingForBusinessTip(int type, String comment) {
        // Sends the decision for the current business trip; type is the audit code chosen in
        // showPopupWindow's callback.
        GetBusinessTripAudingApi getBusinessTripAudingApi = new GetBusinessTripAudingApi(new HttpOnNextListener<GetBusinessTripAudingEntity>() {
            @Override
            public void onNext(GetBusinessTripAudingEntity getBusinessTripAudingEntity) {
                // Success shows the message and closes, going through MainActivity for push
                // launches; failure only shows the message.
                if (getBusinessTripAudingEntity.getSuccess() == 1) {
                    App.showToast(getBusinessTripAudingEntity.getMsg());
                    if (!isPushInit) {
                        finish();
                    } else {
                        Intent intent = new Intent(AskForLeaveApproveActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    App.showToast(getBusinessTripAudingEntity.getMsg());
                }
            }
        },this);
        getBusinessTripAudingApi.setName(App.getInstance().getUserName());
        getBusinessTripAudingApi.setSign(sign);
        // The trip ID goes in the tripId field of this request.
        getBusinessTripAudingApi.setTripId(App.getInstance().getBusinessTripID());
        getBusinessTripAudingApi.setType(type);
        getBusinessTripAudingApi.setComment(comment);
        HttpManager.getInstance().doHttpDeal(getBusinessTripAudingApi);
    }

    /**
     * 获取请假数据
     */
    public void getDataForAskLeave() {
        // Leave counterpart of the other two detail loaders: header, buttons and timeline built
        // the same way from the leave response.
        GetAskForLeaveDetailApi getAskForLeaveDetailApi = new GetAskForLeaveDetailApi(new HttpOnNextListener<GetAskForLeaveDetailEntity>() {
            @Override
            public void onNext(GetAskForLeaveDetailEntity getAskForLeaveDetailEntity) {
                // A non-1 success value stops here with the server message.
                if (getAskForLeaveDetailEntity.getSuccess() == 1) {
                    if (getAskForLeaveDetailEntity.getResult().getLst().size() > 0) {
                        setTextViewShowText(mTvApproveProcess,"请假");
                        setTextViewShowText(mTvApplyUserName,getAskForLeaveDetailEntity.getResult().getLst().get(0).getName()+"");
                        setTextViewShowText(mTvApproveType,getAskForLeaveDetailEntity.getResult().getLst().get(0).getLeave_type()+"");
                        setTextViewShowText(mTvStartTime,getAskForLeaveDetailEntity.getResult().getLst().get(0).getStart_time()+"");
                        setTextViewShowText(mTvEndTime,getAskForLeaveDetailEntity.getResult().getLst().get(0).getEnd_time()+"");
                        setTextViewShowText(mTvReason,getAskForLeaveDetailEntity.getResult().getLst().get(0).getLeave_reason()+"");
                    }
                    // An empty lst returns before the button visibility or the timeline is set.
                    if (getAskForLeaveDetailEntity.getResult().getLst().size() == 0) {
                        return;
                    }
                    // Buttons show only for a confirmable request whose is_approved is not 3 or 4.
                    if (getAskForLeaveDetailEntity.getResult().isComfirm()) {
                        if (getAskForLeaveDetailEntity.getResult().getLst().get(0).getIs_approved()==3||getAskForLeaveDetailEntity.getResult().getLst().get(0).getIs_approved()==4){
                            mLlAgree.setVisibility(View.GONE);
                            mLlTurnDown.setVisibility(View.GONE);
                            mLlAbrogation.setVisibility(View.GONE);
                        }else {
                            mLlAgree.setVisibility(View.VISIBLE);
                            mLlTurnDown.setVisibility(View.VISIBLE);
                            mLlAbrogation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mLlAgree.setVisibility(View.GONE);
                        mLlTurnDown.setVisibility(View.GONE);
                        mLlAbrogation.setVisibility(View.GONE);
                    }

                    //添加发起人
                    GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean bean = new GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean();
                    bean.setStart_by(getAskForLeaveDetailEntity.getResult().getLst().get(0).getName());
                    bean.setApp_time(getAskForLeaveDetailEntity.getResult().getLst().get(0).getAdd_time());
                    // The leave reason becomes the applicant row's comment, as in the trip flow.
                    bean.setComments(getAskForLeaveDetailEntity.getResult().getLst().get(0).getLeave_reason());
                    bean.setState(3);//3为发起人
                    askLeaveList.add(bean);
                    if (askLeaveList.size() > 0) {
                        // Audit log entries are appended after the applicant row.
                        for (int i = 0; i < getAskForLeaveDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean bean1 = getAskForLeaveDetailEntity.getResult().getAuditLogList().get(i);
                            askLeaveList.add(bean1);
                        }
                        CommonAdapter<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean> wqs = new CommonAdapter<GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean>(AskForLeaveApproveActivity.this, askLeaveList, R.layout.item_approve_progress) {
                            @Override
                            public void setViewData(ViewHolder viewHolder, GetAskForLeaveDetailEntity.ResultBean.AuditLogListBean item, int position) {
                                ImageView mIvCircle = viewHolder.getView(R.id.iv_circle_approveProgress_item);
                                LinearLayout mLlLineTop = viewHolder.getView(R.id.ll_lineTop_approveProgress_item);
                                LinearLayout mLlLine = viewHolder.getView(R.id.ll_line_approveProgress_item);
                                TextView mTvState = viewHolder.getView(R.id.tv_state_approveProgress_item);
                                ImageView mIvHeader = viewHolder.getView(R.id.iv_header_approveProgress_item);
                                TextView mTvHeader = viewHolder.getView(R.id.tv_header_approveProgress_item);
                                TextView mTvContent = viewHolder.getView(R.id.tv_approveContent_approveProgress_item);
                                TextView mTvMsg = viewHolder.getView(R.id.tv_msg_approveProgress_item);
                                TextView mTvDate = viewHolder.getView(R.id.tv_date_approveProgress_item);

                                mIvHeader.setImageResource(R.drawable.circle_blue_bg);
                                // Avatar text is the first character of start_by.
                                mTvHeader.setText(askLeaveList.get(position).getStart_by().substring(0, 1));
                                if (position == 0) {
                                    mLlLineTop.setVisibility(View.INVISIBLE);
                                } else {
                                    mLlLineTop.setVisibility(View.VISIBLE);
                                }
                                // State texts as in the other flows; state 3 names a leave
                                // application.
                                switch (askLeaveList.get(position).getState()) {
                                    case -1:
                                        mTvContent.setText("未通过" + askLeaveList.get(position).getStart_by() + "的审批");
                                        mTvState.setText("审批结果");
                                        break;
                                    case 0:
                                        mTvContent.setText(askLeaveList.get(position).getStart_by());
                                        mTvState.setText("未开始");
                                        break;
                                    case 1:
                                        mTvContent.setText("等待" + askLeaveList.get(position).getStart_by() + "审批");
                                        mTvState.setText("等待审批");
                                        break;
                                    case 2:
                                        mTvState.setText("审批结果");
                                        mTvContent.setText(askLeaveList.get(position).getStart_by() + "已完成审批");
                                        break;
                                    case 3:
                                        mTvState.setText("发起请求");
                                        mTvContent.setText(askLeaveList.get(position).getStart_by() + "提交了请假申请");
                                        mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                        break;
                                }
                                // Middle rows always show the success icon regardless of state.
                                if (position != 0) {
                                    if (position + 1 < askLeaveList.size()) {
                                        mIvCircle.setImageResource(R.mipmap.success_img_approve);
                                    }
                                }
                                // The final row's icon reflects the overall is_approved: -1/4
                                // fail, 0/1 grey, 3 success.
                                if (position + 1 == askLeaveList.size()) {//最后一项，按审批状态设置图标
                                    mLlLine.setVisibility(View.GONE);
                                    switch (getAskForLeaveDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                        case -1:
                                        case 4:
                                            mIvCircle.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                        case 0:
                                        case 1:
                                            mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case 3:
                                            mIvCircle.setImageResource(R.mipmap.success_img_approve);
                                            break;
                                    }
                                } else {
                                    mLlLine.setVisibility(View.VISIBLE);
                                }
                                // The comment line is visible only for non-empty comments.
                                if (!TextUtils.isEmpty(askLeaveList.get(position).getComments())) {
                                    mTvMsg.setVisibility(View.VISIBLE);
                                    mTvMsg.setText(askLeaveList.get(position).getComments());
                                } else {
                                    mTvMsg.setVisibility(View.INVISIBLE);
                                }
                                mTvDate.setText(askLeaveList.get(position).getApp_time());
                            }
                        };
                        // The adapter is replaced on each successful load.
                        mMLv.setAdapter(wqs);
                        wqs.notifyDataSetChanged();
                    }
                } else {
                    App.showToast(getAskForLeaveDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base error handling, then shows the exception message.
                super.onError(e);
                App.showToast(e.getMessage());
            }
        },this);
        getAskForLeaveDetailApi.setName(App.getInstance().getUserName());
        getAskForLeaveDetailApi.setSign(sign);
        // The leave ID is taken from App.
        getAskForLeaveDetailApi.setId(App.getInstance().getAskForLeaveID());
        HttpManager.getInstance().doHttpDeal(getAskForLeaveDetailApi);
    }

    /**
     * 设置请假审批结果
     */
    public void setAutingForAskLeave(int type, String comment) {
        // Sends the decision for the current leave request, with type and comment as chosen in the
        // popup.
        GetAskForLeaveAudingApi getAskForLeaveAudingApi = new GetAskForLeaveAudingApi(new HttpOnNextListener<GetAskForLeaveAudingEntity>() {
            @Override
            public void onNext(GetAskForLeaveAudingEntity getAskForLeaveAudingEntity) {
                // On success the user sees the message and the screen closes, via MainActivity
                // when push-launched.
                if (getAskForLeaveAudingEntity.getSuccess() == 1) {
                    App.showToast(getAskForLeaveAudingEntity.getMsg());
                    if (!isPushInit) {
                        finish();
                    } else {
                        Intent intent = new Intent(AskForLeaveApproveActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    App.showToast(getAskForLeaveAudingEntity.getMsg());
                }
            }
        },this);
        getAskForLeaveAudingApi.setName(App.getInstance().getUserName());
        getAskForLeaveAudingApi.setSign(sign);
        // The leave ID goes in the askleaveId field.
        getAskForLeaveAudingApi.setAskleaveId(App.getInstance().getAskForLeaveID());
        getAskForLeaveAudingApi.setType(type);
        getAskForLeaveAudingApi.setComment(comment);
        HttpManager.getInstance().doHttpDeal(getAskForLeaveAudingApi);
    }

    /**
     * When returning to this screen, the window dimming is restored to match the popup: 0.5 while
     * it is still showing, 1 otherwise.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }

    /**
     * Opens the decision popup anchored at the bottom centre, creating it on first use with the
     * callback that sends the audit request; mes is only the label shown in the popup.
     */
    private void showPopupWindow(String mes) {
        if (approvePopupWindow == null) {
            // Popup callback types map to audit codes: 1 becomes 1, 2 becomes 0, 3 becomes 2, and
            // any other type sends nothing.
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String message, int type) {
                    switch (type) {
                        case 1 :
                            // For type 1 an empty or null message is sent as "", while types 2 and
                            // 3 pass the message through unchanged.
                            if (TextUtils.isEmpty(message)) {
                                setAuting(1, "");
                            } else {
                                setAuting(1, message);
                            }
                            break;
                        case 2: setAuting(0, message);break;
                        case 3: setAuting(2, message);break;
                    }
                }
            }, mes, AskForLeaveApproveActivity.this,this);
            // Dismissing the popup by any means clears the dimming set when it was shown.
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else {
            // An existing popup keeps its callback and dismiss listener; only its label changes.
            approvePopupWindow.setText(mes);
        }
        // Shown against the list view's window, then the background is dimmed to 0.5; the dismiss
        // listener and onRestart undo or restore this.
        approvePopupWindow.showAtLocation(mMLv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * The parameter type is the audit code, while this.type (1 overtime, 2 trip, 3 leave) picks
     * which audit request sends it; with any other this.type nothing is sent.
     */
    private void setAuting(int type, String message) {
        switch (this.type) {
            case 1://加班
                setAutingForWorkOverTime(type, message);
                break;
            case 2://出差
                setAutingForBusinessTip(type, message);
                break;
            case 3://请假
                setAutingForAskLeave(type, message);
                break;
        }
    }

}
