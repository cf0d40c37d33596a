/*
 * Calls RemoteService.getHotLine with the login name alone, with no sign value, and returns that
 * Observable. loginName is null until set and is read when getObservable runs. Both constructors
 * set the base progress and cancel flags to true.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetHotLineApi extends BaseEntity {
    public String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }


    public GetHotLineApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetHotLineApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        return apiService.getHotLine(getLoginName());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
