package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * Paged follow-up query for getAllFollow. GetAllFollowPageApi carries the same fields but calls
 * getAllFollowPage.
 */
public class GetAllFollowApi extends BaseEntity {

    /**
     * 登录姓名
     */
    public String stringName;
    /**
     * //登录密码
     */
    public String stringSign;
    /**
     * 跟进时间
     */
    public String track_time;
    /**
     * 跟进方式
     */
    public String track_mode;
    /**
     * 跟进人
     */
    public String track_people;
    /**
     * 每页页数
     */
    public int pageSize;
    /**
     * 第几页
     */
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

    public String getTrack_time() {
        return track_time;
    }

    public void setTrack_time(String track_time) {
        this.track_time = track_time;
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

    public GetAllFollowApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAllFollowApi(HttpOnNextListener listener, RxFragment rxFragment) {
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
        // The order is fixed by RemoteService.getAllFollow: login name, sign, track_time,
        // track_mode, track_people, pageSize, pageIndex. The three track Strings could be swapped
        // without a compile error. Unset page fields are sent as 0.
        return service.getAllFollow(getStringName(), getStringSign(), getTrack_time(), getTrack_mode(), getTrack_people(), getPageSize(), getPageIndex());
    }

    public String getTrack_mode() {
        return track_mode;
    }

    public void setTrack_mode(String track_mode) {
        this.track_mode = track_mode;
    }

    public String getTrack_people() {
        return track_people;
    }

    public void setTrack_people(String track_people) {
        this.track_people = track_people;
    }
}
