package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 客户合同列表
 */
public class GetCompactClientListApi extends BaseEntity {

    private String stringName;
    private String stringSign;
    private int customerId;
    private int pageSize;
    private int pageIndex;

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

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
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

    public GetCompactClientListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetCompactClientListApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getCompactClientList(getStringName(), getStringSign(), getCustomerId(), getPageSize(), getPageIndex());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
