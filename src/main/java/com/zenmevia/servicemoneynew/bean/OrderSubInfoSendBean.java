package com.zenmevia.servicemoneynew.bean;

public class OrderSubInfoSendBean {

    private String buy_product;
    private double actual_amount;
    private int quantity;
    private double unit_price;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String is_member_price;
    private double privilege_amount;
    private double integral;
    private double all_price_after;
    private int deposits_quantity;
    private int real_quantity;
    private int sented_quantity;

    public String getBuy_product() {
        return buy_product;
    }

    public void setBuy_product(String buy_product) {
        this.buy_product = buy_product;
    }

    public double getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(double actual_amount) {
        this.actual_amount = actual_amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getIs_member_price() {
        return is_member_price;
    }

    public void setIs_member_price(String is_member_price) {
        this.is_member_price = is_member_price;
    }

    public double getPrivilege_amount() {
        return privilege_amount;
    }

    public void setPrivilege_amount(double privilege_amount) {
        this.privilege_amount = privilege_amount;
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        this.integral = integral;
    }

    public double getAll_price_after() {
        return all_price_after;
    }

    public void setAll_price_after(double all_price_after) {
        this.all_price_after = all_price_after;
    }

    public int getDeposits_quantity() {
        return deposits_quantity;
    }

    public void setDeposits_quantity(int deposits_quantity) {
        this.deposits_quantity = deposits_quantity;
    }

    public int getReal_quantity() {
        return real_quantity;
    }

    public void setReal_quantity(int real_quantity) {
        this.real_quantity = real_quantity;
    }

    public int getSented_quantity() {
        return sented_quantity;
    }

    public void setSented_quantity(int sented_quantity) {
        this.sented_quantity = sented_quantity;
    }
}
