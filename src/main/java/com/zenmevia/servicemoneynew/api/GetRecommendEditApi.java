/*
 * Builds one RemoteService.getRecommendEdit call from the fields of an existing recommendation. It
 * mirrors the add request in this package, except that the record id goes into the body where the
 * add request puts customerid. The user name and sign travel as separate arguments, and the JSON
 * body is rebuilt from the private fields each time getObservable runs.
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
 * 修改客户推荐信息
 */

public class GetRecommendEditApi extends BaseEntity {

    /**
     * Starts at 0 and is always written to the body, so an edit sent without setId carries "id":0.
     */
    private int id;
    private String businessName;
    private String dosage;
    private String state;
    private String competitor;
    private String competitorcargo;
    private int cargoid;
    private String sign;
    private String userName;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public GetRecommendEditApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetRecommendEditApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cargoid",getCargoid());
        // cargoid and id are written before any optional key and whatever their values, so they
        // head the serialized object in that order.
        jsonObject.addProperty("id",getId());
        // Only Strings that pass StringUtil.isNotEmpty get a key, so leaving a setter uncalled
        // leaves out that key; the body key is "businessname", all lowercase.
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
        // Example: cargoid 3, id 12 and only state "1" and competitor "B" set gives
        // {"cargoid":3,"id":12,"state":"1","competitor":"B"}.
        if (StringUtil.isNotEmpty(getCompetitorcargo())){
            jsonObject.addProperty("competitorcargo",getCompetitorcargo());
        }
        // The serialized text is sent as is, escape sequences included. OkHttp
        // encodes the body as UTF-8, since the media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The user name comes before the sign, the same argument order that getRecommendAdd uses.
        return service.getRecommendEdit(getUserName(),getSign(),requestBody);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
