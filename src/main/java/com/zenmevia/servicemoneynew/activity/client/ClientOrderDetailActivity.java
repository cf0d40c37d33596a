/*
 * Shows one order's details. initView reads the order id, the user name and the flag that controls
 * the add-money button from the App singleton, then builds two MD5 request signatures. initData
 * inflates a header, looks up its views, adds it to the list and only then starts the order
 * request through HttpManager. On success the callback records the customer id, fills the header
 * and its audit-log list, copies the order lines into dataOrderDetail, hands them to App and binds
 * them to the list. The customer-detail button is wired in that callback, so getCustomerDiscount
 * can only be triggered after the order has loaded.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetCustomDiscountApi;
import com.zenmevia.servicemoneynew.api.GetOrderMainInfoDetailApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetCustomDiscountEntity;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import butterknife.BindView;
import butterknife.OnClick;

public class ClientOrderDetailActivity extends Screen {

    @BindView(R.id.relative_common_detail_title_bar_back)
    RelativeLayout relativeLayoutBack;
    @BindView(R.id.text_view_common_client_detail_title)
    TextView textViewCommonClientDetailTitle;
    @BindView(R.id.list_view_order_detail)
    ListView listViewOrderDetail;
    @BindView(R.id.text_view_common_client_detail_change)
    TextView textViewCommonClientDetailChange;
    /**
     * Inflated once in initData and added as the list header; it holds every summary view that
     * setHeaderData looks up and setHeaderViewDataShow fills.
     */
    private View headerView;
    private View footerView;
    /**
     * Read from App in initView; it is sent with the detail request and is also part of sign, so
     * both must come from the same value.
     */
    private int orderid;
    private String username;
    private String sign;//获取订单详情接口的签名
    private String discoutSign;//获取根据用户id获取折扣的接口签名
    /**
     * Order lines from the response. It is created empty in initView, appended to in onNext, given
     * to App and bound by setListViewData.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> dataOrderDetail;
    private TextView textViewOrderDetailOrderNumber;
    private TextView textViewOrderDetailBuyDate;
    private TextView textViewOrderDetailEntryDate;
    private TextView textViewOrderDetailSaleByDepartment;
    private TextView textViewOrderDetailOrderTotalPrice;
    private TextView textViewOrderDetailDiscountPrice;
    private TextView textViewOrderDetailAmountReceivable;
    private TextView textViewOrderDetailSalesMan;
    private TextView textViewOrderDetailHavePayByCard;
    private TextView textViewOrderDetailToCheckAmountOfCard;
    private TextView textViewOrderDetailTotalCoins;
    private TextView textViewOrderDetailMemberLevelDiscount;
    private TextView textViewOrderDetailDiscountNumericNull;
    private TextView textViewOrderDetailDiscountAmount;
    private TextView textViewOrderDetailRemainingUnpaid;
    private TextView textViewOrderDetailChecker;
    private TextView textViewOrderDetailHavePaidCash;
    private TextView textViewOrderDetailToCheckCash;
    private TextView textViewOrderDetailEntryPerson;
    private TextView textViewOrderDetailEarlyReminderTime;
    private TextView textViewOrderDetailRemark;
    /**
     * Customer id copied from the order response. It stays 0 until a detail request succeeds and
     * is the user id that getCustomerDiscount sends.
     */
    private int customeId;
    private boolean isPull = true;
    private TextView textViewOrderDetailConsumptionByCard;
    private TextView textViewOrderDetailPaidByCashAmount;
    private TextView textViewOrderDetailLimitDate;
    private TextView textViewTitle;
    /**
     * Nested audit-log list inside the header, bound in setHeaderViewDataShow.
     */
    private MyListView myListView;
    //接受获取的审核记录的实体类数据集合
    private List<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;
    /**
     * Header button leading to the customer detail; made visible only when the launching Intent
     * carries the text "total" under the key "total".
     */
    private TextView textViewIntent;
    private String stringIntent;
    private TextView textViewAddMoneyInfo;
    //判断补款按钮是否可用
    private int isFinish;


    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.activity_client_order_detail_layout);
        // The right-hand title-bar text opens the approval records in onClick.
        textViewCommonClientDetailTitle.setText("订单记录详情");
        textViewCommonClientDetailChange.setText("审批记录");
        // These App values are copied once here, so later changes in App are not seen by this
        // screen while it lives.
        orderid = App.getInstance().getClientOrderID();//获取订单id
        isFinish = App.getInstance().getIsCanAddMoneyInfo();
        // username must be set before the two signatures below, which both include it; the order
        // signature also covers orderid, so each request must send the same values it was signed
        // with.
        username = App.getInstance().getUserName();//获取用户名
        //获取订单详情的签名
        sign = MD5Util.encrypt("loginName=" + username + "&orderid=" + orderid + "&key=sl").toUpperCase();
        //获取根据用户id获取会员折扣的签名
        discoutSign = MD5Util.encrypt("loginName=" + username + "&key=sl").toUpperCase();
        //初始化数据集合
        dataOrderDetail = new ArrayList<>();
        //获取审核记录数据集合
        auditLogListBeen = new ArrayList<>();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        // Inflated with a null parent, so the root layout params from the header XML are not
        // resolved against the ListView.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_list_view_order_detail_layout, null);
        //设置头部布局数据
        setHeaderData(headerView);
        //给listview设置头部布局
        listViewOrderDetail.addHeaderView(headerView);
        // The request starts only after the header views have been looked up, because the success
        // callback writes into them; addHeaderView must also come before setAdapter, which
        // setListViewData calls later.
        getOrderDetailData();


    }

    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.relative_common_detail_title_bar_back, R.id.text_view_common_client_detail_change})
    public void onClick(View v) {
        // Both ids are bound through the OnClick annotation; the approval-records screen is
        // started with no extras attached.
        switch (v.getId()) {
            case R.id.relative_common_detail_title_bar_back:
                finish();
                break;
            //跳转一个Activity到订单审核页面
            case R.id.text_view_common_client_detail_change:
                Intent intent = new Intent(ClientOrderDetailActivity.this, OrderCheckListDetailActivity.class);
                startActivity(intent);
                break;
        }

    }

    /**
     * 请求订单详情数据
     */
    public void getOrderDetailData() {
        // onNext receives the parsed entity; getSuccess() == 1 means success, and any other value
        // shows the server message as a toast and binds nothing.
        GetOrderMainInfoDetailApi getOrderMainInfoDetailApi = new GetOrderMainInfoDetailApi(new HttpOnNextListener<OrderMainInfoDetailEntity>() {
            @Override
            public void onNext(OrderMainInfoDetailEntity orderMainInfoDetailEntity) {
                if (orderMainInfoDetailEntity.getSuccess() == 1) {
                    //获得请求需要的用户id
                    customeId = orderMainInfoDetailEntity.getResult().getOrderMainInfo().getFk_customer();
                    // Extras are null when the screen was started without any; the customer-detail
                    // button then keeps its layout visibility.
                    Bundle intent = getIntent().getExtras();
                    if (intent != null) {
                        Bundle bundle = getIntent().getExtras();
                        // getString returns null for a missing key, and null + "" gives the text
                        // "null", so the check below is false rather than throwing: no extra gives
                        // "null", while an extra holding "total" gives "total" and shows the
                        // button.
                        stringIntent = bundle.getString("total") + "";
                        if (stringIntent.equals("total")) {
                            textViewIntent.setVisibility(View.VISIBLE);
                            // The listener is attached here, after customeId has been filled, so a
                            // click sends the id of the customer who was just loaded.
                            textViewIntent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //作用：获取这个用户的折扣
                                    getCustomerDiscount();

                                }
                            });

                        }

                    }
                    // The header is filled before the order lines are copied, and this call also
                    // fills and binds the audit-log list.
                    setHeaderViewDataShow(orderMainInfoDetailEntity);
                    // dataOrderDetail is created empty in initView and is only appended to here,
                    // one order line at a time in response order.
                    for (int i = 0; i < orderMainInfoDetailEntity.getResult().getOrderSubInfo().size(); i++) {
                        OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean orderSubInfoBean = orderMainInfoDetailEntity.getResult().getOrderSubInfo().get(i);
                        dataOrderDetail.add(orderSubInfoBean);

                    }
                    // App receives the list once it is filled, so anything that reads it from App
                    // sees every order line.
                    App.getInstance().setProductListData(dataOrderDetail);
                    //给订单详情的listview填数据
                    setListViewData();
                } else {
                    App.showToast(orderMainInfoDetailEntity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport or parse failures end here; the toast shows the exception message and
                // nothing is bound.
                App.showToast(e.getMessage());
            }
        }, this);
        // All three setters must run before doHttpDeal sends the request; sign was computed from
        // this same username and orderid.
        getOrderMainInfoDetailApi.setLoginName(username);
        getOrderMainInfoDetailApi.setOrderid(orderid);
        getOrderMainInfoDetailApi.setStrSign(sign);
        HttpManager.getInstance().doHttpDeal(getOrderMainInfoDetailApi);
    }

    /**
     * 设置头部布局
     */
    public void setHeaderData(View view) {
        //获取设置显示数据的View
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
        // text_view_checck_info is the caption of the audit log and list_view_detail_check the
        // nested list under it; setHeaderViewDataShow shows or hides the caption by the number of
        // log entries.
        textViewTitle = (TextView) view.findViewById(R.id.text_view_checck_info);
        myListView = (MyListView) view.findViewById(R.id.list_view_detail_check);
        //获取跳转到客户详情的按钮
        textViewIntent = (TextView) view.findViewById(R.id.text_common_client_intent);
        textViewAddMoneyInfo = (TextView) view.findViewById(R.id.text_view_add_info);
        // isFinish was stored in initView, so this branch only sees the real flag when initView
        // has already run.
        if (isFinish == 0) {
            textViewAddMoneyInfo.setEnabled(false);
            textViewAddMoneyInfo.setTextColor(getResources().getColor(R.color.common_color_grey_text));
            textViewAddMoneyInfo.setBackgroundResource(R.drawable.button_grey_bg);
        } else if (isFinish == 1) {
            textViewAddMoneyInfo.setEnabled(true);
            textViewAddMoneyInfo.setTextColor(getResources().getColor(R.color.color_radio_button_bottom_press));
            textViewAddMoneyInfo.setBackgroundResource(R.drawable.button_blue_bg);
        }

        //补款按钮点击事件
        textViewAddMoneyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到补款页面的界面
                Intent intent = new Intent(ClientOrderDetailActivity.this, AddMoneyInfoActivity.class);
                // Starts AddMoneyInfoActivity with no extras; when isFinish is 0 the view is
                // disabled and does not deliver clicks, so this cannot run.
                startActivity(intent);

            }
        });
    }

    /**
     * 设置订单详情头部布局的显示数据
     *
     * @param orderMainInfoDetailEntity
     */
    public void setHeaderViewDataShow(OrderMainInfoDetailEntity orderMainInfoDetailEntity) {

        // Amounts that the response gives as strings are converted with StringUtil.StringToDouble
        // before DoubleUtils.doubleTrans2 formats them; the other amounts go to doubleTrans2
        // directly, so each field's type decides which form its line uses.
        textViewOrderDetailRemainingUnpaid.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getWeiapp_by())));
        textViewOrderDetailHavePayByCard.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getCard_consume_amount())));
        textViewOrderDetailHavePaidCash.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getCash_consume_amount())));
        textViewOrderDetailToCheckAmountOfCard.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getCard_consume_flow())));
        textViewOrderDetailToCheckCash.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getCash_consume_flow())));
        // Concatenating with "" turns any value into text, so a null field appears on screen as
        // "null".
        textViewOrderDetailOrderNumber.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark2());
        textViewOrderDetailBuyDate.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getOrder_purchase_date());
        textViewOrderDetailEntryDate.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark4());
        textViewOrderDetailSaleByDepartment.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getOrder_place());
        textViewOrderDetailOrderTotalPrice.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getContract_amount()));
        textViewOrderDetailDiscountPrice.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getContract_amount_after()));
        textViewOrderDetailAmountReceivable.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getActual_amount()));
        textViewOrderDetailSalesMan.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getSalesmanname());
        textViewOrderDetailTotalCoins.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getIntegral_all()));
        textViewOrderDetailMemberLevelDiscount.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getMember_level_discount())));
        textViewOrderDetailDiscountNumericNull.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getDiscount_scale())));
        textViewOrderDetailDiscountAmount.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getPrivilege_amount()));

        textViewOrderDetailChecker.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getApp_by());
        textViewOrderDetailEntryPerson.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getEntry_people());
        textViewOrderDetailEarlyReminderTime.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemind_time());
        textViewOrderDetailRemark.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getRemark());
        textViewOrderDetailConsumptionByCard.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getCard_consume_amount()));//已消费金额（卡）
        textViewOrderDetailPaidByCashAmount.setText(DoubleUtils.doubleTrans2(orderMainInfoDetailEntity.getResult().getOrderMainInfo().getCash_consume_amount()));//已消费金额（现金）
        // next_trace_time is the only field checked for null, so a missing date shows as empty
        // text instead of "null".
        if (orderMainInfoDetailEntity.getResult().getOrderMainInfo().getNext_trace_time() == null) {
            textViewOrderDetailLimitDate.setText("");
        } else {
            //下次跟踪时间
            textViewOrderDetailLimitDate.setText("" + orderMainInfoDetailEntity.getResult().getOrderMainInfo().getNext_trace_time());
        }
        // The caption only appears when there is at least one audit entry; entries are appended to
        // auditLogListBeen and a new adapter is built over that list.
        if (orderMainInfoDetailEntity.getResult().getAuditLogList().size() > 0) {
            textViewTitle.setVisibility(View.VISIBLE);
            for (int i = 0; i < orderMainInfoDetailEntity.getResult().getAuditLogList().size(); i++) {
                OrderMainInfoDetailEntity.ResultBean.AuditLogListBean auditLogListBean = orderMainInfoDetailEntity.getResult().getAuditLogList().get(i);
                auditLogListBeen.add(auditLogListBean);
            }
            CommonAdapter<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean> adapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean>(
                    ClientOrderDetailActivity.this, auditLogListBeen, R.layout.item_integer_reward_recharge_info_layout) {
                @Override
                public void setViewData(ViewHolder holder, OrderMainInfoDetailEntity.ResultBean.AuditLogListBean auditLogListBean, int position) {
                    TextView textViewPerson = holder.getView(R.id.text_view_item_integer_reward_info_person_right);
                    // This local shadows the field textViewTitle; inside setViewData it is the
                    // row's title cell, not the header caption.
                    TextView textViewTitle = holder.getView(R.id.text_view_item_integer_reward_info_title_right);
                    TextView textViewTime = holder.getView(R.id.text_view_item_integer_reward_info_time_right);
                    setTextViewShowText(textViewPerson, "" + auditLogListBean.getStart_by());
                    setTextViewShowText(textViewTitle, "" + auditLogListBean.getComments());
                    setTextViewShowText(textViewTime, "" + auditLogListBean.getApp_time());


                }
            };
            myListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else {
            textViewTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 设置listview的数据
     */
    public void setListViewData() {
        //判断如果数据为空不执行后面的代码
        if (dataOrderDetail.size() == 0) {
            // With no order lines, no adapter is set on the order list.
            return;
        }
        CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> adapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean>(this, dataOrderDetail, R.layout.item_list_view_order_detail) {
            @Override
            public void setViewData(ViewHolder viewHolder, OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean orderSubInfoBean, int position) {
                // setViewData runs each time a row is bound; the views come from the row's
                // ViewHolder, so reused rows get all their views rewritten here.
                TextView textViewPull = viewHolder.getView(R.id.text_view_item_product_pull);
                LinearLayout linearLayout = viewHolder.getView(R.id.linear_layout_item_product);
                TextView textViewProductName = viewHolder.getView(R.id.text_view_item_product_name);
                TextView textViewProductStyle = viewHolder.getView(R.id.text_view_order_detail_product_style);
                TextView textViewProductNumber = viewHolder.getView(R.id.text_view_order_detail_product_number);
                TextView textViewProductHaveSendNumber = viewHolder.getView(R.id.text_view_order_detail_product_have_send_number);
                TextView textViewProductNumberRegister = viewHolder.getView(R.id.text_view_order_detail_product_number_register);
                TextView textViewProductRealSendNumber = viewHolder.getView(R.id.text_view_order_detail_product_real_send_number);

                setTextViewShowText(textViewProductName, "" + orderSubInfoBean.getOrderSubInfo_Buy_product());
                setTextViewShowText(textViewProductStyle, "" + orderSubInfoBean.getOrderSubInfo_Remark3());
                setTextViewShowText(textViewProductNumber, "" + orderSubInfoBean.getOrderSubInfo_quantity());
                setTextViewShowText(textViewProductHaveSendNumber, "" + orderSubInfoBean.getOrderSubInfo_sented_quantity());//已发数量
                setTextViewShowText(textViewProductNumberRegister, "" + orderSubInfoBean.getOrderRealQuantityInfo_deposits_quantity());//寄存数量
                setTextViewShowText(textViewProductRealSendNumber, "" + orderSubInfoBean.getOrderRealQuantityInfo_real_quantity());//真实数量

                //显示是否为会员价
                if (orderSubInfoBean.getOrderSubInfo_is_member_price().equals("true")) {
                    viewHolder.setText("是", R.id.text_view_order_detail_product_is_member_price);
                } else {
                    viewHolder.setText("否", R.id.text_view_order_detail_product_is_member_price);
                }
                viewHolder.setText(DoubleUtils.doubleTrans2(orderSubInfoBean.getOrderSubInfo_unit_price()), R.id.text_view_order_detail_product_single_price);//单价
                viewHolder.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderSubInfoBean.getOrderSubInfo_Remark1())), R.id.text_view_order_detail_product_total_price);//总价
                viewHolder.setText(DoubleUtils.doubleTrans2(StringUtil.StringToDouble(orderSubInfoBean.getOrderSubInfo_Remark4())), R.id.text_view_order_detail_product_discount);//产品折扣
                viewHolder.setText(DoubleUtils.doubleTrans2(orderSubInfoBean.getOrderSubInfo_all_price_after()), R.id.text_view_order_detail_product_discount_price);//折后总价
                viewHolder.setText(DoubleUtils.doubleTrans2(orderSubInfoBean.getOrderSubInfo_privilege_amount()), R.id.text_view_order_detail_product_discount_amount);//优惠金额(现金)
                viewHolder.setText(DoubleUtils.doubleTrans2(orderSubInfoBean.getOrderSubInfo_integral()), R.id.text_view_order_detail_product_coins);//获得金币
                viewHolder.setText(DoubleUtils.doubleTrans2(orderSubInfoBean.getOrderSubInfo_actual_amount()), R.id.text_view_order_detail_product_amount_receivable);//应收金额
                RelativeLayout relativeLayoutPull = viewHolder.getView(R.id.relative_item_product_outside);
                // Expansion is reset on every bind: the first product row opens with the open_blue
                // icon and every other row collapses, so a row toggled by hand returns to this
                // default when it is bound again, for example after scrolling away and back.
                if (position == 0) {
                    isPull = false;
                    linearLayout.setVisibility(View.VISIBLE);
                    textViewPull.setBackgroundResource(R.mipmap.open_blue);
                } else {
                    isPull = true;
                    linearLayout.setVisibility(View.GONE);
                    textViewPull.setBackgroundResource(R.mipmap.close_inside_blue);
                }

                //item条目点击事件
                relativeLayoutPull.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle reads the panel's current visibility instead of a stored
                        // flag, so each row flips on its own, independent of the other rows.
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
        // This adapter is set after initData added the header, which keeps the header above the
        // order lines.
        listViewOrderDetail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取用户折扣的请求
     */
    public void getCustomerDiscount() {
        // Sends the customer id taken from the order response along with discoutSign, which signs
        // only the login name.
        GetCustomDiscountApi getCustomDiscountApi = new GetCustomDiscountApi(new HttpOnNextListener<GetCustomDiscountEntity>() {
            @Override
            public void onNext(GetCustomDiscountEntity getCustomDiscountEntity) throws JSONException {
                if (getCustomDiscountEntity.getSuccess() == 1) {
                    //把折扣数据保存到本地
                    App.getInstance().saveClientDiscountNumber(getCustomDiscountEntity.getResult());
                    // The discount is stored in App before
                    // ClientDetailActivity.getIntentToClientDetail is called with the same
                    // customeId.
                    ClientDetailActivity.getIntentToClientDetail(ClientOrderDetailActivity.this, customeId);
                } else {
                    App.showToast(getCustomDiscountEntity.getMsg());
                }

            }
        }, this);
        // User name, signature and customer id must all be set before doHttpDeal sends the
        // request; customeId is non-zero here only when it came from a successful detail response.
        getCustomDiscountApi.setUsername(username);
        getCustomDiscountApi.setSign(discoutSign);
        getCustomDiscountApi.setUserId(customeId);
        HttpManager.getInstance().doHttpDeal(getCustomDiscountApi);

    }


}
