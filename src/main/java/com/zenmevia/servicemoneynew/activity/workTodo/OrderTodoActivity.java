/*
 * Shows one order's details on a to-do approval screen and lets the current user approve, reject
 * or void the order. initView reads the order id and user name and builds the request signatures.
 * initData then wraps listViewOrderToDo with a header (order summary with an expand toggle) and a
 * footer (three tabs sharing one inner list, plus the approval buttons). Each onResume sends the
 * detail request and the repayment-list request when the network is up. The detail callback fills
 * the header, rebuilds the audit timeline and the product lists, and decides whether the action
 * bar is shown. Picking an action opens ApprovePopupWindow, whose callback sends setAuting; the
 * screen closes when the server reports success.
 */
package com.zenmevia.servicemoneynew.activity.workTodo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.client.AddMoneyInfoActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.MyOrderListAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetOrderCheckListApi;
import com.zenmevia.servicemoneynew.api.GetOrderMainInfoDetailApi;
import com.zenmevia.servicemoneynew.api.OrderMaininfoAutingApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetOrderChecckListEntity;
import com.zenmevia.servicemoneynew.entity.GetOrderMainInfoAutingEntity;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情-待办（等待审核、审批结果。审核中）
 */

public class OrderTodoActivity extends Screen {
    /**
     * These package-private views are read in initView, setFooterData and the detail callback, but
     * no method of this class assigns them, so they must be bound before initView reaches its
     * title line.
     */
    TextView textViewCommonClientDetailTitle;
    LinearLayout mLlTurnDown;
    LinearLayout mLlAbrogation;
    LinearLayout mLlAgree;
    LinearLayout mLlFootView;

    TextView mTvApplyUserName;
    TextView mTvApplyUserDepartment;
    /**
     * Created on the first action tap and reused after that; onRestart checks whether it is
     * showing to decide whether the window stays dimmed.
     */
    private ApprovePopupWindow approvePopupWindow;
    /**
     * Outer list whose header and footer carry almost all of the content; setListViewData gives it
     * an adapter over an empty list, so its only rows are the header and footer.
     */
    ListView listViewOrderToDo;
    /**
     * Single list inside the footer; the three footer tabs swap its adapter instead of using
     * separate lists.
     */
    private MyListView mLvOrderReviewFooterView;
    private TextView textViewOrderDetailOrderNumber;
    private TextView textViewOrderDetailBuyDate;
    private TextView textViewOrderDetailEntryDate;
    private TextView textViewOrderDetailSaleByDepartment;
    private TextView textViewOrderDetailOrderTotalPrice;
    private TextView textViewOrderDetailDiscountPrice;
    private TextView textViewOrderDetailAmountReceivable;
    private TextView mTvOrderDetailAmountAmountReceived;
    private TextView textViewOrderDetailSalesMan;
    private TextView textViewOrderDetailHavePayByCard;
    private TextView textViewOrderDetailToCheckAmountOfCard;
    private TextView textViewOrderDetailTotalCoins;
    private TextView textViewOrderDetailMemberLevelDiscount;
    private TextView textViewOrderDetailRemainingUnpaid;
    private TextView textViewOrderDetailDiscountNumericNull;
    private TextView textViewOrderDetailDiscountAmount;
    private TextView textViewOrderDetailChecker;
    private TextView textViewOrderDetailHavePaidCash;
    private TextView textViewOrderDetailToCheckCash;
    private TextView textViewOrderDetailEntryPerson;
    private TextView textViewOrderDetailEarlyReminderTime;
    private TextView textViewOrderDetailRemark;
    private TextView textViewOrderDetailConsumptionByCard;
    private TextView textViewOrderDetailPaidByCashAmount;
    private TextView textViewOrderDetailLimitDate;
    private MyListView myListView;
    private LinearLayout mLlGoneBg;//显示全部信息（隐藏的根布局）
    private RelativeLayout mRlShowAllMsg;//显示全部信息
    private TextView mTvShowAllMsg;
    private ImageView mIvShowAllMsg;

    //底部的布局相关
    private RelativeLayout mRlProduct;
    private TextView mTvProduct;
    private View mViewProduct;
    private RelativeLayout mRlCollectionDelivery;
    private TextView mTvCollectionDelivery;
    private View mViewCollectionDelivery;
    private RelativeLayout mRlApprove;
    private TextView mTvApprove;
    private View mViewApprove;

    /**
     * Order lines from the last successful detail response; it is replaced with a new list on each
     * request, and productShowAllMsg is kept aligned with it index for index.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> dataOrderDetail;
    /**
     * Repayment records filled by getOrders; it is cleared in place before each request so that
     * repeated resumes do not stack duplicate rows.
     */
    private List<GetOrderChecckListEntity.ResultBean> listData = new ArrayList<>();
    private View headerView;
    /**
     * Taken from the App singleton rather than from the intent, so it refers to whatever order was
     * last stored there.
     */
    private int orderid;
    /**
     * Upper-case MD5 hex of the login name, order id and fixed key; both read requests send it
     * unchanged.
     */
    private String sign;
    private String signAuting;
    private String username;
    /**
     * The order's is_finish from the latest detail response, or -1 until one arrives;
     * setApproveAdapter uses it to pick the icon of the last timeline node.
     */
    private int isApprove = -1;
    /**
     * The intent extra; getStringExtra gives null when the caller passed none, and setAuting then
     * falls back to cishuFromInterface.
     */
    private String cishu = "";     //cishu：是到待办页面传过来的
    /**
     * Remark5 of the first order line; it keeps its previous value when a response has no lines.
     */
    private String cishuFromInterface = "";     //获取的cishu
    private boolean isPull = true;//判断listViewItem是否展开
    /**
     * One flag per product line, where false means collapsed; the product adapter reads it by
     * position, so it must always have the same size as dataOrderDetail.
     */
    private List<Boolean> productShowAllMsg = new ArrayList<>();//判断产品详细信息是否展开
    private View footerView;
    /**
     * Approval timeline for the footer's third tab: element 0 is a locally built submission entry,
     * and the server's audit entries follow in response order.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;
    TextView textViewCommonClientDetailBack;
    TextView textViewCommonClientDetailChange;
    private Context context;
    ImageView mIv;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_order_to_do_layout);
        textViewCommonClientDetailTitle.setText("订单详情");
        // The order id and user name both come from App, so they must already be set there before
        // this screen starts.
        orderid = App.getInstance().getClientOrderID();
        username = App.getInstance().getUserName();
        cishu = getIntent().getStringExtra("cishu");
        // The fields are joined with no encoding; for a user "u" and order 7 the signed text is
        // "loginName=u&orderid=7&key=sl".
        String meString = "loginName="+username+"&orderid="+orderid+"&key=sl";
        String autingString = "loginName="+username+"&key=sl";
        // The digest is upper-cased before it is sent; the server therefore has to compare against
        // the same casing.
        sign = MD5Util.encrypt(meString).toUpperCase();
        // Same scheme without the order id; setAuting does not attach any signature to its
        // request.
        signAuting = MD5Util.encrypt(autingString).toUpperCase();
        dataOrderDetail = new ArrayList<>();
        auditLogListBeen = new ArrayList<>();
        // Kept as a Context for NetUtil and MyOrderListAdapter, because inside anonymous listeners
        // "this" would be the listener.
        context = this;

    }

    @Override
    protected void initData() {
        super.initData();
        // Header and footer are inflated without a parent; the same instances are passed to
        // setHeaderData and setFooterData and then added to the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_list_view_order_detail_approve_layout, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.order_review_footer_view, null);
        // Binding must finish before any response arrives, because the request callbacks write
        // straight into the header and footer fields.
        setHeaderData(headerView);
        setFooterData(footerView);
        // Header and footer are added here, before setListViewData sets an adapter; on older
        // platform versions ListView refuses addHeaderView after setAdapter.
        listViewOrderToDo.addHeaderView(headerView);
        listViewOrderToDo.addFooterView(footerView);
        // Here the check only warns the user; the requests themselves are sent from onResume,
        // which runs the same check again.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no connection nothing is requested, so the views keep whatever the last successful
        // load put in them.
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        // Both requests run on every resume, for example when returning from AddMoneyInfoActivity,
        // so the screen reloads each time; their responses may arrive in either order.
        getOrderDetailData();
        getOrders();
    }

    /**
     * Handles the title bar buttons by view id; the change button only opens AddMoneyInfoActivity
     * while its label is 添加信息, which the detail callback sets when isModify is true and clears
     * otherwise.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_common_client_detail_back:
                finish();
                break;
            case R.id.text_view_common_client_detail_change:
                if (textViewCommonClientDetailChange.getText().toString().equals("添加信息")){
                    startActivity(new Intent(this,AddMoneyInfoActivity.class));
                }
                break;
        }
    }

    //获取订单详情的数据
    public void getOrderDetailData() {
        // Fresh lists rather than clear(), so adapters built earlier keep pointing at the old
        // lists until the callback builds new adapters over these ones.
        dataOrderDetail = new ArrayList<>();
        productShowAllMsg = new ArrayList<>();
        GetOrderMainInfoDetailApi api = new GetOrderMainInfoDetailApi(new HttpOnNextListener<OrderMainInfoDetailEntity>() {
            @Override
            public void onNext(OrderMainInfoDetailEntity orderMainInfoDetailEntity) {
                // Only success == 1 updates the screen; any other code, or an error (onError just
                // calls super), leaves every view as it was.
                if (orderMainInfoDetailEntity.getSuccess() == 1){
                    if (orderMainInfoDetailEntity.getResult().isModify()){
                        textViewCommonClientDetailChange.setText("添加信息");
                    }else {
                        textViewCommonClientDetailChange.setText("");
                    }
                    setTextViewShowText(mTvApplyUserName,orderMainInfoDetailEntity.getResult().getOrderMainInfo().getEntry_people());
                    // Stored before the timeline is rebuilt, so a later tap on the approval tab
                    // sees the state that matches the timeline.
                    isApprove = orderMainInfoDetailEntity.getResult().getOrderMainInfo().getIs_finish();
                    if (orderMainInfoDetailEntity.getResult().getOrderSubInfo()!=null&&orderMainInfoDetailEntity.getResult().getOrderSubInfo().size()>0){
                        cishuFromInterface = orderMainInfoDetailEntity.getResult().getOrderSubInfo().get(0).getOrderSubInfo_Remark5();
                    }
                    // Fills the header text and rebuilds auditLogListBeen from this response.
                    setHeaderViewDataShow(orderMainInfoDetailEntity,orderMainInfoDetailEntity.getResult().getOrderMainInfo().getIs_finish());
                    // Footer visibility: when confirm is false the bar is hidden; when confirm is
                    // true, is_finish -1 or 0 shows it and 1 or 3 hides it. Any other is_finish
                    // value, for example 2, leaves the bar as it already was.
                    if (orderMainInfoDetailEntity.getResult().isConfirm() == false){
                        mLlFootView.setVisibility(View.GONE);
                    }
                    int is_finish;
                    if(orderMainInfoDetailEntity.getResult().isConfirm() == true){
                        is_finish = orderMainInfoDetailEntity.getResult().getOrderMainInfo().getIs_finish();
                        switch (is_finish){
                            case -1:
                                mLlFootView.setVisibility(View.VISIBLE);
                                break;
                            case 0://审批中
                                mLlFootView.setVisibility(View.VISIBLE);
                                break;
                            case 1://审批通过
                                mLlFootView.setVisibility(View.GONE);
                                break;
                            case 3:
                                mLlFootView.setVisibility(View.GONE);
                                break;
                        }
                    }

                    // The null check sits in the loop condition, so a null line list gives zero
                    // passes; each line added gets a false flag, which keeps the two lists the
                    // same length.
                    for (int i = 0;orderMainInfoDetailEntity.getResult().getOrderSubInfo() != null && i < orderMainInfoDetailEntity.getResult().getOrderSubInfo().size();i++){
                        OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean orderSubInfoBean = orderMainInfoDetailEntity.getResult().getOrderSubInfo().get(i);
                        dataOrderDetail.add(orderSubInfoBean);
                        productShowAllMsg.add(false);//默认收起隐藏信息
                    }
                    // Hands the lines to App so that other screens can read this order's products.
                    App.getInstance().setProductListData(dataOrderDetail);
                    // Resets the outer list's adapter, then rebinds the footer list to product
                    // lines, whichever footer tab is highlighted at that moment.
                    setListViewData();
                    setProductAdapter();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        },this);
        // Sends login name, order id and sign; HttpManager dispatches the request and delivers the
        // result to the listener above.
        api.setLoginName(username);
        api.setOrderid(orderid);
        api.setStrSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //获取订单回款订单
    public void getOrders() {
        // Cleared before the request is sent, so between the call and the response the list is
        // empty.
        listData.clear();
        GetOrderCheckListApi api = new GetOrderCheckListApi(new HttpOnNextListener<GetOrderChecckListEntity>() {
            @Override
            public void onNext(GetOrderChecckListEntity getOrderChecckListEntity) {
                // Rows are appended in server order only on success; the list reaches the screen
                // only when the 回款及发货 tab builds its adapter.
                if (getOrderChecckListEntity.getSuccess()==1){
                    for (int i = 0;i < getOrderChecckListEntity.getResult().size();i++){
                        GetOrderChecckListEntity.ResultBean resultBean = getOrderChecckListEntity.getResult().get(i);
                        listData.add(resultBean);
                    }
                }
            }
        },this);
        api.setLoginName(username);
        api.setOrderid(orderid);
        api.setStrSign(sign);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //添加Header的数据
    public void setHeaderData(View view) {
        // These lookups fill the fields that setHeaderViewDataShow writes to later; they search
        // only inside the inflated header.
        textViewOrderDetailOrderNumber = (TextView) view.findViewById(R.id.text_view_order_detail_order_number);
        textViewOrderDetailBuyDate = (TextView) view.findViewById(R.id.text_view_order_detail_buy_date);
        textViewOrderDetailEntryDate = (TextView) view.findViewById(R.id.text_view_order_detail_entry_date);
        textViewOrderDetailSaleByDepartment = (TextView) view.findViewById(R.id.text_view_order_detail_sale_by_department);
        textViewOrderDetailOrderTotalPrice = (TextView) view.findViewById(R.id.text_view_order_detail_order_total_price);
        textViewOrderDetailDiscountPrice = (TextView) view.findViewById(R.id.text_view_order_detail_discount_price);
        textViewOrderDetailAmountReceivable = (TextView) view.findViewById(R.id.text_view_order_detail_amount_receivable);
        mTvOrderDetailAmountAmountReceived = (TextView) view.findViewById(R.id.text_view_order_detail_amount_received);
        textViewOrderDetailSalesMan = (TextView) view.findViewById(R.id.text_view_order_detail_sales_man);
        textViewOrderDetailHavePayByCard = (TextView) view.findViewById(R.id.text_view_order_detail_have_pay_by_card);
        textViewOrderDetailToCheckAmountOfCard = (TextView) view.findViewById(R.id.text_view_order_detail_to_check_amount_of_card);
        textViewOrderDetailTotalCoins = (TextView) view.findViewById(R.id.text_view_order_detail_total_coins);
        textViewOrderDetailMemberLevelDiscount = (TextView) view.findViewById(R.id.text_view_order_detail_member_level_discount);
        textViewOrderDetailDiscountNumericNull = (TextView) view.findViewById(R.id.text_view_order_detail_discount_numeric_null);
        textViewOrderDetailDiscountAmount = (TextView) view.findViewById(R.id.text_view_order_detail_discount_amount);
        textViewOrderDetailRemainingUnpaid = (TextView) view.findViewById(R.id.text_view_order_detail_remaining_unpaid);
        textViewOrderDetailChecker = (TextView) view.findViewById(R.id.text_view_order_detail_checker);
        textViewOrderDetailHavePaidCash = (TextView) view.findViewById(R.id.text_view_order_detail_have_paid_cash);
        textViewOrderDetailToCheckCash = (TextView) view.findViewById(R.id.text_view_order_detail_to_check_cash);
        textViewOrderDetailEntryPerson = (TextView) view.findViewById(R.id.text_view_order_detail_entry_person);
        textViewOrderDetailEarlyReminderTime = (TextView) view.findViewById(R.id.text_view_order_detail_early_reminder_time);
        textViewOrderDetailRemark = (TextView) view.findViewById(R.id.text_view_order_detail_remark);
        textViewOrderDetailConsumptionByCard = (TextView) view.findViewById(R.id.text_view_order_detail_consumption_by_card);
        textViewOrderDetailPaidByCashAmount = (TextView) view.findViewById(R.id.text_view_order_detail_paid_by_cash_amount);
        textViewOrderDetailLimitDate = (TextView) view.findViewById(R.id.text_view_order_detail_limit_date);
        myListView = (MyListView) view.findViewById(R.id.list_view_detail_check);
        mLlGoneBg = (LinearLayout) view.findViewById(R.id.ll_goneBg_orderDetail_lvHeader);
        mRlShowAllMsg = (RelativeLayout) view.findViewById(R.id.rl_showAllMsg_orderDetail_lvHeader);
        mTvShowAllMsg = (TextView) view.findViewById(R.id.tv_showAllMsg_orderDetail_lvHeader);
        mIvShowAllMsg = (ImageView) view.findViewById(R.id.iv_showAllMsg_orderDetail_lvHearder);

        // The extra block starts collapsed; the toggle below treats the label text as the state,
        // so the label's initial text in the layout has to agree with this.
        mLlGoneBg.setVisibility(View.GONE);//隐藏
        mRlShowAllMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the label reads 展开 (expand) the block is shown and the label becomes 收起
                // (collapse); any other label text counts as expanded and collapses the block.
                if (mTvShowAllMsg.getText().toString().equals("展开")){
                    mTvShowAllMsg.setText("收起");
                    mIvShowAllMsg.setImageResource(R.mipmap.arrow_top_img);
                    mLlGoneBg.setVisibility(View.VISIBLE);//显示
                }
                else {
                    mTvShowAllMsg.setText("展开");
                    mIvShowAllMsg.setImageResource(R.mipmap.arrow_bottom_img);
                    mLlGoneBg.setVisibility(View.GONE);//隐藏
                }
            }
        });
    }

    //添加底部控件的数据
    public void setFooterData(View view) {
        // Binds the tab headers, their underline views and the shared inner list from the footer
        // layout.
        mRlProduct = (RelativeLayout) view.findViewById(R.id.rl_product_orderReview_footerView);
        mTvProduct = (TextView) view.findViewById(R.id.tv_product_orderReview_footerView);
        mViewProduct = view.findViewById(R.id.view_product_orderReview_footerView);
        mRlCollectionDelivery = (RelativeLayout) view.findViewById(R.id.rl_collectionDelivery_orderReview_footerView);
        mTvCollectionDelivery = (TextView) view.findViewById(R.id.tv_collectionDelivery_orderReview_footerView);
        mViewCollectionDelivery = view.findViewById(R.id.view_collectionDelivery_orderReview_footerView);
        mRlApprove = (RelativeLayout) view.findViewById(R.id.rl_approve_orderReview_footerView);
        mTvApprove = (TextView) view.findViewById(R.id.tv_approve_orderReview_footerView);
        mViewApprove = view.findViewById(R.id.view_approve_orderReview_footerView);
        mLvOrderReviewFooterView = (MyListView) view.findViewById(R.id.mlv_orderReview_footerView);

        //设置默认
        mTvProduct.setTextColor(Color.parseColor("#00A6EB"));
        mViewProduct.setVisibility(View.VISIBLE);
        mTvCollectionDelivery.setTextColor(Color.parseColor("#666666"));
        mViewCollectionDelivery.setVisibility(View.GONE);
        mTvApprove.setTextColor(Color.parseColor("#666666"));
        mViewApprove.setVisibility(View.GONE);

        // All three buttons open the same popup with a different label; the request type is taken
        // from the popup's callback tag, not from this label.
        mLlTurnDown.setOnClickListener(new View.OnClickListener() {//驳回
            @Override
            public void onClick(View v) {
                showPopupWindow("驳回");
            }
        });
        mLlAbrogation.setOnClickListener(new View.OnClickListener() {//作废
            @Override
            public void onClick(View v) {
                showPopupWindow("作废");
            }
        });
        mLlAgree.setOnClickListener(new View.OnClickListener() {//通过
            @Override
            public void onClick(View v) {
                showPopupWindow("通过");
            }
        });

        // Each tab handler turns its own label blue and shows its underline, greys out the other
        // two, and then swaps the shared list's adapter.
        mRlProduct.setOnClickListener(new View.OnClickListener() {//产品明细
            @Override
            public void onClick(View v) {
                mTvProduct.setTextColor(Color.parseColor("#00A6EB"));
                mViewProduct.setVisibility(View.VISIBLE);
                mTvCollectionDelivery.setTextColor(Color.parseColor("#666666"));
                mViewCollectionDelivery.setVisibility(View.GONE);
                mTvApprove.setTextColor(Color.parseColor("#666666"));
                mViewApprove.setVisibility(View.GONE);
                setProductAdapter();
            }
        });
        // Builds a new adapter from listData at tap time, so this tab shows whatever getOrders has
        // added up to that moment.
        mRlCollectionDelivery.setOnClickListener(new View.OnClickListener() {//回款及发货
            @Override
            public void onClick(View v) {
                mTvProduct.setTextColor(Color.parseColor("#666666"));
                mViewProduct.setVisibility(View.GONE);
                mTvCollectionDelivery.setTextColor(Color.parseColor("#00A6EB"));
                mViewCollectionDelivery.setVisibility(View.VISIBLE);
                mTvApprove.setTextColor(Color.parseColor("#666666"));
                mViewApprove.setVisibility(View.GONE);
                setCollectionDeliveryAdapter();
            }
        });
        // Shows the timeline built in setHeaderViewDataShow; before any detail response it is
        // empty.
        mRlApprove.setOnClickListener(new View.OnClickListener() {//审批进度
            @Override
            public void onClick(View v) {
                mTvProduct.setTextColor(Color.parseColor("#666666"));
                mViewProduct.setVisibility(View.GONE);
                mTvCollectionDelivery.setTextColor(Color.parseColor("#666666"));
                mViewCollectionDelivery.setVisibility(View.GONE);
                mTvApprove.setTextColor(Color.parseColor("#00A6EB"));
                mViewApprove.setVisibility(View.VISIBLE);
                setApproveAdapter();
            }
        });
    }

    //添加订单详情的数据
    public void setHeaderViewDataShow(OrderMainInfoDetailEntity orderMainInfoDetailEntity, int isFinish) {
        // Each value is concatenated with "", so a null getter result is shown as the text "null"
        // rather than failing.
        setTextViewShowText(textViewOrderDetailRemainingUnpaid, orderMainInfoDetailEntity.getResult().getWeiapp_by() + "");
        setTextViewShowText(textViewOrderDetailHavePayByCard, orderMainInfoDetailEntity.getResult().getCard_consume_amount() + "");
        setTextViewShowText(textViewOrderDetailHavePaidCash, orderMainInfoDetailEntity.getResult().getCash_consume_amount() + "");
        setTextViewShowText(textViewOrderDetailToCheckAmountOfCard, orderMainInfoDetailEntity.getResult().getCard_consume_flow() + "");
        setTextViewShowText(textViewOrderDetailToCheckCash, orderMainInfoDetailEntity.getResult().getCash_consume_flow() + "");
        setTextViewShowText(textViewOrderDetailOrderNumber, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark2() + "");
        setTextViewShowText(textViewOrderDetailBuyDate, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getOrder_purchase_date() + "");
        setTextViewShowText(textViewOrderDetailEntryDate, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark4() + "");
        setTextViewShowText(textViewOrderDetailSaleByDepartment, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getOrder_place() + "");
        setTextViewShowText(textViewOrderDetailOrderTotalPrice, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getContract_amount() + "");
        setTextViewShowText(textViewOrderDetailDiscountPrice, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getContract_amount_after() + "");
        setTextViewShowText(textViewOrderDetailAmountReceivable, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getActual_amount() + "");
        // Amount received = actual amount minus the unpaid value parsed from text; with 1000 and
        // "300" this gives 700.0, shown as "700.0". A non-numeric value throws
        // NumberFormatException inside the callback.
        double num = orderMainInfoDetailEntity.getResult().getOrderMainInfo().getActual_amount() - Double.valueOf(orderMainInfoDetailEntity.getResult().getWeiapp_by());
        setTextViewShowText(mTvOrderDetailAmountAmountReceived, num + "");
        setTextViewShowText(textViewOrderDetailSalesMan, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getSalesmanname() + "");
        setTextViewShowText(textViewOrderDetailTotalCoins, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getIntegral_all() + "");
        setTextViewShowText(textViewOrderDetailMemberLevelDiscount, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getMember_level_discount() + "");
        setTextViewShowText(textViewOrderDetailDiscountNumericNull, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getDiscount_scale() + "");
        setTextViewShowText(textViewOrderDetailDiscountAmount, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getPrivilege_amount() + "");

        // The remaining fields come from the order's main info and are shown as received, with no
        // formatting applied.
        setTextViewShowText(textViewOrderDetailChecker, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getApp_by() + "");
        setTextViewShowText(textViewOrderDetailEntryPerson, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getEntry_people() + "");
        setTextViewShowText(textViewOrderDetailEarlyReminderTime, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemind_time() + "");
        setTextViewShowText(textViewOrderDetailRemark, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark() + "");
        setTextViewShowText(textViewOrderDetailConsumptionByCard, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getCard_consume_amount() + "");
        setTextViewShowText(textViewOrderDetailPaidByCashAmount, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getCash_consume_amount() + "");
        setTextViewShowText(textViewOrderDetailLimitDate, orderMainInfoDetailEntity.getResult().getOrderMainInfo().getNext_trace_time() + "");


        // Builds a local first timeline node from the order itself: approval time, remark, entry
        // person, and state 3, which the timeline adapter draws as 发起请求 (request submitted).
        OrderMainInfoDetailEntity.ResultBean.AuditLogListBean self = new OrderMainInfoDetailEntity.ResultBean.AuditLogListBean();
        self.setApp_time(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getApp_time());
        self.setComments(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark());
        self.setStart_by(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getEntry_people());
        self.setState(3);
        // Cleared before the synthetic node is added, so repeated loads replace the timeline
        // rather than growing it.
        auditLogListBeen.clear();
        auditLogListBeen.add(self);
        // Server audit entries follow the submission node in the order the response lists them.
        if (orderMainInfoDetailEntity.getResult().getAuditLogList()
                .size() > 0) {
            for (int i = 0; i < orderMainInfoDetailEntity
                    .getResult().getAuditLogList().size(); i++) {
                OrderMainInfoDetailEntity.ResultBean.AuditLogListBean auditLogListBean = orderMainInfoDetailEntity
                        .getResult().getAuditLogList().get(i);
                auditLogListBeen.add(auditLogListBean);
            }
        }


    }

    /**
     * 设置产品明细的Adapter
     */
    private void setProductAdapter() {
        // A new adapter over dataOrderDetail on every call; the position each row receives is also
        // its index into productShowAllMsg.
        CommonAdapter productAdapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean>(this, dataOrderDetail, R.layout.item_product_order_to_do) {
            @Override
            public void setViewData(ViewHolder viewHolder, final OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean orderSubInfoBean, final int position) {
                TextView mTvName = (TextView) viewHolder.getView(R.id.tv_name_item_product_orderToDo);
                TextView mTvPrice = (TextView) viewHolder.getView(R.id.tv_price_item_product_orderToDo);
                TextView mTvSendNumber = (TextView) viewHolder.getView(R.id.tv_sendNumber_item_product_orderToDo);
                TextView mTvSendNum = (TextView) viewHolder.getView(R.id.tv_sendNum_item_product_orderToDo);
                TextView mTvIsMember = (TextView) viewHolder.getView(R.id.tv_isMember_item_product_orderToDo);
                TextView mTvModels = (TextView) viewHolder.getView(R.id.tv_models_item_product_orderToDo);
                TextView mTvAllPrice = (TextView) viewHolder.getView(R.id.tv_allPrice_item_product_orderToDo);
                TextView mTvDiscount = (TextView) viewHolder.getView(R.id.tv_discount_item_product_orderToDo);
                TextView mTvDiscountPrice = (TextView) viewHolder.getView(R.id.tv_discountPrice_item_product_orderToDo);
                TextView mTvDiscountMoney = (TextView) viewHolder.getView(R.id.tv_discountMoney_item_product_orderToDo);
                TextView mTvrealityPayNum = (TextView) viewHolder.getView(R.id.tv_realityPayNum_item_product_orderToDo);
                TextView mTvCheckNum = (TextView) viewHolder.getView(R.id.tv_checkNum_item_product_orderToDo);
                TextView mTvDeliverNum = (TextView) viewHolder.getView(R.id.tv_deliverNum_item_product_orderToDo);
                TextView mTvIntegration = (TextView) viewHolder.getView(R.id.tv_integration_item_product_orderToDo);
                final LinearLayout mLlGoneBg = (LinearLayout) viewHolder.getView(R.id.ll_goneBg_item_product_orderToDo);//隐藏的根布局
                RelativeLayout mRlShowAllMsg = (RelativeLayout) viewHolder.getView(R.id.rl_showAllMsg_item_product_orderToDo);
                final TextView mTvShowAllMsg = (TextView) viewHolder.getView(R.id.tv_showAllMsg_item_product_orderToDo);
                final ImageView mIvShowAllMsg = (ImageView) viewHolder.getView(R.id.iv_showAllMsg_item_product_orderToDo);

                // Rows are recycled, so each bind restores the expand state from the flag rather
                // than trusting what the reused views currently show.
                if (!productShowAllMsg.get(position)){
                    mLlGoneBg.setVisibility(View.GONE);//隐藏
                    mTvShowAllMsg.setText("展开");
                    mIvShowAllMsg.setImageResource(R.mipmap.arrow_bottom_img);
                }else {
                    mLlGoneBg.setVisibility(View.VISIBLE);//显示
                    mTvShowAllMsg.setText("收起");
                    mIvShowAllMsg.setImageResource(R.mipmap.arrow_top_img);
                }

                // The click both flips the view and records the new state under this row's
                // position, so the choice survives scrolling and rebinding.
                mRlShowAllMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTvShowAllMsg.getText().toString().equals("展开")){
                            productShowAllMsg.set(position,true);
                            mLlGoneBg.setVisibility(View.VISIBLE);//显示
                            mTvShowAllMsg.setText("收起");
                            mIvShowAllMsg.setImageResource(R.mipmap.arrow_top_img);
                        }
                        else {
                            productShowAllMsg.set(position,false);
                            mLlGoneBg.setVisibility(View.GONE);//隐藏
                            mTvShowAllMsg.setText("展开");
                            mIvShowAllMsg.setImageResource(R.mipmap.arrow_bottom_img);
                        }
                    }
                });

                setTextViewShowText(mTvName,orderSubInfoBean.getOrderSubInfo_Buy_product()+"");
                setTextViewShowText(mTvPrice,orderSubInfoBean.getOrderSubInfo_unit_price()+"");
                // Shipped and total counts carry their label text inline, unlike the other fields.
                setTextViewShowText(mTvSendNumber,"已发数："+orderSubInfoBean.getOrderSubInfo_sented_quantity());
                setTextViewShowText(mTvSendNum,"总数："+orderSubInfoBean.getOrderSubInfo_quantity());
                // Member price arrives as text; only the exact string "true" shows 是 (yes), and
                // every other value shows 否 (no).
                if (orderSubInfoBean.getOrderSubInfo_is_member_price().equals("true"))
                    setTextViewShowText(mTvIsMember,"是");
                else
                    setTextViewShowText(mTvIsMember,"否");
                setTextViewShowText(mTvModels,orderSubInfoBean.getOrderSubInfo_Remark3()+"");
                setTextViewShowText(mTvAllPrice,orderSubInfoBean.getOrderSubInfo_Remark1()+"");
                setTextViewShowText(mTvDiscount,orderSubInfoBean.getOrderSubInfo_Remark4()+"");
                setTextViewShowText(mTvDiscountPrice,orderSubInfoBean.getOrderSubInfo_all_price_after()+"");
                setTextViewShowText(mTvDiscountMoney,orderSubInfoBean.getOrderSubInfo_privilege_amount()+"");
                setTextViewShowText(mTvrealityPayNum,orderSubInfoBean.getOrderSubInfo_actual_amount()+"");
                setTextViewShowText(mTvCheckNum,orderSubInfoBean.getOrderRealQuantityInfo_deposits_quantity()+"");
                setTextViewShowText(mTvDeliverNum,orderSubInfoBean.getOrderRealQuantityInfo_real_quantity()+"");
                setTextViewShowText(mTvIntegration,orderSubInfoBean.getOrderSubInfo_integral()+"");
            }
        };
        mLvOrderReviewFooterView.setAdapter(productAdapter);
    }

    /**
     * 设置回款及发货的Adapter
     */

    private void setCollectionDeliveryAdapter() {
        // Built from listData at the moment of the tap; rows that arrive later are not shown until
        // the tab is tapped again.
        MyOrderListAdapter mAdapter = new MyOrderListAdapter(context,listData);
        mLvOrderReviewFooterView.setAdapter(mAdapter);
    }

    /**
     * 设置审批进度的Adapter
     */
    private void setApproveAdapter() {
        // Draws auditLogListBeen as a vertical timeline in which each row has an avatar, state
        // text, comment, time and connecting lines.
        CommonAdapter approveAdapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean>(this, auditLogListBeen, R.layout.item_approve_progress) {
            @Override
            public void setViewData(final ViewHolder viewHolder, final OrderMainInfoDetailEntity.ResultBean.AuditLogListBean auditLogListBean, final int position) {
                ImageView mIvCircle = (ImageView) viewHolder.getView(R.id.iv_circle_approveProgress_item);
                LinearLayout mLlLineTop = (LinearLayout) viewHolder.getView(R.id.ll_lineTop_approveProgress_item);
                LinearLayout mLlLine = (LinearLayout) viewHolder.getView(R.id.ll_line_approveProgress_item);
                TextView mTvState = (TextView) viewHolder.getView(R.id.tv_state_approveProgress_item);
                ImageView mIvHeader = (ImageView) viewHolder.getView(R.id.iv_header_approveProgress_item);
                TextView mTvHeader = (TextView) viewHolder.getView(R.id.tv_header_approveProgress_item);
                TextView mTvApproveContent = (TextView) viewHolder.getView(R.id.tv_approveContent_approveProgress_item);
                TextView mTvMsg = (TextView) viewHolder.getView(R.id.tv_msg_approveProgress_item);
                TextView mTvDate = (TextView) viewHolder.getView(R.id.tv_date_approveProgress_item);
                mIvHeader.setImageResource(R.drawable.circle_blue_bg);
                // The avatar shows the first character of start_by, so every entry needs a
                // non-empty name.
                mTvHeader.setText(auditLogListBeen.get(position).getStart_by().substring(0,1));

                // The first node has no line above it; every other node shows one.
                if (position == 0) {
                    mLlLineTop.setVisibility(View.INVISIBLE);
                } else {
                    mLlLineTop.setVisibility(View.VISIBLE);
                }

                // States: -1 not passed, 0 not started, 1 waiting for approval, 2 approved, 3
                // submitted with a grey circle. Any other value leaves the texts from the reused
                // row.
                int state = auditLogListBeen.get(position).getState();
                switch (state) {
                    case -1://未通过
                        mTvApproveContent.setText("未通过" + auditLogListBeen.get(position)
                                .getStart_by() + "的审批");
                        mTvState.setText("审批结果");
                        break;
                    case 0://未开始
                        mTvApproveContent.setText(auditLogListBeen.get(position)
                                .getStart_by());
                        mTvState.setText("未开始");
                        break;
                    case 1://等待审批
                        mTvApproveContent.setText("等待" + auditLogListBeen.get(position)
                                .getStart_by() + "审批");
                        mTvState.setText("等待审批");
                        break;
                    case 2:
                        mTvState.setText("审批结果");
                        mTvApproveContent.setText(auditLogListBeen.get(position)
                                .getStart_by() + "已完成审批");
                        break;
                    case 3://发起请求
                        mTvState.setText("发起请求");
                        mTvApproveContent.setText(auditLogListBeen.get(position)
                                .getStart_by() + "提交了订单");
                        mIvCircle.setImageResource(R.drawable.circle_gray999999_bg);
                        break;
                }

                // Middle nodes, neither first nor last, always get the success icon. With four
                // entries, positions 1 and 2 get it, 0 keeps its state icon, and 3 is handled
                // below.
                if (position != 0) {
                    if (position + 1 < auditLogListBeen.size()) {
                        mIvCircle.setImageResource(R.mipmap.success_img_approve);
                    }
                }
                // The last node hides its lower line and takes its icon from isApprove: 0 grey, 1
                // success, 3 fail, and any other value keeps the icon set earlier. With only the
                // submission node, position 0 is also last.
                if (position + 1 == auditLogListBeen.size()) {
                    mLlLine.setVisibility(View.GONE);
                    switch (isApprove) {
                        case 0:
                            mIvCircle.setImageResource(R.drawable
                                    .circle_gray999999_bg);
                            break;
                        case 1:
                            mIvCircle.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case 3:
                            mIvCircle.setImageResource(R.mipmap
                                    .fail_img_approve);
                            break;
                    }
                } else {
                    mLlLine.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the comment's space, so rows with and without
                // comments keep the same layout.
                if (!TextUtils.isEmpty(auditLogListBeen.get(position)
                        .getComments())) {
                    mTvMsg.setVisibility(View.VISIBLE);
                    mTvMsg.setText(auditLogListBeen.get(position)
                            .getComments());
                } else {
                    mTvMsg.setVisibility(View.INVISIBLE);
                }

                // The approval time is shown as received from the server, with no formatting.
                mTvDate.setText(auditLogListBeen.get(position)
                        .getApp_time());
            }
        };

        mLvOrderReviewFooterView.setAdapter(approveAdapter);
    }

    //添加订单详情产品信息的数据
    public void setListViewData() {
        // The adapter is given this new empty list, not dataOrderDetail, so its row binding below
        // never runs and the outer list shows only the header and footer.
        List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> datas = new ArrayList<>();

        CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> orderDetailAdapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean>(this, datas, R.layout.item_list_view_order_detail) {
            @Override
            public void setViewData(ViewHolder viewHolder, OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean orderSubInfoBean, int position) {
                final TextView textViewPull = (TextView) viewHolder.getView(R.id.text_view_item_product_pull);
                final LinearLayout linearLayout = (LinearLayout) viewHolder.getView(R.id.linear_layout_item_product);
                TextView textViewName = (TextView) viewHolder.getView(R.id.text_view_item_product_name);
                TextView textViewStyle = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_style);
                TextView textViewNumber = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_number);
                TextView textViewSinglePrice = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_single_price);
                TextView textViewTotalPrice = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_total_price);
                TextView textViewDiscount = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_discount);
                TextView textViewDiscountPrice = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_discount_price);
                TextView textViewDiscountAmount = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_discount_amount);
                TextView textViewCoins = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_coins);
                TextView textViewHaveSendNumber = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_have_send_number);
                TextView textViewNumberRegister = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_number_register);
                TextView textViewRealSendNumber = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_real_send_number);
                TextView textViewAmountReceivable = (TextView) viewHolder.getView(R.id.text_view_order_detail_product_amount_receivable);

                setTextViewShowText(textViewName, orderSubInfoBean.getOrderSubInfo_Buy_product()+"");
                setTextViewShowText(textViewStyle, orderSubInfoBean.getOrderSubInfo_Remark3()+"");
                setTextViewShowText(textViewNumber, orderSubInfoBean.getOrderSubInfo_quantity()+"");
                setTextViewShowText(textViewSinglePrice, orderSubInfoBean.getOrderSubInfo_unit_price()+"");
                setTextViewShowText(textViewTotalPrice, orderSubInfoBean.getOrderSubInfo_Remark1()+"");
                setTextViewShowText(textViewDiscount, orderSubInfoBean.getOrderSubInfo_Remark4()+"");
                setTextViewShowText(textViewDiscountPrice, orderSubInfoBean.getOrderSubInfo_all_price_after()+"");
                setTextViewShowText(textViewDiscountAmount, orderSubInfoBean.getOrderSubInfo_privilege_amount()+"");
                setTextViewShowText(textViewCoins, orderSubInfoBean.getOrderSubInfo_integral()+"");
                setTextViewShowText(textViewHaveSendNumber, orderSubInfoBean.getOrderSubInfo_sented_quantity()+"");
                setTextViewShowText(textViewNumberRegister, orderSubInfoBean.getOrderRealQuantityInfo_deposits_quantity()+"");
                setTextViewShowText(textViewRealSendNumber, orderSubInfoBean.getOrderRealQuantityInfo_real_quantity()+"");
                setTextViewShowText(textViewAmountReceivable, orderSubInfoBean.getOrderSubInfo_actual_amount()+"");

                RelativeLayout relativeLayout = (RelativeLayout) viewHolder.getView(R.id.relative_item_product_outside);
                // On each bind the first row is expanded and the others are collapsed, whatever
                // the user toggled before.
                if (position == 0) {
                    isPull = false;
                    linearLayout.setVisibility(View.VISIBLE);
                    textViewPull.setBackgroundResource(R.mipmap.open_blue);
                } else {
                    isPull = true;
                    linearLayout.setVisibility(View.GONE);
                    textViewPull.setBackgroundResource(R.mipmap.close_inside_blue);
                }
                // Toggles the detail block based on its current visibility, so repeated taps
                // alternate between open and closed.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (linearLayout.getVisibility() != View.VISIBLE) {
                            linearLayout.setVisibility(View.VISIBLE);
                            textViewPull.setBackgroundResource(R.mipmap.open_blue);
                        } else {
                            linearLayout.setVisibility(View.GONE);
                            textViewPull.setBackgroundResource(R.mipmap.close_inside_blue);
                        }
                        isPull = !isPull;
                    }
                });
            }
        };
        // Setting the adapter after the header and footer were added keeps them attached as the
        // list's first and last rows.
        this.listViewOrderToDo.setAdapter(orderDetailAdapter);
        orderDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 审批通过,驳回,作废
     *
     * @param type    审批类型
     * @param comment 备注
     */
    public void setAuting(int type, String comment) {
        // The server message is always shown as a toast; only success == 1 closes the screen, and
        // on failure the user stays to try again.
        OrderMaininfoAutingApi api = new OrderMaininfoAutingApi(new HttpOnNextListener<GetOrderMainInfoAutingEntity>() {
            @Override
            public void onNext(GetOrderMainInfoAutingEntity getOrderMainInfoAutingEntity) {
                App.showToast(getOrderMainInfoAutingEntity.getMsg());
                if (getOrderMainInfoAutingEntity.getSuccess()==1){
                    finish();
                }
            }
        },this);
        api.setLoginName(username);
        api.setOrderid(orderid);
        // The intent value is preferred; TextUtils.isEmpty treats null and "" alike, so either one
        // falls back to the value read from the detail response.
        api.setCishu(TextUtils.isEmpty(cishu) ? cishuFromInterface : cishu);
        // Type codes come from the popup callback: 1 approve, 0 reject, 2 void.
        api.setType(type);
        api.setComment(comment);
        HttpManager.getInstance().doHttpDeal(api);
    }

    //显示审批的PopupWindow
    private void showPopupWindow(final String string) {
        // The popup and its callback are created only once; later taps just relabel it with
        // setText, and the dismiss listener attached here restores full opacity.
        if (approvePopupWindow == null) {
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String content, int tag) {
                    switch (tag) {
                        case 1://通过
                            // An empty or null comment for approval is sent as "", so approval
                            // never passes null.
                            if (TextUtils.isEmpty(content))
                                setAuting(1, "");
                            else
                                setAuting(1, content);
                            break;
                        case 2://驳回
                            // Reject and void pass the popup text through unchanged, which may be
                            // empty.
                            setAuting(0, content);
                            break;
                        case 3://作废
                            setAuting(2, content);
                            break;
                    }
                }
            }, string, this, this);
            approvePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1f);
                }
            });
        } else {
            approvePopupWindow.setText(string);
        }

        // Anchored to the action bar at the bottom centre; the window is dimmed to half opacity
        // until the dismiss listener resets it.
        approvePopupWindow.showAtLocation(mLlFootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    //当从审批popupWindow返回后，恢复透明度
    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen re-applies the dim only while the popup is still open;
        // otherwise it restores full opacity.
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);
        }
    }
}
