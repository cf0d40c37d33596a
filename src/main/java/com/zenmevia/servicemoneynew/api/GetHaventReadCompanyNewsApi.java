/*
 * Sends stringLoginName and stringSign to RemoteService.getHaventReadNews and returns the
 * resulting Observable. Both fields are public and null until set, and getObservable reads them at
 * call time, so they must be assigned first. Construction sets the base progress and cancel flags
 * to true, on both the Screen and the RxFragment path.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetHaventReadCompanyNewsApi extends BaseEntity {
    public String stringLoginName;

    public String stringSign;

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    public String getStringLoginName() {
        return stringLoginName;
    }

    public void setStringLoginName(String stringLoginName) {
        this.stringLoginName = stringLoginName;
    }

    public GetHaventReadCompanyNewsApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetHaventReadCompanyNewsApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        // The login name goes first and the sign second, the same order used by the other
        // login-and-sign requests in this package.
        return apiService.getHaventReadNews(getStringLoginName(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
