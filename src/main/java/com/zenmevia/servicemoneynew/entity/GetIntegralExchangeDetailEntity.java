package com.zenmevia.servicemoneynew.entity;

import java.util.List;

public class GetIntegralExchangeDetailEntity {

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

        private IntegralExchangeBean integralExchange;
        private String CustomerName;
        private boolean comfirm;
        private List<AuditLogListBean> auditLogList;
        private List<IntegralExchangeSubBean> integralExchangeSub;

        public IntegralExchangeBean getIntegralExchange() {
            return integralExchange;
        }

        public void setIntegralExchange(IntegralExchangeBean integralExchange) {
            this.integralExchange = integralExchange;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public boolean isComfirm() {
            return comfirm;
        }

        public void setComfirm(boolean comfirm) {
            this.comfirm = comfirm;
        }

        public List<AuditLogListBean> getAuditLogList() {
            return auditLogList;
        }

        public void setAuditLogList(List<AuditLogListBean> auditLogList) {
            this.auditLogList = auditLogList;
        }

        public List<IntegralExchangeSubBean> getIntegralExchangeSub() {
            return integralExchangeSub;
        }

        public void setIntegralExchangeSub(List<IntegralExchangeSubBean> integralExchangeSub) {
            this.integralExchangeSub = integralExchangeSub;
        }

        public static class AuditLogListBean {

            private int state;
            private String start_by;
            private String comments;
            private String App_time;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getStart_by() {
                return start_by;
            }

            public void setStart_by(String start_by) {
                this.start_by = start_by;
            }

            public String getComments() {
                return comments;
            }

            public void setComments(String comments) {
                this.comments = comments;
            }

            public String getApp_time() {
                return App_time;
            }

            public void setApp_time(String App_time) {
                this.App_time = App_time;
            }
        }

        public static class IntegralExchangeBean {

            private int fk_customer;
            private double use_integral;
            private String app_by;
            private String exchange_date;
            private String exchange_place;
            private String addtime;
            private String salesmanName;
            private String adduser;
            private String remark;
            private int Is_finish;

            public int getFk_customer() {
                return fk_customer;
            }

            public void setFk_customer(int fk_customer) {
                this.fk_customer = fk_customer;
            }

            public double getUse_integral() {
                return use_integral;
            }

            public void setUse_integral(double use_integral) {
                this.use_integral = use_integral;
            }

            public String getApp_by() {
                return app_by;
            }

            public void setApp_by(String app_by) {
                this.app_by = app_by;
            }

            public String getExchange_date() {
                return exchange_date;
            }

            public void setExchange_date(String exchange_date) {
                this.exchange_date = exchange_date;
            }

            public String getExchange_place() {
                return exchange_place;
            }

            public void setExchange_place(String exchange_place) {
                this.exchange_place = exchange_place;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getSalesmanName() {
                return salesmanName;
            }

            public void setSalesmanName(String salesmanName) {
                this.salesmanName = salesmanName;
            }

            public String getAdduser() {
                return adduser;
            }

            public void setAdduser(String adduser) {
                this.adduser = adduser;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getIs_finish() {
                return Is_finish;
            }

            public void setIs_finish(int Is_finish) {
                this.Is_finish = Is_finish;
            }
        }

        public static class IntegralExchangeSubBean {

            private int is_gift;
            private double unit_price;
            private double all_price;
            private double all_integral;
            private String integral_products;
            private int quantity;

            public int getIs_gift() {
                return is_gift;
            }

            public void setIs_gift(int is_gift) {
                this.is_gift = is_gift;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
            }

            public double getAll_price() {
                return all_price;
            }

            public void setAll_price(double all_price) {
                this.all_price = all_price;
            }

            public double getAll_integral() {
                return all_integral;
            }

            public void setAll_integral(double all_integral) {
                this.all_integral = all_integral;
            }

            public String getIntegral_products() {
                return integral_products;
            }

            public void setIntegral_products(String integral_products) {
                this.integral_products = integral_products;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }
        }
    }
}
