/*
 * Holds the query inputs for a paged order listing and turns them into one
 * RemoteService.getAllOrder call. A screen or fragment builds it with a listener and fills the
 * fields through the public fields or the setters. The base entity later calls getObservable with
 * the Retrofit service, and the fields are read only at that moment, so they must be set before
 * the request starts. Both constructors switch on the progress and cancel flags inherited from
 * BaseEntity.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 名称
 * 标识
 * 开始时间
 * 下次跟进时间
 * 跟进人
 * 分页显示页数
 * 页大小
 */
public class GetAllOrderApi extends BaseEntity {
    /**
     * Screen-hosted variant; the fragment constructor below differs only in the host passed to
     * super.
     */
    public GetAllOrderApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAllOrderApi(HttpOnNextListener listener, RxFragment fragment) {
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
     * Both ints default to 0 when never set and are then sent as 0.
     */
    public int pageSize;
    public int pageIndex;
    public String starttime;
    public String next_trace_time;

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

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getNext_trace_time() {
        return next_trace_time;
    }

    public void setNext_trace_time(String next_trace_time) {
        this.next_trace_time = next_trace_time;
    }

    public String getSalesmanname() {
        return salesmanname;
    }

    public void setSalesmanname(String salesmanname) {
        this.salesmanname = salesmanname;
    }

    public String salesmanname;

    @Override
    public Observable getObservable(RemoteService retrofit) {
        // Arguments go by position, so their order must match getAllOrder's parameters. Here
        // pageSize comes before pageIndex, and since both are ints, swapping them would still
        // compile but ask for the wrong page.
        return retrofit.getAllOrder(getStringName(), getStringSign(), getStarttime(), getNext_trace_time(), getSalesmanname(), getPageSize(), getPageIndex());
    }

    @Override
    public Object call(Object o) {
        // Returns null whatever it receives; the argument is not read.
        return null;
    }
}
