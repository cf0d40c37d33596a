package com.zenmevia.servicemoneynew.util;

import android.view.View;

public class AnimUtil {

    /**
     * Grows the view to scale and back, as a tap feedback.
     */
    public static void animateClickView(final float scale, final View view) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.animate().scaleX(1f).scaleY(1f).setDuration(100);
            }
        });
    }
}
