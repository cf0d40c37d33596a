/*
 * Requests the attendance detail list for a user and month, optionally narrowed by an abnormal
 * type. The name, sign, user id, year-month and abnormal type are held in private fields and
 * reached only through their accessors. They are forwarded in that order to
 * RemoteService.getAttendanceDetailList when getObservable runs. The constructors enable
 * BaseEntity's progress and cancel flags.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetAttendanceDetailListApi extends BaseEntity {
    public GetAttendanceDetailListApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAttendanceDetailListApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    private String name;
    private String sign;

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

    private String userid;
    private String year_month;

    @Override
    public Observable getObservable(RemoteService retrofit) {
        // All five arguments are Strings passed by position, so a reordering here or in the
        // service would compile yet send values under the wrong parameters.
        return retrofit.getAttendanceDetailList(getName(), getSign(), getUserid(), getYear_month(), getAbnormal_type());
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getYear_month() {
        return year_month;
    }

    public void setYear_month(String year_month) {
        this.year_month = year_month;
    }

    public String getAbnormal_type() {
        return abnormal_type;
    }

    public void setAbnormal_type(String abnormal_type) {
        this.abnormal_type = abnormal_type;
    }

    /**
     * Declared after getObservable but still read at call time; it is null unless setAbnormal_type
     * ran.
     */
    private String abnormal_type;


    @Override
    public Object call(Object o) {
        // Returns null; the argument is ignored.
        return null;
    }
}
