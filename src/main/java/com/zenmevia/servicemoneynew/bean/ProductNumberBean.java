/*
 * Tracks one product choice in a selectable list: a number given at construction, a checked flag,
 * quantity, id, name, spec, and price and points figures. The constructor starts each item
 * unchecked with quantity 1. All other numbers start at 0 and the names at null. Values are only
 * stored and returned; all_price and all_integral are not summed here, so a caller must set them.
 */
package com.zenmevia.servicemoneynew.bean;

public class ProductNumberBean {
	//累计总价格all_price， 累计总积分all_integral
	private double all_integral,all_price,unit_price,exchange_integral;
	
	private int quantity;
  private int id;
  
  private String products_name;
  
  public String getProducts_name() {
    return products_name;
  }
  public void setProducts_name(String products_name) {
    this.products_name = products_name;
  }
  private String products_spec;
  
  public String getProducts_spec() {
    return products_spec;
  }
  public void setProducts_spec(String products_spec) {
    this.products_spec = products_spec;
  }
  /**
   * Quantity is read and written through getQuqntity and setQuqntity, and callers must use these
   * names.
   */
  public int getQuqntity() {
      return quantity;
  }
  public void setQuqntity(int quantity) {
      this.quantity = quantity;
  }
  public int getId() {
    return id;
}
  public void setId(int id) {
      this.id = id;
  }
  public double getAll_integral() {
		return all_integral;
	}
	public void setAll_integral(double all_integral) {
		this.all_integral = all_integral;
	}
	public double getAll_price() {
		return all_price;
	}
	public void setAll_price(double all_price) {
		this.all_price = all_price;
	}
	public double getUnit_price() {
		return unit_price;
	}
	public void setUnit_price(double unit_price) {
		this.unit_price = unit_price;
	}
	public double getExchange_integral() {
	      return exchange_integral;
  }
  public void setExchange_integral(double exchange_integral) {
	      this.exchange_integral = exchange_integral;
  }
	
	/**
	 * Example: new ProductNumberBean(5) gives number 5, ischecked false and quantity 1, with
	 * prices and points at 0.0.
	 */
	public ProductNumberBean(int number) {
    super();
    this.number = number;
    this.ischecked = false;
    this.quantity = 1; // 再添加的时候的默认值
}
  private int number;

  private boolean ischecked;
  
  
  
  public int getNumber() {
    return number;
  }
  public void setNumber(int number) {
    this.number = number;
  }
  /**
   * Returns the flag the constructor set to false until setIschecked changes it.
   */
  public boolean ischecked() {
    return ischecked;
  }
  public void setIschecked(boolean ischecked) {
    this.ischecked = ischecked;
  }

  
  
	
	
}
