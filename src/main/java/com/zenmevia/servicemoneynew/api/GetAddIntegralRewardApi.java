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
 * 添加积分奖励
 */
public class GetAddIntegralRewardApi extends BaseEntity {

    public String name;
    public String sign;
    public int workflowid;
    /**
     * custormId and intertagl are ints, so unset values go into the body as 0.
     */
    public int custormId;
    public int intertagl;
    public String reason;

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

    public int getWorkflowid() {
        return workflowid;
    }

    public void setWorkflowid(int workflowid) {
        this.workflowid = workflowid;
    }

    public int getCustormId() {
        return custormId;
    }

    public void setCustormId(int custormId) {
        this.custormId = custormId;
    }

    public int getIntertagl() {
        return intertagl;
    }

    public void setIntertagl(int intertagl) {
        this.intertagl = intertagl;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public GetAddIntegralRewardApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAddIntegralRewardApi(HttpOnNextListener listener, RxFragment rxFragment) {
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

        JsonObject json2 = new JsonObject();
        // reward_reason is left out when it is empty, while fk_customerID and integral are always
        // present. Example: custormId 12, intertagl 50 and an empty reason give
        // {"fk_customerID":12,"integral":50}.
        if (StringUtil.isNotEmpty(getReason())) {
            json2.addProperty("reward_reason", getReason());
        }
        json2.addProperty("fk_customerID", getCustormId());
        json2.addProperty("integral", getIntertagl());


        // The serialized JSON is sent as is, keeping the escapes inside reward_reason.
        RequestBody r = RequestBody.create(MediaType.parse("application/json"), json2.toString());
        // Here workflowid sits between name and sign, unlike the name-then-sign order of the other
        // requests.
        return service.getAddIntegralReward(getName(), getWorkflowid(), getSign(), r);
    }
}
