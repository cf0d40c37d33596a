/*
 * Carries a chosen customer's id and name, a sales id, a class name and a remove position as plain
 * values. Each value has its own getter and setter and no checks, so the ints start at 0 and the
 * strings at null until set.
 */
package com.zenmevia.servicemoneynew.event;

public class MoveClientEvent {
    private int customerChooseId;
    private String salesId;

    public int getRemovePosition() {
        return removePosition;
    }

    public void setRemovePosition(int removePosition) {
        this.removePosition = removePosition;
    }

    /**
     * Declared below its accessors; field order does not matter in Java, and it defaults to 0.
     */
    private int removePosition;
    private String customerChooseName;
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    private String className;

    public int getCustomerChooseId(){
        return customerChooseId;
    }
    public void setCustomerChooseId(int id){
        this.customerChooseId=id;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }
    public String getCustomerChooseName(){
        return customerChooseName;
    }
    public void setCustomerChooseName(String name){
        this.customerChooseName=name;
    }
}
