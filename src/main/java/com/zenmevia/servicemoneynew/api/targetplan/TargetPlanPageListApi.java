package com.zenmevia.servicemoneynew.api.targetplan;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 目标计划列表-分页
 */
public class TargetPlanPageListApi extends BaseEntity {

    private String username;
    private String sign;
    private String yearMonth;
    private String startTime;
    private String endTime;
    private int index;
    private int pageSize;
    private String usernameAction;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getUsernameAction() {
        return usernameAction;
    }

    public void setUsernameAction(String usernameAction) {
        this.usernameAction = usernameAction;
    }

    public TargetPlanPageListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public TargetPlanPageListApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getTargetPlanPageList(getUsername(), getSign(), getYearMonth(), getStartTime(), getEndTime(), getIndex(), getPageSize(), getUsernameAction());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
