/*
 * Passes loginName and sign to RemoteService.getHomeCustomer and returns that Observable. Both
 * values are read when getObservable runs and are null if never set. The two constructors differ
 * only in handing BaseEntity a Screen or an RxFragment, and both set the progress and cancel flags
 * to true.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 获取首页客户信息
 */

public class GetHomeCustomerApi extends BaseEntity {

    public String loginName;

    public String sign;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public GetHomeCustomerApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetHomeCustomerApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        return apiService.getHomeCustomer(getLoginName(), getSign());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any argument, so this class produces no mapped value of its own.
        return null;
    }

}
