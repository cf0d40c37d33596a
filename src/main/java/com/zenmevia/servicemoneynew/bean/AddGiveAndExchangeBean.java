/*
 * Holds one selected gift or exchange line: product name, id, spec, gift flag, quantity, and unit
 * and total price and points. The fields are public and the accessors only get and set, so the
 * totals are whatever callers store.
 */
package com.zenmevia.servicemoneynew.bean;

public class AddGiveAndExchangeBean {
    public String integral_products;//商品名称
    public int productid;//产品id
    public int is_gift;//是否是赠品
    public String products_spec;//产品规格
    public int quantity;//所选商品数量
    public double unit_price;//单价
    /**
     * Not derived from quantity and unit_price: with quantity 3 and unit_price 2.5, all_price
     * stays at its last set value (0.0 if never set) until a caller sets it to 7.5.
     */
    public double all_price;//总价
    public double unit_integral;//单个积分
    /**
     * Like all_price, this total matches quantity times unit_integral only when callers set it
     * that way.
     */
    public double all_integral;//商品所需积分

    public String getIntegral_products() {
        return integral_products;
    }

    public void setIntegral_products(String integral_products) {
        this.integral_products = integral_products;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public String getProducts_spec() {
        return products_spec;
    }

    public void setProducts_spec(String products_spec) {
        this.products_spec = products_spec;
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

    public double getAll_price() {
        return all_price;
    }

    public void setAll_price(double all_price) {
        this.all_price = all_price;
    }

    public double getUnit_integral() {
        return unit_integral;
    }

    public void setUnit_integral(double unit_integral) {
        this.unit_integral = unit_integral;
    }

    public double getAll_integral() {
        return all_integral;
    }

    public void setAll_integral(double all_integral) {
        this.all_integral = all_integral;
    }
}
