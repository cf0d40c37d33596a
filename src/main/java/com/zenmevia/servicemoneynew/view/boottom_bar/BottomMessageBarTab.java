/*
 * A bar tab with an icon, a title and an unread-count badge. The four-argument constructor
 * inflates the layout and sets the normal icon and title text, and the other constructors delegate
 * to it. setMessageNum(int) formats the badge and shows or hides it, while setSelected swaps the
 * icon and title color. BottomBar numbers the tab and toggles its selection on click, and position
 * 0 selects it as soon as it is added.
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

public class BottomMessageBarTab extends FrameLayout {
    private TextView mMessageNum;
    private ImageView mIcon;
    private TextView mTvTitle;
    private int mTabPosition = -1;
    private Context mContext;

    /**
     * Icon ids read on every setSelected call; setCheckIcon must run before the tab is selected,
     * including the immediate selection at position 0.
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
     * The shorter constructors supply null text, a null AttributeSet and a defStyleAttr of 0 on
     * the way to the four-argument constructor.
     */
    public BottomMessageBarTab(@NonNull Context context, @DrawableRes int normalIcon) {
        this(context, normalIcon, null);
        this.nomalIcon = normalIcon;
    }

    public BottomMessageBarTab(@NonNull Context context, @DrawableRes int normalIcon, CharSequence text) {
        this(context, (AttributeSet) null, normalIcon, text);
        this.nomalIcon = normalIcon;
    }

    public BottomMessageBarTab(@NonNull Context context,
                               @Nullable AttributeSet attrs,int    normalIcon,
                               CharSequence text) {
        this(context, attrs, 0,normalIcon, text);
        this.nomalIcon = normalIcon;
    }
    public BottomMessageBarTab(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr, @DrawableRes int normalIcon,
                               CharSequence text) {
        super(context, attrs, defStyleAttr);
        this.nomalIcon = normalIcon;
        init(context, normalIcon, text);
    }

    public TextView getMessageNum() {
        return mMessageNum;
    }

    /**
     * Only replaces the reference used by setMessageNum(int) and getMessageNum; the view hierarchy
     * is left unchanged.
     */
    public void setMessageNum(TextView messageNum) {
        this.mMessageNum = messageNum;
    }


    /**
     * Zero hides the badge and any other value shows it, capped above 99. For example 7 shows 7,
     * 150 shows 99+, and -3 shows -3 because only zero hides.
     */
    public void setMessageNum(int num){
        if (num != 0){
            if (num > 99){
                mMessageNum.setText("99+");
            }else {
                mMessageNum.setText(num+"");
            }
            mMessageNum.setVisibility(VISIBLE);
        }else {
            mMessageNum.setVisibility(GONE);
        }
    }

    private void init(Context context, @DrawableRes int normalIcon, CharSequence text) {
        mContext = context;
        // The theme's borderless selectable background gives touch feedback; the pooled TypedArray
        // is recycled after the single read.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();

        // Inflated without a parent, so the root gets this FrameLayout's default parameters when
        // added.
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.message_child_tab_layout, null);
        mIcon = (ImageView) rootView.findViewById(R.id.image_view_layout_bottom_bar_message);
        mMessageNum = (TextView) rootView.findViewById(R.id.text_view_layout_bottom_bar_message);
        mTvTitle = (TextView) rootView.findViewById(R.id.text_view_layout_bottom_bar_title_message);
        mIcon.setImageResource(normalIcon);
        mTvTitle.setText(text);
        addView(rootView);
    }



    /**
     * Super updates the selected flag first, then the checked icon and pressed title color, or the
     * normal ones, are applied.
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
     * Position 0 selects the tab at once to match BottomBar's initial current position of 0.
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
