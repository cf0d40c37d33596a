/*
 * Sends a product list together with a set of scalar values through
 * RemoteService.addSendMoneyInfo. The caller sets the fields through the setters. getObservable
 * turns the list into a JSON array body and passes the eight scalar values as separate arguments
 * in a fixed order. Both constructors set the inherited progress and cancel flags to true, and
 * call always returns null.
 */
package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.MSetOrderProduct;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AddSendMoneyInfoApi extends BaseEntity {
    /**
     * Must be set before getObservable runs, because the loop there reads list.size() with no null
     * check; an empty list yields the body [].
     */
    private List<MSetOrderProduct> list;
    private String name;
    private String sign;
    private int orderId;
    private String dateTime;
    private double cardPay;
    private double cashPay;
    private String workFollow;
    private String remark;

    public List<MSetOrderProduct> getList() {
        return list;
    }

    public void setList(List<MSetOrderProduct> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public double getCardPay() {
        return cardPay;
    }

    public void setCardPay(double cardPay) {
        this.cardPay = cardPay;
    }

    public double getCashPay() {
        return cashPay;
    }

    public void setCashPay(double cashPay) {
        this.cashPay = cashPay;
    }

    public String getWorkFollow() {
        return workFollow;
    }

    public void setWorkFollow(String workFollow) {
        this.workFollow = workFollow;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public AddSendMoneyInfoApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        // Both constructors set the inherited progress and cancel flags to true, so the two ways
        // of building this request behave alike.
        setShowProgress(true);
        setCancel(true);
    }

    public AddSendMoneyInfoApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            // Each element gives one object. quantity is always written, passed through
            // Integer.valueOf so it is stored as a JSON number, while productid is added only when
            // StringUtil.isNotEmpty accepts it. Example: quantities 2 and 1 with product ids "A7"
            // and "B3" give [{"quantity":2,"productid":"A7"},{"quantity":1,"productid":"B3"}].
            jsonObject.addProperty("quantity", Integer.valueOf(list.get(i).getQuantity()));
            if (StringUtil.isNotEmpty(list.get(i).getProductid())) {
                jsonObject.addProperty("productid", list.get(i).getProductid());
            }
            jsonArray.add(jsonObject);
        }
        // Every backslash character is removed from the array text before it becomes the
        // application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonArray.toString().replace("\\", ""));
        // Argument order must match the addSendMoneyInfo signature: name, sign, orderId, dateTime,
        // cardPay, cashPay, workFollow, remark, and then the JSON body last.
        return service.addSendMoneyInfo(getName(), getSign(), getOrderId(), getDateTime(), getCardPay(), getCashPay(), getWorkFollow(), getRemark(), body);
    }
}
