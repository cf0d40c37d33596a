/*
 * Wraps one message string that is set at construction and can be replaced later through
 * setStrMsg, with no checks.
 */
package com.zenmevia.servicemoneynew.bean;

public class MessageEntity {
    public String strMsg;

    public MessageEntity(String strMsg) {
        this.strMsg = strMsg;
    }

    public String getStrMsg() {
        return strMsg;
    }

    public void setStrMsg(String strMsg) {
        this.strMsg = strMsg;
    }
}
