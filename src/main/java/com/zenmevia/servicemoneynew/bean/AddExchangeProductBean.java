/*
 * Holds one exchange product's name, gift flag, unit price and unit points as public fields with
 * plain accessors, and nothing here is computed or checked.
 */
package com.zenmevia.servicemoneynew.bean;

public class AddExchangeProductBean {
    public String integral_products;//商品名称
    /**
     * The gift flag is an int rather than a boolean, and it reads 0 when unset.
     */
    public int is_gift;//是否是赠品
    /**
     * Prices and points are doubles, so sums of them may carry floating-point rounding.
     */
    public double unit_price;//单价
    public double unit_integral;//单个积分

    public String getIntegral_products() {
        return integral_products;
    }

    public void setIntegral_products(String integral_products) {
        this.integral_products = integral_products;
    }

    public int getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(int is_gift) {
        this.is_gift = is_gift;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public double getUnit_integral() {
        return unit_integral;
    }

    public void setUnit_integral(double unit_integral) {
        this.unit_integral = unit_integral;
    }
}
