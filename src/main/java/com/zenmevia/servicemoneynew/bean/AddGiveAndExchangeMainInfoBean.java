package com.zenmevia.servicemoneynew.bean;

public class AddGiveAndExchangeMainInfoBean {

    private String addtime;
    private String adduser;
    private String app_by;
    private String exchange_date;
    private String exchange_place;
    private int fk_customer;
    private String salesman;
    private String salesmanName;
    private String remark;
    private double use_integral;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAdduser() {
        return adduser;
    }

    public void setAdduser(String adduser) {
        this.adduser = adduser;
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

    public int getFk_customer() {
        return fk_customer;
    }

    public void setFk_customer(int fk_customer) {
        this.fk_customer = fk_customer;
    }

    public String getSalesman() {
        return salesman;
    }

    public void setSalesman(String salesman) {
        this.salesman = salesman;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getUse_integral() {
        return use_integral;
    }

    public void setUse_integral(double use_integral) {
        this.use_integral = use_integral;
    }
}
