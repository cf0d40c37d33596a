package com.zenmevia.servicemoneynew.bean;

public class SendPhoneBean {

    private String name;
    private String number;

    public SendPhoneBean(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
