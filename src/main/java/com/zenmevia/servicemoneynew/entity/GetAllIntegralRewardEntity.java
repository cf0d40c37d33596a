package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetAllIntegralRewardEntity {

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

        private double integral;
        private String entry_people;
        private String reward_reason;
        private String remark1;
        private String remark4;
        private String header;
        private int id;

        public double getIntegral() {
            return integral;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }

        public String getEntry_people() {
            return entry_people;
        }

        public void setEntry_people(String entry_people) {
            this.entry_people = entry_people;
        }

        public String getReward_reason() {
            return reward_reason;
        }

        public void setReward_reason(String reward_reason) {
            this.reward_reason = reward_reason;
        }

        public String getRemark1() {
            return remark1;
        }

        public void setRemark1(String remark1) {
            this.remark1 = remark1;
        }

        public String getRemark4() {
            return remark4;
        }

        public void setRemark4(String remark4) {
            this.remark4 = remark4;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
