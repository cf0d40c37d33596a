package com.zenmevia.servicemoneynew.entity.targetplan;

/**
 * 编辑目标计划（返回数据）
 */
public class EditTargetPlanEntity {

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
