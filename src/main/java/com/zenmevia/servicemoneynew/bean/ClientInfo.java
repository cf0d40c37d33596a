/*
 * Holds a client name and a detail string, readable as public fields or through getters and
 * setters that do nothing else.
 */
package com.zenmevia.servicemoneynew.bean;

public class ClientInfo {
    public String stringName;
    public String stringDetail;

    public String getStringName() {
        return stringName;
    }

    public void setStringName(String stringName) {
        this.stringName = stringName;
    }

    public String getStringDetail() {
        return stringDetail;
    }

    public void setStringDetail(String stringDetail) {
        this.stringDetail = stringDetail;
    }
}
