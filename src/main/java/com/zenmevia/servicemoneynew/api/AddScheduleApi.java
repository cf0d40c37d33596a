/*
 * Builds a schedule-creation request from three string fields set by the caller. getObservable
 * copies each non-empty field into a JSON object, under a key spelled like the field, and sends
 * the JSON text as an application/json body through RemoteService.addSchedule. It returns the
 * Observable that call produces.
 */
package com.zenmevia.servicemoneynew.api;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AddScheduleApi extends BaseEntity {

    private String ScheduleDate;

    private String ScheduleTime;

    private String Contents;

    public String getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    public String getScheduleTime() {
        return ScheduleTime;
    }

    public void setScheduleTime(String scheduleTime) {
        ScheduleTime = scheduleTime;
    }

    public String getContents() {
        return Contents;
    }

    public void setContents(String contents) {
        Contents = contents;
    }

    public AddScheduleApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
    }

    public AddScheduleApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    /**
     * Always returns null, whatever it is given.
     */
    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        // TextUtils.isEmpty is true for null and for "", so unset or blank fields are left out of
        // the JSON rather than sent as null or empty; key order follows the order of these checks.
        if (!TextUtils.isEmpty(getScheduleDate()))
            jsonObject.addProperty("ScheduleDate", getScheduleDate());
        if (!TextUtils.isEmpty(getScheduleTime()))
            jsonObject.addProperty("ScheduleTime", getScheduleTime());
        if (!TextUtils.isEmpty(getContents()))
            jsonObject.addProperty("Contents", getContents());
        // The serialized text becomes the body as is. Example:
        // only Contents "call back" set gives {"Contents":"call back"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // The Observable returned is the one addSchedule produces; nothing is subscribed here.
        return service.addSchedule(body);
    }
}
