/*
 * Requests data for one yearMonth value through RemoteService.getFiledDataAll. Its constructors
 * only call the BaseEntity constructors and set neither flag, so the progress and cancel settings
 * stay at whatever BaseEntity starts with. yearMonth is null until setYearMonth is called, and
 * getObservable passes it as it stands.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetFiledDataAllApi extends BaseEntity {
    private String yearMonth;

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public GetFiledDataAllApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    public GetFiledDataAllApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        return apiService.getFiledDataAll(getYearMonth());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
