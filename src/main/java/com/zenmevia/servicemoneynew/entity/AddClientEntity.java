package com.zenmevia.servicemoneynew.entity;

/**
 * 添加客户（返回数据）
 */
public class AddClientEntity {

    private int Success;
    private String Msg;
    private int Result;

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

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }
}
