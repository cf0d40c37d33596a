/*
 * Shows the details of one order. initView reads the order id and login name from the App
 * singleton and computes the request signature, so it must run before initData, which uses those
 * fields and the two lists it creates. initData inflates a header of summary fields into the list
 * view and starts the request. The network callback fills the header, builds the audit-log
 * sub-list inside the header and then builds the product list. Header text views are looked up
 * once in setHeaderData, and this must happen before setHeaderViewDataShow writes to them.
 * Title-bar clicks open either the main screen or the approval-record screen.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.client.OrderCheckListDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetOrderMainInfoDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Setup runs through the initView and initData hooks it inherits from Screen. The four annotated
 * fields are assigned by PushOrderDetailActivity_ViewBinding.
 */
public class PushOrderDetailActivity extends Screen {

    /**
     * These fields are package-visible, not private, because PushOrderDetailActivity_ViewBinding
     * assigns them directly. The same binding also routes clicks on the back layout and on the
     * change label to onClick.
     */
    @BindView(R.id.relative_common_detail_title_bar_back)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_common_client_detail_title)
    TextView textViewCommonClientDetailTitle;
    @BindView(R.id.text_view_common_client_detail_change)
    TextView textViewCommonClientDetailChange;
    @BindView(R.id.list_view_order_detail)
    ListView listViewOrderDetail;


    /**
     * These views sit in the inflated header layout, not in the content view, so they are not
     * annotated; setHeaderData assigns them with findViewById.
     */
    private TextView textViewOrderDetailRemainingUnpaid;
    private TextView textViewOrderDetailHavePayByCard;
    private TextView textViewOrderDetailHavePaidCash;
    private TextView textViewOrderDetailToCheckAmountOfCard;
    private TextView textViewOrderDetailToCheckCash;
    private TextView textViewOrderDetailOrderNumber;
    private TextView textViewOrderDetailBuyDate;
    private TextView textViewOrderDetailEntryDate;
    private TextView textViewOrderDetailSaleByDepartment;
    private TextView textViewOrderDetailOrderTotalPrice;
    private TextView textViewOrderDetailDiscountPrice;
    private TextView textViewOrderDetailAmountReceivable;
    private TextView textViewOrderDetailSalesMan;
    private TextView textViewOrderDetailTotalCoins;
    private TextView textViewOrderDetailMemberLevelDiscount;
    private TextView textViewOrderDetailDiscountNumericNull;
    private TextView textViewOrderDetailDiscountAmount;
    private TextView textViewOrderDetailChecker;
    private TextView textViewOrderDetailEntryPerson;
    private TextView textViewOrderDetailEarlyReminderTime;
    private TextView textViewOrderDetailRemark;
    private TextView textViewOrderDetailConsumptionByCard;
    private TextView textViewOrderDetailPaidByCashAmount;
    private TextView textViewOrderDetailLimitDate;
    private TextView textViewTitle;
    /**
     * A list inside the header that shows the audit-log entries; it gets an adapter only when the
     * response contains at least one entry.
     */
    private MyListView myListView;

    private View headerView;
    private View footerView;

    private boolean isPull = true;

    private int orderid;
    private String username;


    private String sign;

    private List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> dataOrderDetail;
    private List<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;


    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_order_detail_layout);
        textViewCommonClientDetailTitle.setText("订单记录详情");
        textViewCommonClientDetailChange.setText("审批记录");

        // The order id and login name come from process-wide App state set elsewhere, so this
        // screen reads whatever order was stored last.
        orderid = App.getInstance().getClientOrderID();
        username = App.getInstance().getUserName();
        // The signature is the upper-case MD5 of "loginName=<name>&orderid=<id>&key=<key>", in
        // that field order. It is computed once here, so it matches the username and orderid only
        // if those are not changed afterwards.
        sign = MD5Util.encrypt("loginName=" + username + "&orderid=" + orderid + "&key=SIGN_KEY_PLACEHOLDER").toUpperCase();

        // The lists are created before initData starts the request, so the callback can append to
        // them.
        dataOrderDetail = new ArrayList<>();
        auditLogListBeen = new ArrayList<>();

    }

    @Override
    protected void initData() {
        super.initData();
        // The header is added before any adapter is set, because older ListView versions reject
        // addHeaderView after setAdapter. With no adapter yet, the list shows no rows.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_list_view_order_detail_layout, null);
        // Binding the header views here, before the request, guarantees setHeaderViewDataShow
        // finds them assigned when the response arrives.
        setHeaderData(headerView);
        listViewOrderDetail.addHeaderView(headerView);


        // The request is asynchronous: the header and rows are filled later in the listener's
        // onNext.
        getOrderDetailData();
    }

    /**
     * The back button starts MainActivity as a new activity instead of finishing this one. The
     * change label opens OrderCheckListDetailActivity without extras.
     */
    @OnClick({R.id.relative_common_detail_title_bar_back, R.id.text_view_common_client_detail_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relative_common_detail_title_bar_back:
                startActivity(new Intent(PushOrderDetailActivity.this, MainActivity.class));
                break;
            case R.id.text_view_common_client_detail_change:
                startActivity(new Intent(PushOrderDetailActivity.this, OrderCheckListDetailActivity.class));
                break;
        }
    }

    /**
     * Builds a typed listener, gives the API object the login name, order id and precomputed
     * signature, and hands it to HttpManager to execute.
     */
    public void getOrderDetailData() {
        HttpOnNextListener listener = new HttpOnNextListener<OrderMainInfoDetailEntity>() {
            @Override
            public void onNext(OrderMainInfoDetailEntity entity) {
                // Only a success value of exactly 1 fills the screen; any other value shows the
                // server's message as a toast.
                if (entity.getSuccess() == 1) {

                    setHeaderViewDataShow(entity);

                    // Each product entry is appended to dataOrderDetail, which is not cleared
                    // first. A second successful response would therefore add its rows after the
                    // earlier ones.
                    for (int j = 0; j < entity.getResult().getOrderSubInfo().size(); j++) {
                        OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean bean = entity.getResult().getOrderSubInfo().get(j);
                        dataOrderDetail.add(bean);
                    }
                    // Called after the header, so the audit list is in place before the product
                    // adapter is attached.
                    setListViewData();

                } else {
                    App.showToast(entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The exception message is shown as-is; a null message goes straight to
                // App.showToast.
                App.showToast(e.getMessage());
            }
        };
        GetOrderMainInfoDetailApi mainInfoDetailApi = new GetOrderMainInfoDetailApi(listener, this);

        mainInfoDetailApi.setLoginName(username);
        mainInfoDetailApi.setOrderid(orderid);
        mainInfoDetailApi.setStrSign(sign);
        HttpManager.getInstance().doHttpDeal(mainInfoDetailApi);
    }

    /**
     * Looks up each header field by id in the given view and casts it. The header layout must
     * contain each of these ids with a matching widget type, or the cast fails or the field stays
     * null.
     */
    public void setHeaderData( View view) {
        textViewOrderDetailOrderNumber = (TextView) view.findViewById(R.id.text_view_order_detail_order_number);
        textViewOrderDetailBuyDate = (TextView) view.findViewById(R.id.text_view_order_detail_buy_date);
        textViewOrderDetailEntryDate = (TextView) view.findViewById(R.id.text_view_order_detail_entry_date);
        textViewOrderDetailSaleByDepartment = (TextView) view.findViewById(R.id.text_view_order_detail_sale_by_department);
        textViewOrderDetailOrderTotalPrice = (TextView) view.findViewById(R.id.text_view_order_detail_order_total_price);
        textViewOrderDetailDiscountPrice = (TextView) view.findViewById(R.id.text_view_order_detail_discount_price);
        textViewOrderDetailAmountReceivable = (TextView) view.findViewById(R.id.text_view_order_detail_amount_receivable);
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
        textViewTitle = (TextView) view.findViewById(R.id.text_view_checck_info);
        myListView = (MyListView) view.findViewById(R.id.list_view_detail_check);
    }

    /**
     * Amounts the entity holds as strings go through StringUtil.StringToDouble and then
     * DoubleUtils.doubleTrans2; numeric amounts go straight to doubleTrans2. Text fields are
     * joined with "", so a null value shows as the word "null".
     */
    public void setHeaderViewDataShow(OrderMainInfoDetailEntity entity) {
        textViewOrderDetailRemainingUnpaid.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getWeiapp_by())));
        textViewOrderDetailHavePayByCard.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getCard_consume_amount())));
        textViewOrderDetailHavePaidCash.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getCash_consume_amount())));
        textViewOrderDetailToCheckAmountOfCard.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getCard_consume_flow())));
        textViewOrderDetailToCheckCash.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getCash_consume_flow())));
        textViewOrderDetailOrderNumber.setText("" + entity.getResult().getOrderMainInfo().getRemark2());
        textViewOrderDetailBuyDate.setText("" + entity.getResult().getOrderMainInfo().getOrder_purchase_date());
        textViewOrderDetailEntryDate.setText("" + entity.getResult().getOrderMainInfo().getRemark4());
        textViewOrderDetailSaleByDepartment.setText("" + entity.getResult().getOrderMainInfo().getOrder_place());
        textViewOrderDetailOrderTotalPrice.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getContract_amount()));
        textViewOrderDetailDiscountPrice.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getContract_amount_after()));
        textViewOrderDetailAmountReceivable.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getActual_amount()));
        textViewOrderDetailSalesMan.setText("" + entity.getResult().getOrderMainInfo().getSalesmanname());
        textViewOrderDetailTotalCoins.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getIntegral_all()));
        textViewOrderDetailMemberLevelDiscount.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getOrderMainInfo().getMember_level_discount())));
        textViewOrderDetailDiscountNumericNull.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(entity.getResult().getOrderMainInfo().getDiscount_scale())));
        textViewOrderDetailDiscountAmount.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getPrivilege_amount()));
        textViewOrderDetailChecker.setText("" + entity.getResult().getOrderMainInfo().getApp_by());
        textViewOrderDetailEntryPerson.setText("" + entity.getResult().getOrderMainInfo().getEntry_people());
        textViewOrderDetailEarlyReminderTime.setText("" + entity.getResult().getOrderMainInfo().getRemind_time());
        textViewOrderDetailRemark.setText("" + entity.getResult().getOrderMainInfo().getRemark());
        textViewOrderDetailConsumptionByCard.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getCard_consume_amount()));
        textViewOrderDetailPaidByCashAmount.setText(DoubleUtils.doubleTrans2(entity.getResult().getOrderMainInfo().getCash_consume_amount()));
        // Only this field is checked for null: without the check, "" + null would display "null",
        // as the other text fields do.
        if (entity.getResult().getOrderMainInfo().getNext_trace_time() == null) {
            textViewOrderDetailLimitDate.setText("");
        } else {
            textViewOrderDetailLimitDate.setText("" + entity.getResult().getOrderMainInfo().getNext_trace_time());
        }


        // The audit-entry count, the confirm flag and the section title view go to the inherited
        // isTextReviewInformationShow.
        isTextReviewInformationShow(entity.getResult().getAuditLogList().size(), entity.getResult().isConfirm(), textViewTitle);


        // With no audit entries, myListView never gets an adapter.
        if (entity.getResult().getAuditLogList().size() > 0) {
            for (int k = 0; k < entity.getResult().getAuditLogList().size(); k++) {
                OrderMainInfoDetailEntity.ResultBean.AuditLogListBean bean = entity.getResult().getAuditLogList().get(k);
                auditLogListBeen.add(bean);
            }


            // Each audit row shows the starter, the comments and the time; each value is joined
            // with "", so null becomes "null".
            CommonAdapter adapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean>(PushOrderDetailActivity.this, auditLogListBeen, R.layout.item_integer_reward_recharge_info_layout) {
                @Override
                public void setViewData(ViewHolder holder, OrderMainInfoDetailEntity.ResultBean.AuditLogListBean bean, int i) {
                    TextView textViewPerson = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_person_right);
                    TextView textViewTitle = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_title_right);
                    TextView textViewTime = (TextView) holder.getView(R.id.text_view_item_integer_reward_info_time_right);

                    setTextViewShowText(textViewPerson, "" + bean.getStart_by());
                    setTextViewShowText(textViewTitle, "" + bean.getComments());
                    setTextViewShowText(textViewTime, "" + bean.getApp_time());

                }
            };
            // setAdapter already presents the current contents; the extra notify does no harm.
            myListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();


        }
    }

    /**
     * An empty product list returns early, so the list view shows only the header.
     */
    public void setListViewData() {
        if (dataOrderDetail.size() == 0) {
            return;
        } else {
            // Each call builds a fresh adapter over the shared dataOrderDetail list and sets it on
            // the main list view.
            CommonAdapter adapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean>(PushOrderDetailActivity.this, dataOrderDetail, R.layout.item_list_view_order_detail) {
                @Override
                public void setViewData(ViewHolder holder, OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean bean, int position) {

                    TextView textViewPull = (TextView) holder.getView(R.id.text_view_item_product_pull);
                    LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linear_layout_item_product);
                    holder.setText("" + bean.getOrderSubInfo_Buy_product(), R.id.text_view_item_product_name);
                    holder.setText("" + bean.getOrderSubInfo_Remark3(), R.id.text_view_order_detail_product_style);
                    holder.setText("" + bean.getOrderSubInfo_quantity(), R.id.text_view_order_detail_product_number);

                    // The flag is compared with the exact string "true": "True" or "1" show 否, and
                    // a null flag throws a NullPointerException here.
                    if (bean.getOrderSubInfo_is_member_price().equals("true")) {
                        holder.setText("是", R.id.text_view_order_detail_product_is_member_price);
                    } else {
                        holder.setText("否", R.id.text_view_order_detail_product_is_member_price);
                    }

                    holder.setText(DoubleUtils.doubleTrans2(bean.getOrderSubInfo_unit_price()), R.id.text_view_order_detail_product_single_price);
                    // Line total and discount arrive as strings in Remark1 and Remark4, so they
                    // are parsed before formatting. The neighbouring amounts are already numeric.
                    holder.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(bean.getOrderSubInfo_Remark1())), R.id.text_view_order_detail_product_total_price);
                    holder.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(bean.getOrderSubInfo_Remark4())), R.id.text_view_order_detail_product_discount);
                    holder.setText(DoubleUtils.doubleTrans2(bean.getOrderSubInfo_all_price_after()), R.id.text_view_order_detail_product_discount_price);
                    holder.setText(DoubleUtils.doubleTrans2(bean.getOrderSubInfo_privilege_amount()), R.id.text_view_order_detail_product_discount_amount);
                    holder.setText(DoubleUtils.doubleTrans2(bean.getOrderSubInfo_integral()), R.id.text_view_order_detail_product_coins);
                    holder.setText("" + bean.getOrderSubInfo_sented_quantity(), R.id.text_view_order_detail_product_have_send_number);
                    holder.setText("" + bean.getOrderRealQuantityInfo_deposits_quantity(), R.id.text_view_order_detail_product_number_register);
                    holder.setText("" + bean.getOrderRealQuantityInfo_real_quantity(), R.id.text_view_order_detail_product_real_send_number);
                    holder.setText(DoubleUtils.doubleTrans2(bean.getOrderSubInfo_actual_amount()), R.id.text_view_order_detail_product_amount_receivable);

                    RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.relative_item_product_outside);

                    // Only the first product is expanded initially
                    if (position == 0) {
                        isPull = false;
                        linearLayout.setVisibility(View.VISIBLE);
                        textViewPull.setBackgroundResource(R.mipmap.open_blue);
                    } else {
                        isPull = true;
                        linearLayout.setVisibility(View.GONE);
                        textViewPull.setBackgroundResource(R.mipmap.close_inside_blue);
                    }

                    // A new listener replaces the old one on every bind. It flips the detail
                    // section between visible and gone and swaps the arrow icon to match, using
                    // the views captured for this bind.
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
            // Replacing the adapter keeps the header added in initData, because headers belong to
            // the ListView and not to the adapter.
            listViewOrderDetail.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

}
