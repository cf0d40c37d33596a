/*
 * Shows one order's approval screen. It loads the order's detail from the server, fills a list
 * header with order totals and an approval-progress timeline, and lists the order's line items
 * below it. It also lets the user reject, void or approve the order through a popup. The flow is
 * strictly ordered: initView reads the order id and user name from App and builds the request
 * signature. initData then inflates and wires the header and footer and fires the detail request.
 * The asynchronous onNext callback fills the header, sets footer visibility and finally binds the
 * item adapter. Choosing an action in the popup sends an audit request via setAuting, and on
 * success the screen returns to MainActivity.
 */
package com.zenmevia.servicemoneynew.pushactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.MainActivity;
import com.zenmevia.servicemoneynew.activity.client.OrderCheckListDetailActivity;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.GetOrderMainInfoDetailApi;
import com.zenmevia.servicemoneynew.api.OrderMaininfoAutingApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.GetOrderMainInfoAutingEntity;
import com.zenmevia.servicemoneynew.entity.OrderMainInfoDetailEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.view.ApprovePopupWindow;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class PushOrderTodoActivity extends Screen {

    /**
     * Main list: the inflated order header sits above the line-item rows that setListViewData
     * binds.
     */
    @BindView(R.id.list_view_order_to_do)
    ListView listViewOrderToDo;

    @BindView(R.id.text_view_common_client_detail_back)
    TextView textViewCommonClientDetailBack;

    private TextView textViewBack;


    /*头部控件*/

    private TextView textViewOrderDetailOrderNumber;  //订单编号

    private TextView textViewOrderDetailBuyDate;         //购买时间

    private TextView textViewOrderDetailEntryDate;       //录入时间

    private TextView textViewOrderDetailSaleByDepartment;  //销售部门

    private TextView textViewOrderDetailOrderTotalPrice;    //订单总额

    private TextView textViewOrderDetailDiscountPrice;   //优惠后金额

    private TextView textViewOrderDetailAmountReceivable;  //实际应收金额

    private TextView textViewOrderDetailSalesMan;    //销售人员

    private TextView textViewOrderDetailHavePayByCard;  //已付卡消

    private TextView textViewOrderDetailToCheckAmountOfCard;  //待核卡业绩

    private TextView textViewOrderDetailTotalCoins;     //积分

    private TextView textViewOrderDetailMemberLevelDiscount;  //会员等级优惠

    private TextView textViewOrderDetailDiscountNumericNull;  //折扣数值是空值

    private TextView textViewOrderDetailDiscountAmount;    //特权金额

    private TextView textViewOrderDetailRemainingUnpaid;   //剩余未付

    private TextView textViewOrderDetailChecker;       //审核人

    private TextView textViewOrderDetailHavePaidCash;    //已付现金

    private TextView textViewOrderDetailToCheckCash;     //待核现金业绩

    private TextView textViewOrderDetailEntryPerson;    //录入人

    private TextView textViewOrderDetailEarlyReminderTime;    //提前提醒时间


    private TextView textViewOrderDetailRemark;    //备注

    private TextView textViewOrderDetailConsumptionByCard;  //卡消金额

    private TextView textViewOrderDetailPaidByCashAmount;  //现金消费金额

    private TextView textViewOrderDetailLimitDate;  //期限日期

    /**
     * Header title above the approval-progress list; only looked up in setHeaderData, never
     * written here.
     */
    private TextView textViewTitle;    //审批进度的textView

    private TextView textViewWaste;  //作废的TextView

    /**
     * Void button; setFooterData makes it open the popup with the void label.
     */
    @BindView(R.id.ll_waste_order_todo_activity)
    LinearLayout mLlAbrogation;

    private TextView textViewPass;                //通过的TextView

    @BindView(R.id.ll_agree_order_todo_activity)
    LinearLayout mLlAgree;

    private LinearLayout linearButton;

    @BindView(R.id.ll_turn_down_order_todo_activity)
    LinearLayout mLlTurnDown;


    @BindView(R.id.text_view_common_client_detail_change)
    TextView textViewCommonClientDetailChange;


    @BindView(R.id.textViewCommonClientDetailTitle)
    TextView textViewCommonClientDetailTitle;

    /**
     * Inflated without a parent in initData; headerView is added to listViewOrderToDo, and both
     * are handed to the setHeaderData/setFooterData finders.
     */
    private View headerView;
    private View footerView;

    /**
     * Upper-cased MD5 of the login name, order id and a fixed key, computed once in initView and
     * sent with the detail request.
     */
    private String sign;
    private String signAuting;
    private String username;

    /**
     * Raw "cishu" intent extra, forwarded unchanged in every audit request; null if the launching
     * intent omitted it.
     */
    private String cishu;
    /**
     * Order id taken from App's shared state, not from the intent, so whatever order App holds
     * when this screen opens is the one shown and audited.
     */
    private int orderid;
    /**
     * Flipped on each bind and row click in setListViewData but not read anywhere here; row
     * expansion is driven by the view's own visibility.
     */
    private boolean isPull = true;

    /**
     * Line items of the order, appended by the detail callback and backing the main list adapter.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> dataOrderDetail;
    /**
     * Approval timeline rows: one synthetic "submitted" entry followed by the server's audit log,
     * in server order.
     */
    private List<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean> auditLogListBeen;

    /**
     * Created lazily on the first button press and reused after that; onRestart checks it to
     * restore the dimmed background.
     */
    private ApprovePopupWindow approvePopupWindow;
    private EditText editTextComment;

    /**
     * Nested list inside the header that displays the approval timeline.
     */
    private MyListView myListView;

    /**
     * Bar holding the three action buttons; hidden unless the order needs confirmation and is
     * unfinished, and used as the popup's anchor.
     */
    @BindView(R.id.ll_foot_view_order_todo_activity)
    LinearLayout mLlFootView;

    /**
     * Filled with the order's entry person once details arrive.
     */
    @BindView(R.id.tv_addPeople_headerViewOrderToDo)
    TextView mTvApplyUserName;

    @BindView(R.id.tv_addPeopleDepartment_headerViewOrderToDo)
    TextView mTvApplyUserDepartment;

    @BindView(R.id.iv_lock_state_headerViewOrderToDo)
    ImageView mIv;


    /**
     * Runs before initData, so everything initData and the network callbacks rely on (views, ids,
     * signature, empty lists) must be set here.
     */
    @Override
    protected void initView() {
        super.initView();
        // Must precede any use of the @BindView fields below, since the base class presumably
        // binds them on content set.
        setContentView(R.layout.activity_order_to_do_layout);

        textViewCommonClientDetailTitle.setText("订单审核");
        textViewCommonClientDetailChange.setText("审批记录");


        // If App has no valid order selected, the request below carries that value as is.
        orderid = App.getInstance().getClientOrderID();
        username = App.getInstance().getUserName();
        cishu = getIntent().getStringExtra("cishu");


        // Example: user "abc" and order 42 give "loginName=abc&orderid=42&key=" plus the fixed
        // key, hashed and upper-cased into sign. Field order and separators must match the
        // server's expectation, or the signature check there fails.
        String normalStr = "loginName=" + username + "&orderid=" + orderid + "&key=" + "sl";
        String orderAutingStr = "loginName=" + username + "&key=" + "sl";

        sign = MD5Util.encrypt(normalStr).toUpperCase();
        signAuting = MD5Util.encrypt(orderAutingStr).toUpperCase();

        // Created empty here so the asynchronous callbacks can append without null checks.
        dataOrderDetail = new ArrayList<>();
        auditLogListBeen = new ArrayList<>();

    }

    /**
     * Called after initView; it builds the list chrome before issuing the request, so the callback
     * finds every header view ready.
     */
    @Override
    protected void initData() {
        super.initData();

        // Inflated with a null parent, so their root layout params come from the list they are
        // attached to. footerView is inflated but never attached to the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_list_view_order_detail_approve_layout, null);
        footerView = LayoutInflater.from(this).inflate(R.layout.order_review_footer_view, null);

        // Header views must be looked up before the request returns, otherwise
        // setHeaderViewDataShow would write to null fields.
        setHeaderData(headerView);
        setFooterData(footerView);

        //头部添加listView的适配器,不能在列表的中间就加
        listViewOrderToDo.addHeaderView(headerView);
        // Asynchronous; the header stays empty until onNext runs.
        getOrderDetailData();
    }

    /**
     * Back returns to MainActivity explicitly and closes this screen. The records button opens the
     * approval history screen without passing any extra, so that screen must read the order from
     * shared state itself.
     */
    @OnClick({R.id.text_view_common_client_detail_change, R.id.text_view_common_client_detail_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_view_common_client_detail_back:
                startActivity(new Intent(PushOrderTodoActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.text_view_common_client_detail_change:
                startActivity(new Intent(PushOrderTodoActivity.this, OrderCheckListDetailActivity.class));
                break;

            default:
                break;
        }
    }


    /**
     * Posts a detail request for orderid, signed with sign. Only a success code of 1 updates the
     * UI; any other code or error leaves the screen as initialised.
     */
    public void getOrderDetailData() {
        HttpOnNextListener<OrderMainInfoDetailEntity> httpOnNextListener = new HttpOnNextListener<OrderMainInfoDetailEntity>() {

            // Order matters: header and timeline first, then footer visibility, then the line
            // items, so the header is populated before the list adapter is set.
            @Override
            public void onNext(OrderMainInfoDetailEntity result) {
                /*当前成功状态码是1*/
                if (result.getSuccess() == 1) {

                    //设置订单 顶部的详细信息
                    setHeaderViewDataShow(result);
                    //订单的详细信息下面的信息
                    if (!result.getResult().isConfirm()) {
                        //不需要确认时隐藏底部
                        mLlFootView.setVisibility(View.GONE);
                    } else {

                        // Shows the action bar only for is_finish -1 or 0; 1 and 3 hide it. Any
                        // other value leaves the layout's default visibility untouched.
                        switch (result.getResult().getOrderMainInfo().getIs_finish()) {
                            case -1:
                            case 0:
                                mLlFootView.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                mLlFootView.setVisibility(View.GONE);
                                break;
                            case 3:
                                mLlFootView.setVisibility(View.GONE);
                                break;
                        }
                    }
                    // Entry person is written both here and in the header's entry-person field.
                    setTextViewShowText(mTvApplyUserName, result.getResult().getOrderMainInfo().getEntry_people());

                    // Rows are appended to the list created in initView, so the adapter ends up
                    // with every row from this response.
                    for (int i = 0; i < result.getResult().getOrderSubInfo().size(); i++) {

                        OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean orderSubInfoBean = result.getResult().getOrderSubInfo().get(i);
                        //订单信息的列表
                        dataOrderDetail.add(orderSubInfoBean);

                    }
                    // Returns early without an adapter when the order has no items, leaving only
                    // the header in the list.
                    setListViewData();

                }

            }

            // Only defers to the base listener; no retry or message handling happens here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };


        // The API object carries login name, order id and signature; HttpManager performs the call
        // and routes the result back to the listener above.
        GetOrderMainInfoDetailApi orderMainInfoDetailApi = new GetOrderMainInfoDetailApi(httpOnNextListener, this);
        orderMainInfoDetailApi.setLoginName(username);
        orderMainInfoDetailApi.setOrderid(orderid);
        orderMainInfoDetailApi.setStrSign(sign);

        HttpManager.getInstance().doHttpDeal(orderMainInfoDetailApi);

    }


    /**
     * Caches the header's child views in fields by id; must run on headerView before
     * setHeaderViewDataShow, which writes to these fields without null checks.
     */
    public void setHeaderData(View view) {
        textViewOrderDetailOrderNumber = (TextView) view.findViewById(R.id.text_view_order_detail_order_number);  //订单编号
        textViewOrderDetailBuyDate = (TextView) view.findViewById(R.id.text_view_order_detail_buy_date);         //购买时间
        textViewOrderDetailEntryDate = (TextView) view.findViewById(R.id.text_view_order_detail_entry_date);       //录入时间
        textViewOrderDetailSaleByDepartment = (TextView) view.findViewById(R.id.text_view_order_detail_sale_by_department);  //销售部门
        textViewOrderDetailOrderTotalPrice = (TextView) view.findViewById(R.id.text_view_order_detail_order_total_price);    //订单总额
        textViewOrderDetailDiscountPrice = (TextView) view.findViewById(R.id.text_view_order_detail_discount_price);   //优惠后金额
        textViewOrderDetailAmountReceivable = (TextView) view.findViewById(R.id.text_view_order_detail_amount_receivable);  //实际应收金额
        textViewOrderDetailSalesMan = (TextView) view.findViewById(R.id.text_view_order_detail_sales_man);    //销售人员
        textViewOrderDetailHavePayByCard = (TextView) view.findViewById(R.id.text_view_order_detail_have_pay_by_card);  //已付卡消
        textViewOrderDetailToCheckAmountOfCard = (TextView) view.findViewById(R.id.text_view_order_detail_to_check_amount_of_card);  //待核卡业绩
        textViewOrderDetailTotalCoins = (TextView) view.findViewById(R.id.text_view_order_detail_total_coins);     //积分
        textViewOrderDetailMemberLevelDiscount = (TextView) view.findViewById(R.id.text_view_order_detail_member_level_discount);  //会员等级优惠
        textViewOrderDetailDiscountNumericNull = (TextView) view.findViewById(R.id.text_view_order_detail_discount_numeric_null);  //折扣数值是空值
        textViewOrderDetailDiscountAmount = (TextView) view.findViewById(R.id.text_view_order_detail_discount_amount);    //特权金额
        textViewOrderDetailRemainingUnpaid = (TextView) view.findViewById(R.id.text_view_order_detail_remaining_unpaid);   //剩余未付
        textViewOrderDetailChecker = (TextView) view.findViewById(R.id.text_view_order_detail_checker);       //审核人
        textViewOrderDetailHavePaidCash = (TextView) view.findViewById(R.id.text_view_order_detail_have_paid_cash);    //已付现金
        textViewOrderDetailToCheckCash = (TextView) view.findViewById(R.id.text_view_order_detail_to_check_cash);     //待核现金业绩
        textViewOrderDetailEntryPerson = (TextView) view.findViewById(R.id.text_view_order_detail_entry_person);    //录入人
        textViewOrderDetailEarlyReminderTime = (TextView) view.findViewById(R.id.text_view_order_detail_early_reminder_time);    //提前提醒时间

        textViewOrderDetailRemark = (TextView) view.findViewById(R.id.text_view_order_detail_remark);    //备注

        textViewOrderDetailConsumptionByCard = (TextView) view.findViewById(R.id.text_view_order_detail_consumption_by_card);  //卡消金额
        textViewOrderDetailPaidByCashAmount = (TextView) view.findViewById(R.id.text_view_order_detail_paid_by_cash_amount);  //现金消费金额
        textViewOrderDetailLimitDate = (TextView) view.findViewById(R.id.text_view_order_detail_limit_date);  //期限日期

        // Only the header title and the nested timeline list come from here; the timeline adapter
        // is attached later in setHeaderViewDataShow.
        textViewTitle = (TextView) view.findViewById(R.id.text_view_checck_info);

        // Cast assumes the layout declares this id as a MyListView.
        myListView = (MyListView) view.findViewById(R.id.list_view_detail_check);


    }

    public void setFooterData(View view) {
        mLlTurnDown.setOnClickListener(v -> showPopupWindow("驳回"));

        mLlAbrogation.setOnClickListener(v -> showPopupWindow("作废"));

        mLlAgree.setOnClickListener(v -> showPopupWindow("通过"));

    }

    /**
     * Writes each order figure through setTextViewShowText. String concatenation turns a null
     * value into the text "null" rather than an empty field. It then builds the timeline source
     * list.
     */
    public void setHeaderViewDataShow(OrderMainInfoDetailEntity result) {

        //头部的详情部分
        setTextViewShowText(textViewOrderDetailRemainingUnpaid, result.getResult().getWeiapp_by() + "");  //剩余未付
        // These five figures come from the result object itself, the rest from its nested order
        // main info.
        setTextViewShowText(textViewOrderDetailHavePayByCard, result.getResult().getCard_consume_amount() + "");  //已付卡消
        setTextViewShowText(textViewOrderDetailHavePaidCash, result.getResult().getCash_consume_amount() + "");       //已付现金
        setTextViewShowText(textViewOrderDetailToCheckAmountOfCard, result.getResult().getCard_consume_flow() + "");       //待核卡消
        setTextViewShowText(textViewOrderDetailToCheckCash, result.getResult().getCash_consume_flow() + "");       //待核现金
        setTextViewShowText(textViewOrderDetailOrderNumber, result.getResult().getOrderMainInfo().getRemark2() + ""); //订单编号
        setTextViewShowText(textViewOrderDetailBuyDate, result.getResult().getOrderMainInfo().getOrder_purchase_date() + "");         //购买日期
        setTextViewShowText(textViewOrderDetailEntryDate, result.getResult().getOrderMainInfo().getRemark4() + "");       //录入日期
        setTextViewShowText(textViewOrderDetailSaleByDepartment, result.getResult().getOrderMainInfo().getOrder_place() + ""); //销售地点
        setTextViewShowText(textViewOrderDetailOrderTotalPrice, result.getResult().getOrderMainInfo().getContract_amount() + "");    //订单总额
        setTextViewShowText(textViewOrderDetailDiscountPrice, result.getResult().getOrderMainInfo().getContract_amount_after() + "");   //折后合同金额
        setTextViewShowText(textViewOrderDetailAmountReceivable, result.getResult().getOrderMainInfo().getActual_amount() + "");  //实际金额
        setTextViewShowText(textViewOrderDetailSalesMan, result.getResult().getOrderMainInfo().getSalesmanname() + "");    //销售人员
        setTextViewShowText(textViewOrderDetailTotalCoins, result.getResult().getOrderMainInfo().getIntegral_all() + "");     //赠送积分
        setTextViewShowText(textViewOrderDetailMemberLevelDiscount, result.getResult().getOrderMainInfo().getMember_level_discount() + ""); //会员等级优惠折扣
        setTextViewShowText(textViewOrderDetailDiscountNumericNull, result.getResult().getOrderMainInfo().getDiscount_scale() + ""); //折扣数值
        setTextViewShowText(textViewOrderDetailDiscountAmount, result.getResult().getOrderMainInfo().getPrivilege_amount() + ""); //特权金额
        setTextViewShowText(textViewOrderDetailChecker, result.getResult().getOrderMainInfo().getApp_by() + "");     //审核人
        setTextViewShowText(textViewOrderDetailEntryPerson, result.getResult().getOrderMainInfo().getEntry_people() + ""); //录入人
        setTextViewShowText(textViewOrderDetailEarlyReminderTime, result.getResult().getOrderMainInfo().getRemind_time() + ""); //提前提醒时间

        setTextViewShowText(textViewOrderDetailRemark, result.getResult().getOrderMainInfo().getRemark() + "");     //备注

        setTextViewShowText(textViewOrderDetailConsumptionByCard, result.getResult().getOrderMainInfo().getCard_consume_amount() + "");  //卡消金额
        setTextViewShowText(textViewOrderDetailPaidByCashAmount, result.getResult().getOrderMainInfo().getCash_consume_amount() + "");  //现金消费金额
        setTextViewShowText(textViewOrderDetailLimitDate, result.getResult().getOrderMainInfo().getNext_trace_time() + ""); //期限日期

        //添加审核进度的数据
        OrderMainInfoDetailEntity.ResultBean.AuditLogListBean startBean = new OrderMainInfoDetailEntity.ResultBean.AuditLogListBean();
        // The synthetic first timeline entry reuses the order's approval time, remark and entry
        // person. State 3 makes the adapter render it as "submitted the order".
        startBean.setApp_time(result.getResult().getOrderMainInfo().getApp_time());
        startBean.setComments(result.getResult().getOrderMainInfo().getRemark());
        startBean.setStart_by(result.getResult().getOrderMainInfo().getEntry_people());
        startBean.setState(3);
        auditLogListBeen.add(startBean);

        //添加审核记录的数据源
        if (result.getResult().getAuditLogList().size() > 0) {
            for (int i = 0; i < result.getResult().getAuditLogList().size(); i++) {
                OrderMainInfoDetailEntity.ResultBean.AuditLogListBean auditLogListEntity = result.getResult().getAuditLogList().get(i);
                auditLogListBeen.add(auditLogListEntity);
            }
            // Row binding reads auditLogListBeen by position rather than the bean argument; both
            // refer to the same list passed to the adapter.
            CommonAdapter<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean> auditLogListBeanCommonAdapter
                    = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.AuditLogListBean>(this, auditLogListBeen, R.layout.item_integer_reward_recharge_info_layout) {
                @Override
                public void setViewData(ViewHolder holder, OrderMainInfoDetailEntity.ResultBean.AuditLogListBean bean, int position) {
                    //提示开始的基本情况
                    ImageView ivCircle = (ImageView) holder.getView(R.id.iv_circle_approveProgress_item);
                    LinearLayout llLine = (LinearLayout) holder.getView(R.id.ll_line_approveProgress_item);
                    TextView tvStatus = (TextView) holder.getView(R.id.tv_state_approveProgress_item);
                    ImageView iv = (ImageView) holder.getView(R.id.iv_header_approveProgress_item);
                    TextView tvHeader = (TextView) holder.getView(R.id.tv_header_approveProgress_item);
                    //审批内容,及结果
                    TextView tvAuditMs = (TextView) holder.getView(R.id.tv_approveContent_approveProgress_item);
                    TextView tvAuditResult = (TextView) holder.getView(R.id.tv_msg_approveProgress_item);
                    TextView tvDate = (TextView) holder.getView(R.id.tv_date_approveProgress_item);

                    iv.setImageResource(R.drawable.circle_blue_bg);
                    // The avatar shows the first character of the start_by name.
                    tvHeader.setText(auditLogListBeen.get(position).getStart_by().substring(0, 1));
                    //显示的状态    -1:未通过  0：未开始 1：等待审批 2：已审批 3：发起
                    switch (auditLogListBeen.get(position).getState()) {
                        // States: -1 rejected, 0 not started, 1 awaiting, 2 approved, 3 submitted.
                        // Any other state leaves the status text and icon as the recycled row last
                        // had them.
                        case -1:
                            tvAuditMs.setText("未通过" + auditLogListBeen.get(position).getStart_by() + "的审批");
                            tvStatus.setText("审批结果");
                            ivCircle.setImageResource(R.mipmap.fail_img_approve);
                            break;
                        case 0:
                            tvAuditMs.setText(auditLogListBeen.get(position).getStart_by());
                            tvStatus.setText("未开始");
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 1:
                            tvAuditMs.setText("等待" + auditLogListBeen.get(position).getStart_by() + "审批");
                            tvStatus.setText("等待审批");
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                        case 2:
                            tvStatus.setText("审批结果");
                            tvAuditMs.setText(auditLogListBeen.get(position).getStart_by() + "已通过审批");
                            ivCircle.setImageResource(R.mipmap.success_img_approve);
                            break;
                        case 3:
                            tvStatus.setText("发起请求");
                            tvAuditMs.setText(auditLogListBeen.get(position).getStart_by() + "提交了订单");
                            ivCircle.setImageResource(R.drawable.circle_gray999999_bg);
                            break;
                    }
                    //最后一项不显示连接线
                    if (position + 1 == auditLogListBeen.size()) {

                        // Hiding the connector on the final row ends the timeline; e.g. with one
                        // server entry the list has 2 rows, and only position 1 hides it.
                        llLine.setVisibility(View.GONE);
                    } else {
                        llLine.setVisibility(View.VISIBLE);
                    }

                    //审批内容
                    if (!TextUtils.isEmpty(auditLogListBeen.get(position).getComments())) {
                        // INVISIBLE rather than GONE keeps row height constant when there is no
                        // comment.
                        tvAuditResult.setVisibility(View.VISIBLE);
                        tvAuditResult.setText(auditLogListBeen.get(position).getComments());
                    } else {
                        tvAuditResult.setVisibility(View.INVISIBLE);
                    }
                    // The date is shown as the server's text, unformatted.
                    tvDate.setText(auditLogListBeen.get(position).getApp_time());
                }
            };
            // Set on each successful detail response, replacing any earlier adapter on the nested
            // list.
            myListView.setAdapter(auditLogListBeanCommonAdapter);
            auditLogListBeanCommonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Attaches the line-item adapter to the main list after the header was added in initData, so
     * the header appears above the rows.
     */
    public void setListViewData() {
        // With no items the main list keeps no adapter, so even the header view is not shown.
        if (dataOrderDetail.size() == 0) {
            return;
        }

        // Each row shows a product summary plus a collapsible detail block of quantities and
        // amounts.
        CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean> adapter = new CommonAdapter<OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean>(this, dataOrderDetail, R.layout.item_list_view_order_detail) {
            @Override
            public void setViewData(ViewHolder holder, OrderMainInfoDetailEntity.ResultBean.OrderSubInfoBean bean, int position) {
                TextView textViewPull = (TextView) holder.getView(R.id.text_view_item_product_pull);
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.linear_layout_item_product);
                TextView textViewName = (TextView) holder.getView(R.id.text_view_item_product_name);
                TextView textViewStyle = (TextView) holder.getView(R.id.text_view_order_detail_product_style);
                TextView textViewNumber = (TextView) holder.getView(R.id.text_view_order_detail_product_number);
                TextView textViewSinglePrice = (TextView) holder.getView(R.id.text_view_order_detail_product_single_price);
                TextView textViewTotalPrice = (TextView) holder.getView(R.id.text_view_order_detail_product_total_price);
                TextView textViewDiscount = (TextView) holder.getView(R.id.text_view_order_detail_product_discount);
                TextView textViewDiscountPrice = (TextView) holder.getView(R.id.text_view_order_detail_product_discount_price);
                TextView textViewDiscountAmount = (TextView) holder.getView(R.id.text_view_order_detail_product_discount_amount);
                TextView textViewCoins = (TextView) holder.getView(R.id.text_view_order_detail_product_coins);
                TextView textViewHaveSendNumber = (TextView) holder.getView(R.id.text_view_order_detail_product_have_send_number);
                TextView textViewNumberRegister = (TextView) holder.getView(R.id.text_view_order_detail_product_number_register);
                TextView textViewRealSendNumber = (TextView) holder.getView(R.id.text_view_order_detail_product_real_send_number);
                TextView textViewAmountReceivable = (TextView) holder.getView(R.id.text_view_order_detail_product_amount_receivable);

                //商品名
                setTextViewShowText(textViewName, bean.getOrderSubInfo_Buy_product() + "");
                //款式
                setTextViewShowText(textViewStyle, bean.getOrderSubInfo_Remark3() + "");
                //数量
                setTextViewShowText(textViewNumber, bean.getOrderSubInfo_quantity() + "");
                //单价
                setTextViewShowText(textViewSinglePrice, bean.getOrderSubInfo_unit_price() + "");
                //总价
                setTextViewShowText(textViewTotalPrice, bean.getOrderSubInfo_Remark1() + "");
                //折扣
                setTextViewShowText(textViewDiscount, bean.getOrderSubInfo_Remark4() + "");
                //优惠后价格
                setTextViewShowText(textViewDiscountPrice, bean.getOrderSubInfo_all_price_after() + "");
                //特权金额
                setTextViewShowText(textViewDiscountAmount, bean.getOrderSubInfo_privilege_amount() + "");
                //赠送积分
                setTextViewShowText(textViewCoins, bean.getOrderSubInfo_integral() + "");
                //已发数量
                setTextViewShowText(textViewHaveSendNumber, bean.getOrderSubInfo_sented_quantity() + "");
                //储值数量
                setTextViewShowText(textViewNumberRegister, bean.getOrderRealQuantityInfo_deposits_quantity() + "");
                //实发数量
                setTextViewShowText(textViewRealSendNumber, bean.getOrderRealQuantityInfo_real_quantity() + "");
                //小计实收
                setTextViewShowText(textViewAmountReceivable, bean.getOrderSubInfo_actual_amount() + "");

                // The whole outer row acts as the expand/collapse toggle.
                RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.relative_item_product_outside);

                // Every bind resets the state: the first item opens and the rest close. A row the
                // user toggled returns to this default when it is rebound while scrolling.
                if (position == 0) {
                    isPull = false;
                    linearLayout.setVisibility(View.VISIBLE);
                    textViewPull.setBackgroundResource(R.mipmap.open_blue);
                } else {
                    isPull = true;
                    linearLayout.setVisibility(View.GONE);
                    textViewPull.setBackgroundResource(R.mipmap.close_inside_blue);
                }

                // The listener is replaced on each bind, and it captures this row's views, so a
                // recycled row toggles its own detail block.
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
                        // The toggle is decided by the detail block's current visibility; this
                        // flag does not influence it.
                        isPull = !isPull;
                    }
                });

            }
        };
        // Replaces any previous adapter; the header added in initData stays in place.
        listViewOrderToDo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Sends the audit decision with the popup's result code and comment. The server message is
     * always toasted; only success code 1 returns to MainActivity and closes this screen, any
     * other code leaves the popup state unchanged.
     */
    public void setAuting(int type, String commet) {
        HttpOnNextListener<GetOrderMainInfoAutingEntity> httpOnNextListener = new HttpOnNextListener<GetOrderMainInfoAutingEntity>() {
            @Override
            public void onNext(GetOrderMainInfoAutingEntity entity) {
                // The toast appears for both success and failure responses.
                App.showToast(entity.getMsg());
                if (entity.getSuccess() == 1) {

                    Intent intent = new Intent(PushOrderTodoActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
            }

        };
        // Unlike the detail request, no signature is set on this request here.
        OrderMaininfoAutingApi orderMaininfoAutingApi = new OrderMaininfoAutingApi(httpOnNextListener, this);
        orderMaininfoAutingApi.setLoginName(username);
        orderMaininfoAutingApi.setOrderid(orderid);
        // Forwards the intent extra unchanged, null included.
        orderMaininfoAutingApi.setCishu(cishu);
        orderMaininfoAutingApi.setType(type);
        orderMaininfoAutingApi.setComment(commet);

        HttpManager.getInstance().doHttpDeal(orderMaininfoAutingApi);
    }


    //优化popupwindow的全面
    @Override
    protected void onRestart() {
        // Reapplies the dim level after returning to the activity: 0.5 while the popup is still
        // showing, full opacity otherwise.
        super.onRestart();
        if (approvePopupWindow != null && approvePopupWindow.isShowing()) {
            backgroundAlpha(0.5f);
        } else {
            backgroundAlpha(1f);

        }
    }

    /**
     * Builds the approval popup on first use with a callback that maps its result id to an audit
     * type, or reuses it with just the label changed. It then anchors it at the bottom centre of
     * the footer bar and dims the background.
     */
    private void showPopupWindow(String text) {

        //获取popupwindow显示的view的实例
        if (approvePopupWindow == null) {
            //实例化PopupWindow
            approvePopupWindow = new ApprovePopupWindow(new ApprovePopupWindow.ApprovePopupWindowCallBackInterface() {
                @Override
                public void approvePopupWindowCallBack(String etString, int id) {
                    // Callback mapping: id 1 sends type 1, id 2 sends type 0, id 3 sends type 2.
                    // Any other id sends nothing.
                    switch (id) {
                        case 1:
                            // TextUtils.isEmpty also treats null as empty, so for id 1 a missing
                            // comment is sent as an empty string.
                            if (TextUtils.isEmpty(etString)) {
                                setAuting(1, "");
                            } else {
                                setAuting(1, etString);
                            }
                            break;
                        // For ids 2 and 3 the comment is passed through unchanged, including null.
                        case 2:
                            setAuting(0, etString);

                            break;
                        case 3:
                            setAuting(2, etString);

                            break;
                    }
                }
            }, text, this, this);

            //添加popupwindow窗口关闭监听
            approvePopupWindow.setOnDismissListener(() -> {
                // Restores full opacity however the popup closes, whether through a button or by
                // dismissing it.
                backgroundAlpha(1f);
            });

        } else {
            // Only the label changes on reuse; the callback and dismiss listener from the first
            // creation stay in effect.
            approvePopupWindow.setText(text);
        }

        //设置Popupwindow显示在底部居中位置

        approvePopupWindow.showAtLocation(mLlFootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置Popupwindow显示的UI的背景颜色
        backgroundAlpha(0.5f);

    }


}
