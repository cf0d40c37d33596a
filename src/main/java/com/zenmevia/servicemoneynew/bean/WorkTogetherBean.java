package com.zenmevia.servicemoneynew.bean;

public class WorkTogetherBean {

    private int imgRes;
    private String name;

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
