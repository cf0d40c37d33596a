package com.zenmevia.servicemoneynew.view.client_bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;

/**
 * Tab with an icon and a message count badge; it has no title view and no selection styling.
 */
public class ClientMessageBarTab extends FrameLayout {

    private ImageView mIcon;//icon图片
    private TextView mMessageNum;//消息数量

    private Context mContext;

    private int nomalIcon;

    public ClientMessageBarTab(Context context,int nomalIcon) {
        this(context, nomalIcon, null);
        this.nomalIcon=nomalIcon;
    }

    public ClientMessageBarTab(Context context, int nomalIcon, CharSequence title) {
        this(context,null,nomalIcon,title);
        this.nomalIcon=nomalIcon;
    }

    public ClientMessageBarTab(Context context, AttributeSet attrs, int nomalIcon, CharSequence title) {
        this(context, attrs, 0,nomalIcon, title);
        this.nomalIcon=nomalIcon;
    }

    public ClientMessageBarTab(Context context, AttributeSet attrs, int defStyleAttr,int nomalIcon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        this.nomalIcon=nomalIcon;
        init(context, nomalIcon, title);
    }

    public TextView getMessageNum() {
        return mMessageNum;
    }

    /**
     * Replaces the badge view that setMessageNum(int) writes to.
     */
    public void setMessageNum(TextView mMessageNum) {
        this.mMessageNum = mMessageNum;
    }

    /**
     * 0 hides the badge with GONE; above 99 shows "99+", e.g. 120 gives "99+", 7 gives "7";
     * negative values are shown as they are.
     */
    public void setMessageNum(int num){
        if (num!=0) {
            if (num>99)
                mMessageNum.setText("99+");
            else
                mMessageNum.setText(num+"");
            mMessageNum.setVisibility( View.VISIBLE);
        }else {
            mMessageNum.setVisibility(View.GONE);
        }
    }


    /**
     * 初始化视图
     * @param context
     * @param nomalIcon
     * @param title
     */
    private void init(Context context, @DrawableRes int nomalIcon, CharSequence title) {
        mContext = context;



        TypedArray ta = context.obtainStyledAttributes(new int[] {R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();

        // Null root means layout_ attributes on the XML root are dropped; addView uses
        // FrameLayout's default params.
        LinearLayout mLinearLayout= (LinearLayout) LayoutInflater.from(context).inflate(R.layout.client_message_tab_layout,null);

        mIcon= (ImageView) mLinearLayout.findViewById(R.id.image_view_layout_bottom_bar_client_message);
        mMessageNum= (TextView) mLinearLayout.findViewById(R.id.text_view_layout_bottom_bar_client_message);
        mIcon.setImageResource(nomalIcon);

        addView(mLinearLayout);
    }


}
