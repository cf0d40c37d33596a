package com.zenmevia.servicemoneynew.event;

public class BirthdayRemindEvent {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
