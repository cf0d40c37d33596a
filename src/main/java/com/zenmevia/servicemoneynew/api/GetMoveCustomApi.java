/*
 * Builds a customer move request from seven string inputs, including the ids, which getObservable
 * forwards by position to RemoteService.getMoveCustom. The caller constructs it with a listener
 * and a Screen or RxFragment and fills the fields through the setters. The base class then asks
 * for the observable, and the values current at that moment are read.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetMoveCustomApi extends BaseEntity {
    private String name;
    private String sign;
    /**
     * The id fields are kept as String rather than int, so no numeric parsing happens here.
     * Whatever text is set is passed through unchanged.
     */
    private String saleid;
    private String salename;
    private String customid;
    private String deptname;
    /**
     * names is separate from name: name is sent first beside sign, and names is the last argument.
     */
    private String names;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public String getSalename() {
        return salename;
    }

    public void setSalename(String salename) {
        this.salename = salename;
    }

    public String getCustomid() {
        return customid;
    }

    public void setCustomid(String customid) {
        this.customid = customid;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public GetMoveCustomApi(HttpOnNextListener listener, Screen subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }
    public GetMoveCustomApi(HttpOnNextListener listener, RxFragment subscriber) {
        super(listener, subscriber);
        setShowProgress(true);
        setCancel(true);
    }
    @Override
    public Observable getObservable(RemoteService remoteService) {
        // The order is name, sign, saleid, salename, customid, deptname, names. Because all seven
        // are String, a swapped pair still compiles, so the order must be matched against
        // getMoveCustom by hand.
        return remoteService.getMoveCustom(getName(),getSign(),getSaleid(),getSalename(),getCustomid(),getDeptname(),getNames());
    }
    @Override
    public Object call(Object o) {
        return null;
    }
}
