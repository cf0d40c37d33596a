/*
 * An icon-only bar tab: the constructors chain to the four-argument one, which inflates a layout
 * holding one ImageView and shows the normal icon. setSelected swaps between the normal and
 * checked icon resources. BottomBar's click handler for this tab reports clicks but never selects
 * it, so the checked icon appears only through setTabPosition(0) or BottomBar's state restore.
 */
package com.zenmevia.servicemoneynew.view.boottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenmevia.servicemoneynew.R;

public class BottomImageBarTab extends FrameLayout {
    private ImageView mIcon;
    private int mTabPosition = -1;
    private Context mContext;

    /**
     * Read on every setSelected call, so the checked id must be set before the tab can be
     * selected, including by setTabPosition(0) during addItem.
     */
    private int nomalIcon;
    private int checkIcon;


    public int getCheckIcon() {
        return checkIcon;
    }

    public void setCheckIcon(int checkIcon) {
        this.checkIcon = checkIcon;
    }

    public int getNomalIcon() {
        return nomalIcon;
    }

    public void setNomalIcon(int nomalIcon) {
        this.nomalIcon = nomalIcon;
    }

    public BottomImageBarTab(@NonNull Context context, @DrawableRes int normalIcon) {
        this(context, normalIcon, null);
        this.nomalIcon = normalIcon;
    }

    public BottomImageBarTab(@NonNull Context context, @DrawableRes int normalIcon, CharSequence text) {
        this(context, (AttributeSet) null, normalIcon, text);
        this.nomalIcon = normalIcon;
    }

    public BottomImageBarTab(@NonNull Context context,
                             @Nullable AttributeSet attrs,int    normalIcon,
                             CharSequence text) {
        this(context, attrs, 0,normalIcon, text);
        this.nomalIcon = normalIcon;
    }
    public BottomImageBarTab(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr, @DrawableRes int normalIcon,
                             CharSequence text) {
        super(context, attrs, defStyleAttr);
        this.nomalIcon = normalIcon;
        init(context, normalIcon, text);
    }



    private void init(Context context, @DrawableRes int normalIcon, CharSequence text) {
        mContext = context;
        // The theme's borderless selectable background gives touch feedback; the pooled TypedArray
        // is recycled right after the one read.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();

        // Inflated without a parent, so XML layout_ attributes on the root are not applied;
        // addView supplies this FrameLayout's default parameters.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.image_child_tab_layout, null);
        mIcon = (ImageView) rootView.findViewById(R.id.image_view_layout_bottom_bar_phone);
        mIcon.setImageResource(normalIcon);
        addView(rootView);
    }



    /**
     * Super updates the selected flag and drawable state before the icon is swapped.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(checkIcon);
        } else {
            mIcon.setImageResource(nomalIcon);
        }
    }

    /**
     * Position 0 selects the tab at once, matching BottomBar's initial current position of 0; the
     * stored value is what the click handler reports to the listener.
     */
    public void setTabPosition(int position) {
        mTabPosition = position;

        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
