/*
 * Holds one helper that writes text into a TextView, or an empty string whenever StringUtil.isNull
 * reports the text.
 */
package com.zenmevia.servicemoneynew.present;

import android.widget.TextView;

import com.zenmevia.servicemoneynew.util.StringUtil;

public class MessageBasePresent {

    public void setTextViewShowText(TextView textView, String text) {
        if (StringUtil.isNull(text)) textView.setText("");
        else textView.setText(text);
    }

}
