/*
 * Holds an int Success code, a String Msg and an untyped Object Result, each stored and returned
 * unchanged. Fields never set read as 0 or null.
 */
package com.zenmevia.servicemoneynew.entity;

public class GetRequestFundsAudingEntity {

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

    public void setResult(Object result) {
        Result = result;
    }
}
