/*
 * A bottom-bar tab built in code: a vertical column holding a 22dp icon above a small title,
 * centred in a FrameLayout with a borderless ripple background. Every constructor chains to the
 * five-argument one, which calls init to build the views and show the unselected icon. setSelected
 * then switches between the unselected and checked icon and title colours. The checked icon id
 * must be supplied through setCheckIcon before the tab is selected, including by
 * setTabPosition(0).
 */
package com.zenmevia.servicemoneynew.view.boottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.AnimUtil;
import com.zenmevia.servicemoneynew.util.UIUtil;

public class BottomNormalBarTab extends FrameLayout {

    private ImageView mIcon;//icon图片

    private int checkIcon;//选中图片

    private TextView mTvTitle;//标题

    /**
     * Stays -1 until setTabPosition is called; apart from the position-0 check it is only stored
     * and returned.
     */
    private int mTabPosition = -1;

    private Context mContext;

    /**
     * Drawable id for the unselected state; init shows it first and setSelected(false) shows it
     * again.
     */
    private int nomalIcon;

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

    /**
     * Shorter constructors pass a null title and null attrs down the chain; assigning nomalIcon
     * after chaining stores the value init already received.
     */
    public BottomNormalBarTab(Context context,int nomalIcon) {
        this(context, nomalIcon, null);
        this.nomalIcon=nomalIcon;
    }

    public BottomNormalBarTab(Context context, int nomalIcon, CharSequence title) {
        this(context,null,nomalIcon,title);
        this.nomalIcon=nomalIcon;
    }

    public BottomNormalBarTab(Context context, AttributeSet attrs, int nomalIcon, CharSequence title) {
        this(context, attrs, 0,nomalIcon, title);
        this.nomalIcon=nomalIcon;
    }

    public BottomNormalBarTab(Context context, AttributeSet attrs, int defStyleAttr,int nomalIcon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        this.nomalIcon=nomalIcon;
        init(context, nomalIcon, title);
    }

    private void init(Context context, @DrawableRes int nomalIcon, CharSequence title) {
        mContext = context;

        // Reads the theme's borderless selectable background so a touch shows feedback, then
        // recycles the TypedArray as obtainStyledAttributes requires.
        TypedArray ta = context.obtainStyledAttributes(new int[] {R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();

        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.CENTER);
        // These are FrameLayout params, because the column is added to this FrameLayout: it wraps
        // its width, fills the height, is centred, and has 5dp margins above and below.
        LayoutParams mLinearLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLinearLayoutParams.gravity = Gravity.CENTER;
        int marginTop = UIUtil.dipToPixels(context, 5);
        mLinearLayoutParams.topMargin = UIUtil.dipToPixels(context, 5);
        mLinearLayoutParams.bottomMargin = marginTop;
        mLinearLayout.setLayoutParams(mLinearLayoutParams);

        mIcon = new ImageView(context);
        // Converts 22dp to pixels for the current density, so on a density-2.0 screen the icon is
        // 44px square.
        final int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        mIcon.setImageResource(nomalIcon);
        mIcon.setLayoutParams(iconLayoutParams);
        mLinearLayout.addView(mIcon);

        mTvTitle=new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int marginIcon = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        textLayoutParams.topMargin = marginIcon;
        // The single-float overload takes scaled pixels, so the title is 13sp and follows the
        // user's font scale.
        mTvTitle.setTextSize(13);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_radio_button_bottom_normal));
        mTvTitle.setLayoutParams(textLayoutParams);
        mLinearLayout.addView(mTvTitle);

        addView(mLinearLayout);
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(checkIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_radio_button_bottom_press));
            AnimUtil.animateClickView(1.1f, mIcon);
        }else{
            mIcon.setImageResource(nomalIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_radio_button_bottom_normal));
        }
    }



    /**
     * Position 0 selects the tab at once so the first tab starts highlighted. Other positions
     * never deselect it.
     */
    public void setTabPosition(int position) {
        this.mTabPosition = position;
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
