package com.zenmevia.servicemoneynew.entity;

/**
 * 首页目标计划（返回数据）
 */
public class GetTargetHomePlanEntity {

    private int Success;
    private String Msg;
    private ResultBean Result;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public static class ResultBean {

        private double salestarget;
        private double saleforecast;
        private double performance;
        private double percentage;

        public double getSalestarget() {
            return salestarget;
        }

        public void setSalestarget(double salestarget) {
            this.salestarget = salestarget;
        }

        public double getSaleforecast() {
            return saleforecast;
        }

        public void setSaleforecast(double saleforecast) {
            this.saleforecast = saleforecast;
        }

        public double getPerformance() {
            return performance;
        }

        public void setPerformance(double performance) {
            this.performance = performance;
        }

        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }
    }
}
