package com.zenmevia.servicemoneynew.listener;

/**
 * 对话框的点击事件监听
 *
 */

public interface OnDialogListener {
    /**
     * 积极的点击事件
     */
    void doPositiveAction();

    /**
     * 消极的点击事件
     */
    void doNegativeAction();
}
