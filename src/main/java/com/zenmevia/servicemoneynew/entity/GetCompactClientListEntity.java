package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 客户合同列表（返回数据）
 */
public class GetCompactClientListEntity {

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

        private List<DsBean> ds;

        public List<DsBean> getDs() {
            return ds;
        }

        public void setDs(List<DsBean> ds) {
            this.ds = ds;
        }

        public static class DsBean {

            private String customer_name;
            private String submittime;
            private String compact_title;
            private double money;
            private int compactId;
            private String number;

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getSubmittime() {
                return submittime;
            }

            public void setSubmittime(String submittime) {
                this.submittime = submittime;
            }

            public String getCompact_title() {
                return compact_title;
            }

            public void setCompact_title(String compact_title) {
                this.compact_title = compact_title;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getCompactId() {
                return compactId;
            }

            public void setCompactId(int compactId) {
                this.compactId = compactId;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
