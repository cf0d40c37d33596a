/*
 * Holds a three-part result: an int Success code, a String Msg and an untyped Object Result. Each
 * setter stores its value as given and each getter returns it unchanged.
 */
package com.zenmevia.servicemoneynew.entity;

public class GetRequestFundsAddEntity {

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
