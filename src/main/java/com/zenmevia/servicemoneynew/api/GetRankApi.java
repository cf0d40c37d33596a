/*
 * Carries the two values for one RemoteService.getRank call, top and yearMonth, which
 * getObservable passes in that order. The fields are private, so callers can fill them only
 * through the setters.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 获取排行榜
 */

public class GetRankApi extends BaseEntity {

    private int top;
    private String yearMonth;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * Unlike the other request classes here, neither constructor calls setShowProgress or
     * setCancel, so those settings stay at whatever BaseEntity gives them.
     */
    public GetRankApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
    }

    public GetRankApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getRank(getTop(),getYearMonth());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
