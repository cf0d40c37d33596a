/*
 * Holds one order's summary values: amounts and dates as Strings, an id and a finish value as
 * ints, and a list of OrderMainInfoEntity.ResultBean.OrderSubInfoListBean product lines. The
 * accessors only read or assign, except setOrderCheck, which replaces empty input with the empty
 * string.
 */
package com.zenmevia.servicemoneynew.bean;

import com.zenmevia.servicemoneynew.entity.OrderMainInfoEntity;
import com.zenmevia.servicemoneynew.util.StringUtil;

import java.util.List;

public class OrderListBean {
    public String actual_amount;
    /**
     * Unlike actual_amount above, this field and Weiapp_by are private, so they are reached only
     * through their accessors.
     */
    private String actual_amounted;
    public int id;
    public String limitTime;
    public String orderCheck;
    public int isFinish;
    public String add_time;
    public String order_purchase_date;

    public String getActual_amounted() {
        return actual_amounted;
    }

    public void setActual_amounted(String actual_amounted) {
        this.actual_amounted = actual_amounted;
    }

    public String getWeiapp_by() {
        return Weiapp_by;
    }

    /**
     * Assigns without this. because the parameter differs in case from the field. Renaming the
     * parameter to match the field would require adding this.
     */
    public void setWeiapp_by(String weiapp_by) {
        Weiapp_by = weiapp_by;
    }

    private String Weiapp_by;

    public String getOrderCheck() {
        return orderCheck;
    }

    public void setOrderCheck(String orderCheck) {
        // Any value StringUtil.isEmpty treats as empty is stored as "", so getOrderCheck returns
        // "" for it; a non-empty "1" is stored as "1". orderCheck is public, so a direct write
        // skips this step.
        if (StringUtil.isEmpty(orderCheck)){
            this.orderCheck = "";
        }else{
            this.orderCheck = orderCheck;
        }

    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public List<OrderMainInfoEntity.ResultBean.OrderSubInfoListBean> getProductList() {
        return productList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getProductList.
     */
    public void setProductList(List<OrderMainInfoEntity.ResultBean.OrderSubInfoListBean> productList) {
        this.productList = productList;
    }

    public List<OrderMainInfoEntity.ResultBean.OrderSubInfoListBean> productList;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getOrder_purchase_date() {
        return order_purchase_date;
    }

    public void setOrder_purchase_date(String order_purchase_date) {
        this.order_purchase_date = order_purchase_date;
    }

    public String getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }
}
