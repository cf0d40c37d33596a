/*
 * Holds a Success code, a Msg and a Result that pairs a MonthData summary with a DayData summary.
 * Each summary carries a DataType label and a Data block of int counts plus a PayOrderMoney
 * string. All nested types are inner (non-static) classes, so every Result, MonthData, DayData or
 * Data instance must be created through an existing GetSaleBriefingEntity, e.g. entity.new Data().
 * The holders only store and return values; they compute nothing.
 */
package com.zenmevia.servicemoneynew.entity;

public class GetSaleBriefingEntity {

    private int Success;
    private String Msg;
    private Result Result;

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

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Result only links the two summaries. Either one stays null if it was never set, so callers
     * must check it before calling getData() on it.
     */
    public class Result{

        private MonthData MonthData;
        private DayData DayData;

        public void setMonthData(MonthData monthData) {
            MonthData = monthData;
        }

        public MonthData getMonthData() {
            return MonthData;
        }

        public void setDayData(DayData dayData) {
            DayData = dayData;
        }

        public DayData getDayData() {
            return DayData;
        }
    }
    /**
     * DayData and MonthData have identical fields but are separate types, so neither can fill the
     * other's slot. A change to one shape must be repeated in the other.
     */
    public class DayData{

        private String DataType;
        private Data Data;

        public void setDataType(String dataType) {
            DataType = dataType;
        }

        public String getDataType() {
            return DataType;
        }

        public void setData(Data data) {
            Data = data;
        }

        public Data getData() {
            return Data;
        }
    }

    public class MonthData{

        private String DataType;
        private Data Data;

        public void setDataType(String dataType) {
            DataType = dataType;
        }

        public String getDataType() {
            return DataType;
        }

        public void setData(Data data) {
            Data = data;
        }

        public Data getData() {
            return Data;
        }
    }
    /**
     * Data is the shared shape for both summaries. Its int counts default to 0, so a count that
     * was never set reads the same as a real zero.
     */
    public class Data{

        private int CustomerCount;
        private int TrackidRecordCount;
        private int NewCustomerCount;
        private int NewOrderCount;
        private int OrderNum;
        /**
         * PayOrderMoney is kept as a String and returned exactly as stored. Any arithmetic on it
         * needs the caller to parse it first.
         */
        private String PayOrderMoney;

        public void setCustomerCount(int CustomerCount) {
            this.CustomerCount = CustomerCount;
        }

        public int getCustomerCount() {
            return CustomerCount;
        }

        public void setTrackidRecordCount(int TrackidRecordCount) {
            this.TrackidRecordCount = TrackidRecordCount;
        }

        public int getTrackidRecordCount() {
            return TrackidRecordCount;
        }

        public void setNewCustomerCount(int NewCustomerCount) {
            this.NewCustomerCount = NewCustomerCount;
        }

        public int getNewCustomerCount() {
            return NewCustomerCount;
        }

        public void setNewOrderCount(int NewOrderCount) {
            this.NewOrderCount = NewOrderCount;
        }

        public int getNewOrderCount() {
            return NewOrderCount;
        }

        public void setOrderNum(int OrderNum) {
            this.OrderNum = OrderNum;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public void setPayOrderMoney(String PayOrderMoney) {
            this.PayOrderMoney = PayOrderMoney;
        }

        public String getPayOrderMoney() {
            return PayOrderMoney;
        }
    }
}
