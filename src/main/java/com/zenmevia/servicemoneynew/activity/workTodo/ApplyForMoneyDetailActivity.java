/*
 * Shows one funds request fetched from the server and lets the user send an approval decision on
 * it. initView prepares the layout, the request signature and the WebView; initData then calls
 * getData. getData fills the header fields from the first request row, renders the reason as HTML,
 * shows the attached images in a grid, and builds an approval timeline with a synthesized
 * submitter entry at its top. It also shows the decision panel only when the result's isComfirm
 * flag is set. Tapping a decision button opens a shared popup, whose callback sends setAuting and
 * closes this screen if the server reports success.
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
import com.zenmevia.servicemoneynew.api.GetRequestFundsAudingApi;
import com.zenmevia.servicemoneynew.api.GetRequestFundsDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsAudingEntity;
import com.zenmevia.servicemoneynew.entity.GetRequestFundsDetailEntity;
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

public class ApplyForMoneyDetailActivity extends Screen {

    @BindView(R.id.text_view_work_daily_detail_title)
    TextView textViewWorkDailyDetailTitle;
    @BindView(R.id.text_view_apply_money_review_information)
    TextView textViewApplyMoneyReviewInformation;
    @BindView(R.id.text_view_work_daily_detail_back)
    TextView textViewWorkDailyDetailBack;
    @BindView(R.id.text_view_work_daily_detail_add)
    TextView textViewWorkDailyDetailAdd;
    @BindView(R.id.iv_apply_applyMoney_review)
    ImageView mIv;
    @BindView(R.id.tv_applyUser_applyMoney_review)
    TextView mTvApplyUserName;
    @BindView(R.id.tv_applyUserDepartment_applyMoney_review)
    TextView mTvApplyUserDepartment;
    @BindView(R.id.text_view_apply_money_state)
    TextView textViewApplyMoneyState;
    @BindView(R.id.text_view_apply_money_person)
    TextView textViewApplyMoneyPerson;
    @BindView(R.id.text_view_apply_money_type)
    TextView textViewApplyMoneyType;
    @BindView(R.id.text_view_apply_money_waste)
    TextView textViewApplyMoneyWaste;
    @BindView(R.id.text_view_apply_money_number)
    TextView textViewApplyMoneyNumber;
    @BindView(R.id.text_view_apply_money_pass)
    TextView textViewApplyMoneyPass;
    @BindView(R.id.text_view_apply_money_back)
    TextView textViewApplyMoneyBack;
    @BindView(R.id.text_view_apply_money_start_time)
    TextView textViewApplyMoneyStartTime;
    @BindView(R.id.text_view_apply_money_end_time)
    TextView textViewApplyMoneyEndTime;
    @BindView(R.id.text_view_apply_money_total_time)
    TextView textViewApplyMoneyTotalTime;
    @BindView(R.id.text_view_apply_money_apply_time)
    TextView textViewApplyMoneyApplyTime;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.compact_image_detail)
    MyGridView gridViewCompatImageDetail;
    @BindView(R.id.listView_apply_money_review_information)
    MyListView listViewApplyMoneyReviewInformation;
    @BindView(R.id.linear_ask_for_leave_hide)
    LinearLayout linearAskForLeaveHide;
    @BindView(R.id.et_apply_money_review_content)
    EditText editTextApplyMoneyReviewContent;

    /**
     * Set to this activity in setMd5; used as the context for the adapters, Glide and the image
     * dialog.
     */
    private Context context;

    /**
     * Created on the first showPopupWindow call and reused afterwards; onRestart reads its showing
     * state.
     */
    private ApprovePopupWindow approvePopupWindow;

    /**
     * Settings of webView, kept from initView so the zoom options apply to the reason HTML loaded
     * later.
     */
    private WebSettings settings;//获取设置

    /**
     * Request rows from the detail response; only index 0 is ever read for display.
     */
    private List<GetRequestFundsDetailEntity.ResultBean.LstBean> lstData;
    /**
     * Timeline rows: a synthesized submitter entry followed by the server's audit log entries, in
     * that order.
     */
    private List<GetRequestFundsDetailEntity.ResultBean.AuditLogListBean> logListBeanList;
    /**
     * Image URLs for the grid; the grid adapter and the click dialog both read this same list.
     */
    private List<String> imageList;

    /**
     * Login name and its derived signature, set once in setMd5 and sent with both the detail and
     * the decision requests.
     */
    private String stringLoginName;
    private String sign;

    @Override
    protected void initView() {
        super.initView();
        // The content view is set after super.initView(), before any bound view is used below.
        setContentView(R.layout.activity_apply_for_money_detail_layout);
        textViewWorkDailyDetailTitle.setText("请款详情");

        // setMd5 must run before getData, because it creates the lists and the signature that
        // getData and its callback use.
        setMd5();

        //WebView设置
        settings = webView.getSettings();
        // FAR zoom density together with built-in zoom lets the user pinch-zoom the rendered
        // reason.
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);  //缩放至屏幕的大小
        settings.setBuiltInZoomControls(true);  //支持变焦
        webView.setWebChromeClient(new WebChromeClient());
        // Scripts are off, so any script in the server-supplied reason HTML does not run.
        webView.getSettings().setJavaScriptEnabled(false);//不执行js
        // 不显示缩放控件
        webView.getSettings().setDisplayZoomControls(false);
        //扩大比例的缩放
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        // Text is drawn at 300 percent of normal size, which offsets the small scale from the wide
        // viewport and overview mode set just above.
        settings.setTextZoom(300);
    }


    @Override
    protected void initData() {
        super.initData();

        getData();
    }

    /**
     * Builds the signing string "loginName=" + name + "&key=sl", hashes it with MD5Util.encrypt
     * and upper-cases the result. For a login name abc the input is "loginName=abc&key=sl". It
     * also creates the three lists, so it must run before any response arrives.
     */
    public void setMd5() {
        context = this;
        stringLoginName = App.getInstance().getUserName();
        String loginNameSl = "loginName=" + stringLoginName + "&key=sl";
        sign = MD5Util.encrypt(loginNameSl).toUpperCase();

        lstData = new ArrayList<>();
        logListBeanList = new ArrayList<>();
        imageList = new ArrayList<>();
    }

    /**
     * Requests the detail for the request ID stored in App, signed with the login name and sign.
     * The callback does all the display work. An error response only shows its message as a toast.
     */
    public void getData() {
        GetRequestFundsDetailApi getRequestFundsDetailApi = new GetRequestFundsDetailApi(new HttpOnNextListener<GetRequestFundsDetailEntity>() {

            @Override
            public void onNext(GetRequestFundsDetailEntity getRequestFundsDetailEntity) {
                // Any success value other than 1 skips all rendering and shows only the server
                // message.
                if (getRequestFundsDetailEntity.getSuccess() == 1) {

                    // The image list is cleared and refilled only when the response has images.
                    // With none, the grid never gets an adapter.
                    if (getRequestFundsDetailEntity.getResult().getImgList().size() != 0) {
                        //图片
                        imageList.clear();
                        for (int i = 0; i < getRequestFundsDetailEntity.getResult().getImgList().size(); i++) {
                            imageList.add(getRequestFundsDetailEntity.getResult().getImgList().get(i));
                        }
                        setImageListData();
                    }

                    // Rows are appended to lstData without clearing it first. Every header field
                    // reads index 0, so only the first row shows.
                    if (getRequestFundsDetailEntity.getResult().getLst().size() > 0) {
                        for (int i = 0; i < getRequestFundsDetailEntity.getResult().getLst().size(); i++) {
                            GetRequestFundsDetailEntity.ResultBean.LstBean lstBean = getRequestFundsDetailEntity.getResult().getLst().get(i);

                            lstData.add(lstBean);
                        }
                        //展示姓名及请款信息
                        setTextViewShowText(mTvApplyUserName, lstData.get(0).getName());
                        setTextViewShowText(textViewApplyMoneyPerson, lstData.get(0).getName() + "");
                        setTextViewShowText(textViewApplyMoneyType, lstData.get(0).getFunds_type() + "");
                        setTextViewShowText(textViewApplyMoneyStartTime, lstData.get(0).getStart_time() + "");
                        setTextViewShowText(textViewApplyMoneyEndTime, lstData.get(0).getEnd_time() + "");
                        setTextViewShowText(textViewApplyMoneyApplyTime, lstData.get(0).getAdd_time() + "");
                        // The total-time field is filled from remark5 and the amount field from
                        // remark1, exactly as the response names them.
                        setTextViewShowText(textViewApplyMoneyTotalTime, lstData.get(0).getRemark5());
                        setTextViewShowText(textViewApplyMoneyNumber, lstData.get(0).getRemark1() + "");
                        // The reason is passed as an HTML string in UTF-8, with no base URL and no
                        // history URL.
                        webView.loadDataWithBaseURL(null, lstData.get(0).getFunds_reason(), "text/html", "utf-8", null);

                    }


                    // With no request rows, the method stops here, so the timeline, status label
                    // and decision panel are left unchanged.
                    if (lstData.isEmpty()) {
                        return;
                    }
                    //审批日志需要将自己也加进去
                    GetRequestFundsDetailEntity.ResultBean.AuditLogListBean auditLogBeanFirst = new GetRequestFundsDetailEntity.ResultBean.AuditLogListBean();
                    auditLogBeanFirst.setApp_time(lstData.get(0).getAdd_time());
                    auditLogBeanFirst.setComments("");
                    auditLogBeanFirst.setStart_by(lstData.get(0).getName());
                    auditLogBeanFirst.setState(3);
                    logListBeanList.add(auditLogBeanFirst);
                    // This check always passes, because an entry was just added. The server's
                    // audit entries are appended after the synthesized one.
                    if (logListBeanList.size() > 0) {
                        for (int i = 0; i < getRequestFundsDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetRequestFundsDetailEntity.ResultBean.AuditLogListBean auditLogBean = getRequestFundsDetailEntity.getResult().getAuditLogList().get(i);
                            logListBeanList.add(auditLogBean);
                        }
                        //CommonAdapter使用
                        CommonAdapter<GetRequestFundsDetailEntity.ResultBean.AuditLogListBean> commonAdapter = new CommonAdapter<GetRequestFundsDetailEntity.ResultBean.AuditLogListBean>(context, logListBeanList, R.layout.item_approve_progress) {
                            @Override
                            public void setViewData(ViewHolder helper, GetRequestFundsDetailEntity.ResultBean.AuditLogListBean item, int position) {
                                ImageView imageViewCircle = (ImageView) helper.getView(R.id.iv_circle_approveProgress_item);
                                LinearLayout linearLayoutLineTop = (LinearLayout) helper.getView(R.id.ll_lineTop_approveProgress_item);
                                LinearLayout linearLayoutLine = (LinearLayout) helper.getView(R.id.ll_line_approveProgress_item);
                                TextView textViewState = (TextView) helper.getView(R.id.tv_state_approveProgress_item);
                                ImageView imageViewHeader = (ImageView) helper.getView(R.id.iv_header_approveProgress_item);
                                TextView textViewHeader = (TextView) helper.getView(R.id.tv_header_approveProgress_item);
                                TextView textViewApproveContent = (TextView) helper.getView(R.id.tv_approveContent_approveProgress_item);
                                TextView textViewMsg = (TextView) helper.getView(R.id.tv_msg_approveProgress_item);
                                TextView textViewDate = (TextView) helper.getView(R.id.tv_date_approveProgress_item);


                                imageViewHeader.setImageResource(R.drawable.circle_blue_bg);
                                // The avatar letter is the first character of start_by, so every
                                // entry needs a non-empty start_by, including the one taken from
                                // the first row's name.
                                textViewHeader.setText(logListBeanList.get(position).getStart_by().substring(0, 1));
                                // The first entry hides its top connector so the line does not
                                // extend above the start of the timeline.
                                if (position == 0) {
                                    linearLayoutLineTop.setVisibility(View.INVISIBLE);
                                } else {
                                    linearLayoutLineTop.setVisibility(View.VISIBLE);
                                }

                                // State 3 appears only on the synthesized entry and also sets its
                                // gray circle. States 2, 1, 0 and -1 come from the audit log and
                                // set only the texts. A state not listed here sets neither the
                                // texts nor the circle in this switch.
                                switch (logListBeanList.get(position).getState()) {
                                    case 3:
                                        textViewState.setText("发起请求");
                                        textViewApproveContent.setText(logListBeanList.get(position).getStart_by() + "提交了请款申请");
                                        imageViewCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                        break;
                                    case 2:
                                        textViewState.setText("审批结果");
                                        textViewApproveContent.setText(logListBeanList.get(position).getStart_by() + "已完成审批");
                                        break;
                                    case 1:
                                        textViewApproveContent.setText("等待" + logListBeanList.get(position).getStart_by() + "审批");
                                        textViewState.setText("等待审批");
                                        break;
                                    case 0:
                                        textViewApproveContent.setText(logListBeanList.get(position).getStart_by());
                                        textViewState.setText("未开始");
                                        break;
                                    case -1:
                                        textViewApproveContent.setText("未通过" + logListBeanList.get(position).getStart_by() + "的审批");
                                        textViewState.setText("审批结果");
                                        break;

                                }


                                // Middle entries (neither first nor last) get the success icon,
                                // whatever their own state.
                                if (position != 0) {
                                    if (position + 1 < logListBeanList.size()) {
                                        imageViewCircle.setImageResource(R.mipmap.success_img_approve);
                                    }
                                }

                                // The last entry hides its bottom connector, and its circle
                                // reflects the overall request status rather than its own state.
                                // Example: with two audit entries the list has three rows. Row 0
                                // is the gray submitter row, row 1 gets the success icon, and row
                                // 2 is last; if is_approved is 4, row 2 shows the fail icon.
                                if (position + 1 == logListBeanList.size()) {
                                    linearLayoutLine.setVisibility(View.GONE);

                                    switch (getRequestFundsDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                                        case 4:
                                            imageViewCircle.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                        case 3:
                                            imageViewCircle.setImageResource(R.mipmap.success_img_approve);
                                            break;
                                        case 1:
                                            imageViewCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case 0:
                                            imageViewCircle.setImageResource(R.drawable.circle_gray999999_bg);
                                            break;
                                        case -1:
                                            imageViewCircle.setImageResource(R.mipmap.fail_img_approve);
                                            break;
                                    }
                                } else {
                                    linearLayoutLine.setVisibility(View.VISIBLE);
                                }

                                // Comments are hidden with INVISIBLE, not GONE, so rows keep the
                                // same height whether or not they have a comment.
                                if (!TextUtils.isEmpty(logListBeanList.get(position).getComments())) {
                                    textViewMsg.setVisibility(View.VISIBLE);
                                    textViewMsg.setText(logListBeanList.get(position).getComments());
                                } else {
                                    textViewMsg.setVisibility(View.INVISIBLE);
                                }

                                textViewDate.setText(logListBeanList.get(position).getApp_time());

                            }
                        };
                        // A new adapter is attached on every successful response, over the current
                        // contents of logListBeanList.
                        listViewApplyMoneyReviewInformation.setAdapter(commonAdapter);
                        commonAdapter.notifyDataSetChanged();
                    }

                    //根据判断状态
                    switch (getRequestFundsDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                        case 4:
                            textViewApplyMoneyState.setText(R.string.state_waste);
                            break;
                        case 3:
                            textViewApplyMoneyState.setText(R.string.state_pass);
                            break;
                        case 1:
                            textViewApplyMoneyState.setText(R.string.state_ing);
                            break;
                        case 0:
                            textViewApplyMoneyState.setText(R.string.state_keep);
                            break;
                        case -1:
                            textViewApplyMoneyState.setText(R.string.state_back);
                            break;
                    }
                    // When isComfirm is true, the decision panel shows for statuses 1, 0 and -1
                    // and hides for 4 and 3. The label is set again to the same strings as above.
                    // When isComfirm is false, the panel is always hidden.
                    if (getRequestFundsDetailEntity.getResult().isComfirm() == true) {
                        //根据判断状态
                        switch (getRequestFundsDetailEntity.getResult().getLst().get(0).getIs_approved()) {
                            case 4:
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewApplyMoneyState.setText(R.string.state_waste);
                                break;
                            case 3:
                                linearAskForLeaveHide.setVisibility(View.GONE);
                                textViewApplyMoneyState.setText(R.string.state_pass);
                                break;
                            case 1:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewApplyMoneyState.setText(R.string.state_ing);
                                break;
                            case 0:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewApplyMoneyState.setText(R.string.state_keep);
                                break;
                            case -1:
                                linearAskForLeaveHide.setVisibility(View.VISIBLE);
                                textViewApplyMoneyState.setText(R.string.state_back);
                                break;
                        }
                    } else {
                        // For a status outside the listed cases with isComfirm true, the panel
                        // keeps whatever visibility it already had.
                        linearAskForLeaveHide.setVisibility(View.GONE);
                    }

                } else {
                    App.showToast(getRequestFundsDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);

        // The ID comes from App's shared state, so it must be set before this screen starts.
        getRequestFundsDetailApi.setName(stringLoginName);
        getRequestFundsDetailApi.setSign(sign);
        getRequestFundsDetailApi.setId(App.getInstance().getApplyMoneyID());

        HttpManager.getInstance().doHttpDeal(getRequestFundsDetailApi);

    }

    /**
     * Sends the decision for the same request ID, with the given type and comment. On success it
     * shows the server message and closes the screen. On a reported failure it shows only the
     * message, and the screen stays open.
     */
    public void setAuting(int auting_state, String advice) {
        GetRequestFundsAudingApi getRequestFundsAudingApi = new GetRequestFundsAudingApi(new HttpOnNextListener<GetRequestFundsAudingEntity>() {
            @Override
            public void onNext(GetRequestFundsAudingEntity getRequestFundsAudingEntity) {
                if (getRequestFundsAudingEntity.getSuccess() == 1) {
                    App.showToast(getRequestFundsAudingEntity.getMsg());
                    finish();
                } else {
                    App.showToast(getRequestFundsAudingEntity.getMsg());
                }
            }
        }, this);
        getRequestFundsAudingApi.setName(stringLoginName);
        getRequestFundsAudingApi.setSign(sign);
        getRequestFundsAudingApi.setRequestid(App.getInstance().getApplyMoneyID());
        getRequestFundsAudingApi.setType(auting_state);
        getRequestFundsAudingApi.setComment(advice);
        HttpManager.getInstance().doHttpDeal(getRequestFundsAudingApi);
    }

    /**
     * The three decision buttons share one popup and differ only in the label passed to it. The
     * add button opens AddBusinessTripActivity and closes this screen.
     */
    @OnClick({R.id.ll_abrogation_applyForMoneyDetail_activity, R.id.ll_turnDown_applyForMoneyDetail_activity, R.id.ll_agree_applyForMoneyDetail_activity, R.id.text_view_work_daily_detail_back, R.id.text_view_work_daily_detail_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_abrogation_applyForMoneyDetail_activity:
                showPopupWindow("作废");
                break;
            case R.id.ll_agree_applyForMoneyDetail_activity:
                showPopupWindow("通过");
                break;
            case R.id.ll_turnDown_applyForMoneyDetail_activity:
                showPopupWindow("驳回");
                break;

            case R.id.text_view_work_daily_detail_back:
                finish();
                break;
            case R.id.text_view_work_daily_detail_add:
                startActivity(new Intent(ApplyForMoneyDetailActivity.this, AddBusinessTripActivity.class));
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new grid adapter over imageList and attaches it. Each cell loads its URL with
     * Glide, using the disk cache for all data, keeping the memory cache, and showing
     * error_picture when loading fails.
     */
    public void setImageListData() {
        //CommonAdapter使用
        CommonAdapter<String> commonAdapter = new CommonAdapter<String>(context, imageList, R.layout.item_compact_image_layout) {
            @Override
            public void setViewData(ViewHolder helper, String item, int position) {
                ImageView imageView = (ImageView) helper.getView(R.id.image_view_item_grid_view);
                Glide.with(context).load(item).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false).error(R.mipmap.error_picture).into(imageView);
            }
        };
        gridViewCompatImageDetail.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();

        // A tap opens MyImageViewDialogUtil with the whole list and the tapped index, so the
        // viewer can start at that image.
        gridViewCompatImageDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //查看大图
                new MyImageViewDialogUtil(context, imageList, position);
            }
        });
    }

    /**
     * On return to this screen, backgroundAlpha gets 0.5 if the popup is still showing and 1.0
     * otherwise, so the level matches the popup's state.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1.0f);
        }
    }

    /**
     * The popup and its callback are built only once. Later calls only change its label with
     * setText, then show it again at the bottom center. The dismiss listener sets alpha back to 1.
     */
    private void showPopupWindow(String nameString) {
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String advice, int auting_state) {
                    // Translates the popup's state into the request type: 1 sends type 1, 2 sends
                    // type 0, and 3 sends type 2. Any other state sends nothing.
                    switch (auting_state) {
                        case 1:
                            // Both branches send type 1. An empty or null advice is sent as the
                            // empty string, and any other advice is sent unchanged.
                            if (TextUtils.isEmpty(advice)) {
                                setAuting(1, "");
                            } else {
                                setAuting(1, advice);
                            }

                            break;
                        case 2:
                            setAuting(0, advice);
                            break;
                        case 3:
                            setAuting(2, advice);
                            break;
                    }
                }
            }, nameString, this, this);

            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else {
            approvePopupWindow.setText(nameString);
        }
        // The popup is anchored to the decision panel's view, and backgroundAlpha is set to 0.5
        // only after showAtLocation is called.
        approvePopupWindow.showAtLocation(linearAskForLeaveHide, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);

    }


}
