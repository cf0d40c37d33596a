/*
 * Shows the detail of one replenish-sign request and lets the current reviewer void, approve or
 * reject it. setMd5 fills the user name, request signature and request id from the App singleton.
 * getDetailData sends these to the detail API and, on success, fills the header fields, the status
 * text and the review-progress list that setListData renders. Each action button opens one shared
 * ApprovePopupWindow, whose callback maps its result to a type code for getResignData.
 * getResignData posts the decision and closes the screen when the server reports success.
 */
package com.zenmevia.servicemoneynew.activity.addance;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetReplenishSignAudingApi;
import com.zenmevia.servicemoneynew.api.GetReplenishSignShowApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetReplenishSignAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetReplenishSignShowEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls backgroundAlpha, setTextViewShowText and isTextReviewInformationShow, which it inherits
 * because this class does not define them.
 */
public class AttandceCheckActivity extends Screen {

    @BindView(R.id.textView_check_attandce_applyPerson)
    TextView textViewCheckAttandceApplyPerson;                                              //申请人姓名
    @BindView(R.id.linearCheckAttandceApplyPerson)
    LinearLayout linearLayoutCheckAttandceApplyPerson;
    @BindView(R.id.textView_check_attandce_time)
    TextView textViewCheckAttandceTime;                                                     //补签时间
    @BindView(R.id.textView_check_attandce_applyTime)
    TextView textViewCheckAttandceApplyTime;                                                //申请时间(补签时间)
    @BindView(R.id.textView_check_attandce_reason)
    TextView textViewCheckAttandceReason;                                                   //申请原因
    @BindView(R.id.textView_check_attandce_state)
    TextView textViewCheckAttandceState;                                                    //状态
    @BindView(R.id.linear_check_attandce_review_layout_out)
    LinearLayout linearCheckAttandceReviewLayoutOutside;                                    //审核布局外层布局--非当前审核人不显示
    @BindView(R.id.textView_check_attandce_back)
    TextView textViewCheckAttandceBack;                                                     //退回
    @BindView(R.id.textView_check_attandce_pass)
    TextView textViewCheckAttandcePass;                                                     //通过
    @BindView(R.id.textView_check_attandce_waste)
    TextView textViewCheckAttandceWaste;                                                    //作废按钮
    @BindView(R.id.listView_check_attandce_review_information)
    MyListView listViewCheckAttandceReviewInformation;                                     //审核信息
    @BindView(R.id.textView_attandce_review_information_show)
    TextView textViewCheckAttandceReviewInformation;                                       //审核信息提示语
    @BindView(R.id.editText_check_attandce_review_content)
    EditText editTextCheckAttandceReviewContent;                                          //通过或者退回 审核内容
    @BindView(R.id.relative_layout_back_apply_for_old_attandce)
    RelativeLayout relativeLayoutBackApplyForOldAttandce;
    @BindView(R.id.iv_header_approveProgress_item)
    ImageView mIv;
    /**
     * Although this field is bound to tv_amount, getDetailData writes the applicant's name into
     * it.
     */
    @BindView(R.id.tv_amount)
    TextView mTvApplyUserName;
    @BindView(R.id.tv_department)
    TextView mTvApplyUserDepartment;



    /**
     * Holds the rows of the progress list: a built-in submission entry first, then the server's
     * audit log entries in the order the server sent them. getDetailData rebuilds it, and the
     * adapter reads it by position.
     */
    private List<GetReplenishSignShowEntity.ResultBean.AuditLogListBean> listAuding;
    private CommonAdapter<GetReplenishSignShowEntity.ResultBean.AuditLogListBean> commonAdapter;
    /**
     * Id of the request under review. It is read from App in setMd5 and sent as id for the detail
     * call and as rsid for the review call.
     */
    private int rsid;
    /**
     * Created on the first action tap and reused afterwards, so its callback and dismiss listener
     * are registered only once.
     */
    private ApprovePopupWindow approvePopupWindow;
    private String username;
    /**
     * Uppercase MD5 of the login-name string. It depends only on username, so it is computed once
     * for each screen.
     */
    private String sign;
    private Dialog dialog;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attandce_check_layout);
        setMd5();
    }

    @Override
    protected void initData() {
        super.initData();
        getDetailData();                                                                // 获取详细数据  userName,sign,rsid
    }

    /**
     * Must run before getDetailData or getResignData, because both read username, sign and rsid.
     * It also creates listAuding, which getDetailData clears and refills. For a user name "li",
     * the hashed input is "loginName=li&key=sl".
     */
    public void setMd5() {
        username = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + username + "&key=sl").toUpperCase();
        rsid = App.getInstance().getAttdenceSignID();
        listAuding = new ArrayList<>();
    }

    /**
     * The three action layouts only open the popup with a label; nothing is sent until the popup
     * calls back.
     */
    @OnClick({R.id.ll_abrogation_attandceCheck_activity, R.id.ll_agree_attandceCheck_activity, R.id.ll_turnDown_attandceCheck_activity, R.id.relative_layout_back_apply_for_old_attandce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_back_apply_for_old_attandce:                             // 关闭当前页面
                finish();
                break;
            case R.id.ll_abrogation_attandceCheck_activity:                                    // 作废
                showPopupWindow("作废");
                break;
            case R.id.ll_agree_attandceCheck_activity:                                         // 通过
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_attandceCheck_activity:                                      // 驳回
                showPopupWindow("驳回");
                break;
            default:
                break;
        }
    }

    /**
     * 补签审核操作
     */
    public void getResignData(int type, String comment) {
        // type is passed through unchanged; the popup callback sends 1, 0 or 2. When success is 1,
        // the server message is toasted and the screen finishes. Any other value only toasts the
        // message and leaves the screen open for another try.
        GetReplenishSignAudingApi getReplenishSignAudingApi = new GetReplenishSignAudingApi(new HttpOnNextListener<GetReplenishSignAudingEntity>() {
            @Override
            public void onNext(GetReplenishSignAudingEntity getReplenishSignAudingEntity) {
                // dialog is dismissed on both the success path and the error path, so it cannot
                // stay up after the call ends.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (getReplenishSignAudingEntity.getSuccess() == 1) {
                    App.showToast(getReplenishSignAudingEntity.getMsg());
                    finish();
                } else {
                    App.showToast(getReplenishSignAudingEntity.getMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // After the listener's default error handling runs, only the dialog is dismissed
                // and the screen stays open.
                super.onError(e);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }, this);
        getReplenishSignAudingApi.setName(username);
        getReplenishSignAudingApi.setSign(sign);
        getReplenishSignAudingApi.setRsid(rsid);
        getReplenishSignAudingApi.setType(type);
        getReplenishSignAudingApi.setCommont(comment);
        HttpManager.getInstance().doHttpDeal(getReplenishSignAudingApi);
    }

    /**
     * 补签申请详细数据
     */
    public void getDetailData() {
        GetReplenishSignShowApi getReplenishSignShowApi = new GetReplenishSignShowApi(new HttpOnNextListener<GetReplenishSignShowEntity>() {
            @Override
            public void onNext(GetReplenishSignShowEntity getReplenishSignShowEntity) {
                // Only the first element of lst is displayed. An empty lst hides the review
                // actions and returns before any field is filled, so the screen keeps its layout
                // defaults.
                if (getReplenishSignShowEntity.getSuccess() == 1) {
                    if (getReplenishSignShowEntity.getResult().getLst().isEmpty()) {
                        linearCheckAttandceReviewLayoutOutside.setVisibility(View.GONE);
                        return;
                    }
                    setTextViewShowText(mTvApplyUserName, getReplenishSignShowEntity.getResult().getLst().get(0).getName());
                    setTextViewShowText(textViewCheckAttandceApplyPerson, "" + getReplenishSignShowEntity.getResult().getLst().get(0).getName());          // 申请人
                    setTextViewShowText(textViewCheckAttandceTime, "" + getReplenishSignShowEntity.getResult().getLst().get(0).getAttendance_time());        // 补签时间
                    setTextViewShowText(textViewCheckAttandceApplyTime, "" + getReplenishSignShowEntity.getResult().getLst().get(0).getAdd_time());          // 申请时间(补签时间)
                    setTextViewShowText(textViewCheckAttandceReason, "" + getReplenishSignShowEntity.getResult().getLst().get(0).getReason());               // 申请原因
                    // isComfirm decides whether the current user may act. States 3 and 4 below
                    // hide the actions again even when it is true, while -1, 0 and 1 keep this
                    // choice.
                    if (getReplenishSignShowEntity.getResult().isComfirm())
                        linearCheckAttandceReviewLayoutOutside.setVisibility(View.VISIBLE);    // true 当前用户审核
                    else
                        linearCheckAttandceReviewLayoutOutside.setVisibility(View.GONE);
                    // A value outside the listed cases leaves the status text as it was.
                    switch (getReplenishSignShowEntity.getResult().getLst().get(0).getIs_approved()) {     // 补签状态 -1--退回中 0--暂存 1--申请中 3--审核通过  4--作废
                        case -1:
                            textViewCheckAttandceState.setText("退回中");
                            break;
                        case 0:
                            textViewCheckAttandceState.setText("暂存中");
                            break;
                        case 1:
                            textViewCheckAttandceState.setText("申请中");
                            break;
                        case 3:
                            textViewCheckAttandceState.setText("审核通过");
                            linearCheckAttandceReviewLayoutOutside.setVisibility(View.GONE);
                            break;
                        case 4:
                            textViewCheckAttandceState.setText("作废");
                            linearCheckAttandceReviewLayoutOutside.setVisibility(View.GONE);
                            break;
                    }
                    isTextReviewInformationShow(getReplenishSignShowEntity.getResult().getAuditLogList().size(), getReplenishSignShowEntity.getResult().isComfirm(), textViewCheckAttandceReviewInformation);
                    // With an empty audit log the list is not rebuilt, so the list view keeps
                    // whatever it showed before.
                    if (getReplenishSignShowEntity.getResult().getAuditLogList().size() != 0) {
                        listAuding.clear();
                        // The submitter appears as a first row with state 3, built from the
                        // request's add time, reason and name. With two audit log entries,
                        // listAuding ends up with three rows.
                        GetReplenishSignShowEntity.ResultBean.AuditLogListBean initiatorLog = new GetReplenishSignShowEntity.ResultBean.AuditLogListBean();
                        initiatorLog.setApp_time(getReplenishSignShowEntity.getResult().getLst().get(0).getAdd_time());
                        initiatorLog.setComments(getReplenishSignShowEntity.getResult().getLst().get(0).getReason());
                        initiatorLog.setStart_by(getReplenishSignShowEntity.getResult().getLst().get(0).getName());
                        initiatorLog.setState(3);
                        listAuding.add(initiatorLog);
                        for (int i = 0; i < getReplenishSignShowEntity.getResult().getAuditLogList().size(); i++) {
                            GetReplenishSignShowEntity.ResultBean.AuditLogListBean auditLogListBean = getReplenishSignShowEntity.getResult().getAuditLogList().get(i);
                            listAuding.add(auditLogListBean);
                        }
                        // The request's own status, not the status of any audit entry, picks the
                        // icon of the last row.
                        setListData(getReplenishSignShowEntity.getResult().getLst().get(0).getIs_approved());
                    }
                } else {
                    App.showToast(getReplenishSignShowEntity.getMsg());
                }
            }
        }, this);
        getReplenishSignShowApi.setName(username);
        getReplenishSignShowApi.setSign(sign);
        getReplenishSignShowApi.setId(rsid);
        HttpManager.getInstance().doHttpDeal(getReplenishSignShowApi);
    }

    /*
     *审核列表数据
     */
    public void setListData(final int sate) {
        // A new adapter is created on every call, and it wraps the shared listAuding list.
        commonAdapter = new CommonAdapter<GetReplenishSignShowEntity.ResultBean.AuditLogListBean>(this, listAuding, R.layout.item_approve_progress) {
            @Override
            public void setViewData(ViewHolder helper, GetReplenishSignShowEntity.ResultBean.AuditLogListBean itemVP, int position) {
                ImageView ivCircleApproveProgressItem = (ImageView) helper.getView(R.id.iv_circle_approveProgress_item);
                LinearLayout llLineTopApproveProgressItem = (LinearLayout) helper.getView(R.id.ll_lineTop_approveProgress_item);
                LinearLayout llLineApproveProgressItem = (LinearLayout) helper.getView(R.id.ll_line_approveProgress_item);
                TextView tvStateApproveProgressItem = (TextView) helper.getView(R.id.tv_state_approveProgress_item);
                ImageView ivHeaderApproveProgressItem = (ImageView) helper.getView(R.id.iv_header_approveProgress_item);
                TextView tvHeaderApproveProgressItem = (TextView) helper.getView(R.id.tv_header_approveProgress_item);
                TextView tvApproveContentApproveProgressItem = (TextView) helper.getView(R.id.tv_approveContent_approveProgress_item);
                TextView tvMsgApproveProgressItem = (TextView) helper.getView(R.id.tv_msg_approveProgress_item);
                TextView tvDateApproveProgressItem = (TextView) helper.getView(R.id.tv_date_approveProgress_item);
                ivHeaderApproveProgressItem.setImageResource(R.drawable.circle_blue_bg);
                // The avatar text is the first character of start_by.
                tvHeaderApproveProgressItem.setText(listAuding.get(position).getStart_by().substring(0, 1));
                // The line above the node is hidden on the first row only, so the timeline starts
                // at the submission.
                if (position == 0) {
                    llLineTopApproveProgressItem.setVisibility(View.INVISIBLE);
                } else {
                    llLineTopApproveProgressItem.setVisibility(View.VISIBLE);
                }
                // The state picks the two labels. State 3 is the submission row built in
                // getDetailData, and it also turns that row's node gray. A state that is not
                // listed leaves the labels as the row view already had them.
                switch (listAuding.get(position).getState()) {
                    case 0:
                        tvApproveContentApproveProgressItem.setText(listAuding.get(position).getStart_by());
                        tvStateApproveProgressItem.setText("未开始");
                        break;
                    case 1:
                        tvApproveContentApproveProgressItem.setText("等待" + listAuding.get(position).getStart_by() + "审批");
                        tvStateApproveProgressItem.setText("等待审批");
                        break;
                    case 2:
                        tvStateApproveProgressItem.setText("审批结果");
                        tvApproveContentApproveProgressItem.setText(listAuding.get(position).getStart_by() + "已完成审批");
                        break;
                    case 3:
                        tvStateApproveProgressItem.setText("发起请求");
                        tvApproveContentApproveProgressItem.setText(listAuding.get(position).getStart_by() + "提交了补签申请");
                        ivCircleApproveProgressItem.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                    case -1:
                        tvApproveContentApproveProgressItem.setText("未通过" + listAuding.get(position).getStart_by() + "的审批");
                        tvStateApproveProgressItem.setText("审批结果");
                        break;
                }
                // Middle rows, meaning neither first nor last, always get the success icon, which
                // overrides any icon set by state. For example, with three rows only position 1
                // gets it.
                if (position != 0) {
                    if ((position + 1) < listAuding.size()) {                                        //审核步骤列表中间的节点显示审批成功图标
                        ivCircleApproveProgressItem.setImageResource(R.mipmap.success_img_approve);
                    }
                }
                // The last row hides its connecting line below, and its icon comes from sate: 0
                // and 1 give gray, -1 and 4 give failure, and 3 gives success. With three rows
                // this is position 2. Because getDetailData always supplies at least two rows, the
                // first row is never also the last.
                if ((position + 1) == listAuding.size()) {
                    llLineApproveProgressItem.setVisibility(View.GONE);
                    switch (sate) {
                        case 0:
                            ivCircleApproveProgressItem.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            ivCircleApproveProgressItem.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case -1:
                            ivCircleApproveProgressItem.setImageResource(R.mipmap.fail_img_approve);
                            break;
                        case 3:
                            ivCircleApproveProgressItem.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case 4:
                            ivCircleApproveProgressItem.setImageResource(R.mipmap.fail_img_approve);
                            break;
                    }
                } else {
                    llLineApproveProgressItem.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the row the same height when there is no
                // comment.
                if (!TextUtils.isEmpty(listAuding.get(position).getComments())) {
                    tvMsgApproveProgressItem.setVisibility(View.VISIBLE);
                    tvMsgApproveProgressItem.setText(listAuding.get(position).getComments());
                } else {
                    tvMsgApproveProgressItem.setVisibility(View.INVISIBLE);
                }
                tvDateApproveProgressItem.setText(listAuding.get(position).getApp_time());
            }
        };
        listViewCheckAttandceReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning to the screen, the dim level is reapplied from the popup's state: 0.5 while
        // the popup is still showing, otherwise full opacity.
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }

    private void showPopupWindow(String passOrFialTag) {
        // The popup is built once with the first tag, and later taps only change its text through
        // setText. Every popup result therefore goes through the same callback into getResignData.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String content, int type) {
                    // Popup result codes map to review types as follows: 1 becomes 1, 2 becomes 0
                    // and 3 becomes 2.
                    switch (type) {
                        case 1:
                            // For type 1, a null or empty content becomes an empty string; the
                            // other cases pass content on as it came.
                            if (TextUtils.isEmpty(content)) {
                                getResignData(1, "");
                            } else {
                                getResignData(1, content);
                            }
                            break;
                        case 2:
                            getResignData(0, content);
                            break;
                        case 3:
                            getResignData(2, content);
                            break;
                    }
                }
            }, passOrFialTag, this, this);
            // Any dismissal of the popup restores full background alpha, undoing the 0.5 set
            // below.
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else{
            approvePopupWindow.setText(passOrFialTag);
        }
        // The review layout serves only as the anchor for its window. The popup appears at the
        // bottom, centred horizontally, with no offset.
        approvePopupWindow.showAtLocation(linearCheckAttandceReviewLayoutOutside, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }
}
