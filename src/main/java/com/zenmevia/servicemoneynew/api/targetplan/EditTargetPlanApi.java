/*
 * Builds the request that edits an existing target plan. It is filled through the setters like the
 * add request and sends the same JSON shape. The plan id is sent to
 * RemoteService.getTargetPlanEdit as its own argument, beside username and sign, rather than
 * inside the body. All fields are read only when getObservable runs, so they must be set before
 * that call. call always returns null.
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

public class EditTargetPlanApi extends BaseEntity {

    /**
     * id never enters the JSON. If it is not set, 0 is passed to getTargetPlanEdit as the plan to
     * edit.
     */
    private int id;
    private String username;
    private String sign;
    /**
     * These ints default to 0 and are always written to the body, so an untouched field overwrites
     * the server value with 0 rather than being skipped.
     */
    private int fkid_type;
    private String fk_userid;
    private int saleforecast;
    private String remark;
    private int salestarget;
    private String yearmonth;

    public int getSalestarget() {
        return salestarget;
    }

    public void setSalestarget(int salestarget) {
        this.salestarget = salestarget;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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


    public String getYearmonth() {
        return yearmonth;
    }

    public void setYearmonth(String yearmonth) {
        this.yearmonth = yearmonth;
    }

    public EditTargetPlanApi(HttpOnNextListener onNextListener, Screen view) {
        super(onNextListener, view);
        // Both constructors set the same two flags; only the host object given to BaseEntity
        // differs.
        this.setShowProgress(true);
        this.setCancel(true);
    }

    public EditTargetPlanApi(HttpOnNextListener onNextListener, RxFragment fragment) {
        super(onNextListener, fragment);
        this.setShowProgress(true);
        this.setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService remoteService) {

        JsonObject jsonObject = new JsonObject();
        // Strings pass StringUtil.isNotEmpty before being added, so a rejected field is left out
        // of the body entirely.
        if (StringUtil.isNotEmpty(getFk_userid())) jsonObject.addProperty("fk_userid", getFk_userid());
        if (StringUtil.isNotEmpty(getRemark())) jsonObject.addProperty("remark", getRemark());
        if (StringUtil.isNotEmpty(getYearmonth())) jsonObject.addProperty("yearmonth", getYearmonth());
        // Example: only remark "y" and salestarget 300 set gives
        // {"remark":"y","fkid_type":0,"saleforecast":0,"salestarget":300}, with the other strings
        // left out by the checks above.
        jsonObject.addProperty("fkid_type", getFkid_type());
        jsonObject.addProperty("saleforecast", getSaleforecast());
        jsonObject.addProperty("salestarget", getSalestarget());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // Arguments go in the order username, sign, id, body, which must line up with the
        // parameters of getTargetPlanEdit.
        return remoteService.getTargetPlanEdit(getUsername(), getSign(),getId(),  body);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
