package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * Paged integral exchange query. GetAllIntegralRewardApi has identical fields and differs only in
 * calling getAllIntegralReward.
 */
public class GetAllIntegralExchangeApi extends BaseEntity {

    /**
     * 登录姓名
     */
    public String stringName;
    /**
     * //登录密码
     */
    public String stringSign;
    /**
     *录入时间
     */
    public String entry_time;
    /**
     *客户名称
     */
    public String clientName;
    /**
     *录入人
     */
    public String entry_people;
    /**
     * 每页页数
     */
    public int pageSize;
    /**
     * 第几页
     */
    public int pageIndex;


    public GetAllIntegralExchangeApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAllIntegralExchangeApi(HttpOnNextListener listener, RxFragment rxFragment) {

        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // clientName goes between entry_time and entry_people to match
        // RemoteService.getAllIntegralExchange, even though its getter is declared last. The three
        // Strings could be reordered without a compile error. Unset pageSize and pageIndex are
        // sent as 0.
        return service.getAllIntegralExchange(getStringName(), getStringSign(), getEntry_time(),getClientName(),
                getEntry_people(),getPageSize(), getPageIndex());
    }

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

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

}
