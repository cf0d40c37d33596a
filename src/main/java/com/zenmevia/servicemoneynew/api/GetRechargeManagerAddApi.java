/*
 * Builds one RemoteService.getRechargeManagerAdd call from two kinds of input. The name, workflow
 * id, customer id and sign go to the service as separate arguments, while the top-up amount, mode,
 * user and two remarks are packed into a JSON request body. Callers fill the public fields before
 * getObservable runs, and it reads them at that point and assembles a fresh body on each call.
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
 * 充值管理 - 生成充值记录
 */
public class GetRechargeManagerAddApi  extends BaseEntity {

    public String name;
    public String sign;
    public int workflowid;
    public int customerId;
    /**
     * Starts at 0.0 and, unlike the String fields, is always placed in the body, so an unset
     * amount is sent as 0.0.
     */
    public double top_up_amount;
    public String top_up_mode;
    public String remark;
    public String top_up_user;
    public String remark4;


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

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public double getTop_up_amount() {
        return top_up_amount;
    }

    public void setTop_up_amount(double top_up_amount) {
        this.top_up_amount = top_up_amount;
    }

    public String getTop_up_mode() {
        return top_up_mode;
    }

    public void setTop_up_mode(String top_up_mode) {
        this.top_up_mode = top_up_mode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTop_up_user() {
        return top_up_user;
    }

    public void setTop_up_user(String top_up_user) {
        this.top_up_user = top_up_user;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public GetRechargeManagerAddApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetRechargeManagerAddApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        // Each String field is added only if StringUtil.isNotEmpty passes, so an unset value
        // leaves out its key entirely instead of sending it empty or null; Gson keeps keys in
        // insertion order.
        if (StringUtil.isNotEmpty(getTop_up_mode())){
            jsonObject.addProperty("top_up_mode",getTop_up_mode());
        }
        if (StringUtil.isNotEmpty(getRemark())){
            jsonObject.addProperty("remark",getRemark());
        }
        if (StringUtil.isNotEmpty(getTop_up_user())){
            jsonObject.addProperty("top_up_user",getTop_up_user());
        }
        if (StringUtil.isNotEmpty(getRemark4())){
            jsonObject.addProperty("remark4",getRemark4());
        }
        // Example: amount 100.0 with only top_up_mode set to "x" gives
        // {"top_up_mode":"x","top_up_amount":100.0}; the amount comes last because it is added
        // after the optional keys.
        jsonObject.addProperty("top_up_amount",getTop_up_amount());
        // The serialized text is sent as Gson writes it, escape sequences included. With no
        // charset in the media type, OkHttp encodes the body as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The four values outside the body are passed ahead of it in the order name, workflowid,
        // customerId, sign, which is the order getRechargeManagerAdd takes them.
        return service.getRechargeManagerAdd(getName(),getWorkflowid(),getCustomerId(),getSign(),requestBody);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
