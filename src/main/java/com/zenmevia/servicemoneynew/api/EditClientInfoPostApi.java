/*
 * Sends edited client information as a list of field entries. Each AddClientBean in data becomes
 * one JSON object holding its field name, title and value. The objects form a JSON array sent as
 * the application/json body, and loginName, id, sign and photo are passed beside it to
 * RemoteService.getEditClientInfo. Both constructors set the inherited progress and cancel flags
 * to true; call always returns null.
 */
package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.AddClientBean;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class EditClientInfoPostApi extends BaseEntity {
    public String loginName;
    public int id;
    public String sign;

    /**
     * Must be set before getObservable runs, because the loop reads data.size() with no null
     * check; an empty list sends [].
     */
    public List<AddClientBean> data;

    /**
     * Passed as the last argument of getEditClientInfo, outside the JSON array.
     */
    public String photo;
    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public List<AddClientBean> getData() {
        return data;
    }

    public void setData(List<AddClientBean> data) {
        this.data = data;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public EditClientInfoPostApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    public EditClientInfoPostApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < data.size(); i++) {
            JsonObject jsonObject = new JsonObject();
            // filedname and filedtitle are written only when StringUtil.isNotEmpty accepts them,
            // using the field's own spelling as the key; the array holds one object per list
            // entry, in list order.
            if (StringUtil.isNotEmpty(data.get(i).getFiledname())) {
                jsonObject.addProperty("filedname", data.get(i).getFiledname());
            }
            if (StringUtil.isNotEmpty(data.get(i).getFiledtitle())) {
                jsonObject.addProperty("filedtitle", data.get(i).getFiledtitle());
            }
            // value is written for every entry with no emptiness check, so each object carries a
            // value key even when the name and title are skipped.
            jsonObject.addProperty("value", data.get(i).getValue());
            jsonArray.add(jsonObject);
        }
        // The array text becomes the body as is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonArray.toString());
        // Argument order is loginName, id, sign, body, photo, and must match the RemoteService
        // method.
        return service.getEditClientInfo(getLoginName(), getId(), getSign(), body, getPhoto());
    }
}
