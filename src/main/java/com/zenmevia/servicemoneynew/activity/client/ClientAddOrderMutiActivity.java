/*
 * Builds and submits a new order for the current client, and the order can hold several product
 * rows. On start it reads login, client and date data from App and signs request parameters with
 * MD5. It then fills the footer with today's dates and defaults, shows one blank product row, and
 * fetches workflows, salespeople and products. Row edits, adding or removing rows, and
 * recalculating totals all travel as numbered Message codes through MyHandler: the row codes copy
 * fields into numberList, code 126 sums the rows and rebuilds the send list, and code 125
 * refreshes the adapter. Text watchers on the discount, deduction, cash and card fields recompute
 * the derived amounts shown in labels, and submitting parses those labels back to build the order
 * request.
 */
package com.zenmevia.servicemoneynew.activity.client;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.adapter.AddOrderMutiAdapter;
import com.zenmevia.servicemoneynew.adapter.CommonAdapter;
import com.zenmevia.servicemoneynew.adapter.ViewHolder;
import com.zenmevia.servicemoneynew.api.AddOrderMainInfoPostApi;
import com.zenmevia.servicemoneynew.api.GetAccountsUserListApi;
import com.zenmevia.servicemoneynew.api.GetListFollowNameApi;
import com.zenmevia.servicemoneynew.api.GetProductListApi;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.OrderSubInfoBean;
import com.zenmevia.servicemoneynew.bean.OrderSubInfoSendBean;
import com.zenmevia.servicemoneynew.bean.OrderSubProductBean;
import com.zenmevia.servicemoneynew.entity.AddOrderMainInfoEntity;
import com.zenmevia.servicemoneynew.entity.GetAccountsUserListEntity;
import com.zenmevia.servicemoneynew.entity.GetListFollowNameEntity;
import com.zenmevia.servicemoneynew.entity.GetProductListEntity;
import com.zenmevia.servicemoneynew.http.HttpManager;
import com.zenmevia.servicemoneynew.md5.MD5Util;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.MyDialog;
import com.zenmevia.servicemoneynew.util.MyListView;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.util.net.DoubleUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

//新增订单，可添加多个商品
public class ClientAddOrderMutiActivity extends Screen {
    /**
     * Views bound by id through ButterKnife. The amount TextViews also hold the order totals as
     * state, because every calculation and the submit step parse the numbers back from their
     * displayed text.
     */
    @BindView(R.id.button_add_order_make_sure)
    Button buttonAddOrderMakeSure;
    @BindView(R.id.text_view_order_add_entry_person)
    TextView textViewOrderAddEntryPerson;
    @BindView(R.id.text_view_order_add_total_coins)
    TextView textViewOrderAddTotalCoins;
    @BindView(R.id.text_view_order_add_order_total_price)
    TextView textViewOrderAddOrderTotalPrice;
    @BindView(R.id.text_view_order_add_member_level_discount)
    TextView textViewOrderAddMemberLevelDiscount;
    @BindView(R.id.text_view_order_add_discount_price)
    TextView textViewOrderAddDiscountPrice;
    @BindView(R.id.text_view_order_add_should_recieve_money)
    TextView textViewOrderAddShouldRecieveMoney;
    @BindView(R.id.text_view_order_add_remaining_unpaid)
    TextView textViewOrderAddRemainingUnpaid;
    @BindView(R.id.text_view_order_add_sale_by_department)
    TextView textViewOrderAddSaleByDepartment;
    @BindView(R.id.text_view_order_add_sales_man)
    TextView textViewOrderAddSalesMan;
    @BindView(R.id.edit_text_order_add_discount_numeric_null)
    EditText editTextOrderAddDiscountNumericNull;
    @BindView(R.id.edit_text_order_add_discount_discount_amount)
    EditText editTextOrderAddDiscountDiscountAmount;
    @BindView(R.id.edit_text_order_add_paid_by_cash_amount)
    EditText editTextOrderAddPaidByCashAmount;
    @BindView(R.id.edit_text_order_add_consumption_by_card)
    EditText editTextOrderAddConsumptionByCard;
    @BindView(R.id.edit_text_order_add_receieve_money_remark)
    EditText editTextOrderAddReceieveMoneyRemark;
    @BindView(R.id.edit_text_order_add_remark)
    EditText editTextOrderAddRemark;
    @BindView(R.id.edit_text_order_add_early_reminder_time)
    EditText editTextOrderAddEarlyReminderTime;
    @BindView(R.id.relative_title_add_order_path)
    RelativeLayout relativeLayoutTitleAddOrderPath;
    @BindView(R.id.text_view_add_order_flow_path_left)
    TextView textViewAddOrderFlowPathLeft;
    @BindView(R.id.relative_add_order_flow_path)
    RelativeLayout relativeAddOrderFlowPath;
    @BindView(R.id.common_title_push)
    RelativeLayout relativeLayoutCommonBackPush;
    @BindView(R.id.my_list_view_add_order)
    MyListView myListViewAddOrder;
    @BindView(R.id.linear_order_add_footer)
    LinearLayout linearLayoutFooter;
    /**
     * Footer views looked up by hand in setCommonDataMainOrder from linearLayoutFooter rather than
     * bound. They stay null until that method has run.
     */
    private LinearLayout linearLayoutOrderAddBuyDate;
    private LinearLayout linearLayoutOrderAddLimitDate;
    private TextView textViewOrderAddEntryDate;
    private TextView textViewOrderAddBuyDate;
    private TextView textViewOrderAddRecieveMoneyDate;
    private LinearLayout linearLayoutOrderAddRecieveMoneyDate;//到账日期
    @BindView(R.id.text_view_add_order_number)
    TextView textViewAddOrderNumber;
    @BindView(R.id.text_view_add_order_reduce)
    TextView textViewAddOrderReduce;
    @BindView(R.id.text_view_add_order_add)
    TextView textViewAddOrderAdd;
    @BindView(R.id.text_view_add_order_limit_date)
    TextView textViewAddOrderLimitDate;
    @BindView(R.id.text_view_order_add_have_pay_by_card)
    TextView textViewOrderAddHavePayByCard;
    @BindView(R.id.text_view_order_add_have_paid_cash)
    TextView textViewOrderAddHavePaidCash;
    @BindView(R.id.TextView_order_add_have_recieve_money_amount)
    TextView TextViewOrderAddHaveRecieveMoneyAmount;
    @BindView(R.id.text_view_add_order_limit_date_delete)
    TextView textViewAddOrderLimitDateDelete;
    @BindView(R.id.relative_add_order_limit_date)
    RelativeLayout relativeAddOrderLimitDate;
    @BindView(R.id.text_view_order_add_to_check_cash)
    TextView textViewOrderAddToCheckCash;
    @BindView(R.id.text_view_order_add_to_check_amount_of_card)
    TextView textViewOrderAddToCheckAmountOfCard;
    @BindView(R.id.text_view_common_continue_title_title_push)
    TextView textViewCommonClientTitlePush;
    /**
     * Recreated on every setProductData call from numberList, productListData and the handler.
     * Message 125 refreshes it in place.
     */
    private AddOrderMutiAdapter addOrderMutiAdapter;
    /**
     * Created in getSignInfo, and it must exist before setProductData hands it to the adapter.
     * Otherwise the adapter receives null and its row messages have nowhere to go.
     */
    private MyHandler myHandler;
    private Context context;
    /**
     * Today's date, captured once in getSignInfo. month is taken straight from Time, which counts
     * months from 0.
     */
    private int year, month, day;
    /**
     * Workflows filled by getFollowWorkPath. The workflow popup's adapter reads this same
     * instance, so the list is cleared and refilled rather than replaced.
     */
    private List<GetListFollowNameEntity.ResultBean> followPathData;
    private SFPopupWindow popupWindow;
    private ListView listViewPull;
    private String stringLoginName;
    /**
     * Client level discount as a string from App. It is parsed into the level percentage used by
     * every price calculation and is also sent as member_level_discount on submit.
     */
    private String discountNumber;
    private String userId;
    private String stringDepartMentName;
    private String stringUserNameLogin;
    private int clientId;
    /**
     * Uppercase MD5 signatures built in getSignInfo: sign covers the login name and the order
     * workflow type, and signProduct covers only the login name. signProduct signs both the
     * product request and the salesperson request.
     */
    private String sign, signProduct;
    /**
     * Workflow id as text from the chosen popup entry. workfollowId holds the parsed value and
     * stays 0 until a workflow is picked.
     */
    private String followId;
    private int remindTime;
    private List<GetProductListEntity.ResultBean> productListData;
    /**
     * One OrderSubInfoBean per product row. Row update messages write into it by position, removal
     * deletes from its end, and message 126 totals it.
     */
    private List<OrderSubInfoBean> numberList;
    /**
     * The list most recently handed to message 126. Every caller of setMainTotalCoins passes
     * numberList, so this ends up being the same object.
     */
    private List<OrderSubInfoBean> numberListNew;
    private int number = 1;
    private int workfollowId;
    /**
     * Product rows as they will be sent on submit. Message 126 rebuilds this list from scratch
     * each time, so submission sees the rows as of the last recalculation.
     */
    private List<OrderSubInfoSendBean> orderSubInfoBeanList;
    private Time t;
    /**
     * Starts as true, so initView shows the workflow title row.
     */
    private boolean hasFollow = true;

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.client_add_order_muti_layout);
        textViewCommonClientTitlePush.setText("新增订单");
        if (!hasFollow) {
            relativeLayoutTitleAddOrderPath.setVisibility(View.GONE);
        } else {
            relativeLayoutTitleAddOrderPath.setVisibility(View.VISIBLE);
        }
        getSignInfo();
    }

    @Override
    protected void initData() {
        super.initData();
        setBeginProductData();
        setCommonDataMainOrder();
        if (!NetUtil.isConnected(context)) {
            App.showToast("网络开小差了，请检查网络状况！");
            return;
        }
        // The three requests are independent and each fills its own list when its response
        // arrives, in whatever order that happens.
        getFollowWorkPath();
        getDepartMember();
        getProductList();
    }

    @OnClick({R.id.relative_add_order_limit_date, R.id.text_view_add_order_limit_date_delete})
    public void onLimitDateClick(View v) {
        switch (v.getId()) {
            case R.id.relative_add_order_limit_date:
                showBottoPopupWindowDelete(textViewAddOrderLimitDate, "到期日期", textViewAddOrderLimitDateDelete);
                break;
            case R.id.text_view_add_order_limit_date_delete:
                textViewAddOrderLimitDate.setText("");
                textViewAddOrderLimitDateDelete.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @OnClick(R.id.common_back)
    public void onViewClickedBack() {
        finish();
    }

    /**
     * 销售员
     */
    private String directorId;//销售员ID

    /**
     * Salespeople filled by getDepartMember and shown by setPopPerson. Each successful response
     * appends to this list without clearing it first.
     */
    private List<GetAccountsUserListEntity.ResultBean.DsBean> nameList;
    private SFPopupWindow sfPopupWindowPeople;
    private View popViewPeople;
    private ListView listViewSortPeople;

    /**
     * Requests the account's users signed with signProduct. On success every entry of the result's
     * ds list is appended to nameList. On failure the server message is shown and nameList is left
     * as it was.
     */
    public void getDepartMember() {
        GetAccountsUserListApi getAccountsGroupListApi = new GetAccountsUserListApi(new HttpOnNextListener<GetAccountsUserListEntity>() {
            @Override
            public void onNext(GetAccountsUserListEntity o) {
                if (o.getSuccess() != 1) {
                    App.showToast(o.getMsg());
                    return;
                }
                for (int x = 0; x < o.getResult().getDs().size(); x++) {
                    GetAccountsUserListEntity.ResultBean.DsBean userList = o.getResult().getDs().get(x);
                    nameList.add(userList);
                }
            }
        }, ClientAddOrderMutiActivity.this);
        getAccountsGroupListApi.setSign(signProduct);
        getAccountsGroupListApi.setStringName(stringLoginName);
        HttpManager.getInstance().doHttpDeal(getAccountsGroupListApi);
    }

    /**
     * Toggles the salesperson picker: a tap while it is open closes it and restores the window
     * alpha. Every opening inflates a fresh view and builds a new adapter over nameList, so users
     * that arrived since the last opening are listed.
     */
    public void setPopPerson() {
        if (sfPopupWindowPeople != null && sfPopupWindowPeople.isShowing()) {
            sfPopupWindowPeople.dismiss();
            backgroundAlpha(1f);
            return;
        }
        popViewPeople = LayoutInflater.from(context).inflate(R.layout.pop_menulist_sort, null);
        listViewSortPeople = (ListView) popViewPeople.findViewById(R.id.menulist_sort);
        CommonAdapter<GetAccountsUserListEntity.ResultBean.DsBean> sortAdapter = new CommonAdapter<GetAccountsUserListEntity.ResultBean.DsBean>(context, nameList, R.layout.item_pop_client_enter_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetAccountsUserListEntity.ResultBean.DsBean sort, int position) {
                holder.setText(sort.getTruename(), R.id.menuitem_sort_right);
            }
        };
        listViewSortPeople.setAdapter(sortAdapter);
        sortAdapter.notifyDataSetChanged();
        listViewSortPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (sfPopupWindowPeople != null && sfPopupWindowPeople.isShowing()) {
                    sfPopupWindowPeople.dismiss();
                    backgroundAlpha(1f);
                }
                // The chosen user's id becomes the salesman sent on submit. The salesperson and
                // department labels are both filled from that same entry, overriding the
                // department default set in setCommonDataMainOrder.
                directorId = nameList.get(position).getUserid();
                textViewOrderAddSalesMan.setText(nameList.get(position).getTruename());
                textViewOrderAddSaleByDepartment.setText(nameList.get(position).getDepartment_name());
            }
        });
        sfPopupWindowPeople = new SFPopupWindow(context);
        sfPopupWindowPeople.setContentView(popViewPeople);
        // One third of the screen height; for example, a 1920-pixel-high display gives 640.
        int h = getResources().getDisplayMetrics().heightPixels * 1 / 3;
        sfPopupWindowPeople.setHeight(h);
        sfPopupWindowPeople.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sfPopupWindowPeople.setAnimationStyle(R.style.AnimationPreview);
        sfPopupWindowPeople.setOnDismissListener(new poponDismissListener());
        // Dims the window while the picker is open. poponDismissListener and the touch interceptor
        // below both set it back to 1.
        backgroundAlpha(0.6f);
        sfPopupWindowPeople.update();
        sfPopupWindowPeople.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        sfPopupWindowPeople.setTouchable(true);
        sfPopupWindowPeople.setOutsideTouchable(true);
        sfPopupWindowPeople.setFocusable(true);
        sfPopupWindowPeople.showAtLocation(textViewOrderAddSalesMan, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//居中靠下
        // A touch outside the popup dismisses it, restores full alpha and consumes the event. Any
        // other touch returns false and goes on to the popup's own views.
        sfPopupWindowPeople.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    sfPopupWindowPeople.dismiss();
                    backgroundAlpha(1f);
                    return true;
                }
                return false;
            }
        });
    }

    public void setBeginProductData() {
        // Resets to exactly one blank row (the loop runs only for i = 1) and rebuilds the adapter.
        // The row counter label is not touched here.
        numberList.clear();
        for (int i = 1; i <= 1; i++) {
            OrderSubInfoBean orderSubInfoBean = new OrderSubInfoBean();
            numberList.add(orderSubInfoBean);
        }
        setProductData();
    }

    public void setProductData() {
        // A new adapter is made on each call. numberList and productListData are passed as the
        // same list objects this activity keeps filling, and myHandler is how the adapter reports
        // row edits back.
        addOrderMutiAdapter = new AddOrderMutiAdapter(numberList, context, productListData, myHandler);
        myListViewAddOrder.setAdapter(addOrderMutiAdapter);
        addOrderMutiAdapter.notifyDataSetChanged();
    }

    //添加订单共有信息设置
    public void setCommonDataMainOrder() {
        // Finds the footer's date views inside linearLayoutFooter. The date click listeners and
        // sendNewOrderMainInfo use these fields, so this must run before either of them.
        textViewOrderAddEntryDate = (TextView) linearLayoutFooter.findViewById(R.id.text_view_order_add_entry_date);
        textViewOrderAddBuyDate = (TextView) linearLayoutFooter.findViewById(R.id.text_view_order_add_buy_date);
        textViewOrderAddRecieveMoneyDate = (TextView) linearLayoutFooter.findViewById(R.id.text_view_order_add_recieve_money_date);
        linearLayoutOrderAddBuyDate = (LinearLayout) linearLayoutFooter.findViewById(R.id.linear_footer_buy_date_add_order);
        linearLayoutOrderAddLimitDate = (LinearLayout) linearLayoutFooter.findViewById(R.id.linear_footer_limit_date_add_order);
        linearLayoutOrderAddRecieveMoneyDate = (LinearLayout) linearLayoutFooter.findViewById(R.id.linear_footer_recieve_money_date_add_order);
        textViewOrderAddEntryPerson.setText("" + stringUserNameLogin);
        // Entry, purchase, expiry and receipt dates all default to today, using the year, month
        // and day captured in getSignInfo.
        TimeSetUtil.setTimeType(year, month, day, textViewOrderAddEntryDate);
        String chooseTime = TimeSetUtil.getNowDate(year, month, day);
        textViewOrderAddBuyDate.setText(chooseTime);//购买日期
        textViewAddOrderLimitDate.setText(chooseTime);//跟踪时间
        textViewOrderAddSaleByDepartment.setText("" + App.getInstance().getClientDeparmentName());
        // Because the expiry date is prefilled with today, its delete control starts out visible.
        if (StringUtil.isNotEmpty(textViewAddOrderLimitDate.getText().toString())) {
            textViewAddOrderLimitDateDelete.setVisibility(View.VISIBLE);
        }
        textViewOrderAddRecieveMoneyDate.setText(chooseTime);//到账日期
        // Shows the level discount to two places. The discount and deduction watchers parse this
        // label back as the level percentage.
        textViewOrderAddMemberLevelDiscount.setText(DoubleUtils.doubleTwo(StringUtil.StringToDouble(discountNumber)));
        textViewOrderAddSalesMan.setText("" + App.getInstance().getUserNameNotExcludeOther());
        // The salesperson defaults to the logged-in user's id until someone is picked in
        // setPopPerson.
        directorId = userId;
        linearLayoutOrderAddBuyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottoPopupWindowDate(textViewOrderAddBuyDate, "购买日期");
            }
        });
        linearLayoutOrderAddRecieveMoneyDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottoPopupWindowDate(textViewOrderAddRecieveMoneyDate, "到账日期");
            }
        });
        // A one-element array lets the anonymous listener flip a flag captured from this method.
        // The first focus clears the field's preset text, and later focuses leave the user's input
        // alone.
        final boolean[] editTextOrderAddEarlyReminderTimeFocus = {true};
        editTextOrderAddEarlyReminderTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextOrderAddEarlyReminderTimeFocus[0]) {
                        editTextOrderAddEarlyReminderTime.setText("");
                        editTextOrderAddEarlyReminderTimeFocus[0] = false;
                    }
                }
            }
        });
        final boolean[] editTextOrderAddDiscountNumericNullFocus = {true};
        // Same one-shot clearing for the discount percentage field. Clearing it fires its text
        // watcher with empty text, which shows the discount warning once.
        editTextOrderAddDiscountNumericNull.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextOrderAddDiscountNumericNullFocus[0]) {
                        editTextOrderAddDiscountNumericNull.setText("");
                        editTextOrderAddDiscountNumericNullFocus[0] = false;
                    }
                }
            }
        });
        editTextOrderAddDiscountNumericNull.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every operand is read back from displayed text. The received amount comes from
                // the received label that the cash and card watchers maintain.
                double totalMoney = StringUtil.StringToDouble(textViewOrderAddOrderTotalPrice.getText().toString());
                double levelDis = StringUtil.StringToDouble(textViewOrderAddMemberLevelDiscount.getText().toString());
                double discountAmount = StringUtil.StringToDouble(editTextOrderAddDiscountDiscountAmount.getText().toString());
                double hasRecieveMoney = StringUtil.StringToDouble(TextViewOrderAddHaveRecieveMoneyAmount.getText().toString());
                String discunt = s.toString();
                if (StringUtil.isEmpty(discunt) || s == null) {
                    App.showToast("请填写正确的折扣比例");
                    return;
                }
                // Only discounts above 0 and at most 100 are accepted; for example, 85 means 85
                // percent. Anything else leaves all derived labels at their earlier values.
                if (StringUtil.StringToDouble(discunt) > 100 || StringUtil.StringToDouble(discunt) <= 0) {
                    App.showToast("请填写正确的折扣比例");
                    return;
                }
                double discount = StringUtil.StringToDouble(s.toString());//折扣
                // Recomputes in dependency order: first the discounted price, then the amount due,
                // then remaining unpaid, using the amount due just written back to its label.
                setMainDiscountAfterPrice(textViewOrderAddDiscountPrice, totalMoney, discount, levelDis);
                setMainShouldPayPrice(textViewOrderAddShouldRecieveMoney, totalMoney, discount, levelDis, discountAmount);
                double shouldRecieve = StringUtil.StringToDouble(textViewOrderAddShouldRecieveMoney.getText().toString());
                setNoPayMoney(textViewOrderAddRemainingUnpaid, shouldRecieve, hasRecieveMoney);
            }
        });
        final boolean[] editTextOrderAddDiscountDiscountAmountFocus = {true};
        // The first focus clears the deduction field, which fires its watcher with empty text; the
        // watcher returns without a message.
        editTextOrderAddDiscountDiscountAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextOrderAddDiscountDiscountAmountFocus[0]) {
                        editTextOrderAddDiscountDiscountAmount.setText("");
                        editTextOrderAddDiscountDiscountAmountFocus[0] = false;
                    }
                }
            }
        });
        editTextOrderAddDiscountDiscountAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double totalMoney = StringUtil.StringToDouble(textViewOrderAddOrderTotalPrice.getText().toString());
                double levelDis = StringUtil.StringToDouble(textViewOrderAddMemberLevelDiscount.getText().toString());
                double discount = StringUtil.StringToDouble(editTextOrderAddDiscountNumericNull.getText().toString());
                double hasRecieveMoney = StringUtil.StringToDouble(TextViewOrderAddHaveRecieveMoneyAmount.getText().toString());
                // An emptied deduction returns early, so the totals computed with the previous
                // deduction stay on screen.
                if (StringUtil.isEmpty(s.toString()) || s == null) {
                    return;
                }
                if (StringUtil.StringToDouble(s.toString()) < 0) {
                    App.showToast("请填写正确的优惠金额");
                    return;
                }
                // Only the amount due and remaining unpaid are recomputed here, because the
                // discounted price does not depend on the deduction.
                double discountAmount = StringUtil.StringToDouble(s.toString());//优惠金额
                setMainShouldPayPrice(textViewOrderAddShouldRecieveMoney, totalMoney, discount, levelDis, discountAmount);
                double shouldRecieve = StringUtil.StringToDouble(textViewOrderAddShouldRecieveMoney.getText().toString());
                setNoPayMoney(textViewOrderAddRemainingUnpaid, shouldRecieve, hasRecieveMoney);
            }
        });
        final boolean[] editTextOrderAddPaidByCashAmountFocus = {true};
        // Same one-shot clearing for the cash field; the empty text this produces makes the
        // watcher return silently.
        editTextOrderAddPaidByCashAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextOrderAddPaidByCashAmountFocus[0]) {
                        editTextOrderAddPaidByCashAmount.setText("");
                        editTextOrderAddPaidByCashAmountFocus[0] = false;
                    }
                }
            }
        });
        editTextOrderAddPaidByCashAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double consumptionByCard = StringUtil.StringToDouble(editTextOrderAddConsumptionByCard.getText().toString());
                double shouldPay = StringUtil.StringToDouble(textViewOrderAddShouldRecieveMoney.getText().toString());
                if (StringUtil.isEmpty(s.toString()) || s == null) {
                    return;
                }
                double cash = StringUtil.StringToDouble(s.toString());
                if (cash < 0) {
                    App.showToast("请输入正确的现金支付金额");
                    return;
                }
                // Remaining unpaid is the amount due minus cash and card, and the received total
                // is cash plus card. For example, 150 due with 30 cash and 20 card shows 100
                // unpaid and 50 received.
                setMainUnpayPrice(textViewOrderAddRemainingUnpaid, shouldPay, cash, consumptionByCard);
                setMainRecieveMoney(TextViewOrderAddHaveRecieveMoneyAmount, cash, consumptionByCard);
            }
        });
        final boolean[] editTextOrderAddConsumptionByCardFocus = {true};
        // Same one-shot clearing for the card field; the empty text this produces makes the
        // watcher return silently.
        editTextOrderAddConsumptionByCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextOrderAddConsumptionByCardFocus[0]) {
                        editTextOrderAddConsumptionByCard.setText("");
                        editTextOrderAddConsumptionByCardFocus[0] = false;
                    }
                }
            }
        });
        editTextOrderAddConsumptionByCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double consumptionByCash = StringUtil.StringToDouble(editTextOrderAddPaidByCashAmount.getText().toString());
                double shouldPay = StringUtil.StringToDouble(textViewOrderAddShouldRecieveMoney.getText().toString());
                if (StringUtil.isEmpty(s.toString()) || s == null) {
                    return;
                }
                double card = StringUtil.StringToDouble(s.toString());
                if (consumptionByCash < 0) {
                    App.showToast("请输入正确的卡内消费金额");
                    return;
                }
                // Mirrors the cash watcher with the roles swapped: the new card value is combined
                // with the cash field's current value.
                setMainUnpayPrice(textViewOrderAddRemainingUnpaid, shouldPay, consumptionByCash, card);
                setMainRecieveMoney(TextViewOrderAddHaveRecieveMoneyAmount, consumptionByCash, card);
            }
        });
    }

    /**
     * Discounted price = total × discount% × level%. For example, 200 × 90/100 × 95/100 = 171.
     * Nothing is range-checked here, so callers validate the discount first.
     */
    public void setMainDiscountAfterPrice(TextView view, double totalMoney, double discount, double levelDiscount) {
        double disAfterPrice = totalMoney * discount / 100 * levelDiscount / 100;
        view.setText("" + DoubleUtils.doubleTwo(disAfterPrice));
    }

    //计算剩余未付款
    public void setNoPayMoney(TextView view, double shouldPayMain, double hasReicieveMoney) {
        // A negative received amount, or one above the amount due, is rejected and the label keeps
        // its previous value. For example, 150 due with 50 received shows 100.
        if (hasReicieveMoney < 0 || hasReicieveMoney > shouldPayMain) {
            App.showToast("收款金额错误,请检查输入数据");
            return;
        }
        view.setText("" + DoubleUtils.doubleTwo(shouldPayMain - hasReicieveMoney));
    }

    //总应收 = 总价*折扣*会员折扣 - 优惠
    public void setMainShouldPayPrice(TextView view, double totalMoney, double discount, double levelDiscount, double discountAmount) {
        // The discount must lie in (0, 100], and the deduction must lie between 0 and the
        // discounted price. For example, 171 discounted minus a 21 deduction gives 150. Any
        // rejection leaves the label unchanged, so callers that read it back afterwards get the
        // older amount.
        if (discount > 100 || discount <= 0) {
            App.showToast("请输入正确的折扣比例");
            return;
        }
        double disAfterPrice = totalMoney * discount / 100 * levelDiscount / 100;
        if (discountAmount > disAfterPrice || discountAmount < 0) {
            App.showToast("请输入正确的优惠金额");
            return;
        }
        double mainShouldRecieve = disAfterPrice - discountAmount;
        view.setText("" + DoubleUtils.doubleTwo(mainShouldRecieve));
    }

    //计算已收总额
    public void setMainRecieveMoney(TextView view, double cash, double card) {
        // Each negative part is reported separately, and the received label keeps its previous
        // value.
        if (cash < 0) {
            App.showToast("请输入正确的现金支付金额");
            return;
        }
        if (card < 0) {
            App.showToast("请输入正确的卡内消费金额");
            return;
        }
        double all = cash + card;
        view.setText("" + DoubleUtils.doubleTwo(all));
    }

    //计算剩余未付款=总应收款-已收总额
    public void setMainUnpayPrice(TextView view, double shouldPayMain, double cash, double card) {
        if (cash < 0) {
            App.showToast("请输入正确的现金支付金额");
            return;
        }
        if (card < 0) {
            App.showToast("请输入正确的卡内消费金额");
            return;
        }
        // A payment larger than the amount due is refused instead of being shown as a negative
        // balance.
        double shengYu = shouldPayMain - cash - card;
        if (shengYu < 0) {
            App.showToast("请检查输入的现金支付金额或卡内消费金额");
            return;
        }
        view.setText("" + DoubleUtils.doubleTwo(shengYu));
    }

    /**
     * 获取流程列表
     */
    public void getFollowWorkPath() {
        // Cleared before the request so the popup never mixes old and new entries. Until the
        // response arrives the list is empty, and tapping the workflow row reports that there are
        // no workflows.
        followPathData.clear();
        final GetListFollowNameApi getListFollowNameApi = new GetListFollowNameApi(new HttpOnNextListener<GetListFollowNameEntity>() {
            @Override
            public void onNext(GetListFollowNameEntity o) {
                // A failure response shows the server message and leaves the list empty.
                if (o.getSuccess() != 1) {
                    App.showToast(o.getMsg());
                    return;
                }
                for (int i = 0; i < o.getResult().size(); i++) {
                    GetListFollowNameEntity.ResultBean resultBean = o.getResult().get(i);
                    followPathData.add(resultBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getListFollowNameApi.setLoginName(stringLoginName);
        // The workflow type sent here is also part of the string hashed into sign in getSignInfo,
        // so the two must change together.
        getListFollowNameApi.setWorkflowType("订单");
        getListFollowNameApi.setStringSign(sign);
        HttpManager.getInstance().doHttpDeal(getListFollowNameApi);
    }

    /**
     * 获取商品列表
     */
    public void getProductList() {
        // The adapter was already given this list instance, so it is cleared and refilled in
        // place.
        productListData.clear();
        final GetProductListApi getProductlistApi = new GetProductListApi(new HttpOnNextListener<GetProductListEntity>() {
            @Override
            public void onNext(GetProductListEntity o) {
                for (int i = 0; i < o.getResult().size(); i++) {
                    GetProductListEntity.ResultBean resultBean = o.getResult().get(i);
                    productListData.add(resultBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        getProductlistApi.setStringName(stringLoginName);
        getProductlistApi.setStringSign(signProduct);
        HttpManager.getInstance().doHttpDeal(getProductlistApi);
    }

    public void getSignInfo() {
        // Gathers login, client and date data from App and allocates every list, the context and
        // the handler. The rest of the class assumes all of these exist.
        stringLoginName = App.getInstance().getUserName();
        // Each signature is the uppercase MD5 of the request parameters joined in a fixed order,
        // followed by a key parameter. Changing a parameter value sent with a request needs the
        // same change in its signature string.
        sign = MD5Util.encrypt("loginName=" + stringLoginName + "&workflowType=订单" + "&key=sl").toUpperCase();
        signProduct = MD5Util.encrypt("loginName=" + stringLoginName + "&key=sl").toUpperCase();
        stringDepartMentName = App.getInstance().getClientDeparmentName();
        stringUserNameLogin = App.getInstance().getUserNameNotExcludeOther();
        discountNumber = App.getInstance().getClientDiscountNumber();
        userId = App.getInstance().getUserID();
        clientId = App.getInstance().getClientID();
        t = new Time();
        t.setToNow(); // 取得系统时间
        year = t.year;
        month = t.month;
        day = t.monthDay;
        context = ClientAddOrderMutiActivity.this;
        myHandler = new MyHandler(this);
        followPathData = new ArrayList<>();
        productListData = new ArrayList<>();
        orderSubInfoBeanList = new ArrayList<>();
        numberList = new ArrayList<>();
        numberListNew = new ArrayList<>();
        nameList = new ArrayList<>();
    }

    @OnClick({R.id.button_add_order_make_sure, R.id.relative_add_order_flow_path, R.id.text_view_add_order_reduce, R.id.text_view_add_order_add, R.id.text_view_order_add_sales_man})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_add_order_make_sure://提交订单
                sendNewOrderMainInfo();
                break;
            case R.id.relative_add_order_flow_path:
                // The workflow popup is only opened once at least one workflow has loaded.
                if (followPathData.size() == 0) {
                    App.showToast("暂无流程");
                    return;
                }
                getPullClick();
                break;
            case R.id.text_view_order_add_sales_man:
                setPopPerson();
                break;
            case R.id.text_view_add_order_reduce:
                // The counter label, not numberList.size(), decides which row goes. Below 2
                // nothing is removed, so at least one row always remains.
                int numberHave = StringUtil.toInt(textViewAddOrderNumber.getText().toString());
                if (numberHave < 2) {
                    App.showToast("至少选择一种商品");
                    return;
                } else {
                    setProductNumberReduce(numberHave);
                }
                break;
            case R.id.text_view_add_order_add:
                // The counter goes up at once. Message 123 then appends the blank row on the
                // handler, which in turn posts 125 to refresh the adapter.
                int number = StringUtil.toInt(textViewAddOrderNumber.getText().toString());
                number++;
                textViewAddOrderNumber.setText("" + number);
                Message message = new Message();
                message.what = 123;
                myHandler.sendMessage(message);
                break;
        }
    }

    /**
     * 获取流程弹窗
     */
    public void getPullClick() {
        // Toggles the workflow popup the same way setPopPerson toggles its picker. The empty-list
        // branch hides the list and returns before anything is shown or dimmed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            backgroundAlpha(1f);
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_layout_work_follow_path, null);
        listViewPull = (ListView) view.findViewById(R.id.list_view_pop);
        if (followPathData.size() == 0) {
            listViewPull.setVisibility(View.INVISIBLE);
            return;
        } else {
            listViewPull.setVisibility(View.VISIBLE);
        }
        CommonAdapter mCommonAdapter = new CommonAdapter<GetListFollowNameEntity.ResultBean>(context, followPathData, R.layout.client_add_order_pull_list_item_layout) {
            @Override
            public void setViewData(ViewHolder holder, GetListFollowNameEntity.ResultBean resultBean, int position) {
                if (StringUtil.isNotEmpty(resultBean.getMainworkflow_name())) {
                    holder.setText(resultBean.getMainworkflow_name(), R.id.text_view_item_pull_add_order_follow_path_name);
                }
            }
        };
        listViewPull.setAdapter(mCommonAdapter);
        int w = getResources().getDisplayMetrics().widthPixels * 1 / 3;
        int h = getResources().getDisplayMetrics().heightPixels * 1 / 4;
        popupWindow = new SFPopupWindow(context);
        popupWindow.setContentView(view);
        int size = followPathData.size();
        // The popup height grows with the number of entries at 120 pixels each; for example, 3
        // workflows give 360 pixels.
        popupWindow.setHeight(size * 120);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.6f);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(textViewAddOrderFlowPathLeft, 0, 0);
        listViewPull.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                textViewAddOrderFlowPathLeft.setText("" + followPathData.get(i).getMainworkflow_name());
                followId = followPathData.get(i).getMainWorkflowid();
                // Integer.parseInt throws NumberFormatException if the id is not a plain decimal
                // integer. The parsed id is later sent and hashed into the submit signature.
                workfollowId = Integer.parseInt(followId);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    backgroundAlpha(1f);
                }
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    backgroundAlpha(1f);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 产品总数
     */
    public void setProductNumberAdd() {
        // Appends a blank row and posts the same list object with code 125 for the adapter
        // refresh. Totals are not recomputed at this step.
        OrderSubInfoBean orderSubInfoBean = new OrderSubInfoBean();
        numberList.add(orderSubInfoBean);
        Message message = new Message();
        message.obj = numberList;
        message.what = 125;
        myHandler.sendMessage(message);
    }

    public void setProductNumberReduce(int numberHave) {
        // Asks for confirmation first; only the positive button removes a row, and the negative
        // button just closes the dialog.
        MyDialog myDialog = new MyDialog(context, "是否删除已选商品?");
        myDialog.show();
        final int finalNumberHave = numberHave;
        final MyDialog finalMyDialog = myDialog;
        myDialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the element at counter − 1; for example, counter 3 removes index 2,
                // which is the last row when the counter matches the list size. It then refreshes
                // the adapter with 125 and recomputes totals with 126.
                numberList.remove(finalNumberHave - 1);
                textViewAddOrderNumber.setText("" + (finalNumberHave - 1));
                Message message = new Message();
                message.what = 125;
                message.obj = numberList;
                myHandler.sendMessage(message);
                setMainTotalCoins(numberList);
                finalMyDialog.dismiss();
            }
        });
        myDialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalMyDialog.dismiss();
            }
        });
    }

    /**
     * Totals are recomputed on the handler through message 126 instead of inline, so they run
     * after any messages already queued.
     */
    public void setMainTotalCoins(List<OrderSubInfoBean> numberList) {
        Message message = new Message();
        message.what = 126;
        message.obj = numberList;
        myHandler.sendMessage(message);
    }

    /**
     * Restores full window alpha whenever either popup closes, whatever the reason for the close.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        //设置屏幕背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Every row and total update passes through here, so updates run one at a time in posting
     * order on the looper of the thread that created the handler. The weak reference lets messages
     * that arrive after the activity has been collected be ignored.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mActivityReference;

        public MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    // 123: the add button was tapped, so append a blank row.
                    case 123:
                        setProductNumberAdd();
                        break;
                    case 124:
                        // 124: a full row update carrying the row's position, copied into the
                        // matching numberList entry. A 126 message is posted for each index the
                        // loop checks, and each one totals the whole list.
                        OrderSubProductBean orderSubProductBeanMain = (OrderSubProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (orderSubProductBeanMain.getPosition() == i) {
                                numberList.get(i).setRemark3(orderSubProductBeanMain.getRemark3());
                                numberList.get(i).setBuy_product(orderSubProductBeanMain.buy_product);
                                numberList.get(i).setUnit_price(orderSubProductBeanMain.getUnit_price());
                                numberList.get(i).setReal_single_price(orderSubProductBeanMain.getReal_single_price());
                                numberList.get(i).setIntegral(orderSubProductBeanMain.getIntegral());
                                numberList.get(i).setRemark2(orderSubProductBeanMain.getRemark2());
                                numberList.get(i).setRemark1(orderSubProductBeanMain.getRemark1());
                                numberList.get(i).setMember_price(orderSubProductBeanMain.getMember_price());
                                numberList.get(i).setAll_price_after(orderSubProductBeanMain.getAll_price_after());
                                numberList.get(i).setActual_amount(orderSubProductBeanMain.getActual_amount());
                                numberList.get(i).setPrivilege_amount(orderSubProductBeanMain.getPrivilege_amount());
                                numberList.get(i).setRemark4(orderSubProductBeanMain.getRemark4());
                                numberList.get(i).setReal_quantity(orderSubProductBeanMain.getReal_quantity());
                                numberList.get(i).setDeposits_quantity(orderSubProductBeanMain.getDeposits_quantity());
                                numberList.get(i).setQuantity(orderSubProductBeanMain.getQuantity());
                                numberList.get(i).setIs_member_price(orderSubProductBeanMain.getIs_member_price());
                                numberList.get(i).setSingleIntegral(orderSubProductBeanMain.getSingleIntegral());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    case 125:
                        // 125: hands the given row list to the adapter for redisplay.
                        addOrderMutiAdapter.update((List<OrderSubInfoBean>) msg.obj);
                        break;
                    case 126:
                        // 126: sums integral and actual amount over all rows, rebuilds the send
                        // list, then recomputes the order figures. For example, rows with actual
                        // amounts 120 and 80 give a goods total of 200.
                        numberListNew = (List<OrderSubInfoBean>) msg.obj;
                        orderSubInfoBeanList.clear();
                        double mainTotalCoins = 0;
                        double mainTotalPrice = 0;
                        for (int i = 0; i < numberListNew.size(); i++) {
                            mainTotalCoins = mainTotalCoins + numberListNew.get(i).getIntegral();
                            mainTotalPrice = mainTotalPrice + numberListNew.get(i).getActual_amount();
                            OrderSubInfoSendBean orderSubInfoBeanSend = new OrderSubInfoSendBean();
                            orderSubInfoBeanSend.setBuy_product(numberListNew.get(i).getBuy_product());
                            orderSubInfoBeanSend.setActual_amount(numberListNew.get(i).getActual_amount());
                            orderSubInfoBeanSend.setQuantity(numberListNew.get(i).getQuantity());
                            orderSubInfoBeanSend.setUnit_price(numberListNew.get(i).getUnit_price());
                            orderSubInfoBeanSend.setRemark1(numberListNew.get(i).getRemark1());
                            orderSubInfoBeanSend.setRemark2(numberListNew.get(i).getRemark2());
                            orderSubInfoBeanSend.setRemark3(numberListNew.get(i).getRemark3());
                            orderSubInfoBeanSend.setRemark4(numberListNew.get(i).getRemark4());
                            orderSubInfoBeanSend.setIs_member_price(numberListNew.get(i).getIs_member_price());
                            orderSubInfoBeanSend.setPrivilege_amount(numberListNew.get(i).getPrivilege_amount());
                            orderSubInfoBeanSend.setIntegral(numberListNew.get(i).getIntegral());
                            orderSubInfoBeanSend.setAll_price_after(numberListNew.get(i).getAll_price_after());
                            orderSubInfoBeanSend.setActual_amount(numberListNew.get(i).getActual_amount());
                            orderSubInfoBeanSend.setDeposits_quantity(numberListNew.get(i).getDeposits_quantity());
                            orderSubInfoBeanSend.setReal_quantity(numberListNew.get(i).getReal_quantity());
                            orderSubInfoBeanSend.setSented_quantity(0);//已发货数为0
                            orderSubInfoBeanList.add(orderSubInfoBeanSend);
                        }
                        textViewOrderAddTotalCoins.setText("" + DoubleUtils.doubleTwo(mainTotalCoins));
                        textViewOrderAddOrderTotalPrice.setText("" + DoubleUtils.doubleTwo(mainTotalPrice));//商品总金额
                        // The discount comes from the edit text, but the level discount comes from
                        // discountNumber directly rather than from its label.
                        double discountGet = StringUtil.StringToDouble(editTextOrderAddDiscountNumericNull.getText().toString());//折扣信息
                        double discountLevelGet = StringUtil.StringToDouble(discountNumber);//客户等级折扣
                        double discountAmount = StringUtil.StringToDouble(editTextOrderAddDiscountDiscountAmount.getText().toString());//优惠金额
                        double hasReicieveMoney = StringUtil.StringToDouble(TextViewOrderAddHaveRecieveMoneyAmount.getText().toString());//已收总额
                        setMainDiscountAfterPrice(textViewOrderAddDiscountPrice, mainTotalPrice, discountGet, discountLevelGet);//折后价金额=商品总金额*折扣*会员折扣
                        setMainShouldPayPrice(textViewOrderAddShouldRecieveMoney, mainTotalPrice, discountGet, discountLevelGet, discountAmount);//实际应收款=折后金额-优惠
                        double shouldPay = StringUtil.StringToDouble(textViewOrderAddShouldRecieveMoney.getText().toString());
                        // Uses the amount due just written back. If setMainShouldPayPrice rejected
                        // its inputs, the earlier amount due is used instead.
                        setNoPayMoney(textViewOrderAddRemainingUnpaid, shouldPay, hasReicieveMoney);//剩余未付款
                        break;
                    case 127:
                        // 127: copies only the price-related fields of the row at that position,
                        // leaving its other fields as they were, then totals as in 124.
                        OrderSubProductBean orderSubProductNew = (OrderSubProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (orderSubProductNew.getPosition() == i) {
                                numberList.get(i).setIs_member_price(orderSubProductNew.getIs_member_price());
                                numberList.get(i).setUnit_price(orderSubProductNew.getUnit_price());
                                numberList.get(i).setRemark1(orderSubProductNew.getRemark1());
                                numberList.get(i).setAll_price_after(orderSubProductNew.getAll_price_after());
                                numberList.get(i).setActual_amount(orderSubProductNew.getActual_amount());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    case 128:
                        // 128: copies the quantity, integral, remark1 and resulting price fields
                        // of one row.
                        OrderSubProductBean orderSubProductNum = (OrderSubProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (orderSubProductNum.getPosition() == i) {
                                numberList.get(i).setQuantity(orderSubProductNum.getQuantity());
                                numberList.get(i).setIntegral(orderSubProductNum.getIntegral());
                                numberList.get(i).setRemark1(orderSubProductNum.getRemark1());
                                numberList.get(i).setAll_price_after(orderSubProductNum.getAll_price_after());
                                numberList.get(i).setActual_amount(orderSubProductNum.getActual_amount());
                                numberList.get(i).setReal_quantity(orderSubProductNum.getReal_quantity());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    case 129:
                        // 129: copies remark4 and the resulting price fields of one row.
                        OrderSubProductBean orderSubProductBeRemark = (OrderSubProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (orderSubProductBeRemark.getPosition() == i) {
                                numberList.get(i).setRemark4(orderSubProductBeRemark.getRemark4());
                                numberList.get(i).setAll_price_after(orderSubProductBeRemark.getAll_price_after());
                                numberList.get(i).setActual_amount(orderSubProductBeRemark.getActual_amount());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    case 130:
                        // 130: copies the row's deduction and its actual amount.
                        OrderSubProductBean orderSubProductBePriAm = (OrderSubProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (orderSubProductBePriAm.getPosition() == i) {
                                numberList.get(i).setPrivilege_amount(orderSubProductBePriAm.getPrivilege_amount());
                                numberList.get(i).setActual_amount(orderSubProductBePriAm.getActual_amount());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    case 131:
                        // 131: copies the real and deposit quantities; the prices are left as they
                        // were.
                        OrderSubProductBean orderSubProductBeRealDep = (OrderSubProductBean) msg.obj;
                        for (int i = 0; i < numberList.size(); i++) {
                            if (orderSubProductBeRealDep.getPosition() == i) {
                                numberList.get(i).setReal_quantity(orderSubProductBeRealDep.getReal_quantity());
                                numberList.get(i).setDeposits_quantity(orderSubProductBeRealDep.getDeposits_quantity());
                            }
                            setMainTotalCoins(numberList);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Reads every figure back from the labels and fields, checks the dates, salesperson and rows,
     * and posts the order. Success closes the screen; failure keeps it open and shows the server
     * message.
     */
    public void sendNewOrderMainInfo() {
        // This local sign hides the field of the same name, and unlike that field it includes the
        // workflow id.
        String sign = MD5Util.encrypt("loginName=" + stringLoginName + "&workflowId=" + workfollowId + "&key=sl").toUpperCase();
        String order_purchase_date = textViewOrderAddBuyDate.getText().toString();
        String next_trace_time = textViewAddOrderLimitDate.getText().toString();
        String payInfo_to_account_time = textViewOrderAddRecieveMoneyDate.getText().toString();
        String remindTimeString = editTextOrderAddEarlyReminderTime.getText().toString();
        String workFollowName = textViewAddOrderFlowPathLeft.getText().toString();
        String remark = editTextOrderAddRemark.getText().toString();
        String payInfo_remark1 = editTextOrderAddReceieveMoneyRemark.getText().toString();
        String remindMemberLevelDiscount = editTextOrderAddDiscountNumericNull.getText().toString();
        double mIntegral_all = StringUtil.StringToDouble(textViewOrderAddTotalCoins.getText().toString());
        double mContract_amount = StringUtil.StringToDouble(textViewOrderAddOrderTotalPrice.getText().toString());
        double mContract_amount_after = StringUtil.StringToDouble(textViewOrderAddDiscountPrice.getText().toString());
        double mActual_amount = StringUtil.StringToDouble(textViewOrderAddShouldRecieveMoney.getText().toString());
        double mPrivilege_amount = StringUtil.StringToDouble(editTextOrderAddDiscountDiscountAmount.getText().toString());
        double mWeiapp_by = StringUtil.StringToDouble(textViewOrderAddRemainingUnpaid.getText().toString());
        double mPayInfo_card_consume_amount = StringUtil.StringToDouble(editTextOrderAddConsumptionByCard.getText().toString());
        double mPayInfo_cash_consume_amount = StringUtil.StringToDouble(editTextOrderAddPaidByCashAmount.getText().toString());
        double mPayInfo_payment_amount = StringUtil.StringToDouble(TextViewOrderAddHaveRecieveMoneyAmount.getText().toString());
        // If no workflow was chosen, shown as an empty label or the placeholder text, the order is
        // sent with workflow id 0.
        if (StringUtil.isEmpty(workFollowName) || workFollowName.equals("请选择")) {
            workfollowId = 0;
        }
        // An empty reminder field defaults to 3.
        if (StringUtil.isEmpty(remindTimeString)) {
            remindTime = 3;
        } else {
            remindTime = StringUtil.StringToInt(remindTimeString);
        }
        if (StringUtil.isEmpty(order_purchase_date)) {
            App.showToast("请选择购买日期");
            return;
        }
        if (StringUtil.isEmpty(payInfo_to_account_time)) {
            App.showToast("请选择到账日期");
            return;
        }
        if (StringUtil.isEmpty(textViewOrderAddSalesMan.getText().toString())) {
            App.showToast("请选择销售员");
            return;
        }
        // The send list stays empty until message 126 has run at least once, so an order whose
        // rows were never edited or removed is refused here.
        if (orderSubInfoBeanList.size() == 0) {
            App.showToast("请先选择商品");
            return;
        }
        AddOrderMainInfoPostApi addOrderMainInfoPostApi = new AddOrderMainInfoPostApi(new HttpOnNextListener<AddOrderMainInfoEntity>() {
            @Override
            public void onNext(AddOrderMainInfoEntity body) {
                if (body.getSuccess() != 1) {
                    App.showToast(body.getMsg());
                } else {
                    App.showToast(body.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                App.showToast(e.getMessage());
            }
        }, this);
        addOrderMainInfoPostApi.setName(stringLoginName);
        addOrderMainInfoPostApi.setSign(sign);
        addOrderMainInfoPostApi.setWorkflowId(workfollowId);//流程ID
        addOrderMainInfoPostApi.setNext_trace_time(next_trace_time);//到期日期
        addOrderMainInfoPostApi.setSalesman(directorId);//销售
        addOrderMainInfoPostApi.setSalesmanname(textViewOrderAddSalesMan.getText().toString());//销售
        // The top-level consume amounts and the main-flow fields are sent as 0, while the entered
        // cash and card amounts go in the payInfo fields further down.
        addOrderMainInfoPostApi.setCard_consume_amount(0);
        addOrderMainInfoPostApi.setCash_consume_amount(0);
        addOrderMainInfoPostApi.setEntry_people(stringUserNameLogin);//录入人
        addOrderMainInfoPostApi.setFk_customer(clientId);//客户ID
        addOrderMainInfoPostApi.setOrder_purchase_date(order_purchase_date);//购买日期
        addOrderMainInfoPostApi.setPayInfo_cash_consume_flow_main(0);
        addOrderMainInfoPostApi.setPayInfo_cash_consume_amount_main(0);
        addOrderMainInfoPostApi.setPayInfo_card_consume_amount_main(0);
        addOrderMainInfoPostApi.setPayInfo_card_consume_flow_main(0);
        addOrderMainInfoPostApi.setMember_level_discount(discountNumber);//客户等级折扣
        addOrderMainInfoPostApi.setOrder_place(textViewOrderAddSaleByDepartment.getText().toString());//销售部门
        addOrderMainInfoPostApi.setRemind_time(remindTime);//提前提醒
        addOrderMainInfoPostApi.setPayInfo_remark1(payInfo_remark1);//收款备注
        addOrderMainInfoPostApi.setPayInfo_signed_by(userId);//签收人
        addOrderMainInfoPostApi.setPayInfo_to_account_time(payInfo_to_account_time);//到账日期
        addOrderMainInfoPostApi.setRemark(remark);//备注
        addOrderMainInfoPostApi.setDiscount_scale(remindMemberLevelDiscount);//订单折扣
        addOrderMainInfoPostApi.setIntegral_all(mIntegral_all);//总金币
        addOrderMainInfoPostApi.setmOrderSubList(orderSubInfoBeanList);//订单子表
        addOrderMainInfoPostApi.setContract_amount(mContract_amount);//商品总金额
        addOrderMainInfoPostApi.setContract_amount_after(mContract_amount_after);//折后价
        addOrderMainInfoPostApi.setPrivilege_amount(mPrivilege_amount);//优惠金额
        addOrderMainInfoPostApi.setWeiapp_by(mWeiapp_by);//剩余未付款
        addOrderMainInfoPostApi.setActual_amount(mActual_amount);//实际应收款

        addOrderMainInfoPostApi.setPayInfo_card_consume_amount(mPayInfo_card_consume_amount);//卡内消费流水总额
        addOrderMainInfoPostApi.setPayInfo_cash_consume_amount(mPayInfo_cash_consume_amount);//现金支付流水总额
        addOrderMainInfoPostApi.setPayInfo_payment_amount(mPayInfo_payment_amount);//收款流水总额

        // HttpManager carries out the request, and the response comes back to the listener defined
        // above.
        HttpManager.getInstance().doHttpDeal(addOrderMainInfoPostApi);
    }
}
