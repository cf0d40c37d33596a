package com.zenmevia.servicemoneynew.entity.targetplan;

import java.util.List;

/**
 * 目标计划类型（返回数据）
 */
public class TargetPlanTypeEntity {

    private int Success;
    private String Msg;
    private List<String> Result;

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

    public List<String> getResult() {
        return Result;
    }

    public void setResult(List<String> Result) {
        this.Result = Result;
    }
}
