/*
 * Shows one reimbursement request opened from a push and lets the user approve, return or void it.
 * initView sets the layout and, through setMd5, builds the login name and request signature that
 * both network calls reuse. initData then runs getData, which fetches the request by the id held
 * in App, fills the header fields from the first list item, lists the audit log and decides
 * whether the approval bar is visible. Tapping an action opens one shared ApprovePopupWindow whose
 * callback sends the decision through setAuting, which returns to MainActivity on success. The
 * window is dimmed while the popup is up and restored when it closes.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.work.AddBusinessTripActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetReimbursementAudingApi;
import com.zenmevia.servicemoneynew.api.GetReimbursementDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetReimbursementAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetReimbursementDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PushExpenseAccountDetailActivity extends Screen {
    @BindView(R.id.text_view_expense_account_type)
    TextView textViewExpenseAccountType;
    @BindView(R.id.text_view_expense_account_review_information)
    TextView textViewExpenseAccountReviewInformation;
    @BindView(R.id.text_view_expense_account_start_time)
    TextView textViewExpenseAccountStartTime;
    @BindView(R.id.text_view_expense_account_end_time)
    TextView textViewExpenseAccountEndTime;
    @BindView(R.id.text_view_expense_account_total_time)
    TextView textViewExpenseAccountTotalTime;
    @BindView(R.id.text_view_expense_account_apply_time)
    TextView textViewExpenseAccountApplyTime;
    @BindView(R.id.text_view_expense_account_state)
    TextView textViewExpenseAccountState;
    @BindView(R.id.text_view_work_daily_detail_back)
    TextView textViewWorkDailyDetailBack;
    @BindView(R.id.text_view_work_daily_detail_title)
    TextView textViewWorkDailyDetailTitle;
    @BindView(R.id.text_view_work_daily_detail_add)
    TextView textViewWorkDailyDetailAdd;
    @BindView(R.id.text_view_expense_account_number)
    TextView textViewExpenseAccountNumber;
    @BindView(R.id.linearLayout_askForLeave_hide)
    LinearLayout linearAskForLeaveHide;
    @BindView(R.id.listView_expense_account_review_information)
    MyListView listViewExpenseAccountReviewInformation;
    @BindView(R.id.textView_expense_account_pass)
    TextView textViewExpenseAccountPass;
    @BindView(R.id.textView_expense_account_back)
    TextView textViewExpenseAccountBack;
    @BindView(R.id.textView_expense_account_waste)
    TextView textViewExpenseAccountWaste;
    /**
     * Created on the first action tap and reused afterwards; only its label changes.
     */
    private ApprovePopupWindow approvePopupWindow;
    /**
     * Items from getData; only the first one drives the header fields and the approval state.
     */
    private List<GetReimbursementDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Audit log entries backing the review list adapter.
     */
    private List<GetReimbursementDetailEntity.ResultBean.AuditLogListBean> logListBeanList;
    private Context context;


    @BindView(R.id.text_view_expense_account_person)
    TextView textViewExpenseAccountPerson;
    @BindView(R.id.edit_text_expense_account_review_content)
    EditText editTextExpenseAccountReviewContent;
    @BindView(R.id.textView_apply_user_name)
    TextView mTvApplyUserName;
    @BindView(R.id.imageView)
    ImageView mIv;
    @BindView(R.id.textView_apply_department_name)
    TextView mTvApplyUserDepartment;
    /**
     * Signature built once in setMd5 and sent with stringLoginName on every request.
     */
    private String sign;
    private String stringLoginName;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_expense_account_detail_layout);
        textViewWorkDailyDetailTitle.setText("报销详情");
        // Must run before initData, because getData reads stringLoginName, sign and the two lists
        // created in setMd5.
        setMd5();
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    @OnClick({R.id.ll_agree_expenseAccountDetail_activity, R.id.ll_turnDown_expenseAccountDetail_activity, R.id.ll_abrogation_expenseAccountDetail_activity, R.id.text_view_work_daily_detail_back, R.id.text_view_work_daily_detail_add})
    public void onClick(View view) {
        // The three action buttons differ only in the label handed to the popup; the audit type
        // sent to the server comes from the status the popup reports back, not from this switch.
        switch (view.getId()) {
            case R.id.ll_agree_expenseAccountDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_expenseAccountDetail_activity:
                showPopupWindow("驳回");
                break;
            case R.id.ll_abrogation_expenseAccountDetail_activity:
                showPopupWindow("作废");
                break;
            case R.id.text_view_work_daily_detail_back:
                // Starts MainActivity and finishes this screen, so the detail page is not left
                // below it.
                Intent intentBack = new Intent(this, MainActivity.class);
                startActivity(intentBack);
                finish();
                break;
            case R.id.text_view_work_daily_detail_add:
                // Also finishes this screen after opening AddBusinessTripActivity.
                Intent intent = new Intent(this, AddBusinessTripActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 页面恢复时按PopupWindow是否显示来设置背景透明度
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The early return keeps the reset to full opacity below from undoing the dim while the
        // popup is still showing.
        if (approvePopupWindow != null) {
            if (approvePopupWindow.isShowing()) {
                backgroundAlpha(0.5f);
                return;
            }
        }
        backgroundAlpha(1f);
    }

    /**
     * 弹出PopupWindow并设置影藏时背景
     */
    private void showPopupWindow(String text) {
        // The popup and its dismiss listener are built once; later taps only swap the label, so
        // this one callback serves every action.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String content, int status) {
                    // Maps popup status to the server's audit type: status 1 sends type 1, status
                    // 2 sends type 0, status 3 sends type 2; any other status sends nothing.
                    switch (status) {
                        case 1:
                            // TextUtils.isEmpty is also true for null, so a null comment with
                            // status 1 goes out as an empty string; statuses 2 and 3 pass content
                            // through unchanged.
                            if (TextUtils.isEmpty(content)) {
                                setAuting(1, "");
                            } else {
                                setAuting(1, content);
                            }
                            break;
                        case 2:
                            setAuting(0, content);
                            break;
                        case 3:
                            setAuting(2, content);
                            break;
                        default:
                            break;
                    }
                }
            }, text, this, this);
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup by any route restores full opacity, pairing with the 0.5
                    // dim set after showing it.
                    backgroundAlpha(1f);
                }
            });
        } else {
            approvePopupWindow.setText(text);
        }
        // Anchored to the approval bar's window and placed at the bottom centre with no offset;
        // the dim is applied after it opens.
        approvePopupWindow.showAtLocation(linearAskForLeaveHide, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }


    /**
     * Also creates the two lists that getData appends to, so getData must not run before this.
     */
    public void setMd5() {
        context = this;
        stringLoginName = App.getInstance().getUserName();
        // The signature is the upper-cased MD5Util result of a query-style string; for login name
        // alice it hashes loginName=alice&key=sl.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
    }

    /**
     * type comes from the popup mapping; the request id is the same App-held id that getData
     * loaded.
     */
    public void setAuting(int type, String remark) {
        GetReimbursementAudingApi getReimbursementAudingApi = new GetReimbursementAudingApi(new HttpOnNextListener<GetReimbursementAudingEntity>() {
            @Override
            public void onNext(GetReimbursementAudingEntity entity) {
                // On success the user goes back to MainActivity and this screen closes; on failure
                // only the server message is shown and the screen stays open for another try.
                if (entity.getSuccess() == 1) {
                    App.showToast(entity.getMsg());
                    Intent intent = new Intent(PushExpenseAccountDetailActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    App.showToast(entity.getMsg());
                }
            }
        }, PushExpenseAccountDetailActivity.this);
        getReimbursementAudingApi.setName(stringLoginName);
        getReimbursementAudingApi.setSign(sign);
        getReimbursementAudingApi.setId(App.getInstance().getExpenseAccountID());
        getReimbursementAudingApi.setType(type);
        getReimbursementAudingApi.setComment(remark);
        HttpManager.getInstance().doHttpDeal(getReimbursementAudingApi);
    }

    /**
     * Fetches the request and its audit log for the App-held id and fills the screen in onNext;
     * onError shows the exception message instead.
     */
    public void getData() {
        GetReimbursementDetailApi getReimbursementDetailApi = new GetReimbursementDetailApi(new HttpOnNextListener<GetReimbursementDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }

            @Override
            public void onNext(GetReimbursementDetailEntity entity) {
                if (entity.getSuccess() == 1) {
                    // Items are appended to lstData and the header fields always read index 0;
                    // with an empty list these lookups are skipped.
                    if (entity.getResult().getLst().size() > 0) {
                        for (int i = 0; i < entity.getResult().getLst().size(); i++) {
                            GetReimbursementDetailEntity.ResultBean.LstBean lstBean = entity.getResult().getLst().get(i);
                            lstData.add(lstBean);
                        }
                        // The applicant name fills two views; appending "" makes each value a
                        // String, so a null value shows as the text null.
                        setTextViewShowText(mTvApplyUserName, lstData.get(0).getName());
                        setTextViewShowText(textViewExpenseAccountPerson, lstData.get(0).getName() + "");
                        setTextViewShowText(textViewExpenseAccountType, lstData.get(0).getReim_type() + "");
                        setTextViewShowText(textViewExpenseAccountStartTime, lstData.get(0).getStart_time() + "");
                        setTextViewShowText(textViewExpenseAccountEndTime, lstData.get(0).getEnd_time() + "");
                        setTextViewShowText(textViewExpenseAccountApplyTime, lstData.get(0).getAdd_time() + "");
                        setTextViewShowText(textViewExpenseAccountTotalTime, lstData.get(0).getRemark5() + "");
                        setTextViewShowText(textViewExpenseAccountNumber, lstData.get(0).getRemark1() + "");
                    }
                    if (entity.getResult().getAuditLogList().size() > 0) {
                        for (int i = 0; i < entity.getResult().getAuditLogList().size(); i++) {
                            GetReimbursementDetailEntity.ResultBean.AuditLogListBean auditLogListBean = entity.getResult().getAuditLogList().get(i);
                            logListBeanList.add(auditLogListBean);
                        }
                        // A new adapter is set over logListBeanList; each row shows who started
                        // the entry, its comment and its time.
                        CommonAdapter adapter = new CommonAdapter<GetReimbursementDetailEntity.ResultBean.AuditLogListBean>(context, logListBeanList, R.layout.item_integer_reward_recharge_info_layout) {
                            @Override
                            public void setViewData(ViewHolder holder, GetReimbursementDetailEntity.ResultBean.AuditLogListBean data, int postion) {
                                TextView textViewItemIntegraInfoPerson = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_person_right);
                                TextView textViewItemIntegraInfoT = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_title_right);
                                TextView textViewItemIntegraInfoTime = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_time_right);
                                setTextViewShowText(textViewItemIntegraInfoPerson, data.getStart_by() + "");
                                setTextViewShowText(textViewItemIntegraInfoT, data.getComments() + "");
                                setTextViewShowText(textViewItemIntegraInfoTime, data.getApp_time() + "");
                            }
                        };
                        listViewExpenseAccountReviewInformation.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    // An empty item list hides the approval bar and stops here, before the state
                    // lookup reads index 0 of that empty list.
                    if (entity.getResult().getLst().isEmpty()) {
                        linearAskForLeaveHide.setVisibility(View.GONE);
                        return;
                    }
                    // When isComfirm is true, the first item's is_approved picks the state text
                    // and the bar's visibility: -1, 0 and 1 keep it visible, 3 and 4 hide it, and
                    // any other value such as 2 changes neither; when false the bar is hidden and
                    // the state text is left as is.
                    if (entity.getResult().isComfirm()) {
                        int is_approved = entity.getResult().getLst().get(0).getIs_approved();
                        switch (is_approved) {
                            case -1: // 退回
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewExpenseAccountState.setText(R.string.state_back);
                                break;
                            case 0: // 保持
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewExpenseAccountState.setText(R.string.state_keep);
                                break;
                            case 1: // 审核中
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewExpenseAccountState.setText(R.string.state_ing);
                                break;
                            case 3: // 已审核
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewExpenseAccountState.setText(R.string.state_pass);
                                break;
                            case 4: // 作废
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewExpenseAccountState.setText(R.string.state_waste);
                                break;
                        }
                    } else {
                        linearAskForLeaveHide.setVisibility(View.GONE);
                    }
                } else {
                    App.showToast(entity.getMsg());
                }
            }
        }, PushExpenseAccountDetailActivity.this);
        // Uses the name and signature from setMd5; the request id is read from App, so it must be
        // set before this screen loads.
        getReimbursementDetailApi.setName(stringLoginName);
        getReimbursementDetailApi.setSign(sign);
        getReimbursementDetailApi.setId(App.getInstance().getExpenseAccountID());
        HttpManager.getInstance().doHttpDeal(getReimbursementDetailApi);
    }

}
