package com.zenmevia.servicemoneynew.bean;

public class BackFileBean {

    private int parentId;
    private String stringPath;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getStringPath() {
        return stringPath;
    }

    public void setStringPath(String stringPath) {
        this.stringPath = stringPath;
    }
}
