/*
 * Wraps one int status, fixed at construction because there is no setter.
 */
package com.zenmevia.servicemoneynew.event;

public class UpdateNetStatus {
    private int status;

    public UpdateNetStatus(int status){
        this.status=status;
    }

    public int getStatus() {
        return status;
    }
}
