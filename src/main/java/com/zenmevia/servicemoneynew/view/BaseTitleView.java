/*
 * Abstract base for title bars: a LinearLayout that is also an OnTitleListener. Every constructor
 * calls initView, which creates the DelayHandler, so a subclass that overrides initView should
 * call super to keep delayHandler non-null. Subclasses must supply the click, retry-view and
 * listener methods, while the other public methods are empty defaults a subclass may override. A
 * subclass can show loadingDialog and send MSG_DELAY_DISMISS_DIALOG through delayHandler to close
 * it after a delay.
 */
package com.zenmevia.servicemoneynew.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenmevia.servicemoneynew.listener.OnTitleListener;

import java.lang.ref.WeakReference;

/**
 * Title公共类
 */

public abstract class BaseTitleView extends LinearLayout implements OnTitleListener {

    /**
     * Layout variant ids; nothing in this class reads them.
     */
    public static final int VIEW_TYPE_NORMAL = 1; // 正常的

    public static final int VIEW_TYPE_LOCATE = 2; // 带定位的

    public static final int VIEW_TYPE_RIGHT_TITLE = 3; // 带右边文字

    public static final int VIEW_TYPE_LEFT_TITLE = 4; // 带左箭头

    public static final int VIEW_TYPE_NORMAL_WHITE_BACKGROUND = 5; // 白色背景

    public static final int VIEW_TYPE_NORMAL_WHITE_BACKGROUND2 = 6; // 白色背景

    public static final int VIEW_TYPE_SEARCH = 7; // 带搜索框

    public static final int VIEW_TYPE_LOCATION_SEARCH = 8; // 带定位搜索框

    public static final int VIEW_TYPE_TWO_TITLE = 9;

    /**
     * Stays null until a subclass creates it; the handler checks for null before dismissing.
     */
    protected Dialog loadingDialog = null;

    protected static final int MSG_DELAY_DISMISS_DIALOG = 10;

    protected DelayHandler delayHandler = null;

    public BaseTitleView(Context context) {
        super(context);
        initView(context);
    }

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public BaseTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    protected void initView(Context context) {
        // Runs inside the super constructor, so an override executes before the subclass's field
        // initialisers, which can then overwrite anything it assigned.
        delayHandler = new DelayHandler(this);
    }

    public abstract void addOnClickListener(View.OnClickListener onClickListener);

    public abstract void showRetryView();

    public abstract void hideRetryView();

    public abstract OnTitleListener getOnTitleListener();

    public void setTitleAndDrawable(CharSequence title, int drawableId) {
        //ignore
    }

    public void setTitle2AndDrawable(CharSequence title, int drawableId) {
        //ignore
    }

    public void setCurrentLocation(String area) {
        //ignore
    }

    public void addSearchListener(OnSearchListener searchListener) {
        //ignore
    }

    public void setCartNum (String cartNum) {
         //ignore
    }

    public void relocate() {
        //ignore
    }

    public void clearSearchContent() {
        //ignore
    }

    public void setEditTextEditable(boolean b) {
        //ignore
    }

    /**
     * Static and weakly referencing the view, so a queued delayed message does not keep the view
     * or its context alive. Its no-argument Handler constructor binds it to the looper of the
     * thread that builds the view.
     */
    protected static class DelayHandler extends Handler {

        WeakReference<BaseTitleView> mReference = null;

        public DelayHandler(BaseTitleView titleView) {
            mReference = new WeakReference<BaseTitleView>(titleView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            BaseTitleView titleView = mReference.get();
            switch (msg.what) {
                case MSG_DELAY_DISMISS_DIALOG:
                    // 视图可能已被回收
                    if (titleView != null && titleView.loadingDialog != null && titleView.loadingDialog.isShowing()) {
                        titleView.loadingDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnSearchListener {
        void sendSearchWordName(String nameWord);

        void sendSearchWord(String searchWord);
    }
}
