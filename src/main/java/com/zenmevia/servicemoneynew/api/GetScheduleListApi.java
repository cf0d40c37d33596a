/*
 * Asks the server for a schedule list filtered by YearMonth and Day. getObservable writes
 * whichever of the two is non-empty into a JSON object, removes every backslash from its text, and
 * posts the result as the body of RemoteService.getScheduleList. Both constructors only call the
 * base constructor, so the base flags keep their defaults.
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

public class GetScheduleListApi extends BaseEntity {

    private String Name;
    private String YearMonth;
    private String Day;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getYearMonth() {
        return YearMonth;
    }

    public void setYearMonth(String yearMonth) {
        YearMonth = yearMonth;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public GetScheduleListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    public GetScheduleListApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either value leaves its key out. With
     * only YearMonth set to "A", the body is {"YearMonth":"A"}. With neither set, it is {}.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();

        if (!TextUtils.isEmpty(getYearMonth()))
            jsonObject.addProperty("YearMonth", getYearMonth());
        if (!TextUtils.isEmpty(getDay()))
            jsonObject.addProperty("Day", getDay());

        // strip all backslashes from the serialized JSON
        String replace = jsonObject.toString().replace("\\", "");

        // The body is the backslash-free string rather than the JsonObject itself, and it is sent
        // with media type application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), replace);

        return service.getScheduleList(body);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
