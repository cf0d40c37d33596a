/*
 * Collects filters for a paged recharge listing and hands them to RemoteService.getAllRecharge
 * when the base entity asks for the observable. Callers set the name and sign, the entry time,
 * entry person and client name filters, and the page values before the request runs, because
 * getObservable reads them only then. Both constructors turn on progress and cancel in BaseEntity.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetAllRechargeApi extends BaseEntity {
    public GetAllRechargeApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAllRechargeApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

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
    /**
     * Unset strings stay null and are passed to the service as null.
     */
    public String entry_time;
    public String entry_people;
    public String clientName;

    public String getEntry_time() {
        return entry_time;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public String getEntry_people() {
        return entry_people;
    }

    public void setEntry_people(String entry_people) {
        this.entry_people = entry_people;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }
    /**
     * Both default to 0 if the caller never sets them.
     */
    public int pageSize;
    public int pageIndex;
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public Observable getObservable(RemoteService retrofit) {

        // clientName is passed before entry_people, unlike their declaration order, and pageSize
        // before pageIndex. The positions must follow getAllRecharge's parameter list, and the
        // compiler cannot catch a swap between two Strings or two ints.
        return retrofit.getAllRecharge(getStringName(),getStringSign(),getEntry_time(),getClientName(),getEntry_people(),getPageSize(),getPageIndex());
    }

    @Override
    public Object call(Object o) {
        // Ignores its argument and returns null.
        return null;
    }



}
