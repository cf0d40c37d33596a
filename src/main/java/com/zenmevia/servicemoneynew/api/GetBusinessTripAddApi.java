/*
 * Submits a business trip request: name, sign and FlowId are passed as separate call arguments,
 * and the trip details are serialized as a JSON body for RemoteService.getBusinessTripAdd.
 * getObservable reads the fields once and adds to a Gson JsonObject only those accepted by
 * StringUtil.isNotEmpty. It then wraps the resulting text in an OkHttp RequestBody. The structure
 * mirrors GetAskForLeaveAddApi, with trip_type and trip_reason in place of leave_type and
 * leave_reason. Both constructors enable BaseEntity's progress and cancel flags.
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

public class GetBusinessTripAddApi extends BaseEntity {
    public GetBusinessTripAddApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetBusinessTripAddApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    public String name;
    public String sign;
    /**
     * Capital F, so setFlowId assigns it directly; the parameter flowId differs in case and does
     * not shadow it.
     */
    public String FlowId;
    public String worknumber;
    /**
     * Goes into the body under the key "name"; the name field above is only a call argument.
     */
    public String applyName;
    public String start_time;
    public String end_time;
    public String add_time;
    public String remark2;
    public String trip_type;
    public String trip_reason;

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

    public String getTrip_type() {
        return trip_type;
    }

    public void setTrip_type(String trip_type) {
        this.trip_type = trip_type;
    }

    public String getTrip_reason() {
        return trip_reason;
    }

    public void setTrip_reason(String trip_reason) {
        this.trip_reason = trip_reason;
    }

    @Override
    public Observable getObservable(RemoteService retrofit) {
        // Keys are added in this fixed order, and JsonObject keeps insertion order. For example,
        // with trip_type, start_time and remark2 set and the rest null, the body holds exactly
        // those three keys in that order. With no detail field set, it is the empty object {}.
        JsonObject rObj = new JsonObject();
        if (StringUtil.isNotEmpty(getTrip_type())) {
            rObj.addProperty("trip_type", getTrip_type());
        }
        if (StringUtil.isNotEmpty(getWorknumber())) {
            rObj.addProperty("worknumber", getWorknumber());
        }
        if (StringUtil.isNotEmpty(getApplyName())) {
            rObj.addProperty("name", getApplyName());
        }
        if (StringUtil.isNotEmpty(getStart_time())) {
            rObj.addProperty("start_time", getStart_time());
        }
        if (StringUtil.isNotEmpty(getEnd_time())) {
            rObj.addProperty("end_time", getEnd_time());
        }
        if (StringUtil.isNotEmpty(getTrip_reason())) {
            rObj.addProperty("trip_reason", getTrip_reason());
        }
        if (StringUtil.isNotEmpty(getAdd_time())) {
            rObj.addProperty("add_time", getAdd_time());
        }
        if (StringUtil.isNotEmpty(getRemark2())) {
            rObj.addProperty("remark2", getRemark2());
        }

        // The serialized text is sent as Gson produced it, escapes inside values included. No
        // charset is given, so OkHttp
        // encodes the text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), rObj.toString());
        // name, sign and FlowId are sent unfiltered, nulls included; only the body fields pass
        // through the emptiness check.
        return retrofit.getBusinessTripAdd(getName(), getSign(), getFlowId(), body);
    }


    @Override
    public Object call(Object o) {
        // Returns null for any argument.
        return null;
    }
}
