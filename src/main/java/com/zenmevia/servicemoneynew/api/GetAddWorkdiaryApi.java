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
 * 添加工作日志
 */
public class GetAddWorkdiaryApi extends BaseEntity {
    public String name;
    public String sign;
    /**
     * userids travels as a separate service argument and never goes into the JSON body.
     */
    public String userids;

    public String remark1;
    public String remark2;
    public String startTime;

    public String endTime;

    public String workcontent;

    /**
     * recommend is sent under the key work_comment, not under its own name.
     */
    public String recommend;

    public String reportTo;


    public String getUserids() {
        return userids;
    }

    public void setUserids(String userids) {
        this.userids = userids;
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

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWorkcontent() {
        return workcontent;
    }

    public void setWorkcontent(String workcontent) {
        this.workcontent = workcontent;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getReportTo() {
        return reportTo;
    }

    public void setReportTo(String reportTo) {
        this.reportTo = reportTo;
    }

    public GetAddWorkdiaryApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAddWorkdiaryApi(HttpOnNextListener listener, RxFragment rxFragment) {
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
        // Each field is added only when it is non-empty, so the server sees a missing key rather
        // than an empty string. If every field is empty, the body is "{}". Example: startTime
        // "09:00" and workcontent "A" alone give {"start_time":"09:00","work_content":"A"}.
        JsonObject json2 = new JsonObject();
        if (StringUtil.isNotEmpty(getRemark1())) {
            json2.addProperty("remark1", getRemark1());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            json2.addProperty("remark2", getRemark2());
        }
        if (StringUtil.isNotEmpty(getStartTime())) {
            json2.addProperty("start_time", getStartTime());
        }
        if (StringUtil.isNotEmpty(getEndTime())) {
            json2.addProperty("end_time", getEndTime());
        }
        if (StringUtil.isNotEmpty(getWorkcontent())) {
            json2.addProperty("work_content", getWorkcontent());
        }
        if (StringUtil.isNotEmpty(getRecommend())) {
            json2.addProperty("work_comment", getRecommend());
        }
        if (StringUtil.isNotEmpty(getReportTo())) {
            json2.addProperty("report_to", getReportTo());
        }
        // The serialized JSON is sent as is, keeping escape sequences inside the free-text fields
        // such as work_content and remark1.
        RequestBody r = RequestBody.create(MediaType.parse("application/json"), json2.toString());
        // The body comes third and userids last, which must match the parameter order of
        // RemoteService.getAddWorkdiary.
        return service.getAddWorkdiary(getName(), getSign(), r, getUserids());
    }
}
