package com.zenmevia.servicemoneynew.entity;

import java.util.List;

/**
 * 获取产品列表（返回数据）
 */
public class GetProductListEntity {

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

        private String products_name;
        private double unit_price;
        private double exchange_integral;
        private int id;
        private String products_spec;
        private double member_price;
        private double buy_integral;

        public String getProducts_name() {
            return products_name;
        }

        public void setProducts_name(String products_name) {
            this.products_name = products_name;
        }

        public double getUnit_price() {
            return unit_price;
        }

        public void setUnit_price(double unit_price) {
            this.unit_price = unit_price;
        }

        public double getExchange_integral() {
            return exchange_integral;
        }

        public void setExchange_integral(double exchange_integral) {
            this.exchange_integral = exchange_integral;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProducts_spec() {
            return products_spec;
        }

        public void setProducts_spec(String products_spec) {
            this.products_spec = products_spec;
        }

        public double getMember_price() {
            return member_price;
        }

        public void setMember_price(double member_price) {
            this.member_price = member_price;
        }

        public double getBuy_integral() {
            return buy_integral;
        }

        public void setBuy_integral(double buy_integral) {
            this.buy_integral = buy_integral;
        }
    }
}
