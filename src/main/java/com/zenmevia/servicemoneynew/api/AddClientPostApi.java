/*
 * Builds the request that adds a client: getObservable turns the data list into a JSON array body
 * and passes it, with the username, sign and photo strings, to RemoteService.getAddClient. Callers
 * set the fields first, because getObservable reads them only when it runs, and a null data list
 * throws NullPointerException at data.size(). Both constructors hand the owner to BaseEntity and
 * set the same two flags, so a request owned by a Screen and one owned by an RxFragment are set up
 * alike.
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

public class AddClientPostApi extends BaseEntity {

    public String username;//客户姓名
    public String sign;//签到id
    public String photo;//图片
    /**
     * Each element becomes one object in the JSON body, in list order; the list itself is kept,
     * not copied, so changes made before getObservable runs are sent.
     */
    public List<AddClientBean> data;

    public AddClientPostApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public AddClientPostApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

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


    public List<AddClientBean> getData() {
        return data;
    }

    public void setData(List<AddClientBean> data) {
        this.data = data;
    }

    @Override
    public Observable getObservable(RemoteService remoteService) {

        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < data.size(); i++) {

            JsonObject clientObject = new JsonObject();

            // filedname and filedtitle are added only when StringUtil.isNotEmpty accepts them, so
            // either key can be missing from an object, while value is written for every element;
            // an empty list gives the body [].
            if (StringUtil.isNotEmpty(data.get(i).getFiledname())) {
                clientObject.addProperty("filedname", data.get(i).getFiledname());
            }
            if (StringUtil.isNotEmpty(data.get(i).getFiledtitle())) {
                clientObject.addProperty("filedtitle", data.get(i).getFiledtitle());
            }
            clientObject.addProperty("value",data.get(i).getValue());

            jsonArray.add(clientObject);

        }

        // The serialized array is sent as Gson writes it, escapes included. The media type has no
        // charset, so OkHttp encodes the string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonArray.toString());

        // Arguments are positional and must match the getAddClient declaration; username, sign and
        // photo are all Strings, so swapping two of them would still compile.
        return remoteService.getAddClient(getUsername(), getSign(), requestBody, getPhoto());
    }

    @Override
    public Object call(Object o) {
        return null;
    }

}
