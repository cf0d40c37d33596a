/*
 * Sends a new order with its items: getObservable serializes mOrderSubList into a JSON array
 * request body and passes it, together with the order and payment fields as separate arguments, to
 * RemoteService.postAddOrderMainInfo. Callers set the fields first, because everything is read
 * when getObservable runs, and a null mOrderSubList throws NullPointerException at
 * mOrderSubList.size(). Numeric fields never set go as 0 or 0.0 and String fields as null. Unlike
 * AddOrderMainInfoApi, which passes its item list as a List object, the items here travel only
 * inside the RequestBody.
 */
package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.OrderSubInfoSendBean;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AddOrderMainInfoPostApi extends BaseEntity {

    /**
     * postAddOrderMainInfo receives these fields in their declaration order, with the JSON body in
     * the place of mOrderSubList, so a new field needs an argument at the matching position.
     */
    public String name;
    public int workflowId;
    public String sign;
    /**
     * Holds one OrderSubInfoSendBean per JSON object in the body; the reference is stored without
     * copying, so edits to the caller's list before getObservable are included.
     */
    public List<OrderSubInfoSendBean> mOrderSubList;
    public int remind_time;
    public String next_trace_time;
    public String salesmanname;
    public double weiapp_by;
    public double contract_amount_after;
    /**
     * integral_all is an order-level double passed as an argument, apart from the integral key
     * that each item carries in the body.
     */
    public double integral_all;
    public int fk_customer;                 //客户id
    public String order_purchase_date;       //合同日期
    public String order_place;               //成单渠道
    public String member_level_discount;    //会员要等级
    public String discount_scale;           //折扣比例
    /**
     * privilege_amount and actual_amount here are order totals passed as arguments; each item also
     * has its own privilege_amount and actual_amount keys in the JSON body, and nothing in this
     * class sums the items into these totals.
     */
    public double privilege_amount;          //折扣金额
    public double contract_amount;           //合同金额
    public double actual_amount;             //实收合同金额
    public String remark;                   //备注
    public String salesman;                  //销售人
    /**
     * The card and cash parts are separate doubles, not checked here against actual_amount or each
     * other.
     */
    public double card_consume_amount;    //卡内金额消费
    public double cash_consume_amount;     //现金消费
    public String entry_people;              //录单人

    /**
     * Payment fields, passed right after entry_people; payInfo_to_account_time is a String and is
     * not parsed here.
     */
    public double payInfo_payment_amount;
    public String payInfo_signed_by;
    public String payInfo_to_account_time;

    public double payInfo_card_consume_amount;
    public double payInfo_cash_consume_amount;
    public String payInfo_remark1;

    /**
     * These four doubles are the last four arguments, in declaration order.
     */
    public double payInfo_card_consume_amount_main;
    public double payInfo_cash_consume_amount_main;
    public double payInfo_card_consume_flow_main;
    public double payInfo_cash_consume_flow_main;

    /**
     * setShowProgress and setCancel are set to true here and in the RxFragment constructor, so
     * both kinds of owner get the same setup only while the two stay in step.
     */
    public AddOrderMainInfoPostApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public AddOrderMainInfoPostApi(HttpOnNextListener listener, RxFragment fragment) {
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
     * Returns the stored list itself; changes made through it show up in the next body built by
     * getObservable.
     */
    public List<OrderSubInfoSendBean> getmOrderSubList() {
        return mOrderSubList;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setmOrderSubList(List<OrderSubInfoSendBean> mOrderSubList) {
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


        // Items are turned into objects in list order, so the array keeps the caller's order; an
        // empty list gives the body [].
        JsonArray jsonArray = new JsonArray();

        for (int i = 0; i < mOrderSubList.size(); i++) {

            // Gson keeps a JsonObject's keys in insertion order, so each serialized object lists
            // its keys in the order they are added below.
            JsonObject sendObject = new JsonObject();

            // buy_product, remark1 to remark4 and is_member_price are added only when
            // StringUtil.isNotEmpty accepts them, so they can be absent, while the nine other keys
            // are written for every item. An item whose only accepted string is buy_product
            // serializes to 10 keys; one with all six accepted has 15.
            if (StringUtil.isNotEmpty(mOrderSubList.get(i).getBuy_product())) {
                sendObject.addProperty("buy_product", mOrderSubList.get(i).getBuy_product());
            }
            // quantity and unit_price are copied as given; nothing here multiplies them into
            // all_price_after or checks one against the other.
            sendObject.addProperty("quantity", mOrderSubList.get(i).getQuantity());
            sendObject.addProperty("unit_price", mOrderSubList.get(i).getUnit_price());

            if (StringUtil.isNotEmpty(mOrderSubList.get(i).getRemark1())) {
                sendObject.addProperty("remark1", mOrderSubList.get(i).getRemark1());
            }
            if (StringUtil.isNotEmpty(mOrderSubList.get(i).getRemark2())) {
                sendObject.addProperty("remark2", mOrderSubList.get(i).getRemark2());
            }
            if (StringUtil.isNotEmpty(mOrderSubList.get(i).getRemark3())) {
                sendObject.addProperty("remark3", mOrderSubList.get(i).getRemark3());
            }
            if (StringUtil.isNotEmpty(mOrderSubList.get(i).getRemark4())) {
                sendObject.addProperty("remark4", mOrderSubList.get(i).getRemark4());
            }
            if (StringUtil.isNotEmpty(mOrderSubList.get(i).getIs_member_price())) {
                sendObject.addProperty("is_member_price", mOrderSubList.get(i).getIs_member_price());
            }

            sendObject.addProperty("privilege_amount", mOrderSubList.get(i).getPrivilege_amount());
            sendObject.addProperty("integral", mOrderSubList.get(i).getIntegral());
            sendObject.addProperty("all_price_after", mOrderSubList.get(i).getAll_price_after());
            sendObject.addProperty("actual_amount", mOrderSubList.get(i).getActual_amount());
            // The three quantity keys are copied from the item as they are, with no check against
            // quantity.
            sendObject.addProperty("real_quantity", mOrderSubList.get(i).getReal_quantity());
            sendObject.addProperty("deposits_quantity", mOrderSubList.get(i).getDeposits_quantity());
            sendObject.addProperty("sented_quantity", mOrderSubList.get(i).getSented_quantity());


            jsonArray.add(sendObject);
        }

        // The serialized array is sent as is, keeping the escapes Gson writes inside values. The
        // media type has no charset, so OkHttp encodes the string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonArray.toString());


        // These 33 positional arguments must match the postAddOrderMainInfo declaration, with the
        // body fourth; several neighbours share a type, such as the card and cash amounts and the
        // four trailing doubles, so a swap compiles and sends wrong values.
        return remoteService.postAddOrderMainInfo(getName(), getWorkflowId(), getSign(), requestBody,
                getRemind_time(), getNext_trace_time(), getSalesmanname(), getWeiapp_by(), getContract_amount_after(),
                getIntegral_all(), getFk_customer(), getOrder_purchase_date(), getOrder_place(),
                getMember_level_discount(), getDiscount_scale(), getPrivilege_amount(), getContract_amount(),
                getActual_amount(), getRemark(), getSalesman(), getCard_consume_amount(), getCash_consume_amount(),
                getEntry_people(), getPayInfo_payment_amount(), getPayInfo_signed_by(), getPayInfo_to_account_time(),
                getPayInfo_card_consume_amount(), getPayInfo_cash_consume_amount(), getPayInfo_remark1(),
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
