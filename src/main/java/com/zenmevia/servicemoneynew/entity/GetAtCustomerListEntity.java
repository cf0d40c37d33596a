package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取筛选客户列表（返回数据）
 */
public class GetAtCustomerListEntity {

    private int Success;
    private String Msg;
    private List<ClientListEntity.ResultBean> Result;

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

    public List<ClientListEntity.ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ClientListEntity.ResultBean> Result) {
        this.Result = Result;
    }
}
