package com.zenmevia.servicemoneynew.entity;

/**
 * 信息编辑完成后，更新用户信息（返回数据）
 */
public class UpdateUserInfoEntity {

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
