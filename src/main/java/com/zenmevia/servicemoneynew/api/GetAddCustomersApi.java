package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.bean.SendPhoneBean;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Sends a list of contacts as a JSON array body, with one object per SendPhoneBean.
 */
public class GetAddCustomersApi extends BaseEntity {
    public String name;//姓名
    public String sign;
    public List<SendPhoneBean> data;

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

    public List<SendPhoneBean> getData() {
        return data;
    }

    public void setData(List<SendPhoneBean> data) {
        this.data = data;
    }

    public GetAddCustomersApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAddCustomersApi(HttpOnNextListener listener, RxFragment rxFragment) {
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
        // data must be set before this runs, because a null list throws here. An empty list sends
        // "[]".
        JsonArray body = new JsonArray();
        for (int i = 0; i < data.size(); i++) {
            JsonObject json6 = new JsonObject();
            // An empty name or number is left out of its entry, so a bean with both empty still
            // adds "{}". Example: beans ("A","") and ("","") give [{"CustomerName":"A"},{}].
            if (StringUtil.isNotEmpty(data.get(i).getName())){
                json6.addProperty("CustomerName", data.get(i).getName());
            }
            if (StringUtil.isNotEmpty(data.get(i).getNumber())){
                json6.addProperty("Tel", data.get(i).getNumber());
            }
            body.add(json6);
        }
        // The serialized text is sent as is, escape sequences inside the values included.
        RequestBody r = RequestBody.create(MediaType.parse("application/json"), body.toString());
        return service.getAddCustomersList(getName(),getSign(),r);
    }

}
