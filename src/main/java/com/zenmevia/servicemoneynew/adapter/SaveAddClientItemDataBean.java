/*
 * Pairs a position index with the string value entered at that position, through plain getters and
 * setters.
 */
package com.zenmevia.servicemoneynew.adapter;

/*
* 定义保存录入客户时每个输入框中的值
* */
public class SaveAddClientItemDataBean {
    private int pos;
    private String stringValue;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }
}
