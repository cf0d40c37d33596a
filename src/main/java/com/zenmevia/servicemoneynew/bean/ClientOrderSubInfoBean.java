/*
 * Holds one row of order line data as mutable fields with paired getters and setters, and carries
 * no logic of its own. The fields fall into two prefixed groups, OrderSubInfo_ and
 * OrderRealQuantityInfo_, plus a separate rowsindex, so one instance carries values from both
 * groups side by side. Each setter stores its argument as given and each getter returns the stored
 * value. Nothing is checked, converted or derived here, and the accessors may be called in any
 * order.
 */
package com.zenmevia.servicemoneynew.bean;

public class ClientOrderSubInfoBean {
    /**
     * Kept apart from both prefixed groups. As an int it reads 0 until setRowsindex is called, so
     * a 0 cannot be told apart from an index that was never set.
     */
    private int rowsindex;

    public int getRowsindex() {
        return rowsindex;
    }

    /**
     * Stores the index as given with no range check, so a negative value is kept and returned by
     * getRowsindex unchanged.
     */
    public void setRowsindex(int rowsindex) {
        this.rowsindex = rowsindex;
    }


    /**
     * Identifier held as a String, unlike the int OrderSubInfo_fk_main_orderID below. Compare it
     * with equals rather than ==, and expect null until it is set.
     */
    private String OrderSubInfo_Id;
    private String OrderSubInfo_Buy_product;
    /**
     * Quantities here and in OrderSubInfo_sented_quantity are plain ints with no lower bound, so a
     * negative value set by a caller is stored and returned unchanged.
     */
    private int OrderSubInfo_quantity;
    /**
     * Money values in this group are doubles, so sums built from them carry binary rounding; for
     * example 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
     */
    private double OrderSubInfo_unit_price;
    /**
     * Links the line to a main order by an int id, and an unset bean reports 0 here.
     */
    private int OrderSubInfo_fk_main_orderID;
    /**
     * Remark1 to Remark5 of this group are free Strings; no format or length is enforced by their
     * setters.
     */
    private String OrderSubInfo_Remark1;
    private String OrderSubInfo_Remark2;
    private String OrderSubInfo_Remark3;
    private String OrderSubInfo_Remark4;
    /**
     * Held as a String rather than a boolean, so any text is accepted and callers decide which
     * values count as set.
     */
    private String OrderSubInfo_is_member_price;
    private double OrderSubInfo_privilege_amount;
    private int OrderSubInfo_integral;
    private double OrderSubInfo_all_price_after;
    private double OrderSubInfo_actual_amount;
    /**
     * Lock state in both groups is a String, so comparisons must use equals against the text a
     * caller expects.
     */
    private String OrderSubInfo_islock;
    private int OrderSubInfo_sented_quantity;
    /**
     * yjbl and syts are stored as given, a double and an int. Nothing in this class ties them to
     * any other field.
     */
    private double OrderSubInfo_yjbl;
    private int OrderSubInfo_syts;
    private String OrderSubInfo_Remark5;
    /**
     * The second group starts here. Its int id is separate from the String OrderSubInfo_Id, so the
     * two identifiers can differ in both type and value within one instance.
     */
    private int OrderRealQuantityInfo_Id;
    private int OrderRealQuantityInfo_real_quantity;
    private int OrderRealQuantityInfo_deposits_quantity;
    /**
     * Held as a String, which makes it comparable by equals with OrderSubInfo_Id, but this class
     * does not check that the two match.
     */
    private String OrderRealQuantityInfo_fk_sub_orderID;
    /**
     * Held as an int, unlike the String lock field beside it, so an unset bean reads 0 here.
     */
    private int OrderRealQuantityInfo_Is_finish;
    private String OrderRealQuantityInfo_islock;
    /**
     * Typed Object, so it may hold any value, such as a number or a String. Callers must check its
     * runtime type before casting it.
     */
    private Object OrderRealQuantityInfo_Remark1;
    /**
     * Only Remark1 and Remark3 exist in this group, and Remark1 is an Object while Remark3 is a
     * String.
     */
    private String OrderRealQuantityInfo_Remark3;

    public String getOrderSubInfo_Id() {
        return OrderSubInfo_Id;
    }

    public void setOrderSubInfo_Id(String OrderSubInfo_Id) {
        this.OrderSubInfo_Id = OrderSubInfo_Id;
    }

    public String getOrderSubInfo_Buy_product() {
        return OrderSubInfo_Buy_product;
    }

    public void setOrderSubInfo_Buy_product(String OrderSubInfo_Buy_product) {
        this.OrderSubInfo_Buy_product = OrderSubInfo_Buy_product;
    }

    public int getOrderSubInfo_quantity() {
        return OrderSubInfo_quantity;
    }

    public void setOrderSubInfo_quantity(int OrderSubInfo_quantity) {
        this.OrderSubInfo_quantity = OrderSubInfo_quantity;
    }

    public double getOrderSubInfo_unit_price() {
        return OrderSubInfo_unit_price;
    }

    public void setOrderSubInfo_unit_price(double OrderSubInfo_unit_price) {
        this.OrderSubInfo_unit_price = OrderSubInfo_unit_price;
    }

    public int getOrderSubInfo_fk_main_orderID() {
        return OrderSubInfo_fk_main_orderID;
    }

    public void setOrderSubInfo_fk_main_orderID(int OrderSubInfo_fk_main_orderID) {
        this.OrderSubInfo_fk_main_orderID = OrderSubInfo_fk_main_orderID;
    }

    public String getOrderSubInfo_Remark1() {
        return OrderSubInfo_Remark1;
    }

    public void setOrderSubInfo_Remark1(String OrderSubInfo_Remark1) {
        this.OrderSubInfo_Remark1 = OrderSubInfo_Remark1;
    }

    public String getOrderSubInfo_Remark2() {
        return OrderSubInfo_Remark2;
    }

    public void setOrderSubInfo_Remark2(String OrderSubInfo_Remark2) {
        this.OrderSubInfo_Remark2 = OrderSubInfo_Remark2;
    }

    public String getOrderSubInfo_Remark3() {
        return OrderSubInfo_Remark3;
    }

    public void setOrderSubInfo_Remark3(String OrderSubInfo_Remark3) {
        this.OrderSubInfo_Remark3 = OrderSubInfo_Remark3;
    }

    public String getOrderSubInfo_Remark4() {
        return OrderSubInfo_Remark4;
    }

    public void setOrderSubInfo_Remark4(String OrderSubInfo_Remark4) {
        this.OrderSubInfo_Remark4 = OrderSubInfo_Remark4;
    }

    public String getOrderSubInfo_is_member_price() {
        return OrderSubInfo_is_member_price;
    }

    public void setOrderSubInfo_is_member_price(String OrderSubInfo_is_member_price) {
        this.OrderSubInfo_is_member_price = OrderSubInfo_is_member_price;
    }

    public double getOrderSubInfo_privilege_amount() {
        return OrderSubInfo_privilege_amount;
    }

    public void setOrderSubInfo_privilege_amount(double OrderSubInfo_privilege_amount) {
        this.OrderSubInfo_privilege_amount = OrderSubInfo_privilege_amount;
    }

    public int getOrderSubInfo_integral() {
        return OrderSubInfo_integral;
    }

    public void setOrderSubInfo_integral(int OrderSubInfo_integral) {
        this.OrderSubInfo_integral = OrderSubInfo_integral;
    }

    public double getOrderSubInfo_all_price_after() {
        return OrderSubInfo_all_price_after;
    }

    public void setOrderSubInfo_all_price_after(double OrderSubInfo_all_price_after) {
        this.OrderSubInfo_all_price_after = OrderSubInfo_all_price_after;
    }

    public double getOrderSubInfo_actual_amount() {
        return OrderSubInfo_actual_amount;
    }

    public void setOrderSubInfo_actual_amount(double OrderSubInfo_actual_amount) {
        this.OrderSubInfo_actual_amount = OrderSubInfo_actual_amount;
    }

    public String getOrderSubInfo_islock() {
        return OrderSubInfo_islock;
    }

    public void setOrderSubInfo_islock(String OrderSubInfo_islock) {
        this.OrderSubInfo_islock = OrderSubInfo_islock;
    }

    public int getOrderSubInfo_sented_quantity() {
        return OrderSubInfo_sented_quantity;
    }

    public void setOrderSubInfo_sented_quantity(int OrderSubInfo_sented_quantity) {
        this.OrderSubInfo_sented_quantity = OrderSubInfo_sented_quantity;
    }

    public double getOrderSubInfo_yjbl() {
        return OrderSubInfo_yjbl;
    }

    public void setOrderSubInfo_yjbl(double OrderSubInfo_yjbl) {
        this.OrderSubInfo_yjbl = OrderSubInfo_yjbl;
    }

    public int getOrderSubInfo_syts() {
        return OrderSubInfo_syts;
    }

    public void setOrderSubInfo_syts(int OrderSubInfo_syts) {
        this.OrderSubInfo_syts = OrderSubInfo_syts;
    }

    public String getOrderSubInfo_Remark5() {
        return OrderSubInfo_Remark5;
    }

    public void setOrderSubInfo_Remark5(String OrderSubInfo_Remark5) {
        this.OrderSubInfo_Remark5 = OrderSubInfo_Remark5;
    }

    public int getOrderRealQuantityInfo_Id() {
        return OrderRealQuantityInfo_Id;
    }

    public void setOrderRealQuantityInfo_Id(int OrderRealQuantityInfo_Id) {
        this.OrderRealQuantityInfo_Id = OrderRealQuantityInfo_Id;
    }

    public int getOrderRealQuantityInfo_real_quantity() {
        return OrderRealQuantityInfo_real_quantity;
    }

    public void setOrderRealQuantityInfo_real_quantity(int OrderRealQuantityInfo_real_quantity) {
        this.OrderRealQuantityInfo_real_quantity = OrderRealQuantityInfo_real_quantity;
    }

    public int getOrderRealQuantityInfo_deposits_quantity() {
        return OrderRealQuantityInfo_deposits_quantity;
    }

    public void setOrderRealQuantityInfo_deposits_quantity(int OrderRealQuantityInfo_deposits_quantity) {
        this.OrderRealQuantityInfo_deposits_quantity = OrderRealQuantityInfo_deposits_quantity;
    }

    public String getOrderRealQuantityInfo_fk_sub_orderID() {
        return OrderRealQuantityInfo_fk_sub_orderID;
    }

    public void setOrderRealQuantityInfo_fk_sub_orderID(String OrderRealQuantityInfo_fk_sub_orderID) {
        this.OrderRealQuantityInfo_fk_sub_orderID = OrderRealQuantityInfo_fk_sub_orderID;
    }

    public int getOrderRealQuantityInfo_Is_finish() {
        return OrderRealQuantityInfo_Is_finish;
    }

    public void setOrderRealQuantityInfo_Is_finish(int OrderRealQuantityInfo_Is_finish) {
        this.OrderRealQuantityInfo_Is_finish = OrderRealQuantityInfo_Is_finish;
    }

    public String getOrderRealQuantityInfo_islock() {
        return OrderRealQuantityInfo_islock;
    }

    public void setOrderRealQuantityInfo_islock(String OrderRealQuantityInfo_islock) {
        this.OrderRealQuantityInfo_islock = OrderRealQuantityInfo_islock;
    }

    /**
     * Returns the stored reference untyped, so a caller must cast it after checking its type; a
     * mutable object changed through it changes for every holder of this bean.
     */
    public Object getOrderRealQuantityInfo_Remark1() {
        return OrderRealQuantityInfo_Remark1;
    }

    public void setOrderRealQuantityInfo_Remark1(Object OrderRealQuantityInfo_Remark1) {
        this.OrderRealQuantityInfo_Remark1 = OrderRealQuantityInfo_Remark1;
    }

    public String getOrderRealQuantityInfo_Remark3() {
        return OrderRealQuantityInfo_Remark3;
    }

    public void setOrderRealQuantityInfo_Remark3(String OrderRealQuantityInfo_Remark3) {
        this.OrderRealQuantityInfo_Remark3 = OrderRealQuantityInfo_Remark3;
    }
}
