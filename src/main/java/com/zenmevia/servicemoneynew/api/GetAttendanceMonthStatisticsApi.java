/*
 * Requests monthly attendance statistics by forwarding one date string to
 * RemoteService.getAttendanceMonthStatistics; like the day variant, it sends no name or sign. Both
 * constructors turn on the progress and cancel flags of BaseEntity.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetAttendanceMonthStatisticsApi extends BaseEntity {
    public GetAttendanceMonthStatisticsApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAttendanceMonthStatisticsApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * Must be set before the request starts; getObservable passes null if it was never set.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public Observable getObservable(RemoteService retrofit) {
        return retrofit.getAttendanceMonthStatistics(getDate());
    }

    @Override
    public Object call(Object o) {
        // Returns null without reading the argument.
        return null;
    }
}
