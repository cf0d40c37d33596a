package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取客户数据统计信息（返回数据）
 */
public class FiledDataAllEntity {

    private int Success;
    private String Msg;
    private List<List<Result>> Result;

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

    public List<List<Result>> getResult() {
        return Result;
    }

    public void setResult(List<List<Result>> Result) {
        this.Result = Result;
    }

    public static class Result {

        private List<DataBean> Data;
        private String Title;

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public static class DataBean {

            private Float DataValue;
            private String DataName;

            public Float getDataValue() {
                return DataValue;
            }

            public void setDataValue(Float DataValue) {
                this.DataValue = DataValue;
            }

            public String getDataName() {
                return DataName;
            }

            public void setDataName(String DataName) {
                this.DataName = DataName;
            }
        }
    }
}
