package com.zenmevia.servicemoneynew.bean;

public class MSetOrderProduct {

    private int quantity;
    private String productid;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }
}
