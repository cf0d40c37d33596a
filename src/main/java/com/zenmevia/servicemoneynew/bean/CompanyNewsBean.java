/*
 * Holds one news item's values in public fields with plain accessors that only read and assign.
 */
package com.zenmevia.servicemoneynew.bean;

public class CompanyNewsBean {


    public int newsid;
    /**
     * Kept as a String, so it is neither counted nor incremented here, and callers parse it if
     * they need a number.
     */
    public String click_rate;
    public String stringTitle;
    public String stringContent;
    public String stringName;
    /**
     * An int that reads 0 by default. The class puts no range on it, so any int a caller sets is
     * returned.
     */
    public int isLook;

    public int getNewsid() {
        return newsid;
    }

    public String getClick_rate() {
        return click_rate;
    }

    public void setClick_rate(String click_rate) {
        this.click_rate = click_rate;
    }

    public void setNewsid(int newsid) {
        this.newsid = newsid;
    }

    public String getStringTitle() {
        return stringTitle;
    }

    public void setStringTitle(String stringTitle) {
        this.stringTitle = stringTitle;
    }

    public String getStringContent() {
        return stringContent;
    }

    public void setStringContent(String stringContent) {
        this.stringContent = stringContent;
    }

    public String getStringName() {
        return stringName;
    }

    public void setStringName(String stringName) {
        this.stringName = stringName;
    }

    public int getIsLook() {
        return isLook;
    }

    public void setIsLook(int isLook) {
        this.isLook = isLook;
    }
}
