/*
 * Fetches area information by forwarding a stored name and sign to RemoteService.getAreaInfo. The
 * caller sets the two strings, then the base entity invokes getObservable, which reads them at
 * that point. The two constructors only pick the host, screen or fragment, and turn on the
 * progress and cancel flags.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetAreaInfoApi extends BaseEntity {
    public String stringName;
    public String stringSign;

    public String getStringName() {
        return stringName;
    }

    public void setStringName(String stringName) {
        this.stringName = stringName;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }


    public GetAreaInfoApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAreaInfoApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService retrofit) {

        // Name goes first and sign second, matching getAreaInfo's parameter order.
        return retrofit.getAreaInfo(getStringName(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        // Returns null without reading the argument.
        return null;
    }

}
