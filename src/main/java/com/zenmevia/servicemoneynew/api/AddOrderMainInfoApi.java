/*
 * Holds the fields of an order and its payment details, and getObservable passes them as separate
 * arguments to RemoteService.getAddOrderMainInfo, with the item list handed over as a List object
 * instead of being serialized here. Callers fill the fields through the setters before
 * getObservable is given a RemoteService, since values are read only at that moment. Numeric
 * fields never set keep Java's defaults of 0 or 0.0, String fields stay null, and those defaults
 * are what get passed. Both constructors hand the owner to BaseEntity and set the same two flags.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.OrderSubInfoBean;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import rx.Observable;

public class AddOrderMainInfoApi extends BaseEntity {

    public String name;
    public int workflowId;
    public String sign;
    /**
     * The list reference is passed on as is; no element is checked or converted in this class,
     * unlike AddOrderMainInfoPostApi, which builds a JSON body from its own list.
     */
    public List<OrderSubInfoBean> mOrderSubList;
    /**
     * remind_time is an int and next_trace_time a String; neither is parsed or range-checked here,
     * so whatever the caller sets is passed through unchanged.
     */
    public int remind_time;
    public String next_trace_time;
    public String salesmanname;
    /**
     * weiapp_by, contract_amount_after and integral_all are doubles, so an amount such as 0.1 is
     * held as binary floating point and not exactly; this class does no rounding.
     */
    public double weiapp_by;
    public double contract_amount_after;
    public double integral_all;
    public int fk_customer;                 //客户id
    public String order_purchase_date;       //合同日期
    public String order_place;               //成单渠道
    public String member_level_discount;    //会员要等级
    /**
     * discount_scale is kept as text while privilege_amount is a double, and nothing here checks
     * the ratio against the amounts or recomputes one from the other.
     */
    public String discount_scale;           //折扣比例
    public double privilege_amount;          //折扣金额
    public double contract_amount;           //合同金额
    public double actual_amount;             //实收合同金额
    public String remark;                   //备注
    public String salesman;                  //销售人
    /**
     * The card and cash parts are separate doubles; this class does not check that they add up to
     * actual_amount or to any other field.
     */
    public double card_consume_amount ;    //卡内金额消费
    public double cash_consume_amount;     //现金消费
    public String entry_people;              //录单人


    /**
     * Payment record fields sent with the order; payInfo_to_account_time is a String and is not
     * parsed here.
     */
    public double payInfo_payment_amount;
    public String payInfo_signed_by;
    public String payInfo_to_account_time;

    /**
     * Being an int, payInfo_is_crad_consume is passed as 0 when setPayInfo_is_crad_consume was
     * never called.
     */
    public int payInfo_is_crad_consume;
    public double payInfo_card_consume_amount;
    public double payInfo_cash_consume_amount;
    public String payInfo_remark1;

    /**
     * These four doubles are the last four arguments of getAddOrderMainInfo, in the order card
     * amount, cash amount, card flow, cash flow.
     */
    public double payInfo_card_consume_amount_main;
    public double payInfo_cash_consume_amount_main;
    public double payInfo_card_consume_flow_main;
    public double payInfo_cash_consume_flow_main;

    /**
     * setShowProgress and setCancel are set to true here and in the RxFragment constructor;
     * changing one constructor without the other makes the two kinds of owner behave differently.
     */
    public AddOrderMainInfoApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public AddOrderMainInfoApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(int workflowId) {
        this.workflowId = workflowId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the stored list itself, so changes made through it are what getObservable passes on.
     */
    public List<OrderSubInfoBean> getmOrderSubList() {
        return mOrderSubList;
    }

    /**
     * Keeps the caller's list, not a copy; later edits by the caller reach the request too.
     */
    public void setmOrderSubList(List<OrderSubInfoBean> mOrderSubList) {
        this.mOrderSubList = mOrderSubList;
    }

    public int getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(int remind_time) {
        this.remind_time = remind_time;
    }

    public String getNext_trace_time() {
        return next_trace_time;
    }

    public void setNext_trace_time(String next_trace_time) {
        this.next_trace_time = next_trace_time;
    }

    public String getSalesmanname() {
        return salesmanname;
    }

    public void setSalesmanname(String salesmanname) {
        this.salesmanname = salesmanname;
    }

    public double getWeiapp_by() {
        return weiapp_by;
    }

    public void setWeiapp_by(double weiapp_by) {
        this.weiapp_by = weiapp_by;
    }

    public double getContract_amount_after() {
        return contract_amount_after;
    }

    public void setContract_amount_after(double contract_amount_after) {
        this.contract_amount_after = contract_amount_after;
    }

    public double getIntegral_all() {
        return integral_all;
    }

    public void setIntegral_all(double integral_all) {
        this.integral_all = integral_all;
    }

    public int getFk_customer() {
        return fk_customer;
    }

    public void setFk_customer(int fk_customer) {
        this.fk_customer = fk_customer;
    }

    public String getOrder_purchase_date() {
        return order_purchase_date;
    }

    public void setOrder_purchase_date(String order_purchase_date) {
        this.order_purchase_date = order_purchase_date;
    }

    public String getOrder_place() {
        return order_place;
    }

    public void setOrder_place(String order_place) {
        this.order_place = order_place;
    }

    public String getMember_level_discount() {
        return member_level_discount;
    }

    public void setMember_level_discount(String member_level_discount) {
        this.member_level_discount = member_level_discount;
    }

    public String getDiscount_scale() {
        return discount_scale;
    }

    public void setDiscount_scale(String discount_scale) {
        this.discount_scale = discount_scale;
    }

    public double getPrivilege_amount() {
        return privilege_amount;
    }

    public void setPrivilege_amount(double privilege_amount) {
        this.privilege_amount = privilege_amount;
    }

    public double getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(double contract_amount) {
        this.contract_amount = contract_amount;
    }

    public double getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(double actual_amount) {
        this.actual_amount = actual_amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public double getCard_consume_amount() {
        return card_consume_amount;
    }

    public void setCard_consume_amount(double card_consume_amount) {
        this.card_consume_amount = card_consume_amount;
    }

    public double getCash_consume_amount() {
        return cash_consume_amount;
    }

    public void setCash_consume_amount(double cash_consume_amount) {
        this.cash_consume_amount = cash_consume_amount;
    }

    public String getEntry_people() {
        return entry_people;
    }

    public void setEntry_people(String entry_people) {
        this.entry_people = entry_people;
    }

    public double getPayInfo_payment_amount() {
        return payInfo_payment_amount;
    }

    public void setPayInfo_payment_amount(double payInfo_payment_amount) {
        this.payInfo_payment_amount = payInfo_payment_amount;
    }

    public String getPayInfo_signed_by() {
        return payInfo_signed_by;
    }

    public void setPayInfo_signed_by(String payInfo_signed_by) {
        this.payInfo_signed_by = payInfo_signed_by;
    }

    public String getPayInfo_to_account_time() {
        return payInfo_to_account_time;
    }

    public void setPayInfo_to_account_time(String payInfo_to_account_time) {
        this.payInfo_to_account_time = payInfo_to_account_time;
    }

    public int getPayInfo_is_crad_consume() {
        return payInfo_is_crad_consume;
    }

    public void setPayInfo_is_crad_consume(int payInfo_is_crad_consume) {
        this.payInfo_is_crad_consume = payInfo_is_crad_consume;
    }

    public double getPayInfo_card_consume_amount() {
        return payInfo_card_consume_amount;
    }

    public void setPayInfo_card_consume_amount(double payInfo_card_consume_amount) {
        this.payInfo_card_consume_amount = payInfo_card_consume_amount;
    }

    public double getPayInfo_cash_consume_amount() {
        return payInfo_cash_consume_amount;
    }

    public void setPayInfo_cash_consume_amount(double payInfo_cash_consume_amount) {
        this.payInfo_cash_consume_amount = payInfo_cash_consume_amount;
    }

    public String getPayInfo_remark1() {
        return payInfo_remark1;
    }

    public void setPayInfo_remark1(String payInfo_remark1) {
        this.payInfo_remark1 = payInfo_remark1;
    }

    public double getPayInfo_card_consume_amount_main() {
        return payInfo_card_consume_amount_main;
    }

    public void setPayInfo_card_consume_amount_main(double payInfo_card_consume_amount_main) {
        this.payInfo_card_consume_amount_main = payInfo_card_consume_amount_main;
    }

    public double getPayInfo_cash_consume_amount_main() {
        return payInfo_cash_consume_amount_main;
    }

    public void setPayInfo_cash_consume_amount_main(double payInfo_cash_consume_amount_main) {
        this.payInfo_cash_consume_amount_main = payInfo_cash_consume_amount_main;
    }

    public double getPayInfo_card_consume_flow_main() {
        return payInfo_card_consume_flow_main;
    }

    public void setPayInfo_card_consume_flow_main(double payInfo_card_consume_flow_main) {
        this.payInfo_card_consume_flow_main = payInfo_card_consume_flow_main;
    }

    public double getPayInfo_cash_consume_flow_main() {
        return payInfo_cash_consume_flow_main;
    }

    public void setPayInfo_cash_consume_flow_main(double payInfo_cash_consume_flow_main) {
        this.payInfo_cash_consume_flow_main = payInfo_cash_consume_flow_main;
    }

    @Override
    public Observable getObservable(RemoteService remoteService) {
        // These 33 positional arguments must line up with the getAddOrderMainInfo declaration.
        // Many neighbours share a type, for example privilege_amount, contract_amount and
        // actual_amount are three doubles in a row, so a swap compiles and sends the wrong
        // amounts. No value is converted or validated on the way.
        return remoteService.getAddOrderMainInfo(getName(), getWorkflowId(), getSign(), getmOrderSubList(),
                getRemind_time(), getNext_trace_time(), getSalesmanname(), getWeiapp_by(), getContract_amount_after(),
                getIntegral_all(), getFk_customer(), getOrder_purchase_date(), getOrder_place(),
                getMember_level_discount(), getDiscount_scale(), getPrivilege_amount(), getContract_amount(),
                getActual_amount(), getRemark(), getSalesman(), getCard_consume_amount(), getCash_consume_amount(),
                getEntry_people(), getPayInfo_payment_amount(), getPayInfo_signed_by(), getPayInfo_to_account_time(),
                getPayInfo_is_crad_consume(), getPayInfo_card_consume_amount(), getPayInfo_remark1(),
                getPayInfo_card_consume_amount_main(), getPayInfo_cash_consume_amount_main(),getPayInfo_card_consume_flow_main(),
                getPayInfo_cash_consume_flow_main());
    }

    /**
     * Returns null whatever object it receives; this class maps no result.
     */
    @Override
    public Object call(Object o) {
        return null;
    }

}
