/*
 * Carries the inputs for an integral exchange detail request, keyed by the int ieid together with
 * name and sign. A caller constructs it with a listener and a Screen or RxFragment, then sets the
 * three fields. getObservable copies the current values into the call when the base class builds
 * it, so setting a field afterwards does not change a call already built.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetIntegralExchangeDetailApi extends BaseEntity {
    public String name;
    public String sign;
    public int ieid;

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

    public int getIeid() {
        return ieid;
    }

    public void setIeid(int ieid) {
        this.ieid = ieid;
    }

    public GetIntegralExchangeDetailApi(HttpOnNextListener listener, Screen subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }
    public GetIntegralExchangeDetailApi(HttpOnNextListener listener, RxFragment subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }
    @Override
    public Observable getObservable(RemoteService remoteService) {
        // Passes name, sign and ieid in that order. ieid is a primitive int, so it is 0 if never
        // set.
        return remoteService.getIntegralExchangeDetail(getName(),getSign(),getIeid());
    }
    @Override
    public Object call(Object o) {
        return null;
    }
}
