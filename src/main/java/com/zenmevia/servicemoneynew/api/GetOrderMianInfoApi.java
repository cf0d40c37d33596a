/*
 * Gathers the arguments for one RemoteService.getOrderMainInfo call and builds that call when
 * asked. Callers fill loginName, customerid and strSign, through the setters or directly since the
 * fields are public, and getObservable then reads all three. The listener and the Screen or
 * RxFragment go to BaseEntity through whichever constructor is used.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 获取订单和业绩信息
 */
public class GetOrderMianInfoApi extends BaseEntity {
    public String loginName;
    /**
     * Stays 0 unless set, and 0 is then passed on as the customer id.
     */
    public int customerid;
    public String strSign;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getStrSign() {
        return strSign;
    }

    public void setStrSign(String strSign) {
        this.strSign = strSign;
    }

    /**
     * Both constructors apply the same two settings after super, so the request is configured
     * alike whether it is bound to a Screen or an RxFragment.
     */
    public GetOrderMianInfoApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetOrderMianInfoApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // The three values are passed as they stand when this runs, so setting a field afterwards
        // does not change an observable already returned.
        return service.getOrderMainInfo(getLoginName(), getCustomerid(), getStrSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
