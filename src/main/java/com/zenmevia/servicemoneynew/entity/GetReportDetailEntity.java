package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取报表数据（返回数据）
 */
public class GetReportDetailEntity {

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

        private List<String> category;
        private List<SeriesBean> series;
        private String Title;

        public List<String> getCategory() {
            return category;
        }

        public void setCategory(List<String> category) {
            this.category = category;
        }

        public List<SeriesBean> getSeries() {
            return series;
        }

        public void setSeries(List<SeriesBean> series) {
            this.series = series;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public static class SeriesBean {

            private List<String> Data;

            public List<String> getData() {
                return Data;
            }

            public void setData(List<String> Data) {
                this.Data = Data;
            }
        }
    }
}
