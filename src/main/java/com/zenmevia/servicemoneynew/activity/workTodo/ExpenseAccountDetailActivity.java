/*
 * Shows one reimbursement claim fetched from the server and lets the viewer approve, reject or
 * void it. initView sets the layout, calls setMd5 to prepare the login name, request signature and
 * empty lists, and configures the WebView. initData then calls getData, whose callback fills the
 * text fields, renders the reason as HTML, builds the image grid and the approval timeline, and
 * shows or hides the approval panel. The action buttons open a shared ApprovePopupWindow whose
 * callback turns the choice into a type code for setAuting, which closes the screen when the
 * server reports success. Both requests send the claim id held by App with the same name and sign,
 * so setMd5 must run before either request.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenmevia.servicemoneynew.R;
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
import com.zenmevia.servicemoneynew.util.MyGridView;
import com.zenmevia.servicemoneynew.util.MyImageViewDialogUtil;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 报销单详情界面
 */
public class ExpenseAccountDetailActivity extends Screen {

    @BindView(R.id.text_view_express_detail_title)
    TextView textViewWorkDailyDetailTitle;
    @BindView(R.id.text_view_expense_account_review_information)
    TextView textViewExpenseAccountReviewInformation;
    @BindView(R.id.text_view_work_daily_detail_back)
    TextView textViewWorkDailyDetailBack;
    @BindView(R.id.text_view_work_daily_detail_add)
    TextView textViewWorkDailyDetailAdd;
    /**
     * Holds the applicant name; getData fills it from the first record, the same value as
     * mTvApplyUserName.
     */
    @BindView(R.id.text_view_ask_for_leave_detail_review_person)
    TextView textViewExpenseAccountPerson;
    @BindView(R.id.text_view_ask_for_leave_detail_review)
    TextView textViewExpenseAccountPass;
    @BindView(R.id.text_view_ask_for_leave_detail_review_left)
    TextView textViewExpenseAccountBack;
    /**
     * Container for the approval controls; getData shows or hides it by claim state, and
     * showPopupWindow uses it as the anchor view for the popup.
     */
    @BindView(R.id.linear_ask_for_leave_hide)
    LinearLayout linearAskForLeaveHide;
    @BindView(R.id.edit_text_ask_for_leave_review_content)
    EditText editTextExpenseAccountReviewContent;
    /**
     * Status label; getData sets it from the first record's is_approved code and may set it again
     * in the confirm branch.
     */
    @BindView(R.id.text_view_ask_for_leave_detail_state)
    TextView textViewExpenseAccountState;
    @BindView(R.id.listView_ask_for_leave_review_information)
    MyListView listViewExpenseAccountReviewInformation;
    @BindView(R.id.text_view_ask_for_leave_type)
    TextView textViewExpenseAccountType;
    @BindView(R.id.text_view_ask_for_leave_user_apply_time)
    TextView textViewExpenseAccountApplyTime;
    @BindView(R.id.text_view_ask_for_leave_start_time)
    TextView textViewExpenseAccountStartTime;
    @BindView(R.id.text_view_ask_for_leave_end_time)
    TextView textViewExpenseAccountEndTime;
    /**
     * Filled from remark5 of the first record.
     */
    @BindView(R.id.text_view_ask_for_leave_detail_total_time)
    TextView textViewExpenseAccountTotalTime;
    @BindView(R.id.text_view_ask_for_leave_detail_waste)
    TextView textViewExpenseAccountWaste;
    /**
     * Filled from remark1 of the first record.
     */
    @BindView(R.id.text_view_ask_for_leave_detail_number)
    TextView textViewExpenseAccountNumber;
    /**
     * Renders the first record's leave_reason as HTML, with the settings chosen in initView.
     */
    @BindView(R.id.web_view_work_daily_detail)
    WebView webView;
    @BindView(R.id.text_view_work_daily_detail_apply_user_name)
    TextView mTvApplyUserName;
    @BindView(R.id.text_view_work_daily_detail_apply_user_department)
    TextView mTvApplyUserDepartment;
    /**
     * Grid of attachment images, backed by imageList through the adapter built in
     * setImageListData.
     */
    @BindView(R.id.grid_view_compact_image_detail)
    MyGridView gridViewCompatImageDetail;
    @BindView(R.id.image_view_work_daily_detail)
    ImageView mIv;



    /**
     * Settings object of the WebView, kept from initView.
     */
    private WebSettings settings;
    /**
     * Set to this activity in setMd5; the list adapters and Glide use it as their context.
     */
    private Context context;
    /**
     * Login name from App, sent with both the detail request and the approval request.
     */
    private String stringLoginName;
    /**
     * Uppercase MD5 signature built in setMd5 from the login name and a fixed key; sent next to
     * the name on every request.
     */
    private String sign;
    /**
     * Records from the detail response, appended in order; only the element at index 0 is ever
     * displayed.
     */
    private List<GetReimbursementDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Rows of the approval timeline: a row built locally for the submission sits at index 0, and
     * the server's audit log entries follow in their order.
     */
    private List<GetReimbursementDetailEntity.ResultBean.AuditLogListBean> logListBeanList;
    /**
     * Attachment URLs shared by the grid adapter and the image viewer, so getData clears and
     * refills this same list instead of replacing it.
     */
    private List<String> imageList;
    /**
     * Created on the first button press and reused for later presses; null until then, which
     * onRestart checks.
     */
    private ApprovePopupWindow approvePopupWindow;


    /**
     * Sets up the view side: the layout, the title, the request fields and the WebView settings.
     */
    @Override
    protected void initView() {
        super.initView();
        // The layout must be set before the title and WebView fields are used, because those
        // fields refer to views inside it.
        setContentView(R.layout.activity_expense_account_detail_layout);
        // The title is set here in code; setMd5 then runs so that the name, sign and lists exist
        // before initData sends the detail request.
        textViewWorkDailyDetailTitle.setText("报销详情");
        //初始化各种参数
        setMd5();
        settings = webView.getSettings();
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认缩放密度
        settings.setBuiltInZoomControls(true);//显示放大缩小的按钮
        // A plain WebChromeClient, with no overrides.
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(false);//报销内容只作展示，不执行javascript脚本
        webView.getSettings().setDisplayZoomControls(false); //不显示缩放按钮
        // A wide viewport together with overview mode fits the HTML to the screen width, and the
        // zoom setting above lets the user zoom in.
        webView.getSettings().setUseWideViewPort(true); //设置此属性，可任意比例缩放
        webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕的大小
        // Large text zoom, so the fitted HTML text stays readable after the page is scaled down.
        settings.setTextZoom(300);//设置字体大小为默认大小的300%
    }

    /**
     * Starts loading once initView has prepared the name, sign and lists that getData reads.
     */
    @Override
    protected void initData() {
        super.initData();
        getData();
    }


    /**
     * Despite its name, this sets context and allocates the three lists as well as computing the
     * signature. The hashed text joins the login name and a fixed key in query form, and the hash
     * is uppercased. Because the lists are created here, a second call would drop any data already
     * shown.
     */
    public void setMd5() {
        context = this;
        stringLoginName = App.getInstance().getUserName();
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
        imageList = new ArrayList<>();
    }


    /**
     * 审批
     *
     * @param approve 审批类型
     * @param comment 审批意见
     */
    public void setAuting(int approve, String comment) {
        // Sends the approval decision for the current claim. approve is the type code from the
        // popup callback: 1 to approve, 0 to reject, 2 to void. comment is the text typed in the
        // popup. The result arrives later in onNext.
        GetReimbursementAudingApi getReimbursementAudingApi = new GetReimbursementAudingApi(
                new HttpOnNextListener<GetReimbursementAudingEntity>() {
                    @Override
                    public void onNext(GetReimbursementAudingEntity getReimbursementAudingEntity) {
                        // A success value of 1 shows the server message and closes the screen. Any
                        // other value shows the message only, so the screen stays open and the
                        // user can try again.
                        if (getReimbursementAudingEntity.getSuccess() == 1) {
                            App.showToast(getReimbursementAudingEntity.getMsg());
                            finish();
                        } else {
                            App.showToast(getReimbursementAudingEntity.getMsg());
                        }
                    }
                }
                , this);
        getReimbursementAudingApi.setName(stringLoginName);
        getReimbursementAudingApi.setSign(sign);
        // Uses the same claim id from App as getData, so the decision applies to the claim shown
        // on this screen.
        getReimbursementAudingApi.setId(App.getInstance().getExpenseAccountID());
        getReimbursementAudingApi.setType(approve);
        getReimbursementAudingApi.setComment(comment);
        // Runs the request through the shared HttpManager; nothing on this screen changes until
        // the callback runs.
        HttpManager.getInstance().doHttpDeal(getReimbursementAudingApi);
    }


    /**
     * 获取详情数据
     */
    public void getData() {
        // Requests the claim detail. On success it fills the images, the header fields, the
        // timeline, the status and the approval panel, in that order; on a failure code it shows
        // the server message.
        GetReimbursementDetailApi getReimbursementDetailApi = new GetReimbursementDetailApi
                (new HttpOnNextListener<GetReimbursementDetailEntity>() {
                    @Override
                    public void onNext(GetReimbursementDetailEntity getReimbursementDetailEntity) {
                        if (getReimbursementDetailEntity.getSuccess() == 1) {
                            List<String>
                                    imgListBeanList =
                                    getReimbursementDetailEntity.getResult().getImgList();
                            // The image list is replaced only when the response has images. An
                            // empty list leaves the grid as it was.
                            if (imgListBeanList.size() != 0) {
                                //先清除数据再添加
                                imageList.clear();
                                for (int i = 0; i < getReimbursementDetailEntity.getResult().getImgList().size(); i++) {
                                    String imgUrl =
                                            getReimbursementDetailEntity.getResult().getImgList().get(i);
                                    imageList.add(imgUrl);
                                }
                                // Builds the grid adapter again over the refilled imageList.
                                setImageListData();
                            }
                            // New records are appended to lstData, and the fields below always
                            // read index 0, so the first record of the first load is the one
                            // displayed.
                            if (getReimbursementDetailEntity.getResult().getLst().size() > 0) {
                                for (int i = 0; i < getReimbursementDetailEntity.getResult().getLst().size(); i++) {
                                    GetReimbursementDetailEntity.ResultBean.LstBean lstBean = getReimbursementDetailEntity.getResult().getLst().get(i);
                                    lstData.add(lstBean);
                                }
                                setTextViewShowText(mTvApplyUserName, lstData.get(0).getName());
                                setTextViewShowText(textViewExpenseAccountPerson, lstData.get(0).getName() + "");
                                setTextViewShowText(textViewExpenseAccountType, lstData.get(0).getReim_type() + "");
                                setTextViewShowText(textViewExpenseAccountStartTime, lstData.get(0).getStart_time() + "");
                                setTextViewShowText(textViewExpenseAccountEndTime, lstData.get(0).getEnd_time() + "");
                                setTextViewShowText(textViewExpenseAccountApplyTime, lstData.get(0).getAdd_time() + "");
                                setTextViewShowText(textViewExpenseAccountTotalTime,
                                        lstData.get(0).getRemark5() +
                                                "");
                                setTextViewShowText(textViewExpenseAccountNumber, lstData.get(0).getRemark1() +
                                        "");
                                // The HTML is loaded with no base URL and no history URL, so only
                                // the markup itself is rendered, with JavaScript turned off in
                                // initView.
                                webView.loadDataWithBaseURL(null, lstData.get(0).getLeave_reason(),
                                        "text/html", "utf-8",
                                        null);
                            }
                            // With no record there is nothing to show. Stopping here also skips
                            // the timeline and status code below, which read index 0 of lstData
                            // and of getLst().
                            if (lstData.isEmpty()) {
                                return;
                            }
                            //第一个相当于第一个申请人//审批记录里面的数据
                            GetReimbursementDetailEntity.ResultBean.AuditLogListBean auditLogListBean = new
                                    GetReimbursementDetailEntity.ResultBean.AuditLogListBean();
                            // This timeline row is built from the applicant's record: its time is
                            // the apply time, its comment is empty, and its state 3 makes the
                            // adapter render it as the submission row.
                            auditLogListBean.setApp_time(lstData.get(0).getAdd_time());
                            auditLogListBean.setComments("");
                            auditLogListBean.setStart_by(lstData.get(0).getName());
                            auditLogListBean.setState(3);
                            logListBeanList.add(auditLogListBean);
                            // The row just added means this check always passes; the server's
                            // audit entries are then appended after it, in response order.
                            if (!logListBeanList.isEmpty()) {
                                for (int i = 0; i < getReimbursementDetailEntity.getResult().getAuditLogList().size
                                        (); i++) {
                                    GetReimbursementDetailEntity.ResultBean.AuditLogListBean auditLogBean =
                                            getReimbursementDetailEntity.getResult().getAuditLogList().get(i);
                                    logListBeanList.add(auditLogBean);
                                }
                                // Renders each timeline row. The first row has no line above it,
                                // the last row has no line below it, and the icon of the last row
                                // follows the overall claim state.
                                CommonAdapter<GetReimbursementDetailEntity.ResultBean.AuditLogListBean>
                                        leaveBackDetailAdapter = new
                                        CommonAdapter<GetReimbursementDetailEntity.ResultBean.AuditLogListBean>(context, logListBeanList, R.layout.item_approve_progress) {
                                    @Override
                                    public void setViewData(ViewHolder viewHolder, final
                                    GetReimbursementDetailEntity.ResultBean.AuditLogListBean imgUrl, final int
                                                                    position) {
                                        ImageView ivCircle = (ImageView) viewHolder.getView(R.id
                                                .iv_circle_approveProgress_item);//圆圈，表示状态
                                        LinearLayout llLineTop = (LinearLayout) viewHolder.getView(R.id
                                                .ll_lineTop_approveProgress_item);//上部分的线
                                        LinearLayout llLine = (LinearLayout) viewHolder.getView(R.id
                                                .ll_line_approveProgress_item);//中间线
                                        TextView tvState = (TextView) viewHolder.getView(R.id
                                                .tv_state_approveProgress_item);//未开始、待审批结束、审核结果
                                        ImageView ivHeader = (ImageView) viewHolder.getView(R
                                                .id.iv_header_approveProgress_item);//头像
                                        TextView tvHeader = (TextView) viewHolder.getView(R
                                                .id.tv_header_approveProgress_item);//头像显示的名字
                                        TextView tvApproveContent = (TextView) viewHolder.getView(R.id
                                                .tv_approveContent_approveProgress_item);//审批概要
                                        TextView tvMsg = (TextView) viewHolder.getView(R.id
                                                .tv_msg_approveProgress_item);//审批具体信息（评论）
                                        TextView tvDate = (TextView) viewHolder.getView(R.id
                                                .tv_date_approveProgress_item);//评论时间
                                        //设置头像
                                        ivHeader.setImageResource(R.drawable.circle_blue_bg);

                                        // substring(0, 1) takes the first character of start_by as
                                        // the avatar text, so every row needs a start_by with at
                                        // least one character.
                                        tvHeader.setText(logListBeanList.get(position).getStart_by().substring
                                                (0, 1));
                                        if (position == 0) {
                                            //最顶端的点，所以上端的线不可见
                                            llLineTop.setVisibility(View.INVISIBLE);
                                        } else {
                                            llLineTop.setVisibility(View.VISIBLE);
                                        }
                                        //审批状态 （-1 不同意，0 未发起 1 待审批，2 已完成，3 已发起）
                                        switch (logListBeanList.get(position).getState()) {
                                            // Each state sets the summary and the label. Only
                                            // state 3 sets a circle image here; the position
                                            // checks below can replace it.
                                            case -1:
                                                tvApproveContent.setText("未通过" + logListBeanList.get(position)
                                                        .getStart_by() + "的审批");
                                                tvState.setText("审批结果");
                                                break;
                                            case 0:
                                                tvApproveContent.setText(logListBeanList.get(position).getStart_by());
                                                tvState.setText("未开始");
                                                break;
                                            case 1:
                                                tvApproveContent.setText("等待" + logListBeanList.get(position)
                                                        .getStart_by() + "审批");
                                                tvState.setText("等待审批");
                                                break;
                                            case 2:
                                                tvState.setText("审批结果");
                                                tvApproveContent.setText(logListBeanList.get(position).getStart_by
                                                        () + "已完成审批");
                                                break;
                                            case 3:
                                                tvState.setText("发起请求");
                                                tvApproveContent.setText(logListBeanList.get(position)
                                                        .getStart_by() + "提交了报销申请");

                                                // The submission row gets the gray circle. Because
                                                // it sits at position 0, the check below does not
                                                // replace it unless it is also the last row.
                                                ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                                break;
                                            default:
                                                break;
                                        }
                                        // Middle rows, neither first nor last, get the success
                                        // icon. For example, with three rows only position 1 gets
                                        // it here: position 0 keeps its gray circle and position 2
                                        // is handled as the last row.
                                        if (position != 0) {
                                            if (position + 1 < logListBeanList.size()) {
                                                ivCircle.setImageResource(R.mipmap.success_img_approve);
                                            }
                                        }
                                        // The last row ends the line, and its circle comes from
                                        // the claim's is_approved code: -1 and 4 show failure, 0
                                        // and 1 show gray, 3 shows success. Any other code leaves
                                        // the icon set earlier. With only the submission row,
                                        // position 0 is also last and is styled here.
                                        if (position + 1 == logListBeanList.size()) {
                                            //最底端的点，所以下端的线是GONE的
                                            llLine.setVisibility(View.GONE);
                                            switch (getReimbursementDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                                case -1:
                                                    ivCircle.setImageResource(R.mipmap.fail_img_approve);
                                                    break;
                                                case 0:
                                                    ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                                    break;
                                                case 1:
                                                    ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                                    break;
                                                case 3:
                                                    ivCircle.setImageResource(R.mipmap.success_img_approve);
                                                    break;
                                                case 4:
                                                    ivCircle.setImageResource(R.mipmap.fail_img_approve);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            llLine.setVisibility(View.VISIBLE);
                                        }
                                        // Comments show only when not null or empty. INVISIBLE
                                        // rather than GONE keeps the row height the same.
                                        if (!TextUtils.isEmpty(logListBeanList.get(position)
                                                .getComments())) {
                                            tvMsg.setVisibility(View.VISIBLE);
                                            tvMsg.setText(logListBeanList.get(position).getComments());
                                        } else {
                                            tvMsg.setVisibility(View.INVISIBLE);
                                        }
                                        // The date comes from app_time; for the submission row
                                        // that is the claim's add_time.
                                        tvDate.setText(logListBeanList.get
                                                (position).getApp_time());
                                    }
                                };
                                // The adapter is set again on each successful response over the
                                // same logListBeanList.
                                listViewExpenseAccountReviewInformation.setAdapter
                                        (leaveBackDetailAdapter);
                                leaveBackDetailAdapter.notifyDataSetChanged();

                            }
                            // Maps is_approved to the status text: -1 returned, 0 saved, 1 in
                            // progress, 3 passed, 4 voided. Code 2 and any other code leave the
                            // label as it was.
                            switch (getReimbursementDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                case -1:
                                    textViewExpenseAccountState.setText(R.string.state_back);
                                    break;
                                case 0:
                                    textViewExpenseAccountState.setText(R.string.state_keep);
                                    break;
                                case 1:
                                    textViewExpenseAccountState.setText(R.string.state_ing);
                                    break;
                                case 3:
                                    textViewExpenseAccountState.setText(R.string.state_pass);
                                    break;
                                case 4:
                                    textViewExpenseAccountState.setText(R.string.state_waste);
                                    break;
                                default:
                                    break;
                            }
                            // When the result is flagged for confirmation, the approval panel
                            // shows for states -1, 0 and 1 and hides for 3 and 4. Other codes
                            // leave its visibility as the layout set it. Without the flag the
                            // panel is always hidden.
                            if (getReimbursementDetailEntity.getResult().isComfirm()) {
                                //读取接口中的该项实体出来进行判断
                                switch (getReimbursementDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                    case -1:
                                        linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                        textViewExpenseAccountState.setText(R.string.state_back);
                                        break;
                                    case 0:
                                        linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                        textViewExpenseAccountState.setText(R.string.state_keep);
                                        break;
                                    case 1:
                                        linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                        textViewExpenseAccountState.setText(R.string.state_ing);
                                        break;
                                    case 3:
                                        linearAskForLeaveHide.setVisibility(View.GONE);
                                        textViewExpenseAccountState.setText(R.string.state_pass);
                                        break;
                                    case 4:
                                        linearAskForLeaveHide.setVisibility(View.GONE);
                                        textViewExpenseAccountState.setText(R.string.state_waste);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                linearAskForLeaveHide.setVisibility(View.GONE);
                            }
                        } else {
                            // A failure code leaves all views as they were and only shows the
                            // server message.
                            App.showToast(getReimbursementDetailEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the exception message after the base listener has handled the
                        // error.
                        App.showToast(e.getMessage());
                    }
                }, this);
        getReimbursementDetailApi.setName(stringLoginName);
        getReimbursementDetailApi.setSign(sign);
        // Uses the claim id from App, which is expected to be set before this screen opens.
        getReimbursementDetailApi.setId(App.getInstance().getExpenseAccountID());
        HttpManager.getInstance().doHttpDeal(getReimbursementDetailApi);
    }


    /**
     * Handles the header buttons and the three approval buttons. The approval buttons only open
     * the popup with a label; the decision sent comes from the popup's callback type, not from
     * which button was pressed.
     */
    @OnClick({R.id.text_view_work_daily_detail_back, R.id
            .text_view_work_daily_detail_add, R.id.ll_agree_expenseAccountDetail_activity, R.id
            .ll_turnDown_expenseAccountDetail_activity, R.id.ll_abrogation_expenseAccountDetail_activity})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.text_view_work_daily_detail_back:
                finish();
                break;
            case R.id.text_view_work_daily_detail_add:
                intent.setClass(this, AddBusinessTripActivity.class);
                startActivity(intent);
                // Finishing after starting AddBusinessTripActivity takes this screen off the back
                // stack, so Back from there will not return here.
                finish();
                break;
            case R.id.ll_agree_expenseAccountDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_expenseAccountDetail_activity:
                showPopupWindow("驳回");
                break;
            case R.id.ll_abrogation_expenseAccountDetail_activity:
                showPopupWindow("作废");
                break;
            default:
                break;
        }
    }

    /**
     * 填充ImageList数据
     */
    public void setImageListData() {
        // Builds a grid adapter over the shared imageList. Each cell loads its URL with Glide,
        // using disk and memory caching and an error picture when loading fails.
        CommonAdapter<String> imageDetailAdapter = new CommonAdapter<String>(context,
                imageList, R
                .layout.item_compact_image_layout) {
            @Override
            public void setViewData(ViewHolder viewHolder, String url, int position) {
                ImageView imageView = (ImageView) viewHolder.getView(R.id.image_view_item_grid_view);
                Glide.with(ExpenseAccountDetailActivity.this.context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .error(R.mipmap.error_picture)
                        .into(imageView);
            }
        };
        gridViewCompatImageDetail.setAdapter(imageDetailAdapter);
        imageDetailAdapter.notifyDataSetChanged();
        // Tapping a cell passes the whole URL list and the tapped position to
        // MyImageViewDialogUtil, so the viewer can start at that image.
        gridViewCompatImageDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyImageViewDialogUtil myImageViewDialogUtil = new
                        MyImageViewDialogUtil(ExpenseAccountDetailActivity.this.context,
                        ExpenseAccountDetailActivity.this.imageList, position);
            }
        });
    }

    /**
     * 当重新回到该界面的时候，改变背景透明度
     */
    @Override
    protected void onRestart() {
        // Coming back to the screen, the dimming is set again to match the popup: half alpha if it
        // is still showing, full alpha otherwise.
        super.onRestart();
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }


    /**
     * 弹出审批窗口
     *
     * @param name 窗口显示的文字
     */
    private void showPopupWindow(String name) {
        // The popup and its callback are created on the first call only. Later calls just change
        // its label, so one callback serves all three buttons.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String string, int type) {
                    switch (type) {
                        case 1:
                            // TextUtils.isEmpty is true for both null and an empty string, so an
                            // approval with no comment is sent with an empty comment instead of
                            // null.
                            if (TextUtils.isEmpty(string)) {
                                setAuting(1, "");
                            } else {
                                setAuting(1, string);
                            }
                            break;
                        case 2:
                            // Popup type 2 is sent as approval type 0, and type 3 below as 2.
                            // Unlike type 1, the comment for these two is passed through as it is.
                            setAuting(0, string);
                            break;
                        case 3:
                            setAuting(2, string);
                            break;
                        default:
                            break;
                    }
                }
            }, name, this, this);
            // Dismissing the popup restores full alpha, undoing the dimming applied in
            // showPopupWindow.
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else {
            approvePopupWindow.setText(name);
        }
        // Shows the popup at the bottom, centered horizontally with no offset, in the window that
        // holds the approval panel.
        approvePopupWindow.showAtLocation(linearAskForLeaveHide, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 0);
        // Dims the screen behind the popup; the dismiss listener and onRestart restore or reapply
        // this value.
        backgroundAlpha(0.5f);
    }
}
