package com.zenmevia.servicemoneynew.entity;

/**
 * 修改客户商机层次（返回数据）
 */
public class GetCustomerInfoUpdateStateEntity {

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
