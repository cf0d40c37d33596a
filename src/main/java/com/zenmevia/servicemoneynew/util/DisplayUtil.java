package com.zenmevia.servicemoneynew.util;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dipValue) {
        return (int) (dip2pxFolat(context, dipValue) + 0.5f);
    }

    public static float dip2pxFolat(Context context, float dipValue) {
        return dipValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Screen width relative to the 720 px wide design.
     */
    public static double getCoefficient(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 720.0;
    }
}
