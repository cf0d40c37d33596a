package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 根据流程类型获取指定类型流程名称（返回数据）
 */
public class GetListFollowNameEntity {

    private int Success;
    private String Msg;
    private List<ResultBean> Result;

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

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        private String mainworkflow_name;
        private String mainWorkflowid;

        public String getMainworkflow_name() {
            return mainworkflow_name;
        }

        public void setMainworkflow_name(String mainworkflow_name) {
            this.mainworkflow_name = mainworkflow_name;
        }

        public String getMainWorkflowid() {
            return mainWorkflowid;
        }

        public void setMainWorkflowid(String mainWorkflowid) {
            this.mainWorkflowid = mainWorkflowid;
        }
    }
}
