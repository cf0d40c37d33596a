/*
 * Holds the query for one page of integral reward records: user name, customer id, page size, page
 * index and sign. After construction with a listener and host, callers set the fields, and
 * getObservable forwards them to RemoteService.getIntegralReward. The caller drives paging, since
 * nothing here advances pageindex between requests.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetIntegralRewardApi extends BaseEntity {
    public String stringUserName;
    public int custromId;
    public int pageSize;
    public String sign;
    public int pageindex;
    /**
     * Like the RxFragment overload below, this passes the listener and host to the base and then
     * switches on the progress and cancel flags.
     */
    public GetIntegralRewardApi(HttpOnNextListener listener, Screen subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }

    public GetIntegralRewardApi(HttpOnNextListener listener, RxFragment subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }

    public String getStringUserName() {
        return stringUserName;
    }

    public void setStringUserName(String stringUserName) {
        this.stringUserName = stringUserName;
    }

    public int getCustromId() {
        return custromId;
    }

    public void setCustromId(int custromId) {
        this.custromId = custromId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    @Override
    public Observable getObservable(RemoteService remoteService) {
        // The argument order differs from the field order: user name, custromId, pageSize,
        // pageindex, then sign last. Swapping pageSize and pageindex would still compile because
        // both are int, so the order must match getIntegralReward.
        return remoteService.getIntegralReward(getStringUserName(),getCustromId(),getPageSize(),getPageindex(),getSign());
    }
    @Override
    public Object call(Object o) {
        return null;
    }
}
