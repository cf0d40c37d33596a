package com.zenmevia.servicemoneynew.entity;

/**
 * 编辑跟进记录（返回数据）
 */
public class ChangeTrackidRecordEntity {

    private int Success;
    private String Msg;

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
}
