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
 * 编辑日志
 */
public class GetEditWorkdiaryApi extends BaseEntity {

    private String name;
    private String sign;
    private String endTime;
    private int id;
    private String startTime;
    private String remark2;
    private String recommend;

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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public GetEditWorkdiaryApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetEditWorkdiaryApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", getId());
        if (StringUtil.isNotEmpty(getStartTime())) {
            jsonObject.addProperty("start_time", getStartTime());
        }
        if (StringUtil.isNotEmpty(getEndTime())) {
            jsonObject.addProperty("end_time", getEndTime());
        }
        if (StringUtil.isNotEmpty(getRecommend())) {
            jsonObject.addProperty("work_comment", getRecommend());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            jsonObject.addProperty("remark2", getRemark2());
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return service.getEditWorkdiary(getName(), getSign(), body);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
