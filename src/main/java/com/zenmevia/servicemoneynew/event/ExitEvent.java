package com.zenmevia.servicemoneynew.event;

public class ExitEvent {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
