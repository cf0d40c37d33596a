/*
 * A bottom-bar tab whose icon, title and message-count badge come from an inflated XML layout
 * placed inside a FrameLayout with a borderless ripple background. Every constructor chains to the
 * five-argument one, and init then looks up the three child views by id. setSelected swaps the
 * icon and title colour. setMessageNum(int) shows or hides the badge. The checked icon id must be
 * set with setCheckIcon before the tab is selected.
 */
package com.zenmevia.servicemoneynew.view.boottom_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

public class BottomPhoneBarTab extends FrameLayout {

    private ImageView mIcon;//icon图片

    private int checkIcon;//选中图片

    private TextView mTvTitle;//标题

    private TextView mMessageNum;//消息数量

    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;

    private Context mContext;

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

    public BottomPhoneBarTab(Context context,int nomalIcon) {
        this(context, nomalIcon, null);
        this.nomalIcon=nomalIcon;
    }

    public BottomPhoneBarTab(Context context, int nomalIcon, CharSequence title) {
        this(context,null,nomalIcon,title);
        this.nomalIcon=nomalIcon;
    }

    public BottomPhoneBarTab(Context context, AttributeSet attrs, int nomalIcon, CharSequence title) {
        this(context, attrs, 0,nomalIcon, title);
        this.nomalIcon=nomalIcon;
    }

    public BottomPhoneBarTab(Context context, AttributeSet attrs, int defStyleAttr,int nomalIcon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        this.nomalIcon=nomalIcon;
        init(context, nomalIcon, title);
    }

    /**
     * Returns the badge view that setMessageNum(int) writes to.
     */
    public TextView getMessageNum() {
        return mMessageNum;
    }

    /**
     * Replaces the badge reference, so later count updates go to the given view instead of the
     * inflated one.
     */
    public void setMessageNum(TextView messageNum) {
        this.mMessageNum = messageNum;
    }

    /**
     * Zero hides the badge entirely. Counts above 99 are capped to "99+", so 150 shows "99+" and 5
     * shows "5". Negative counts are not zero, so -3 is shown as "-3".
     */
    public void setMessageNum(int num){
        if (num!=0) {
            if (num>99)
                mMessageNum.setText("99+");
            else
                mMessageNum.setText(num+"");
            mMessageNum.setVisibility(View.VISIBLE);
        }else
            mMessageNum.setVisibility(View.GONE);
    }

    private void init(Context context, @DrawableRes int nomalIcon, CharSequence title) {
        mContext = context;



        TypedArray ta = context.obtainStyledAttributes(new int[] {R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();

        // The layout is inflated with no parent, so its root is added by addView below with the
        // FrameLayout's default layout params.
        LinearLayout mLinearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.phone_list_child_tab_layout,null);

        mIcon= (ImageView) mLinearLayout.findViewById(R.id.image_view_layout_bottom_bar_phone);
        mMessageNum= (TextView) mLinearLayout.findViewById(R.id.text_view_layout_bottom_bar_phone);
        mTvTitle= (TextView) mLinearLayout.findViewById(R.id.text_view_layout_bottom_bar_title_phone);
        mIcon.setImageResource(nomalIcon);
        // A null title leaves whatever text the layout already has in the title view.
        if (title != null) {
            mTvTitle.setText(title);
        }

        addView(mLinearLayout);
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(checkIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_radio_button_bottom_press));
        }else{
            mIcon.setImageResource(nomalIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_radio_button_bottom_normal));
        }
    }



    /**
     * Position 0 selects the tab immediately, and other positions do not deselect it.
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
