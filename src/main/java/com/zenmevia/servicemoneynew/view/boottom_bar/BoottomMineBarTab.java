/*
 * A bottom-bar tab showing an icon, a title and a count view that the caller shows or hides with
 * setMineVisible and setMineGone. The constructors all reach the four-argument one, which stores
 * the normal icon and inflates the layout. Selection swaps the icon and title color between normal
 * and checked states. BottomBar assigns the position, and position 0 selects the tab at once, so
 * setCheckIcon must be called before a first tab is added.
 */
package com.zenmevia.servicemoneynew.view.boottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

public class BoottomMineBarTab extends FrameLayout {
    private TextView mMineNum;
    private ImageView mIcon;
    private TextView mTvTitle;
    private int mTabPosition = -1;
    private Context mContext;

    /**
     * Drawable resource ids for the unselected and selected states; setSelected reads them on each
     * call, so a later setter call takes effect on the next selection change.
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

    /**
     * The shorter constructors pass null text, a null AttributeSet and a defStyleAttr of 0 down
     * the chain to the four-argument constructor.
     */
    public BoottomMineBarTab(@NonNull Context context, @DrawableRes int normalIcon) {
        this(context, normalIcon, null);
        this.nomalIcon = normalIcon;
    }

    public BoottomMineBarTab(@NonNull Context context, @DrawableRes int normalIcon, CharSequence text) {
        this(context, (AttributeSet) null, normalIcon, text);
        this.nomalIcon = normalIcon;
    }

    public BoottomMineBarTab(@NonNull Context context,
                             @Nullable AttributeSet attrs,int    normalIcon,
                             CharSequence text) {
        this(context, attrs, 0,normalIcon, text);
        this.nomalIcon = normalIcon;
    }
    public BoottomMineBarTab(@NonNull Context context,
                             @Nullable AttributeSet attrs,
                             int defStyleAttr, @DrawableRes int normalIcon,
                             CharSequence text) {
        super(context, attrs, defStyleAttr);
        this.nomalIcon = normalIcon;
        init(context, normalIcon, text);
    }
    public void setMineVisible(){
         mMineNum.setVisibility(VISIBLE);
    }
    public void setMineGone(){
        mMineNum.setVisibility(GONE);
    }

    private void init(Context context, @DrawableRes int normalIcon, CharSequence text) {
        mContext = context;
        // Uses the theme's selectableItemBackgroundBorderless drawable as touch feedback; the
        // TypedArray is recycled right after the single read because the framework pools it.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();

        // With a null parent the root's XML layout_ attributes are not applied, and addView then
        // gives it this FrameLayout's default parameters.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bottom_bar_tab_mine, null);
        mIcon = (ImageView) rootView.findViewById(R.id.image_view_layout_bottom_bar_mine);
        mMineNum = (TextView) rootView.findViewById(R.id.text_view_layout_bottom_bar_mine);
        mTvTitle = (TextView) rootView.findViewById(R.id.text_view_layout_bottom_bar_title_mine);
        mIcon.setImageResource(normalIcon);
        addView(rootView);
    }



    /**
     * Calls super first so the selected flag and drawable state update, then applies the checked
     * icon and pressed title color, or the normal ones.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(checkIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_radio_button_bottom_press));
        } else {
            mIcon.setImageResource(nomalIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_radio_button_bottom_normal));
        }
    }

    /**
     * BottomBar starts with current position 0, so the first tab added is selected here to match;
     * other positions only store the index the click handler reports.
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
