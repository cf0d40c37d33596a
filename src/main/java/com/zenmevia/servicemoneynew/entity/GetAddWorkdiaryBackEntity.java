package com.zenmevia.servicemoneynew.entity;

/**
 * 日志回复当天所有日志的评论（返回数据）
 */
public class GetAddWorkdiaryBackEntity {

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
