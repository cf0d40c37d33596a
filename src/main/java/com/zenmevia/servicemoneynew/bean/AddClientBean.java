/*
 * Holds one client field's name, title and value, exposed both as public fields and through
 * getters and setters that add no checks, so a field read directly and the same field read through
 * its getter always agree.
 */
package com.zenmevia.servicemoneynew.bean;

public class AddClientBean {
    public String filedname;
    public String filedtitle;
    public String value;


    public String getFiledname() {
        return filedname;
    }

    public void setFiledname(String filedname) {
        this.filedname = filedname;
    }

    public String getFiledtitle() {
        return filedtitle;
    }

    public void setFiledtitle(String filedtitle) {
        this.filedtitle = filedtitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
