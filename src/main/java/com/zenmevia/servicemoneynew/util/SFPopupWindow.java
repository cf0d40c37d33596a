package com.zenmevia.servicemoneynew.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down stays below its anchor: from Android 7.0 a full-height drop-down
 * would cover the whole screen, so it is cut to the space under the anchor.
 */
public class SFPopupWindow extends PopupWindow {

    public SFPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitBelow(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
    }
}
