package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 签到打卡
 */
public class GetTakeAttendanceApi extends BaseEntity {

    private String name;
    private String sign;
    private int frequency;
    private int attendance_type;
    private String lng;
    private String lat;
    private String mac;
    private String stringAddress;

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

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(int attendance_type) {
        this.attendance_type = attendance_type;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getStringAddress() {
        return stringAddress;
    }

    public void setStringAddress(String stringAddress) {
        this.stringAddress = stringAddress;
    }

    public GetTakeAttendanceApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetTakeAttendanceApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getTakeAttendance(getName(), getSign(), getFrequency(), getAttendance_type(), getLng(), getLat(), getMac(), getStringAddress());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
