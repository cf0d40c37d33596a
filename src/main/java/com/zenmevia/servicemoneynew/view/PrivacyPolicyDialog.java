/*
 * Shows a non-cancelable, screen-wide dialog with a title and a message in which a fixed character
 * range becomes a blue link opening PrivacyPolicyActivity. Views are looked up in onCreate, which
 * runs when the dialog is first shown. setCancelClick and setAgreeClick must therefore be called
 * after show(), or they act on null fields. Dismissal is left to those listeners.
 */
package com.zenmevia.servicemoneynew.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.activity.PrivacyPolicyActivity;

public class PrivacyPolicyDialog extends Dialog {
    private Context mContext;

    private String title;
    private String msg;

    private TextView mTvTitle;
    private TextView mTvMsg;
    private TextView mTvCancel;
    private TextView mTvAgree;

    public PrivacyPolicyDialog(Context context, String title, String msg) {
        this(context, R.style.CustomDialog, title, msg);
    }

    public PrivacyPolicyDialog(Context context, int themeResId, String title, String msg) {
        super(context, themeResId);
        this.mContext = context;
        this.msg = msg;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);

        mTvTitle = (TextView) findViewById(R.id.tv_title_privacyPolicy_dialog);
        mTvMsg = (TextView) findViewById(R.id.tv_msg_privacyPolicy_dialog);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel_privacyPolicy_dialog);
        mTvAgree = (TextView) findViewById(R.id.tv_agree_privacyPolicy_dialog);

        mTvTitle.setText(title);

        // The span range 105 to 109 is fixed, so msg must be at least 109 characters long or
        // setSpan throws; the end index is exclusive, covering four characters.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(this.msg);
        //隐私政策
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                intent.setClass(mContext, PrivacyPolicyActivity.class);
                mContext.startActivity(intent);
            }
        }, 105, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMsg.setText(ssb);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#247fda")), 105, 109, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the link would not
        // respond.
        mTvMsg.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again after the color span is added so the shown message carries both
        // spans.
        mTvMsg.setText(ssb);

        // The back key and outside touches are both disabled, so only the button listeners can
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Stretches the window to the full display width in pixels; the height stays as the theme
        // sets it.
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    public void setCancelClick(View.OnClickListener listener) {
        mTvCancel.setOnClickListener(listener);
    }

    public void setAgreeClick(View.OnClickListener listener) {
        mTvAgree.setOnClickListener(listener);
    }

}
