package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * Paged query for getAllCallRobot. Every field goes to the service as its own argument.
 */
public class GetAllCallRobotApi extends BaseEntity {
    public String name;
    public String starttime;
    public String endtime;
    /**
     * customerId, pageSize and pageIndex are ints, so unset values are sent as 0 and are never
     * absent.
     */
    public int customerId;
    public String callResultNumber;
    public String customerLevel;
    public int pageSize;
    public int pageIndex;
    public String stringSign;
    public String loginName;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCallResultNumber() {
        return callResultNumber;
    }

    public void setCallResultNumber(String callResultNumber) {
        this.callResultNumber = callResultNumber;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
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

    public GetAllCallRobotApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAllCallRobotApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // loginName and stringSign lead the argument list and name comes third, so name is a
        // separate value from the login name. The order must match RemoteService.getAllCallRobot,
        // because the String arguments could be swapped without a compile error.
        return service.getAllCallRobot(getLoginName(), getStringSign(), getName(),
                getStarttime(), getEndtime(), getCustomerId(), getCallResultNumber(),
                getCustomerLevel(), getPageSize(), getPageIndex());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
