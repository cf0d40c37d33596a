/*
 * Builds and sends a reimbursement entry. Callers fill the public fields through the setters, then
 * getObservable runs. It packs the optional text fields into a JSON request body and passes that
 * body, together with name, sign, FlowId and images, to RemoteService.getReimbursementAdd. Both
 * constructors set the same two base flags, so the request behaves the same whether it is built
 * from a Screen or from an RxFragment. Each field stays null until its setter is called.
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

public class GetReimbursementAddApi extends BaseEntity {
    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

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

    public String getReim_type() {
        return reim_type;
    }

    public void setReim_type(String reim_type) {
        this.reim_type = reim_type;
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

    /**
     * The fields from here through remark1 can end up in the JSON body. images, sign, name and
     * FlowId are never put in the body; they travel as separate service arguments.
     */
    public String reim_type;
    public String worknumber;
    public String applyName;
    public String start_time;
    public String end_time;
    public String leave_reason;
    public String add_time;
    public String remark2;
    public String remark1;
    public String images;
    public String sign;
    public String name;
    public String FlowId;

    public GetReimbursementAddApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetReimbursementAddApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }


    /**
     * A field is written only when StringUtil.isNotEmpty accepts it, so null or empty values are
     * left out of the body instead of appearing as empty keys. The keys keep the order of these
     * checks. For example, with reim_type "1", remark1 "ok" and the rest unset, the body is
     * {"reim_type":"1","remark1":"ok"}.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();

        if (StringUtil.isNotEmpty(getReim_type()))
            jsonObject.addProperty("reim_type", getReim_type());
        if (StringUtil.isNotEmpty(getWorknumber()))
            jsonObject.addProperty("worknumber", getWorknumber());
        // applyName is sent under the JSON key "name". This is not the name field, which goes to
        // the service as its own first argument.
        if (StringUtil.isNotEmpty(getApplyName()))
            jsonObject.addProperty("name", getApplyName());
        if (StringUtil.isNotEmpty(getStart_time()))
            jsonObject.addProperty("start_time", getStart_time());
        if (StringUtil.isNotEmpty(getEnd_time()))
            jsonObject.addProperty("end_time", getEnd_time());
        if (StringUtil.isNotEmpty(getLeave_reason()))
            jsonObject.addProperty("leave_reason", getLeave_reason());
        if (StringUtil.isNotEmpty(getAdd_time()))
            jsonObject.addProperty("add_time", getAdd_time());
        if (StringUtil.isNotEmpty(getRemark2()))
            jsonObject.addProperty("remark2", getRemark2());
        if (StringUtil.isNotEmpty(getRemark1()))
            jsonObject.addProperty("remark1", getRemark1());

        // the serialized JSON is the body as is
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        // These four values skip the empty checks used for the body, so any that are unset reach
        // the service as null.
        return service.getReimbursementAdd(getName(), getSign(), getFlowId(), body, getImages());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
