package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 业绩排行（返回数据）
 */
public class GetRankEntity {

    private int Success;
    private String Msg;
    private List<Data> Data;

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

    public List<Data> getData() {
        return Data;
    }

    public void setData(List<Data> Data) {
        this.Data = Data;
    }

    public static class Data {

        private String header;
        private String truename;
        private double achievement;
        private double completionRate;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public double getAchievement() {
            return achievement;
        }

        public void setAchievement(double achievement) {
            this.achievement = achievement;
        }

        public double getCompletionRate() {
            return completionRate;
        }

        public void setCompletionRate(double completionRate) {
            this.completionRate = completionRate;
        }
    }
}
