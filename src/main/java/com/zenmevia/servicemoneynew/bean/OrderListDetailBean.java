/*
 * Holds the full detail of one order: header values such as dates, place, discounts, amounts and
 * remarks, plus a list of OrderListProductDetailBean lines. The fields are public and the
 * accessors only read or assign. Nothing here checks that the amounts agree with each other or
 * that the list matches the header. is_member_price is an Object, while every other field is a
 * String, an int, a double or the list.
 */
package com.zenmevia.servicemoneynew.bean;

import java.util.List;

public class OrderListDetailBean {


    /**
     * All fields are public, so code can read or write them directly as well as through the
     * getters and setters.
     */
    public int id;
    public String islock;
    /**
     * Field names mix case (Is_finish, Use_day, Integral_all), while their accessors are
     * getIs_finish, getUse_day and getIntegral_all, so each pairing follows the text after get or
     * set, not the field's first letter.
     */
    public int Is_finish;
    public int is_remind;
    public int Use_day;
    /**
     * Like the other ints here, this reads 0 until it is set.
     */
    public int Integral_all;
    public int fk_customer;
    /**
     * Typed Object, so any value may be stored, and callers must check its runtime type before
     * casting. Each OrderListProductDetailBean line keeps its own Object is_member_price.
     */
    public Object is_member_price;
    public String order_purchase_date;
    public String order_place;
    /**
     * The discount values are Strings, while privilege_amount is a double, so a caller combining
     * them must parse the Strings first.
     */
    public String member_level_discount;
    public String discount_scale;
    /**
     * Money fields here are doubles, so sums carry binary rounding; for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double privilege_amount;
    public double contract_amount;
    /**
     * A double here, while OrderListBean keeps its actual_amount as a String, so moving the value
     * between the two needs a conversion.
     */
    public double actual_amount;
    public String remark;
    public String salesman;
    public String app_by;
    /**
     * Card and cash amounts are stored separately, and nothing here checks that they add up to
     * actual_amount or to any other total.
     */
    public double card_consume_amount;
    public double cash_consume_amount;
    public String entry_people;
    public String remark1;
    public String remark2;
    public String remark3;
    public String remark4;
    public String remark5;
    public double contract_amount_after;
    /**
     * A double here, while OrderListBean keeps a field of the same name as a String, so values
     * copied between the two need a conversion.
     */
    public double weiapp_by;
    public String salesmanname;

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

    /**
     * Product lines for this order. The field stays null until setList is called, so code that
     * iterates it must handle null.
     */
    public List<OrderListProductDetailBean> list;

    public double getContract_amount_after() {
        return contract_amount_after;
    }

    public void setContract_amount_after(double contract_amount_after) {
        this.contract_amount_after = contract_amount_after;
    }

    public String getIslock() {
        return islock;
    }

    public void setIslock(String islock) {
        this.islock = islock;
    }

    public int getIs_finish() {
        return Is_finish;
    }

    public void setIs_finish(int Is_finish) {
        this.Is_finish = Is_finish;
    }

    public int getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public int getUse_day() {
        return Use_day;
    }

    public void setUse_day(int Use_day) {
        this.Use_day = Use_day;
    }

    public int getIntegral_all() {
        return Integral_all;
    }

    public void setIntegral_all(int Integral_all) {
        this.Integral_all = Integral_all;
    }

    public int getFk_customer() {
        return fk_customer;
    }

    public void setFk_customer(int fk_customer) {
        this.fk_customer = fk_customer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getIs_member_price() {
        return is_member_price;
    }

    public void setIs_member_price(Object is_member_price) {
        this.is_member_price = is_member_price;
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

    public String getApp_by() {
        return app_by;
    }

    public void setApp_by(String app_by) {
        this.app_by = app_by;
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

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    /**
     * Returns the stored reference, so edits made through it change this bean's list.
     */
    public List<OrderListProductDetailBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list appear
     * here.
     */
    public void setList(List<OrderListProductDetailBean> list) {
        this.list = list;
    }
}
