/*
 * Same three-field shape as the leave-add result: an int status code, a message and an untyped
 * Result, stored and returned as set.
 */
package com.zenmevia.servicemoneynew.entity;

public class GetAskForLeaveAudingEntity {

    private int Success;
    private String Msg;
    private Object Result;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public Object getResult() {
        return Result;
    }

    public void setResult(Object Result) {
        this.Result = Result;
    }
}
