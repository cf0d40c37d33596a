/*
 * Builds the request that adds a target plan. Callers fill the fields through the setters, then
 * getObservable reads them all at once. It packs them into a JSON body and passes that, with
 * username and sign, to RemoteService.getTargetPlanAdd. The body is built from whatever the fields
 * hold at that moment, so every setter must run before getObservable. Changing a field afterwards
 * does not alter a body already created. call always returns null.
 */
package com.zenmevia.servicemoneynew.api.targetplan;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class AddTargetPlanApi extends BaseEntity {

    /**
     * username and sign travel as separate arguments to the remote call and never appear in the
     * JSON body.
     */
    private String username;
    private String sign;
    private int fkid_type;
    private String fk_userid;
    /**
     * The int fields default to 0 and are always sent, so a value never set reaches the server as
     * 0 rather than being left out.
     */
    private int saleforecast;
    private String remark;
    private int salestarget;
    private String yearmonth;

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

    public int getFkid_type() {
        return fkid_type;
    }

    public void setFkid_type(int fkid_type) {
        this.fkid_type = fkid_type;
    }

    public String getFk_userid() {
        return fk_userid;
    }

    public void setFk_userid(String fk_userid) {
        this.fk_userid = fk_userid;
    }

    public int getSaleforecast() {
        return saleforecast;
    }

    public void setSaleforecast(int saleforecast) {
        this.saleforecast = saleforecast;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSalestarget() {
        return salestarget;
    }

    public void setSalestarget(int salestarget) {
        this.salestarget = salestarget;
    }

    public String getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    public AddTargetPlanApi(HttpOnNextListener onNextListener, Screen view) {
        super(onNextListener, view);
        // Both constructors switch on the same two flags, so a request made from a Screen and one
        // made from an RxFragment differ only in the host handed to BaseEntity.
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public AddTargetPlanApi(HttpOnNextListener onNextListener, RxFragment fragment) {
        super(onNextListener, fragment);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService remoteService) {
        JsonObject jsonObject = new JsonObject();
        // A string field is added only when StringUtil.isNotEmpty accepts it; otherwise the key is
        // absent from the JSON rather than sent with an empty value.
        if (StringUtil.isNotEmpty(getFk_userid())) jsonObject.addProperty("fk_userid", getFk_userid());
        if (StringUtil.isNotEmpty(getRemark())) jsonObject.addProperty("remark", getRemark());
        if (StringUtil.isNotEmpty(getYearmonth())) jsonObject.addProperty("yearmonth", getYearmonth());
        // Example: remark "x", fk_userid and yearmonth skipped by the checks above, and only
        // salestarget set to 500 gives
        // {"remark":"x","fkid_type":0,"saleforecast":0,"salestarget":500}.
        jsonObject.addProperty("fkid_type", getFkid_type());
        jsonObject.addProperty("saleforecast", getSaleforecast());
        jsonObject.addProperty("salestarget", getSalestarget());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        return remoteService.getTargetPlanAdd(getUsername(), getSign(), body);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
