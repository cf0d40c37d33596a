/*
 * Carries only a status code, a message and an untyped Result, each held exactly as set with no
 * checks.
 */
package com.zenmevia.servicemoneynew.entity;

public class GetAskForLeaveAddEntity {

    private int Success;
    private String Msg;
    /**
     * Typed as Object, so its runtime type must be checked before casting.
     */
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
