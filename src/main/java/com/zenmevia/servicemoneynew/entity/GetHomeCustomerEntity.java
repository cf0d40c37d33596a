package com.zenmevia.servicemoneynew.entity;

/**
 * 获取首页客户统计信息（返回数据）
 */
public class GetHomeCustomerEntity {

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

        private double TrackidRecordCount;
        private int NewCustomerCount;
        private int NewOrderCount;
        private int CustomerCount;

        public double getTrackidRecordCount() {
            return TrackidRecordCount;
        }

        public void setTrackidRecordCount(double TrackidRecordCount) {
            this.TrackidRecordCount = TrackidRecordCount;
        }

        public int getNewCustomerCount() {
            return NewCustomerCount;
        }

        public void setNewCustomerCount(int NewCustomerCount) {
            this.NewCustomerCount = NewCustomerCount;
        }

        public int getNewOrderCount() {
            return NewOrderCount;
        }

        public void setNewOrderCount(int NewOrderCount) {
            this.NewOrderCount = NewOrderCount;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }
    }
}
