/*
 * Models one order line as read from a server listing, with a key to the main order, an id string
 * and spec strings remark1 to remark5. Fields whose JSON value may be text, a number or null are
 * declared Object, so they are stored exactly as received and any reader must check the runtime
 * type before converting. The String, int and double fields take typed values only. Access is
 * through getters and setters, none of which transform what they store or return.
 */
package com.zenmevia.servicemoneynew.bean;

/*"buy_product":"宝洁6.9折-12","id":"14202","quantity":"0","unit_price":3,"fk_main_orderID":11,"remark1":"","remark2":"","remark3":"1","remark4":"1.0盒/箱","is_member_price":"false","privilege_amount":"0","integral":"0","all_price_after":null,"actual_amount":"0","sented_quantity":"0","syts":0,"yjbl":1,"_sented_quantity":"0","Is_finish":"0","islock":"0","remark5":null}
"remark1":"","remark2":"","remark3":"1","remark4":"1.0盒/箱",
remark1  -选门店时填写的规格
remark2  -原来的规格
remark3 -区域规格(选择商品时确定)
remark4 -merchandise_list的规格（选择商品时确定）
规格 3.4.remark4>remark3>remark2>remark1
 */

public class OrderSubInfoListBean {
private String buy_product;
private int quantity;
private double unit_price;
/**
 * An int with default 0, so an item whose main order key was never set reads as order 0.
 */
private int fk_main_orderID;
private String remark1;
private String remark2;
private String remark3;
private String remark4;
private String remark5;

private String id;
/**
 * From here to Is_finish the fields are Object: in the sample above some of these arrive as quoted
 * text such as "0", some as bare numbers and all_price_after as null, and an Object field accepts
 * each of them. Treat each value as possibly a String, a Number or null.
 */
private Object is_member_price;
private Object privilege_amount;
private Object integral;
private Object all_price_after;
private Object actual_amount;
private Object sented_quantity;
private Object _sented_quantity;

private Object yjbl;
/**
 * Unlike its Object neighbours, syts is an int, so it cannot hold text or null and reads 0 when
 * unset.
 */
private int syts;
private Object islock;
private Object Is_finish;
/**
 * The underscore-prefixed field is kept apart from sented_quantity; both are stored and returned
 * without being compared or combined.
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
/**
 * Accessors for the capitalised Is_finish field; the setter assigns without this because the
 * parameter name differs from the field only in case.
 */
public Object getIs_finish() {
  return Is_finish;
}
public void setIs_finish(Object is_finish) {
  Is_finish = is_finish;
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
