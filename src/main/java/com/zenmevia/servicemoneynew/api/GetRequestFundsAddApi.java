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
 * 添加请款
 */
public class GetRequestFundsAddApi extends BaseEntity {

    private String name;
    private String sign;
    private String flowId;
    private String images;
    private String add_time;
    private String end_time;
    private String remark2;
    private String remark1;
    private String start_time;
    private String applyName;
    private String worknumber;
    private String funds_reason;
    private String funds_type;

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

    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getWorknumber() {
        return worknumber;
    }

    public void setWorknumber(String worknumber) {
        this.worknumber = worknumber;
    }

    public String getFunds_reason() {
        return funds_reason;
    }

    public void setFunds_reason(String funds_reason) {
        this.funds_reason = funds_reason;
    }

    public String getFunds_type() {
        return funds_type;
    }

    public void setFunds_type(String funds_type) {
        this.funds_type = funds_type;
    }

    public GetRequestFundsAddApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetRequestFundsAddApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        if (StringUtil.isNotEmpty(getFunds_type())) {
            jsonObject.addProperty("funds_type", getFunds_type());
        }
        if (StringUtil.isNotEmpty(getWorknumber())) {
            jsonObject.addProperty("worknumber", getWorknumber());
        }
        if (StringUtil.isNotEmpty(getApplyName())) {
            jsonObject.addProperty("name", getApplyName());
        }
        if (StringUtil.isNotEmpty(getStart_time())) {
            jsonObject.addProperty("start_time", getStart_time());
        }
        if (StringUtil.isNotEmpty(getEnd_time())) {
            jsonObject.addProperty("end_time", getEnd_time());
        }
        if (StringUtil.isNotEmpty(getFunds_reason())) {
            jsonObject.addProperty("funds_reason", getFunds_reason());
        }
        if (StringUtil.isNotEmpty(getAdd_time())) {
            jsonObject.addProperty("add_time", getAdd_time());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            jsonObject.addProperty("remark2", getRemark2());
        }
        if (StringUtil.isNotEmpty(getRemark1())) {
            jsonObject.addProperty("remark1", getRemark1());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return service.getRequestFundsAdd(getName(), getSign(), getFlowId(), body, getImages());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
