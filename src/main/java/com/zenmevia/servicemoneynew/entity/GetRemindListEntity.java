package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取当前用户今日待办和首页统计列表（返回数据）
 */
public class GetRemindListEntity {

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

        private String name;
        private String workflowtype;
        private String id;
        private String frequency;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWorkflowtype() {
            return workflowtype;
        }

        public void setWorkflowtype(String workflowtype) {
            this.workflowtype = workflowtype;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }
    }
}
