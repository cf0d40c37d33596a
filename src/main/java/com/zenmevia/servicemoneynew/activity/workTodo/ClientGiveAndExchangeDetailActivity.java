/*
 * Shows one points exchange or gift record with its used points, dates, people, remark and product
 * lines, and lets the user pass, return or void it. The layout and the request signature are set
 * up first, then the detail request runs and its callback fills the text views, an approval
 * timeline and a product list. The user name, signature and record id from App are shared by all
 * three network calls, and customeId only holds the record's customer after a detail response
 * succeeds. The action rows open a reused ApprovePopupWindow whose callback sends the audit
 * request and closes the screen on success.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCustomDiscountApi;
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeAutingapi;
import com.zenmevia.servicemoneynew.api.GetIntegralExchangeDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCustomDiscountEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeAutingEntity;
import com.zenmevia.servicemoneynew.entity.GetIntegralExchangeDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Detail screen whose views are bound through ButterKnife annotations; both list adapters are
 * rebuilt each time their data arrives rather than being created once.
 */
public class ClientGiveAndExchangeDetailActivity extends Screen {
    @BindView(R.id.relative_layout_common_back_push)
    RelativeLayout relativeLayoutCommonBackPush;   //返回的按钮
    @BindView(R.id.text_view_common_client_title_push)
    TextView textViewCommonClientTitlePush;   //标题
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_apply_user_name)
    TextView mTvApplyUserName;
    @BindView(R.id.tv_apply_user_department)
    TextView mTvApplyUserDepartment;
    @BindView(R.id.tv_intent)
    TextView textViewIntent;
    @BindView(R.id.text_view_client_give_detail)
    TextView textViewClientGiveDetail;  //客户
    @BindView(R.id.text_view_give_detail_back)
    TextView textViewGiveDetailBack;  //退回
    @BindView(R.id.text_view_give_detail_waste)
    TextView textViewGiveDetailWaste;  //作废
    @BindView(R.id.text_view_give_detail_pass)
    TextView textViewGiveDetailPass;  //通过
    @BindView(R.id.text_view_state_give_detail_layout)
    TextView textViewState;  //状态

    @BindView(R.id.edit_text_give_detail_review_content)
    EditText editTextGiveDetailReviewContent;
    @BindView(R.id.text_view_use_coins_give_detail_layout)
    TextView textViewUseCoinsGiveDetail;  //使用积分
    @BindView(R.id.text_view_name_client_detail)
    TextView textViewDateGiveDetail; //日期
    @BindView(R.id.text_view_path_give_detail_layout)
    TextView textViewPathGiveDetail;   //兑换地点
    @BindView(R.id.text_view_add_time_give_detail_layout)
    TextView textViewAddTimeGiveDetail;  //添加日期
    @BindView(R.id.text_view_salesMan_give_detail_layout)
    TextView textViewSalesManGiveDetail;  //业务员
    @BindView(R.id.text_view_check_person_give_detail_layout)
    TextView textViewCheckPersonGiveDetail;
    @BindView(R.id.text_view_entry_person_give_detail_layout)
    TextView textViewEntryPersonGiveDetail; //录入人

    @BindView(R.id.text_view_product_information_give_detail)
    TextView textViewProductInformationGiveDetail;  //产品信息

    @BindView(R.id.text_view_remark_give_detail_layout)
    TextView textViewRemarkGiveDetail;   //备注

    @BindView(R.id.text_view_give_detail_review_information)
    TextView textViewGiveDetailReviewInformation;  //审核进度
    @BindView(R.id.linear_bonus_coins_review_layout_outside)
    LinearLayout linearBonusCoinsReviewLayoutOutside;
    /**
     * Adapter for the approval timeline; it reads auditLogListBeen by position, so that list must
     * hold exactly the rows shown.
     */
    private CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean> commonAdapter;
    private List<GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;

    private CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean> commonAdapterProduct;
    /**
     * Product lines of the record, filled from the detail response and read by
     * commonAdapterProduct.
     */
    private List<GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean> productListBeen;
    @BindView(R.id.list_view_give_detail_review_information)
    MyListView listViewGiveDetailReviewInformation;
    @BindView(R.id.list_view_product_information_give_detail)
    MyListView listViewProductInformationGiveDetail;
    /**
     * Set in setMd5Data and used as the context for both list adapters.
     */
    private Context context;
    private String name;
    private String stringSign;
    /**
     * Signature sent with every request in this screen; it is computed once, so a change of login
     * name while the screen is open is not picked up.
     */
    private String stringMD5Sign;
    /**
     * Record id read from App; it selects which record the detail and audit requests act on.
     */
    private int giveid;
    private String stringIntent;
    /**
     * Customer id of the record; it keeps the int default 0 until a successful detail response
     * sets it.
     */
    private int customeId;
    /**
     * Created on the first action tap and reused for later taps, so its dismiss listener is
     * registered only once.
     */
    private ApprovePopupWindow approvePopupWindow;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_give_and_exchange_detail_layout);
        textViewCommonClientTitlePush.setText("赠送兑换详情");
        // The two lists are created here and getBonusCoinsData clears them, so this must run
        // before any data load.
        setMd5Data();
    }

    public void setMd5Data() {
        context = this;
        name = App.getInstance().getUserName();
        giveid = App.getInstance().getGiveExchangeID();
        // The signature input is the login name joined with a fixed key; the result of
        // MD5Util.encrypt is uppercased before use.
        stringSign = "loginName=" + name + "&key=sl";
        stringMD5Sign = MD5Util.encrypt(stringSign).toUpperCase();
        auditLogListBeen = new ArrayList<>();
        productListBeen = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        getBonusCoinsData();
    }


    public void getBonusCoinsData() {
        // Clearing both lists first keeps a repeated load from appending the same rows twice.
        productListBeen.clear();
        auditLogListBeen.clear();
        GetIntegralExchangeDetailApi getIntegralExchangeDetailApi = new GetIntegralExchangeDetailApi(new HttpOnNextListener<GetIntegralExchangeDetailEntity>() {

            @Override
            public void onNext(GetIntegralExchangeDetailEntity getIntegralExchangeDetailEntity) {
                // Only a success value of 1 fills the screen; any other value shows the server
                // message and leaves the views as they were.
                if (getIntegralExchangeDetailEntity.getSuccess() == 1) {
                    // Stored before the link below can be tapped, so getCustomerDiscount sends the
                    // record's customer instead of 0.
                    customeId = getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getFk_customer();
                    Bundle extra = getIntent().getExtras();
                    if (extra != null) {
                        extra = getIntent().getExtras();
                        // Prefixing with "" turns a missing extra into the text "null", so equals
                        // cannot throw; only an extra "total" equal to "total" shows the customer
                        // link.
                        stringIntent = "" + extra.getString("total");
                        if (stringIntent.equals("total")) {
                            textViewIntent.setVisibility(View.VISIBLE);
                            textViewIntent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getCustomerDiscount();
                                }
                            });
                        }
                    }
                    textViewUseCoinsGiveDetail.setText(DoubleUtils.doubleTrans2(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getUse_integral()));
                    // The "" prefixes on the following lines turn null fields into the text "null"
                    // before they reach setTextViewShowText.
                    setTextViewShowText(mTvApplyUserName, getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getApp_by());
                    setTextViewShowText(textViewClientGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getCustomerName());
                    setTextViewShowText(textViewDateGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getExchange_date());
                    setTextViewShowText(textViewPathGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getExchange_place());
                    setTextViewShowText(textViewAddTimeGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getAddtime());
                    setTextViewShowText(textViewSalesManGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getSalesmanName());
                    setTextViewShowText(textViewCheckPersonGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getApp_by());
                    setTextViewShowText(textViewEntryPersonGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getAdduser());
                    setTextViewShowText(textViewRemarkGiveDetail, "" + getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getRemark());
                    // State codes: 0 is a new order, 1 approved, 3 voided, -1 returned. Only 0 and
                    // -1 can show the review panel, and only when isComfirm is true; any other
                    // code leaves the state text and panel unchanged.
                    switch (getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getIs_finish()) {
                        case 0:
                            textViewState.setText("建单");
                            if (getIntegralExchangeDetailEntity.getResult().isComfirm()) {
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                            }
                            break;
                        case 1:
                            textViewState.setText("审批通过");
                            linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                            break;
                        case 3:
                            textViewState.setText("作废");
                            linearBonusCoinsReviewLayoutOutside.setVisibility(View.GONE);
                            break;
                        case -1:
                            textViewState.setText("退回");
                            if (getIntegralExchangeDetailEntity.getResult().isComfirm()) {
                                linearBonusCoinsReviewLayoutOutside.setVisibility(View.VISIBLE);
                            }
                            break;
                    }
                    // A made-up first timeline entry stands for the submission: it takes the add
                    // time, the remark and app_by as its starter, and state 3 selects the
                    // "submitted" row style in setListData.
                    GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean auditLogListBean = new GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean();
                    auditLogListBean.setApp_time(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getAddtime());
                    auditLogListBean.setComments(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getRemark());
                    auditLogListBean.setStart_by(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getApp_by());
                    auditLogListBean.setState(3);
                    auditLogListBeen.add(auditLogListBean);
                    // The timeline adapter is set only when the server returns at least one audit
                    // entry, so with an empty audit log the submission entry built above is never
                    // shown.
                    if (getIntegralExchangeDetailEntity.getResult().getAuditLogList().size() > 0) {
                        for (int i = 0; i < getIntegralExchangeDetailEntity.getResult().getAuditLogList().size(); i++) {
                            GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean auditLogListBean1 = getIntegralExchangeDetailEntity.getResult().getAuditLogList().get(i);
                            auditLogListBeen.add(auditLogListBean1);
                        }
                        setListData(getIntegralExchangeDetailEntity.getResult().getIntegralExchange().getIs_finish());
                    }

                    // Unlike the timeline, the product list is shown and its adapter set even when
                    // the record has no product lines.
                    listViewProductInformationGiveDetail.setVisibility(View.VISIBLE);
                    for (int i = 0; i < getIntegralExchangeDetailEntity.getResult().getIntegralExchangeSub().size(); i++) {
                        GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean integralExchangeSubBean = getIntegralExchangeDetailEntity.getResult().getIntegralExchangeSub().get(i);
                        productListBeen.add(integralExchangeSubBean);
                    }
                    setListDataProduct();
                } else {
                    App.showToast(getIntegralExchangeDetailEntity.getMsg());
                }
            }
        }, this);
        // Name and signature must match, since both come from the same login name; ieid picks the
        // record.
        getIntegralExchangeDetailApi.setName(name);
        getIntegralExchangeDetailApi.setSign(stringMD5Sign);
        getIntegralExchangeDetailApi.setIeid(giveid);
        HttpManager.getInstance().doHttpDeal(getIntegralExchangeDetailApi);
    }

    /**
     * isFinish is the record's state code and only affects the icon of the last timeline row.
     */
    public void setListData(final int isFinish) {
        commonAdapter = new CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean>(context, auditLogListBeen, R.layout.item_approve_progress) {

            @Override
            public void setViewData(ViewHolder holder, GetIntegralExchangeDetailEntity.ResultBean.AuditLogListBean bean, int position) {
                ImageView ivCircle = holder.getView(R.id.iv_circle_approveProgress_item);
                LinearLayout llTopLine = holder.getView(R.id.ll_lineTop_approveProgress_item);
                LinearLayout llLine = holder.getView(R.id.ll_line_approveProgress_item);
                TextView tvState = holder.getView(R.id.tv_state_approveProgress_item);
                ImageView ivHeader = holder.getView(R.id.iv_header_approveProgress_item);
                TextView tvHeader = holder.getView(R.id.tv_header_approveProgress_item);
                TextView tvApproveContent = holder.getView(R.id.tv_approveContent_approveProgress_item);
                TextView tvApproveMsg = holder.getView(R.id.tv_msg_approveProgress_item);
                TextView tvApproveDate = holder.getView(R.id.tv_date_approveProgress_item);

                ivHeader.setImageResource(R.drawable.circle_blue_bg);
                // The avatar text is the first character of the starter's name.
                tvHeader.setText(auditLogListBeen.get(position).getStart_by().substring(0, 1));

                // The first row has nothing above it, so its upper connector is hidden but keeps
                // its space.
                if (position == 0) {//第一项隐藏上面的线
                    llTopLine.setVisibility(View.INVISIBLE);
                } else {//其余项显示上面的线
                    llTopLine.setVisibility(View.VISIBLE);
                }

                // Row state codes: 0 not started, 1 waiting for that person, 2 approved by them, 3
                // the submission row with a gray circle, -1 rejected by them; other codes leave
                // the texts from the layout or from an earlier bind.
                switch (auditLogListBeen.get(position).getState()) {
                    case 0:
                        tvApproveContent.setText(auditLogListBeen.get(position).getStart_by());
                        tvState.setText("未开始");
                        break;
                    case 1:
                        tvApproveContent.setText("等待" + auditLogListBeen.get(position).getStart_by() + "审批");
                        tvState.setText("等待审批");
                        break;
                    case 2:
                        tvState.setText("审批结果");
                        tvApproveContent.setText(auditLogListBeen.get(position).getStart_by() + "已完成审批");
                        break;
                    case 3:
                        tvState.setText("发起请求");
                        tvApproveContent.setText(auditLogListBeen.get(position).getStart_by() + "提交了赠送兑换申请");
                        ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                    case -1:
                        tvApproveContent.setText("未通过" + auditLogListBeen.get(position).getStart_by() + "的审批");
                        tvState.setText("审批结果");
                        break;
                }

                // Rows that are neither first nor last get the success icon, replacing any icon
                // set above; with four rows, positions 1 and 2 get it.
                if (position != 0 && position + 1 < auditLogListBeen.size()) {
                    ivCircle.setImageResource(R.mipmap.success_img_approve);
                }

                // The last row has no lower connector and its icon follows the record state: 0
                // gray, 1 success, 3 fail, while -1 keeps the icon set earlier. With a single row,
                // position 0 is also the last row, so this branch picks its icon.
                if (position + 1 == auditLogListBeen.size()) {
                    llLine.setVisibility(View.GONE);
                    switch (isFinish) {
                        case 0:
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            ivCircle.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case 3:
                            ivCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;
                    }
                } else {
                    llLine.setVisibility(View.VISIBLE);
                }

                // Empty or null comments hide the message but keep its space, so the row height
                // stays the same.
                if (!TextUtils.isEmpty(auditLogListBeen.get(position).getComments())) {
                    tvApproveMsg.setVisibility(View.VISIBLE);
                    tvApproveMsg.setText(auditLogListBeen.get(position).getComments());
                } else {
                    tvApproveMsg.setVisibility(View.INVISIBLE);
                }
                tvApproveDate.setText(auditLogListBeen.get(position).getApp_time());
            }
        };
        listViewGiveDetailReviewInformation.setAdapter(commonAdapter);
        commonAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the product list; is_gift 0 marks an exchange line and 1 a gift line, and any other
     * value leaves the label as it was.
     */
    public void setListDataProduct() {
        commonAdapterProduct = new CommonAdapter<GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean>(context, productListBeen, R.layout.item_give_and_exchange_product_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetIntegralExchangeDetailEntity.ResultBean.IntegralExchangeSubBean bean, int position) {
                if (bean.getIs_gift() == 0) {
                    holder.setText("兑换", R.id.text_view_item_give_is_give);
                } else if (bean.getIs_gift() == 1) {
                    holder.setText("赠送", R.id.text_view_item_give_is_give);
                }
                // Unit price, total price and points go through DoubleUtils.doubleTrans2 before
                // display, the same way the used points are shown above.
                holder.setText(DoubleUtils.doubleTrans2(bean.getUnit_price()), R.id.text_view_item_give_single_price);
                holder.setText(DoubleUtils.doubleTrans2(bean.getAll_price()), R.id.text_view_item_give_total_price);
                holder.setText(DoubleUtils.doubleTrans2(bean.getAll_integral()), R.id.text_view_item_give_coins);
                TextView textViewBuyProduct = holder.getView(R.id.text_view_item_give_buy_product);
                TextView textViewNumber = holder.getView(R.id.text_view_item_give_number);
                setTextViewShowText(textViewBuyProduct, "" + bean.getIntegral_products());
                setTextViewShowText(textViewNumber, "" + bean.getQuantity());
            }
        };
        listViewProductInformationGiveDetail.setAdapter(commonAdapterProduct);
        commonAdapterProduct.notifyDataSetChanged();
    }

    /**
     * type is the audit action code produced by the popup callback and int_audit_info the
     * reviewer's comment; a successful reply shows the message and closes the screen, while a
     * failure shows the message and leaves the screen open for another try.
     */
    public void sendAuting(int type, String int_audit_info) {
        GetIntegralExchangeAutingapi getIntegralExchangeAutingapi = new GetIntegralExchangeAutingapi(new HttpOnNextListener<GetIntegralExchangeAutingEntity>() {
            @Override
            public void onNext(GetIntegralExchangeAutingEntity getIntegralExchangeAutingEntity) {
                if (getIntegralExchangeAutingEntity.getSuccess() == 1) {
                    App.showToast(getIntegralExchangeAutingEntity.getMsg());
                    finish();
                } else {
                    App.showToast(getIntegralExchangeAutingEntity.getMsg());
                }
            }
        }, this);
        getIntegralExchangeAutingapi.setComment(int_audit_info);
        getIntegralExchangeAutingapi.setIeid(giveid);
        getIntegralExchangeAutingapi.setType(type);
        getIntegralExchangeAutingapi.setName(name);
        getIntegralExchangeAutingapi.setSign(stringMD5Sign);
        HttpManager.getInstance().doHttpDeal(getIntegralExchangeAutingapi);
    }


    /**
     * The back row closes the screen; each of the other three rows opens the popup with its own
     * action label.
     */
    @OnClick({R.id.relative_layout_common_back_push, R.id.ll_abrogation_giveAndExchangeDetail_activity, R.id.ll_turnDown_giveAndExchangeDetail_activity, R.id.ll_agree_giveAndExchangeDetail_activity})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_layout_common_back_push:
                finish();
                break;
            case R.id.ll_abrogation_giveAndExchangeDetail_activity:
                showPopupWindow("作废");
                break;
            case R.id.ll_turnDown_giveAndExchangeDetail_activity:
                showPopupWindow("驳回");
                break;
            case R.id.ll_agree_giveAndExchangeDetail_activity:
                showPopupWindow("通过");
                break;
        }
    }

    /**
     * Loads the customer's discount, saves it in App and only then opens the client detail screen
     * for customeId; on failure it shows the message and stays here.
     */
    public void getCustomerDiscount() {
        GetCustomDiscountApi getCustomDiscountApi = new GetCustomDiscountApi(new HttpOnNextListener<GetCustomDiscountEntity>() {

            @Override
            public void onNext(GetCustomDiscountEntity getCustomDiscountEntity) throws JSONException {
                if (getCustomDiscountEntity.getSuccess() == 1) {
                    App.getInstance().saveClientDiscountNumber(getCustomDiscountEntity.getResult());
                    ClientDetailActivity.getIntentToClientDetail(ClientGiveAndExchangeDetailActivity.this, customeId);
                } else {
                    App.showToast(getCustomDiscountEntity.getMsg());
                }
            }
        }, this);
        getCustomDiscountApi.setUsername(name);
        getCustomDiscountApi.setSign(stringMD5Sign);
        getCustomDiscountApi.setUserId(customeId);
        HttpManager.getInstance().doHttpDeal(getCustomDiscountApi);
    }

    /**
     * Returning to the screen reapplies the background alpha: 0.5 while the popup is still
     * showing, otherwise 1.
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
     * Creates the popup on first use with the given label, or relabels the existing one, then
     * shows it and dims the background.
     */
    private void showPopupWindow(String type) {

        if (approvePopupWindow == null) {

            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {

                @Override

                public void approvePopupWindowCallBack(String reasonMsg, int type) {
                    // The popup reports its own action codes, which are mapped to the audit type
                    // sent: popup 1 sends 1, popup 2 sends 0, popup 3 sends 2. A popup 2 tap with
                    // reason "x" sends sendAuting(0, "x").
                    switch (type) {
                        case 1:
                            // TextUtils.isEmpty is also true for null, so a null reason is sent as
                            // "".
                            if (TextUtils.isEmpty(reasonMsg)) {
                                sendAuting(1, "");
                            } else {
                                sendAuting(1, reasonMsg);
                            }
                            break;
                        case 2:
                            sendAuting(0, reasonMsg);
                            break;
                        case 3:
                            sendAuting(2, reasonMsg);
                            break;
                    }
                }

            }, type, this, this);

            // Dismissing the popup in any way restores full background alpha, which undoes the
            // dimming from showPopupWindow.
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else {

            // A reused popup keeps its first callback and only takes the new action label.
            approvePopupWindow.setText(type);

        }

        // The popup is placed at the bottom center of the window that holds the review panel, and
        // the background is dimmed after it opens.
        approvePopupWindow.showAtLocation(linearBonusCoinsReviewLayoutOutside, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        backgroundAlpha(0.5f);

    }
}
