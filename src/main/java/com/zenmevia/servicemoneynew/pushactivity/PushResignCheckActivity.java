/*
 * Shows one re-sign (attendance supplement) request for review and sends the reviewer's decision
 * back. setMd5, called from initView, fills the user name, request signature, request id and
 * backing list that both server calls use, so initView must run before initData. getDetailData
 * fills the header fields, sets the status label and footer visibility, and builds listAuding: a
 * synthesized submission row followed by the server's audit log, rendered by setListData. The
 * footer buttons open one lazily built ApprovePopupWindow, whose callback calls getResignData with
 * a server decision code. On success that call returns to MainActivity.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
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
import com.zenmevia.servicemoneynew.activity.MainActivity;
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
 * View fields are injected by PushResignCheckActivity_ViewBinding and must not be made private;
 * onClick is reached through the listeners that class installs.
 */
public class PushResignCheckActivity extends Screen {
    @BindView(R.id.iv_attandceCheck_activity)
    ImageView mIv;
    @BindView(R.id.tv_applyUserName_attandceCheck_activity)
    TextView mTvApplyUserName;
    @BindView(R.id.tv_applyUserDepartment_attandceCheck_activity)
    TextView mTvApplyUserDepartment;
    @BindView(R.id.relative_layout_back_apply_for_old_attandce)
    RelativeLayout relativeLayoutBackApplyForOldAttandce;
    @BindView(R.id.text_view_check_attandce_apply_person)
    TextView textViewCheckAttandceApplyPerson;
    @BindView(R.id.linear_layout_check_attandce_apply_person)
    LinearLayout linearLayoutCheckAttandceApplyPerson;
    @BindView(R.id.text_view_check_attandce_time)
    TextView textViewCheckAttandceTime;
    @BindView(R.id.text_view_check_attandce_apply_time)
    TextView textViewCheckAttandceApplyTime;
    @BindView(R.id.text_view_check_attandce_reason)
    TextView textViewCheckAttandceReason;
    @BindView(R.id.text_view_check_attandce_state)
    TextView textViewCheckAttandceState;
    @BindView(R.id.text_view_check_attandce_review_information)
    TextView textViewCheckAttandceReviewInformation;
    @BindView(R.id.list_view_check_attandce_review_information)
    MyListView listViewCheckAttandceReviewInformation;
    @BindView(R.id.edit_text_check_attandce_review_content)
    EditText editTextCheckAttandceReviewContent;
    @BindView(R.id.text_view_check_attandce_back)
    TextView textViewCheckAttandceBack;
    @BindView(R.id.text_view_check_attandce_waste)
    TextView textViewCheckAttandceWaste;
    @BindView(R.id.text_view_check_attandce_pass)
    TextView textViewCheckAttandcePass;
    /**
     * Footer holding the approve, reject and void buttons; getDetailData hides it when the request
     * list is empty, when the result is not confirmable, or when the status is 3 or 4; it is also
     * the popup's anchor view.
     */
    @BindView(R.id.ll_footView_attandceCheck_activity)
    LinearLayout linearCheckAttandceReviewLayoutOutside;
    /**
     * 审批界面的popupwindow
     */
    private ApprovePopupWindow approvePopupWindow;
    /**
     * Login name read from App in setMd5; sent as the name on both the detail and audit requests.
     */
    private String username;
    /**
     * Request signature computed once in setMd5 and reused unchanged by both requests.
     */
    private String sign;
    /**
     * Rows for the progress list: index 0 is always the synthesized submission entry, then the
     * server's audit log in order.
     */
    private List<GetReplenishSignShowEntity.ResultBean.AuditLogListBean> listAuding;
    /**
     * Rebuilt on each setListData call rather than reused.
     */
    private CommonAdapter<GetReplenishSignShowEntity.ResultBean.AuditLogListBean> commonAdapter;
    /**
     * Id of the request under review, taken from App; sent as id for the detail call and as rsid
     * for the audit call.
     */
    private int rsid;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_attandce_check_layout);
        // Must precede initData, because getDetailData reads username, sign, rsid and listAuding,
        // which are only set here.
        setMd5();

    }

    @Override
    protected void initData() {
        super.initData();
        getDetailData();

    }

    /**
     * 拼接并加密
     */
    public void setMd5() {
        username = App.getInstance().getUserName();
        // The signature is the MD5 of "loginName=<username>&key=…", uppercased, so it depends only
        // on the logged-in name.
        sign = MD5Util.encrypt("loginName=" + username + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();
        rsid = App.getInstance().getAttdenceSignID();
        // Created once here; getDetailData clears and refills this same instance.
        listAuding = new ArrayList<>();
    }

    @OnClick({ R.id.ll_abrogation_attandceCheck_activity,
            R.id.ll_agree_attandceCheck_activity, R.id.ll_turnDown_attandceCheck_activity,
            R.id.relative_layout_back_apply_for_old_attandce
    })
    public void onClick(View view) {
        // The back area opens MainActivity explicitly before finishing. The three action areas
        // only open the popup with the matching label; no request is sent until the popup's
        // callback fires.
        switch (view.getId()) {
            case R.id.relative_layout_back_apply_for_old_attandce:
                startActivity(new Intent(PushResignCheckActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.ll_abrogation_attandceCheck_activity:
                showPopupWindow("作废");
                break;
            case R.id.ll_turnDown_attandceCheck_activity:
                showPopupWindow("驳回");
                break;
            case R.id.ll_agree_attandceCheck_activity:
                showPopupWindow("通过");
                break;
            default:
                break;
        }
    }

    /**
     * type is the server decision code chosen in the popup callback: 1 for approve, 0 for reject,
     * 2 for void. A success of 1 shows the message and leaves for MainActivity; any other value
     * only shows the message, so the screen stays open for another attempt.
     */
    public void getResignData(int type, String comment) {
        GetReplenishSignAudingApi getReplenishSignAudingApi = new GetReplenishSignAudingApi(new HttpOnNextListener<GetReplenishSignAudingEntity>() {
            @Override
            public void onNext(GetReplenishSignAudingEntity getReplenishSignAudingEntity) {
                if (getReplenishSignAudingEntity.getSuccess() == 1) {
                    App.showToast(getReplenishSignAudingEntity.getMsg());
                    Intent intent = new Intent(PushResignCheckActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(getReplenishSignAudingEntity.getMsg());
                }
            }

        }, this);

        getReplenishSignAudingApi.setName(username);
        getReplenishSignAudingApi.setSign(sign);
        getReplenishSignAudingApi.setRsid(rsid);
        getReplenishSignAudingApi.setType(type);
        // The setter name is used as declared by the API class.
        getReplenishSignAudingApi.setCommont(comment);
        HttpManager.getInstance().doHttpDeal(getReplenishSignAudingApi);
    }

    /**
     * 获取页面数据
     */
    public void getDetailData() {
        GetReplenishSignShowApi getReplenishSignShowApi = new GetReplenishSignShowApi(new HttpOnNextListener<GetReplenishSignShowEntity>() {
            @Override
            public void onNext(GetReplenishSignShowEntity getReplenishSignShowEntity) {
                if (getReplenishSignShowEntity.getSuccess() == 1) {
                    // Returning here keeps the later get(0) calls from running on an empty list;
                    // the footer is hidden and the other views keep their layout defaults.
                    if (getReplenishSignShowEntity.getResult().getLst().isEmpty()) {
                        linearCheckAttandceReviewLayoutOutside.setVisibility(View.GONE);
                        return;
                    }
                    setTextViewShowText(mTvApplyUserName, getReplenishSignShowEntity.getResult().getLst().get(0).getName());
                    setTextViewShowText(textViewCheckAttandceApplyPerson, getReplenishSignShowEntity.getResult().getLst().get(0).getName() + "");
                    setTextViewShowText(textViewCheckAttandceTime, getReplenishSignShowEntity.getResult().getLst().get(0).getAttendance_time() + "");
                    setTextViewShowText(textViewCheckAttandceApplyTime, getReplenishSignShowEntity.getResult().getLst().get(0).getAdd_time() + "");
                    setTextViewShowText(textViewCheckAttandceReason, getReplenishSignShowEntity.getResult().getLst().get(0).getReason() + "");
                    // Confirmability sets the footer first, and the status switch below can still
                    // hide it. For example, isComfirm true with is_approved 3 makes the footer
                    // VISIBLE, then GONE.
                    if (getReplenishSignShowEntity.getResult().isComfirm()) {
                        linearCheckAttandceReviewLayoutOutside.setVisibility(View.VISIBLE);
                    } else {
                        linearCheckAttandceReviewLayoutOutside.setVisibility(View.GONE);
                    }
                    // Only -1, 0, 1, 3 and 4 get a label. Any other value, including 2, leaves the
                    // status text unchanged, and only 3 and 4 also hide the footer.
                    switch (getReplenishSignShowEntity.getResult().getLst().get(0).getIs_approved()) {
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
                        default:
                            break;
                    }
                    //显示审批进度文本框
                    isTextReviewInformationShow(getReplenishSignShowEntity.getResult().getAuditLogList().size(), getReplenishSignShowEntity.getResult().isComfirm(), textViewCheckAttandceReviewInformation);
                    // With an empty audit log, listAuding is not cleared and no adapter is set, so
                    // the list view keeps whatever it showed before.
                    if (getReplenishSignShowEntity.getResult().getAuditLogList().size() != 0) {
                        //发起申请
                        listAuding.clear();
                        // Synthesized first row built from the applicant's add time, reason and
                        // name with state 3, so the list always opens with the submission step.
                        // For example, an audit log of two entries gives listAuding three rows.
                        GetReplenishSignShowEntity.ResultBean.AuditLogListBean auditLogListBean = new GetReplenishSignShowEntity.ResultBean.AuditLogListBean();
                        auditLogListBean.setApp_time(getReplenishSignShowEntity.getResult().getLst().get(0).getAdd_time());
                        auditLogListBean.setComments(getReplenishSignShowEntity.getResult().getLst().get(0).getReason());
                        auditLogListBean.setStart_by(getReplenishSignShowEntity.getResult().getLst().get(0).getName());
                        auditLogListBean.setState(3);
                        listAuding.add(auditLogListBean);
                        for (int i = 0; i < getReplenishSignShowEntity.getResult().getAuditLogList().size(); i++) {
                            GetReplenishSignShowEntity.ResultBean.AuditLogListBean auditLog = getReplenishSignShowEntity.getResult().getAuditLogList().get(i);
                            listAuding.add(auditLog);
                        }
                        // Passes the overall request status; the adapter uses it only to pick the
                        // last row's icon.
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

    /**
     * isApprove is final so the anonymous adapter can read it; the adapter reads rows from
     * listAuding by pos rather than from the passed-in item.
     */
    public void setListData(final int isApprove) {
        commonAdapter = new CommonAdapter<GetReplenishSignShowEntity.ResultBean.AuditLogListBean>(this, listAuding, R.layout.item_approve_progress) {
            @Override
            public void setViewData(ViewHolder holder, GetReplenishSignShowEntity.ResultBean.AuditLogListBean result, int pos) {
                ImageView iv_circle_approveProgress_item = (ImageView) holder.getView(R.id.iv_circle_approveProgress_item);
                LinearLayout ll_lineTop_approveProgress_item = (LinearLayout) holder.getView(R.id.ll_lineTop_approveProgress_item);
                LinearLayout ll_line_approveProgress_item = (LinearLayout) holder.getView(R.id.ll_line_approveProgress_item);
                TextView tv_state_approveProgress_item = (TextView) holder.getView(R.id.tv_state_approveProgress_item);
                ImageView iv_header_approveProgress_item = (ImageView) holder.getView(R.id.iv_header_approveProgress_item);
                TextView tv_header_approveProgress_item = (TextView) holder.getView(R.id.tv_header_approveProgress_item);
                TextView tv_approveContent_approveProgress_item = (TextView) holder.getView(R.id.tv_approveContent_approveProgress_item);
                TextView tv_msg_approveProgress_item = (TextView) holder.getView(R.id.tv_msg_approveProgress_item);
                TextView tv_date_approveProgress_item = (TextView) holder.getView(R.id.tv_date_approveProgress_item);
                //图标
                iv_header_approveProgress_item.setImageResource(R.drawable.circle_blue_bg);
                //姓名
                tv_header_approveProgress_item.setText(listAuding.get(pos).getStart_by().substring(0, 1));
                //第0行不显示线
                if (pos == 0) {
                    ll_lineTop_approveProgress_item.setVisibility(View.INVISIBLE);
                } else {
                    ll_lineTop_approveProgress_item.setVisibility(View.VISIBLE);
                }

                //文案设置
                switch (listAuding.get(pos).getState()) {
                    case 3://发起申请
                        tv_state_approveProgress_item.setText("发起请求");
                        tv_approveContent_approveProgress_item.setText(listAuding.get(pos).getStart_by() + "提交了补签申请");
                        iv_circle_approveProgress_item.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                    case -1:
                        tv_approveContent_approveProgress_item.setText("未通过" + listAuding.get(pos).getStart_by() + "的审批");
                        tv_state_approveProgress_item.setText("审批结果");
                        break;
                    case 1:
                        tv_approveContent_approveProgress_item.setText("等待" + listAuding.get(pos).getStart_by() + "审批");
                        tv_state_approveProgress_item.setText("等待审批");
                        break;
                    case 0:
                        tv_approveContent_approveProgress_item.setText(listAuding.get(pos).getStart_by());
                        tv_state_approveProgress_item.setText("未开始");
                        break;
                    case 2:
                        tv_state_approveProgress_item.setText("审批结果");
                        tv_approveContent_approveProgress_item.setText(listAuding.get(pos).getStart_by() + "已完成审批");
                        break;
                    default:
                        break;
                }

                // Middle rows always show the success icon, replacing any icon chosen above. With
                // three rows, row 0 keeps gray, row 1 shows success, and row 2 follows isApprove.
                if (pos != 0 && pos + 1 < listAuding.size()) {
                    iv_circle_approveProgress_item.setImageResource(R.mipmap.success_img_approve);
                }
                // The last row drops the connecting line below it, and its icon reflects the
                // overall status. Statuses 0 and 1 show the pending gray circle, 3 shows success,
                // and -1 and 4 show failure.
                if (pos + 1 == listAuding.size()) {
                    ll_line_approveProgress_item.setVisibility(View.GONE);
                    switch (isApprove) {
                        case 3:
                            //审核通过
                            iv_circle_approveProgress_item.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case -1:
                            //退回中
                            iv_circle_approveProgress_item.setImageResource(R.mipmap.fail_img_approve);
                            break;
                        case 0:
                            //暂存中
                            iv_circle_approveProgress_item.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            //申请中
                            iv_circle_approveProgress_item.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 4:
                            //作废
                            iv_circle_approveProgress_item.setImageResource(R.mipmap.fail_img_approve);
                            break;
                        default:
                            break;
                    }

                } else {
                    ll_line_approveProgress_item.setVisibility(View.VISIBLE);
                }
                //评论显示
                if (!TextUtils.isEmpty(listAuding.get(pos).getComments())) {
                    tv_msg_approveProgress_item.setVisibility(View.VISIBLE);
                    tv_msg_approveProgress_item.setText(listAuding.get(pos).getComments());
                } else {
                    tv_msg_approveProgress_item.setVisibility(View.INVISIBLE);
                }
                //时间显示
                tv_date_approveProgress_item.setText(listAuding.get(pos).getApp_time());
            }
        };
        listViewCheckAttandceReviewInformation.setAdapter(commonAdapter);
        // Called right after setAdapter on a new adapter, so the list draws the freshly filled
        // listAuding.
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * 回到界面时按弹窗是否显示设置背景明暗
     */
    @Override
    protected void onRestart() {
        // Reapplies the background dimming when returning to the screen, since it should match
        // whether the popup is still up.
        super.onRestart();
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            //弹框显示的时候背景变暗
            backgroundAlpha(0.5f);
        } else {
            //弹框隐藏的时候背景变亮
            backgroundAlpha(1f);
        }

    }

    /*****************************显示popuwindow代码*********************************/
    private void showPopupWindow(String state) {
        // The popup, its callback and its dismiss listener are created only once. Later clicks
        // only change its label through setText(state), so the callback built on the first click
        // serves all later ones.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String stringResult, int type) {
                    // Maps popup types to server codes: 1 to 1, 2 to 0, 3 to 2. Approve turns an
                    // empty or null text into "", while reject and void pass stringResult through
                    // as given.
                    switch (type) {
                        case 1://通过
                            if (TextUtils.isEmpty(stringResult)) {
                                getResignData(1, "");
                            } else {
                                getResignData(1, stringResult);
                            }
                            break;
                        case 2://驳回
                            getResignData(0, stringResult);
                            break;
                        case 3://作废
                            getResignData(2, stringResult);
                            break;
                        default:
                            break;
                    }
                }
            }, state, this, this);
            //监听窗口的消失事件设置背景显示正常
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // 变亮
                    backgroundAlpha(1f);
                }
            });
        } else {
            approvePopupWindow.setText(state);
        }
        // The popup is anchored to the footer at bottom center, then the background is dimmed; the
        // dismiss listener restores full brightness.
        approvePopupWindow.showAtLocation(linearCheckAttandceReviewLayoutOutside,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 变暗
        backgroundAlpha(0.5f);

    }

}
