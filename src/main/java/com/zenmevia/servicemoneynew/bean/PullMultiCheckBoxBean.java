/*
 * Holds a name and a checked flag for one option in a multi-select list; the flag starts false and
 * the name null until set.
 */
package com.zenmevia.servicemoneynew.bean;

public class PullMultiCheckBoxBean {

  private String chinese_name;

  private boolean isChecked = false;

  public String getChinese_name() {
    return chinese_name;
  }

  public void setChinese_name(String chineseName) {
    this.chinese_name = chineseName;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }
}
