package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 积分兑现（列表）（返回数据）
 */
public class GetIntegralExchangeEntity {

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

        private List<IntegralExchangeSubBean> integralExchangeSub;
        private IntegralExchangeBean integralExchange;

        public List<IntegralExchangeSubBean> getIntegralExchangeSub() {
            return integralExchangeSub;
        }

        public void setIntegralExchangeSub(List<IntegralExchangeSubBean> integralExchangeSub) {
            this.integralExchangeSub = integralExchangeSub;
        }

        public IntegralExchangeBean getIntegralExchange() {
            return integralExchange;
        }

        public void setIntegralExchange(IntegralExchangeBean integralExchange) {
            this.integralExchange = integralExchange;
        }

        public static class IntegralExchangeBean {

            private int id;
            private double use_integral;
            private String addtime;
            private String salesmanName;
            private String adduser;
            private int Is_finish;
            private String header;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getUse_integral() {
                return use_integral;
            }

            public void setUse_integral(double use_integral) {
                this.use_integral = use_integral;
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

            public int getIs_finish() {
                return Is_finish;
            }

            public void setIs_finish(int Is_finish) {
                this.Is_finish = Is_finish;
            }

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }
        }

        public static class IntegralExchangeSubBean {

            private String integral_products;
            private double unit_price;
            private int quantity;

            public String getIntegral_products() {
                return integral_products;
            }

            public void setIntegral_products(String integral_products) {
                this.integral_products = integral_products;
            }

            public double getUnit_price() {
                return unit_price;
            }

            public void setUnit_price(double unit_price) {
                this.unit_price = unit_price;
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
