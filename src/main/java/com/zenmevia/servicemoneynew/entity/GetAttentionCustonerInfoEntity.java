package com.zenmevia.servicemoneynew.entity;

/**
 * 关注或取消关注客户（返回数据）
 */
public class GetAttentionCustonerInfoEntity {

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
