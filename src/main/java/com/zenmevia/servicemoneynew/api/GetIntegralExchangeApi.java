/*
 * Describes one integral exchange request. A caller builds it with a listener and a Screen or
 * RxFragment and fills name, sign and customerid through the setters. The base class later asks
 * getObservable for the call, which reads the fields at that moment, so they must be set first.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetIntegralExchangeApi extends BaseEntity {
    public int customerid;
    public String sign;
    public String name;

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * The two constructors differ only in the host type passed to the base, and each turns on the
     * progress and cancel flags.
     */
    public GetIntegralExchangeApi(HttpOnNextListener listener, Screen subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }
    public GetIntegralExchangeApi(HttpOnNextListener listener, RxFragment subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }
    @Override
    public Observable getObservable(RemoteService remoteService) {
        // Arguments are positional: name, then sign, then the numeric customer id. An unset
        // customerid is sent as 0.
        return remoteService.getIntegralExchange(getName(),getSign(),getCustomerid());
    }
    @Override
    public Object call(Object o) {
        return null;
    }
}
