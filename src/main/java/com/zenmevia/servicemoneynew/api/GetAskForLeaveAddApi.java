/*
 * Submits a leave request in two parts: identity and flow values go as separate call arguments,
 * while the leave details are packed into a JSON body. getObservable builds a Gson JsonObject from
 * the detail fields, wraps its text in an OkHttp RequestBody, and passes it with name, sign and
 * FlowId to RemoteService.getAskForLeaveAdd. Fields are read only when the base entity calls
 * getObservable, so all setters must run first. Both constructors enable BaseEntity's progress and
 * cancel flags.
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

public class GetAskForLeaveAddApi extends BaseEntity {
    public GetAskForLeaveAddApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAskForLeaveAddApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * name and sign are sent as call arguments and never go into the JSON; the applicant's name
     * for the body lives in applyName.
     */
    public String name;
    public String sign;
    /**
     * This field is capitalised, so its setter assigns it without this; the parameter flowId
     * differs in case and does not shadow it.
     */
    public String FlowId;
    public String leave_type;
    public String worknumber;
    public String applyName;
    public String start_time;
    public String end_time;
    public String leave_reason;
    public String add_time;
    public String remark2;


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
        return FlowId;
    }

    public void setFlowId(String flowId) {
        FlowId = flowId;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public String getWorknumber() {
        return worknumber;
    }

    public void setWorknumber(String worknumber) {
        this.worknumber = worknumber;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLeave_reason() {
        return leave_reason;
    }

    public void setLeave_reason(String leave_reason) {
        this.leave_reason = leave_reason;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    @Override
    public Observable getObservable(RemoteService retrofit) {
        // Each detail is added only when StringUtil.isNotEmpty accepts it, so an unset field is
        // left out of the body instead of being written as null. JsonObject keeps insertion order:
        // with only leave_type and end_time set, the body holds exactly those two keys in that
        // order. With nothing set, the body is {}.
        JsonObject rObj = new JsonObject();
        if (StringUtil.isNotEmpty(getLeave_type())) {
            rObj.addProperty("leave_type", getLeave_type());
        }
        if (StringUtil.isNotEmpty(getWorknumber())) {
            rObj.addProperty("worknumber", getWorknumber());
        }
        // applyName is written under the key "name", so the JSON "name" is the applicant, not the
        // name argument passed beside the body.
        if (StringUtil.isNotEmpty(getApplyName())) {
            rObj.addProperty("name", getApplyName());
        }
        if (StringUtil.isNotEmpty(getStart_time())) {
            rObj.addProperty("start_time", getStart_time());
        }
        if (StringUtil.isNotEmpty(getEnd_time())) {
            rObj.addProperty("end_time", getEnd_time());
        }
        if (StringUtil.isNotEmpty(getLeave_reason())) {
            rObj.addProperty("leave_reason", getLeave_reason());
        }
        if (StringUtil.isNotEmpty(getAdd_time())) {
            rObj.addProperty("add_time", getAdd_time());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            rObj.addProperty("remark2", getRemark2());
        }

        // The serialized JSON is sent as Gson wrote it, escapes included. The media
        // type names no charset, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), rObj.toString());
        // name, sign and FlowId are passed even when null; only the body fields go through the
        // emptiness check.
        return retrofit.getAskForLeaveAdd(getName(), getSign(), getFlowId(), body);
    }


    @Override
    public Object call(Object o) {
        // Returns null and does not read its argument.
        return null;
    }

}
