/*
 * Holds a response envelope with an integer Success, a message, and a single String Result rather
 * than a list; each accessor only stores or returns its field.
 */
package com.zenmevia.servicemoneynew.entity;

public class SetAliasEntity {

    private int Success;
    private String Msg;
    private String Result;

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

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
