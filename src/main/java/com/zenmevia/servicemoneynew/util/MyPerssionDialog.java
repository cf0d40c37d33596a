package com.zenmevia.servicemoneynew.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells the user a permission is needed. The caller sets what positive (去设置) and negative (取消)
 * do.
 */
public class MyPerssionDialog extends Dialog {
    public TextView positive;
    public TextView negative;
    private final String message;

    public MyPerssionDialog(Context context, String message) {
        super(context);
        this.message = message;
        positive = button(context, "去设置");
        negative = button(context, "取消");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText("权限申请");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.BLACK);
        root.addView(title);

        TextView content = new TextView(context);
        content.setText(message);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setPadding(0, padding, 0, padding);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(negative);
        buttons.addView(positive);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        int padding = dp(context, 12);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(Color.parseColor("#2196F3"));
        return button;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
