/*
 * Abstract adapter that gives both dialog actions empty bodies, so subclasses override only the
 * action they need.
 */
package com.zenmevia.servicemoneynew.listener;

/**
 * 对话框的点击事件监听
 *
 */

public abstract class OnDialogListenerImpl implements OnDialogListener {
    @Override
    public void doPositiveAction() {
    }

    @Override
    public void doNegativeAction() {
    }
}
