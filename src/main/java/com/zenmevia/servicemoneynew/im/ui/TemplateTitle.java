package com.zenmevia.servicemoneynew.im.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标题栏：返回、标题、右侧操作
 */
public class TemplateTitle extends LinearLayout {

    private TextView titleText;
    private TextView moreText;

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        TextView backText = new TextView(context);
        backText.setText("〈");
        backText.setTextSize(18);
        backText.setPadding(padding, padding, padding, padding);
        backText.setOnClickListener(v -> ((Activity) getContext()).finish());

        titleText = new TextView(context);
        titleText.setTextSize(18);
        titleText.setGravity(Gravity.CENTER);

        moreText = new TextView(context);
        moreText.setTextSize(16);
        moreText.setPadding(padding, padding, padding, padding);

        addView(backText);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(moreText);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public void setMoreTextContext(String text) {
        moreText.setText(text);
    }

    public void setMoreTextAction(OnClickListener listener) {
        moreText.setOnClickListener(listener);
    }
}
