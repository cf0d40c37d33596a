/*
 * Requests the sales briefing. getObservable takes no input and returns
 * RemoteService.getSaleBriefing(), so there are no fields to fill. Unlike most request classes in
 * this package, the constructors set no extra base flags, so the base defaults apply.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSaleBriefingApi extends BaseEntity {

    public GetSaleBriefingApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    public GetSaleBriefingApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSaleBriefing();
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
