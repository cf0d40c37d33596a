package com.zenmevia.servicemoneynew.event;

public class ReminderNumsChangeEvent {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
