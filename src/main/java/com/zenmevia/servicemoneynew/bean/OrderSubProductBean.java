/*
 * Stores one product line that has been added to a list, with the same line-item fields as
 * OrderSubInfoBean plus a position and a coins total. All fields are public, with pass-through
 * getters and setters, so nothing is validated or derived on write. Unlike OrderSubInfoBean,
 * is_member_price has no initial value here. It reads as null until set, so a text comparison on
 * it must handle null.
 */
package com.zenmevia.servicemoneynew.bean;

/*添加好的productList存储
 * 
 * 规格 remark4>remark3>remark2>remark1
 * 
 *"deposits_quantity":"0","is_member_price":"false","privilege_amount":"0","integral":"0","all_price_after":"180","actual_amount":"180"
 */
		
public class OrderSubProductBean {

/**
 * Defaults to 0, which cannot be told apart from an explicit 0.
 */
public int position;//光标
/**
 * A double that starts at 0.0; no method here adds into it, so it holds only what a caller sets.
 */
public double totalCoins;//totalcoin
/**
 * Stored as given; nothing here multiplies it by quantity or ties it to integral.
 */
public double singleIntegral; 

public String buy_product;//订购的商品
public int quantity;//购买数量
public double unit_price;//单价
public String remark1;//规格
public String remark2;//规格
public String remark3;//入库规格
public String remark4;//订单规格

public String is_member_price;//是否是会员价
public double privilege_amount;//优惠金额
public double integral;//积分
public double all_price_after;//优惠金额后的总价格
public double actual_amount;//实付金额
/**
 * Kept apart from quantity and deposits_quantity; no rule joins the three here.
 */
public int real_quantity;//实际数量
public double real_single_price;//单个商品实际单价(金额)
public double member_price;//会员价

public int deposits_quantity;//送样数量（定金）

public int sented_quantity;//已发货数量



  public double getSingleIntegral() {
    return singleIntegral;
  }
  public void setSingleIntegral(double singleIntegral) {
    this.singleIntegral = singleIntegral;
  }
  
  public double getReal_single_price() {
    return real_single_price;
  }
  public void setReal_single_price(double real_single_price) {
    this.real_single_price = real_single_price;
  }

  public double getMember_price() {
    return member_price;
  }
  public void setMember_price(double member_price) {
    this.member_price = member_price;
  }
  /**
   * Plain accessors for position; any int, negatives included, is accepted.
   */
  public int getPosition() {
    return position;
  }
  public void setPosition(int position) {
    this.position = position;
  }
  /**
   * Setting totalCoins replaces the value; it does not add to it.
   */
  public double getTotalCoins() {
    return totalCoins;
  }
  public void setTotalCoins(double totalCoins) {
    this.totalCoins = totalCoins;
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
  /**
   * Replaces quantity only. all_price_after, actual_amount and the other totals are not
   * recomputed, so a caller that changes quantity must update them too.
   */
  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }
  public double getUnit_price() {
    return unit_price;
  }
  public void setUnit_price(double unit_price) {
    this.unit_price = unit_price;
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
  public String getIs_member_price() {
    return is_member_price;
  }
  public void setIs_member_price(String is_member_price) {
    this.is_member_price = is_member_price;
  }
  public double getPrivilege_amount() {
    return privilege_amount;
  }
  public void setPrivilege_amount(double privilege_amount) {
    this.privilege_amount = privilege_amount;
  }
  public double getIntegral() {
    return integral;
  }
  public void setIntegral(double integral) {
    this.integral = integral;
  }
  public double getAll_price_after() {
    return all_price_after;
  }
  public void setAll_price_after(double all_price_after) {
    this.all_price_after = all_price_after;
  }
  public double getActual_amount() {
    return actual_amount;
  }
  public void setActual_amount(double actual_amount) {
    this.actual_amount = actual_amount;
  }
  public int getReal_quantity() {
    return real_quantity;
  }
  public void setReal_quantity(int real_quantity) {
    this.real_quantity = real_quantity;
  }
  public int getDeposits_quantity() {
    return deposits_quantity;
  }
  public void setDeposits_quantity(int deposits_quantity) {
    this.deposits_quantity = deposits_quantity;
  }
  public int getSented_quantity() {
    return sented_quantity;
  }
  public void setSented_quantity(int sented_quantity) {
    this.sented_quantity = sented_quantity;
  }

}
