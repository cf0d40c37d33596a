/*
 * Turns one set of recommendation fields into a RemoteService.getRecommendAdd call. The user name
 * and sign are passed as separate arguments, while cargoid, customerid and five optional Strings
 * go into a JSON body built anew each time getObservable runs. The fields are private, so they can
 * be filled only through the setters, and they are read when getObservable is called.
 */
package com.zenmevia.servicemoneynew.api;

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

/**
 * 新增客户推荐信息
 */

public class GetRecommendAddApi extends BaseEntity {

    /**
     * customerid and cargoid default to 0, and because they are always added to the body they are
     * sent as 0 when never set.
     */
    private int customerid;
    private String businessName;
    private String dosage;
    private String state;
    private String competitor;
    private String competitorcargo;
    private int cargoid;
    private String sign;
    private String userName;

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCompetitor() {
        return competitor;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public String getCompetitorcargo() {
        return competitorcargo;
    }

    public void setCompetitorcargo(String competitorcargo) {
        this.competitorcargo = competitorcargo;
    }

    public int getCargoid() {
        return cargoid;
    }

    public void setCargoid(int cargoid) {
        this.cargoid = cargoid;
    }


    public GetRecommendAddApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetRecommendAddApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        // The two ints go in first and without any condition, and Gson keeps insertion order, so
        // they lead the serialized object.
        jsonObject.addProperty("cargoid",getCargoid());
        jsonObject.addProperty("customerid",getCustomerid());
        // Each String is added only when StringUtil.isNotEmpty passes, so an unset field leaves
        // out its key. The key is the all-lowercase "businessname", not the field's spelling.
        if (StringUtil.isNotEmpty(getBusinessName())){
            jsonObject.addProperty("businessname",getBusinessName());
        }
        if (StringUtil.isNotEmpty(getDosage())){
            jsonObject.addProperty("dosage",getDosage());
        }
        if (StringUtil.isNotEmpty(getState())){
            jsonObject.addProperty("state",getState());
        }
        if (StringUtil.isNotEmpty(getCompetitor())){
            jsonObject.addProperty("competitor",getCompetitor());
        }
        // Example: cargoid 5, customerid 9 and only dosage "2" set gives
        // {"cargoid":5,"customerid":9,"dosage":"2"}.
        if (StringUtil.isNotEmpty(getCompetitorcargo())){
            jsonObject.addProperty("competitorcargo",getCompetitorcargo());
        }
        // The serialized text is sent as is, escape sequences included. With no
        // charset in the media type, OkHttp encodes the body as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // customerid travels in the body here, not as an argument, so only the user name, the sign
        // and the body reach getRecommendAdd.
        return service.getRecommendAdd(getUserName(),getSign(),requestBody);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
