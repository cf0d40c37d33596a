/*
 * Holds a customer name and a telephone string; the field names start with capitals and the
 * accessors only get and set them.
 */
package com.zenmevia.servicemoneynew.bean;

public class AddCustomBean {

    private String CustomerName;
    private String Tel;

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName) {
        this.CustomerName = CustomerName;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }
}
