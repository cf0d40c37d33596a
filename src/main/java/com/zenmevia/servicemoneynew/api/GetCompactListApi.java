/*
 * Carries the values for a paged list query and passes them to RemoteService.getCompactList. All
 * fields are public and can also be set through the setters. Every field defaults to null or 0, so
 * an unset filter is passed as null and unset paging as 0. Construction sets the base progress and
 * cancel flags to true.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetCompactListApi extends BaseEntity {
    public String stringName;

    public String stringSign;

    public String number;

    public String customerName;

    public String startTime;

    public int pageSize;

    public int pageIndex;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public GetCompactListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetCompactListApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService apiService) {
        // Unlike GetClientListApi, this call passes pageSize before pageIndex, so each positional
        // argument must line up with getCompactList's own parameter order. For example, a page
        // size of 20 at index 1 reaches the call as 20 and then 1.
        return apiService.getCompactList(getStringName(),
                getStringSign(),
                getNumber(),
                getCustomerName(),
                getStartTime(),
                getPageSize(),
                getPageIndex());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any argument.
        return null;
    }
}
