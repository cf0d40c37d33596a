/*
 * Wraps a parameterless call: getObservable simply returns RemoteService.businessCard(), and call
 * always returns null. Unlike the form-posting requests here, its constructors leave the inherited
 * progress and cancel flags untouched.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class BusinessCardApi extends BaseEntity {
    public BusinessCardApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
    }

    public BusinessCardApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.businessCard();
    }
}
