/*
 * Requests the customer-list query data from RemoteService.getCustomerListQueryDataEntity, which
 * takes no parameters, so the instance needs no setup beyond construction. Unlike most requests
 * here, it sets the progress flag to false while keeping the cancel flag true.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetCustomerListQueryDataApi extends BaseEntity {
    public GetCustomerListQueryDataApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(false);
        setCancel(true);
    }

    public GetCustomerListQueryDataApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(false);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        return apiService.getCustomerListQueryDataEntity();
    }

    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
