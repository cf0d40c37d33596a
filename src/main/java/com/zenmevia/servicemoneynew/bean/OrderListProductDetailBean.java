/*
 * Holds one product line of an order detail and is the element type of OrderListDetailBean's list.
 * Id, product, quantity, unit price, order link, syts and the remarks are typed fields. Amounts,
 * flags, integral, yjbl and both sented quantity fields are kept as Object. Each accessor only
 * reads or assigns its private field, so callers must check the runtime type of every Object value
 * before using it.
 */
package com.zenmevia.servicemoneynew.bean;

public class OrderListProductDetailBean {

    /**
     * The line id is a String, unlike the int fk_main_orderID that links it to its order.
     */
    private String id;
    private String buy_product;
    private int quantity;
    /**
     * quantity and unit_price are primitives, so they read 0 and 0.0 when unset, whereas the
     * Object amounts below read null.
     */
    private double unit_price;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    /**
     * Object fields may hold a number, a String or null, so cast them only after an instanceof
     * check; a value stored as the String "5" would fail a cast to Number.
     */
    private Object all_price_after;
    private Object actual_amount;
    private Object Is_finish;
    private Object islock;
    private Object integral;
    private int fk_main_orderID;
    private Object is_member_price;
    /**
     * syts is an int here while yjbl is an Object, and ClientOrderSubInfoBean keeps yjbl as a
     * double, so copying between the two classes needs a conversion.
     */
    private int syts;
    private Object yjbl;
    private Object privilege_amount;
    /**
     * sented_quantity and _sented_quantity are two distinct fields with separate accessors.
     * Writing one leaves the other unchanged.
     */
    private Object sented_quantity;
    private Object _sented_quantity;
    private String remark5;

    /**
     * Accessor for the underscore-prefixed field, not for sented_quantity.
     */
    public Object get_sented_quantity() {
        return _sented_quantity;
    }

    public void set_sented_quantity(Object _sented_quantity) {
        this._sented_quantity = _sented_quantity;
    }

    public Object getYjbl() {
        return yjbl;
    }

    public void setYjbl(Object yjbl) {
        this.yjbl = yjbl;
    }

    public int getSyts() {
        return syts;
    }

    public void setSyts(int syts) {
        this.syts = syts;
    }

    public Object getPrivilege_amount() {
        return privilege_amount;
    }

    public void setPrivilege_amount(Object privilege_amount) {
        this.privilege_amount = privilege_amount;
    }

    public Object getAll_price_after() {
        return all_price_after;
    }

    public void setAll_price_after(Object all_price_after) {
        this.all_price_after = all_price_after;
    }

    public Object getActual_amount() {
        return actual_amount;
    }

    public void setActual_amount(Object actual_amount) {
        this.actual_amount = actual_amount;
    }

    public Object getSented_quantity() {
        return sented_quantity;
    }

    public void setSented_quantity(Object sented_quantity) {
        this.sented_quantity = sented_quantity;
    }

    public Object getIntegral() {
        return integral;
    }

    public void setIntegral(Object integral) {
        this.integral = integral;
    }

    public Object getIs_member_price() {
        return is_member_price;
    }

    public void setIs_member_price(Object is_member_price) {
        this.is_member_price = is_member_price;
    }

    public Object getIslock() {
        return islock;
    }

    public void setIslock(Object islock) {
        this.islock = islock;
    }

    public Object getIs_finish() {
        return Is_finish;
    }

    /**
     * The parameter has the field's exact name, so this. is what makes the assignment reach the
     * field; without it the parameter would be assigned to itself.
     */
    public void setIs_finish(Object Is_finish) {
        this.Is_finish = Is_finish;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBuy_product() {
        return buy_product;
    }

    public void setBuy_product(String buy_product) {
        this.buy_product = buy_product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    /**
     * The int link to the parent order, which reads 0 when unset.
     */
    public int getFk_main_orderID() {
        return fk_main_orderID;
    }

    public void setFk_main_orderID(int fk_main_orderID) {
        this.fk_main_orderID = fk_main_orderID;
    }

    public String getRemark1() {
        return remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return remark5;
    }

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }
}
