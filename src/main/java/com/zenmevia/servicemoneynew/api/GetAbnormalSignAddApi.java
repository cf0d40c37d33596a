package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * Request for getAbnormalSignAdd. Every field goes to the service as its own argument, with no
 * JSON body.
 */
public class GetAbnormalSignAddApi extends BaseEntity {

    private String name;
    private String sign;
    private String workflowId;
    private String attendancetime;
    private String reason;
    /**
     * attendancetype and frequency are primitive ints, so an unset value is sent as 0 and is never
     * left out.
     */
    private int attendancetype;
    private int frequency;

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

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getAttendancetime() {
        return attendancetime;
    }

    public void setAttendancetime(String attendancetime) {
        this.attendancetime = attendancetime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getAttendancetype() {
        return attendancetype;
    }

    public void setAttendancetype(int attendancetype) {
        this.attendancetype = attendancetype;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public GetAbnormalSignAddApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetAbnormalSignAddApi(HttpOnNextListener listener, RxFragment rxFragment) {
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
         // Arguments are positional and must match the parameter order of
         // RemoteService.getAbnormalSignAdd. The String fields after sign could be swapped without
         // a compile error.
         return service.getAbnormalSignAdd(getName(),getSign(),getWorkflowId(),getAttendancetime(),
                 getReason(),getAttendancetype(),getFrequency());
    }
}
