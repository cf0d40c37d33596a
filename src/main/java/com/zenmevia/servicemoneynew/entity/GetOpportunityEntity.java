package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取商机（返回数据）
 */
public class GetOpportunityEntity {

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

    public static class Data {

        private int DataValue;
        private String DataName;

        public int getDataValue() {
            return DataValue;
        }

        public void setDataValue(int DataValue) {
            this.DataValue = DataValue;
        }

        public String getDataName() {
            return DataName;
        }

        public void setDataName(String DataName) {
            this.DataName = DataName;
        }
    }

    public static class ResultBean {

        private List<Data> Data;
        private String Title;

        public List<Data> getData() {
            return Data;
        }

        public void setData(List<Data> Data) {
            this.Data = Data;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
