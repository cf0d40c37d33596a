// Stand-in for SwipeMenuLayout: a row showing its first child as the content and its other children as the menu, always visible.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
        }
    }

    /** The menu is never swiped open here, so there is nothing to close. */
    public void quickClose() {
    }
}
