/*
 * Sends a customer attention change. The user name, sign, customer id and attention value go to
 * RemoteService.getAttentionCustonerInfo in that order when getObservable runs. All four are
 * private and reached through accessors, and the two constructors differ only in host and both
 * switch on progress and cancel.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetAttentionCustonerInfoApi extends BaseEntity {
    public GetAttentionCustonerInfoApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAttentionCustonerInfoApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    private String userName;
    private String sign;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * An int, so an unset id is sent as 0 rather than omitted.
     */
    private int customerid;

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    /**
     * Also an int defaulting to 0; getObservable passes it as the last argument, after customerid.
     */
    private int attention;

    @Override
    public Observable getObservable(RemoteService retrofit) {
        return retrofit.getAttentionCustonerInfo(getUserName(), getSign(), getCustomerid(), getAttention());
    }


    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
