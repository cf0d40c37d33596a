package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 走访提醒（返回数据）
 */
public class NotFollowUpEntity {

    private int Success;
    private String Msg;
    private List<Result> Result;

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

    public List<Result> getResult() {
        return Result;
    }

    public void setResult(List<Result> Result) {
        this.Result = Result;
    }

    public static class Result {

        private String reminddate;
        private String remark;
        private String name;
        private int id;

        public String getReminddate() {
            return reminddate;
        }

        public void setReminddate(String reminddate) {
            this.reminddate = reminddate;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
