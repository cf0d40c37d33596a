/*
 * Asks for attendance statistics for one day by passing a single date string to
 * RemoteService.getAttendanceDayStatistics; no name or sign is stored or sent. Both constructors
 * set BaseEntity's progress and cancel flags.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetAttendanceDayStatisticsApi extends BaseEntity {
    public GetAttendanceDayStatisticsApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAttendanceDayStatisticsApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * Private, and read only through getDate at request time; it is null if never set.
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
        return retrofit.getAttendanceDayStatistics(getDate());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any argument.
        return null;
    }
}
