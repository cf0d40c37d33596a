/*
 * Callbacks for a title bar that set the title text, the right-hand text, and the back button's
 * visibility as an int.
 */
package com.zenmevia.servicemoneynew.listener;

public interface OnTitleListener  {
    /**
     * 设置标题
     */
    void setTitle(CharSequence title);

    /**
     * 设置tv_right文字
     */
    void setRightText(CharSequence title);

    /**
     * 设置左面按钮（回退）显示状态
     */
    void setGobackVisibility(int visibility);
}
