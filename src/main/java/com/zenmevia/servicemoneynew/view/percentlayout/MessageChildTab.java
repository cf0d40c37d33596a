/*
 * A bottom navigation tab that inflates the bottom-bar layout into itself and shows an icon, a
 * title and a count badge. Selection decides which of two icon resources is shown and which of two
 * colours the title uses. Set the normal and checked icons before the tab is first selected,
 * because setSelected reads them at that moment. setTabPosition with 0 selects the tab straight
 * away.
 */
package com.zenmevia.servicemoneynew.view.percentlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

/**
 * Description：底部导航栏的标签项
 */
public class MessageChildTab extends FrameLayout {

    /**
     * Icon, badge and title views found in the inflated layout by init; they are null until init
     * has run.
     */
    private ImageView mIcon;
    private TextView mShopNum,
            mTvTitle;

    /**
     * Starts at -1 and stays there until setTabPosition is called, so getTabPosition returns -1
     * for a tab that has not been placed.
     */
    private int mTabPosition = -1;

    /**
     * Resource IDs that setSelected passes to the icon view: checkIcon when selected, nomalIcon
     * otherwise.
     */
    private int checkIcon;
    private int nomalIcon;

    private Context mContext;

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
     * Each shorter constructor forwards with null or 0 defaults down to the full constructor,
     * which runs init and stores the normal icon.
     */
    public MessageChildTab(Context context, int srcNomal) {
        this(context, srcNomal, null);
        nomalIcon = srcNomal;
    }


    public MessageChildTab(Context context, int srcNomal, CharSequence strTitle) {
        this(context, null, srcNomal, strTitle);
        nomalIcon = srcNomal;
    }

    public MessageChildTab(Context context, AttributeSet attrs, int srcNomal, CharSequence strTitle) {
        this(context, attrs, 0, srcNomal, strTitle);
        nomalIcon = srcNomal;
    }

    public MessageChildTab(Context context, AttributeSet attrs, int defStyleAttr,
                           int srcNomal, CharSequence strTitle) {
        super(context, attrs, defStyleAttr);
        nomalIcon = srcNomal;
        init(context, srcNomal, strTitle);
    }

    public TextView getmShopNum() {
        return mShopNum;
    }

    public void setmShopNum(TextView mShopNum) {
        this.mShopNum = mShopNum;
    }

    /**
     * A count of 0 hides the badge and resets its text to "0". Any other count shows the badge;
     * for example 150 is shown as "99+" and 7 as "7".
     */
    public void setShopNum(int shopNum) {
        if (shopNum != 0) {
            if (shopNum > 99) {// 如果消息数大于99，显示 99+
                mShopNum.setText("99+");
            } else {// 显示具体的数字
                mShopNum.setText("" + shopNum);
            }
            mShopNum.setVisibility(VISIBLE);
        } else {
            mShopNum.setText("0");
            mShopNum.setVisibility(GONE);
        }
    }

    /**
     * Reads the theme's borderless selectable background from a TypedArray and recycles the array
     * once the drawable is taken. It then inflates the bottom-bar layout, keeps its icon, badge
     * and title views, and adds the layout as this frame's only child.
     */
    private void init(final Context context, int srcNomal, CharSequence strTitle) {
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable drawable = typedArray.getDrawable(0);
        setBackgroundDrawable(drawable);
        typedArray.recycle();
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_bottom_bar, null);
        mIcon = (ImageView) rootView.findViewById(R.id.image_view_layout_bottom_bar);
        mShopNum = (TextView) rootView.findViewById(R.id.text_view_layout_bottom_bar);
        mTvTitle = (TextView) rootView.findViewById(R.id.text_view_layout_bottom_bar_title);
        addView(rootView);
    }

    /**
     * Keeps the view's own selected state in sync with the visuals. It swaps the icon to checkIcon
     * or nomalIcon and colours the title with the theme colour or the unselected colour.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setImageResource(checkIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.new_theme));
        } else {
            mIcon.setImageResource(nomalIcon);
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.personal_head_bottom));
        }
    }

    /**
     * The first tab, at position 0, marks itself selected here; tabs at other positions keep their
     * current state.
     */
    public void setTabPosition(int mTabPosition) {
        this.mTabPosition = mTabPosition;
        if (mTabPosition == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }
}
