/*
 * Carries one product line for a coins or points total: product id, spec, an int gift flag,
 * quantity, unit price, total price, unit points, coins and a position. Every field is public with
 * pass-through accessors, so all_price and coins are not derived from quantity and unit price
 * here. For example, quantity 3 at unit_price 2.5 leaves all_price at 0.0 until a caller sets 7.5.
 */
package com.zenmevia.servicemoneynew.bean;

public class TotalCoinsProductBean {
public int position;
public double coins;
public String products_spec;
public int productid;

/**
 * An int, not a boolean, defaulting to 0; no range of values is enforced.
 */
public int is_gift;//是否是奖品

public int quantity;//购买数量
public double unit_price;//单价

public double all_price;

public String integral_products;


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
  /**
   * Declared among the methods, but an ordinary public field starting at 0.0.
   */
  public double unit_integral;
  public double getUnit_integral() {
    return unit_integral;
  }
  public void setUnit_integral(double unit_integral) {
    this.unit_integral = unit_integral;
  }
  public int getPosition() {
    return position;
  }
  public void setPosition(int position) {
    this.position = position;
  }
  public double getCoins() {
    return coins;
  }
  public void setCoins(double coins) {
    this.coins = coins;
  }



}
