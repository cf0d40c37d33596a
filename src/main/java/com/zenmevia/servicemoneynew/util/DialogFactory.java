package com.zenmevia.servicemoneynew.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zenmevia.servicemoneynew.listener.OnDialogListener;

public class DialogFactory {

    /**
     * A title, a message and 确定/取消 buttons that call the listener's positive and negative action.
     */
    public static Dialog createNormalDialog(Context context, String title, String message, final OnDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.doPositiveAction();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.doNegativeAction();
                    }
                })
                .create();
        dialog.show();
        return dialog;
    }
}
