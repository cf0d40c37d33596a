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
 * 添加加班
 */
public class GetWorkOvertimeAddApi extends BaseEntity {

    private String name;
    private String sign;
    private String flowId;
    private String add_time;
    private String end_time;
    private String start_time;
    private String remark2;
    private String applyName;
    private String worknumber;
    private String leave_reason;
    private String time_type;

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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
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

    public String getLeave_reason() {
        return leave_reason;
    }

    public void setLeave_reason(String leave_reason) {
        this.leave_reason = leave_reason;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
    }

    public GetWorkOvertimeAddApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetWorkOvertimeAddApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        if (StringUtil.isNotEmpty(getTime_type())) {
            jsonObject.addProperty("time_type", getTime_type());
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
        if (StringUtil.isNotEmpty(getLeave_reason())) {
            jsonObject.addProperty("leave_reason", getLeave_reason());
        }
        if (StringUtil.isNotEmpty(getAdd_time())) {
            jsonObject.addProperty("add_time", getAdd_time());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            jsonObject.addProperty("remark2", getRemark2());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return service.getWorkOvertimeAdd(getName(), getSign(), getFlowId(), body);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
