package com.zenmevia.servicemoneynew.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirmation dialog with a message and 取消/确定 buttons; the caller sets the buttons' listeners.
 */
public class MyDialog extends Dialog {
    public TextView positive;
    public TextView negative;

    public MyDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DisplayUtil.dip2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth(DisplayUtil.dip2px(context, 260));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DisplayUtil.dip2pxFolat(context, 8));
        root.setBackground(bg);

        TextView tvMessage = new TextView(context);
        tvMessage.setText(message);
        tvMessage.setTextSize(16);
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setGravity(Gravity.CENTER);
        tvMessage.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(tvMessage);

        LinearLayout buttons = new LinearLayout(context);
        negative = button(context, "取消", Color.parseColor("#999999"));
        positive = button(context, "确定", Color.parseColor("#3F80FF"));
        buttons.addView(negative);
        buttons.addView(positive);
        root.addView(buttons);

        setContentView(root);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtil.dip2px(context, 48), 1));
        return tv;
    }
}
