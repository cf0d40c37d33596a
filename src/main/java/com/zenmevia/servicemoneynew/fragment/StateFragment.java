/*
 * Wraps a subclass's layout in a RelativeLayout root so that state views (empty, error,
 * no-network) can be laid over it, and offers shared helpers: toolbar titles, a bottom popup list,
 * bottom date pickers, pull-to-refresh wiring, a loading dialog and runtime-permission handling.
 * onCreateView builds or reuses the root and binds views, then onViewCreated calls initView,
 * initEvent and, only when connected, initData. Subclasses supply getContentView and override the
 * empty hooks (setPopListView, setPullData, doYourNeedDo… and others) that the helpers call back
 * into. Every popup dims the activity window through backgroundAlpha, and poponDismissListener
 * restores full opacity on dismiss.
 */
package com.zenmevia.servicemoneynew.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.util.ClickUtil;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.MyPerssionDialog;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.view.wheelview.JudgeDate;
import com.zenmevia.servicemoneynew.view.wheelview.ScreenInfo;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMain;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.Calendar;
import java.util.Date;

/**
 * Description   Fragment 的终极解决方案 判断三种状态 dialog errview 执行所有方法
 */
public abstract class StateFragment extends RxFragment {
    /**
     * Set in onAttach by casting the host, so a host that is not an AppCompatActivity throws
     * ClassCastException there. Read by getInstance, registerTitleBack and the no-argument
     * showLoadingDialog.
     */
    private AppCompatActivity activity;
    /**
     * The subclass layout, kept as a child of mRootView; state views change its visibility instead
     * of removing it.
     */
    private View mContentView;
    /**
     * Created once and kept across onCreateView calls; result views are added to and removed from
     * it on top of the content.
     */
    private RelativeLayout mRootView;
    /**
     * Inflated on the first showResultView call and then reused for every result type.
     */
    private View mResultView;
    /**
     * Compound drawables (left, top, right, bottom) taken from the result text right after
     * inflation, before any call replaces them, so NODATA and ERROR can put them back later.
     */
    private Drawable[] mResultDrawables;
    /**
     * dismissLoadingView removes this from the root only when it is non-null.
     */
    private View mLoadingView;
    /**
     * The frame animation last started by either showLoadingDialog overload; each call replaces
     * it.
     */
    private AnimationDrawable frameAnim;
    /**
     * The sort-list popup from showPopListCommon, kept so that a second call while it is showing
     * closes it instead of opening another.
     */
    private SFPopupWindow sfPopupWindow;
    private View popView;
    public ClickUtil clickUtil;

    /**
     * Returns the activity captured in onAttach, so it is null before the fragment is attached.
     */
    public AppCompatActivity getInstance() {
        return activity;
    }

    // 初始化按钮
    public void initEvent() {
    }

    ;

    /**
     * Layout resource for the content; returning 0 makes onCreateView fall back to the superclass
     * view.
     */
    protected abstract int getContentView();

    /**
     * Called from onViewCreated with the RelativeLayout wrapper, not the bare content view, after
     * ButterKnife has bound fields.
     */
    protected void initView(View root) {
    }

    ;

    /**
     * Runs only if NetUtil reports a connection when the view is created; when offline a toast is
     * shown instead and this class does not call it again.
     */
    protected void initData(Bundle savedInstanceState) {
    }

    ;

    public void onRefresh() {
    }

    ;

    public interface OnTabChangeListener {
        void changeTab(int index);
    }

    public interface OnRefreshListener {
        void onRefreshComplete(Object object);
    }

    private boolean isPrepared;
    public final int TYPE_INIT = 0;
    public final int TYPE_RELOAD = 1;
    public final int TYPE_NEXT = 2;
    /**
     * Values for the result argument of showResultView, which only chooses the drawable on the
     * result text.
     */
    public final int RESULT_NODATA = 0;
    public final int RESULT_ERROR = 1;
    public final int RESULT_NO_WIFI = 2;
    public final int RESULT_NO_CART = 3;
    public final int RESULT_NO_COUPON = 4;
    public final int RESULT_NO_ORDER_LIST = 5;
    
    /**
     * Static, so one value is shared by every instance of every subclass; each XRefreshView
     * restores the time saved by whichever fragment refreshed last.
     */
    private static long lastRefreshTime;
    //时间选择框
    private WheelMain wheelMainDate;
    /**
     * The pickers are stored in fields, not locals, and the ensure listeners read these fields, so
     * each listener reads the picker made by the latest call of its method.
     */
    private WheelMainDate wheelMainDateDate;
    private WheelMainDate wheelMainDateDelete;
    /**
     * Scratch fields overwritten by setNowTime and setNowDate on every call.
     */
    private Time time;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    /**
     * Written by the ensure buttons of both showBottoPopupWindow and showBottoPopupWindowDelete,
     * so it holds whichever pick happened last.
     */
    private String beginTime;
    private String beginTimeDate;

    /**
     * Captures the host as an AppCompatActivity before any view exists, so helpers can use it
     * during view creation.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (AppCompatActivity) activity;
    }

    /**
     * Reuses mRootView if the fragment built it earlier and builds it only the first time, so the
     * content is inflated just once per instance.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment状态恢复时将已有mRootView从父布局中移除
        if (mRootView != null) {
            // A retained root can still be attached to the old container; the framework adds the
            // returned view to the new one, which throws IllegalStateException for a view that
            // already has a parent.
            ViewGroup parentViewGroup = (ViewGroup) mRootView.getParent();
            if (parentViewGroup != null)
                parentViewGroup.removeView(mRootView);
        } else {
            // A fresh RelativeLayout lets later state views overlay the content at full size.
            mRootView = new RelativeLayout(getActivity());
            if (getContentView() == 0) {
                // With no layout id, the superclass view is used; if it is null the root stays
                // empty.
                mContentView = super.onCreateView(inflater, container, savedInstanceState);
            } else {
                // attachToRoot is false because the view goes into mRootView; the container only
                // supplies layout parameters.
                mContentView = inflater.inflate(getContentView(), container, false);
            }
            if (mContentView != null) {
                mRootView.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // Binding runs on reuse too, so bound fields point at the retained views each time.
        ButterKnife.bind(this, mRootView);
        isPrepared = true;
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView and initEvent run before initData, so views and listeners exist before any data
        // arrives.
        initView(mRootView);
        initEvent();
        if (NetUtil.isConnected(getActivity())) {
            initData(savedInstanceState);
        } else {
            App.showToast("网络开小差了，请检查网络状况！");
        }
    }

    /**
     * 设置标题
     */
    protected void setScreenTitle(int resId) {
        // Searches only the content view, so this does nothing when the subclass layout has no
        // R.id.toolbar.
        Toolbar toolbar = mContentView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(resId);
        }
    }

    /**
     * 设置标题
     */
    protected void setScreenTitle(String title) {
        Toolbar mToolbar = mContentView.findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Sets a centred title TextView when the content layout has one; otherwise does nothing.
     */
    protected void setScreenTitleMiddle(int resId) {
        TextView text_view_common_middle = mContentView.findViewById(R.id.text_view_common_middle);
        if (text_view_common_middle != null) {
            text_view_common_middle.setText(resId);
        }
    }
    protected void setScreenTitleMiddle(String title) {
        TextView text_view_common_middle = mContentView.findViewById(R.id.text_view_common_middle);
        if (text_view_common_middle != null) {
                text_view_common_middle.setText(title);
        }
    }

    // 注册标题
    protected void registerTitleBack() {
        // Unlike setScreenTitle, this searches the activity's view tree, so it also finds a
        // toolbar that belongs to the activity layout; the back arrow finishes the whole activity.
        Toolbar mToolbar = activity.findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.mipmap.back_big);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    // 注册标题
    protected void registerTitleBack(View.OnClickListener listener) {
        // Same lookup as above, but the caller's listener replaces finishing the activity.
        Toolbar mToolbar = activity.findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.mipmap.back_big);
            mToolbar.setNavigationOnClickListener(listener);
        }
    }

    /**
     * 关闭loadingView
     */
    public void dismissLoadingView() {
        // A detached fragment returns here, so late callbacks do not touch views whose activity is
        // gone.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingView != null) {
            mRootView.removeView(mLoadingView);
        }
        // The content is always made visible again, whatever state view had hidden it.
        mContentView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示无数据View
     */
    public void showNoDataView(boolean dismissContentView, View.OnClickListener clickListener) {
        // Uses the layout's original drawable with a fixed "no data" text.
        showResultView(dismissContentView, RESULT_NODATA, "无数据", clickListener);
    }

    /**
     * 显示无WIFIView
     */
    public void showNoWIFI(boolean dismissContentView, View.OnClickListener clickListener) {
        // Uses the network-error image on the result text.
        showResultView(dismissContentView, RESULT_NO_WIFI, "无网络", clickListener);
    }

    ;

    /**
     * 显示无数据View
     */
    public void showNoDataView(boolean dismissContentView, String noDataText, View.OnClickListener clickListener) {
        showResultView(dismissContentView, RESULT_NODATA, noDataText, clickListener);
    }

    ;

    /**
     * 显示异常页面
     */
    public void showErrorView(boolean dismissContentView, String errorText, View.OnClickListener clickListener) {
        showResultView(dismissContentView, RESULT_ERROR, errorText, clickListener);
    }

    ;

    /**
     * Uses the layout's original drawable with a fixed "data error" text.
     */
    public void showErrorView(boolean dismissContentView, View.OnClickListener clickListener) {
        showResultView(dismissContentView, RESULT_ERROR, "数据异常", clickListener);
    }

    /**
     * 显示无数据或者异常View
     */
    public void showResultView(boolean dismissContentView, int result, String text, View.OnClickListener clickListener) {
        // Returns quietly when detached, like dismissLoadingView.
        if (getActivity() == null) {
            return;
        }
        if (mResultView == null) {
            // Inflated with no parent, so its root layout params are ignored; the MATCH_PARENT
            // params passed to addView below size it.
            mResultView = LayoutInflater.from(getActivity()).inflate(R.layout.common_result_view, null);
            mResultDrawables = ((TextView) mResultView.findViewById(R.id.result_txt)).getCompoundDrawables();
        }
        TextView resultText = mResultView.findViewById(R.id.result_txt);
        resultText.setText(text);

        // NODATA and ERROR restore the drawables the layout first gave the reused text.
        if (result == RESULT_NODATA || result == RESULT_ERROR) {
            // setCompoundDrawables, not the IntrinsicBounds variant, keeps the bounds the saved
            // drawables got at inflation.
            resultText.setCompoundDrawables(mResultDrawables[0], mResultDrawables[1], mResultDrawables[2], mResultDrawables[3]);
        } else if (result == RESULT_NO_WIFI) {
            // NO_ORDER_LIST, NO_COUPON and NO_CART below all use the same image; any other code
            // keeps whatever drawable the reused text last had.
            resultText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.net_error_src, 0, 0);
        } else if (result == RESULT_NO_ORDER_LIST) {
            resultText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.no_data, 0, 0);
        } else if (result == RESULT_NO_COUPON) {
            resultText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.no_data, 0, 0);
        } else if (result == RESULT_NO_CART) {
            resultText.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.no_data, 0, 0);
        }
        // Removing first means repeated calls never add a view that already has a parent, and the
        // result view ends up as the last child, drawn above the content.
        mRootView.removeView(mResultView);
        mRootView.addView(mResultView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // When false, the content becomes INVISIBLE and keeps its layout space; when true, it
        // stays as it was beneath the result view.
        if (!dismissContentView) {
            // 隐藏掉正常的原始布局
            mContentView.setVisibility(View.INVISIBLE);
        }
        // A null listener leaves any listener set by an earlier call on the reused text.
        if (clickListener != null) {
            resultText.setOnClickListener(clickListener);
        }
    }

    /**
     * 关闭无数据或者异常View
     */
    public void dismissResultView(boolean isFillContentView) {
        // Returns when detached; otherwise removes the result view if it exists and sets content
        // visibility from the flag.
        if (getActivity() == null) {
            return;
        }
        if (mResultView != null) {
            mRootView.removeView(mResultView);
        }

        if (isFillContentView) {
            mContentView.setVisibility(View.VISIBLE);
        } else {
            mContentView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Changes the alpha of the whole activity window (0 transparent, 1 opaque); needs an attached
     * activity, because getActivity() is dereferenced.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Resets the window alpha on every dismissal path, including back press and outside touches.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Hook called by showPopListCommon before the item listener is set, so the subclass can fill
     * the list.
     */
    public void setPopListView(ListView mListView, final TextView sortText) {

    }

    ;

    /**
     * Hook called after a tapped item has dismissed the popup, with the tapped position.
     */
    public void setPopListViewItemData(int position, TextView sortText) {

    }

    ;


    /**
     * The width is MATCH_PARENT. Height is a third of the screen in integer pixels, so 1920
     * px gives 640.
     */
    public void showPopList(final TextView sortText) {
        //用来得到界面的高度
        int height = getResources().getDisplayMetrics().heightPixels;
        // The layout must contain a ListView with id menulist_sort; the window dims to 0.6.
        showPopListCommon(sortText, R.layout.pop_menulist_sort, R.id.menulist_sort, ViewGroup.LayoutParams.MATCH_PARENT, height * 1 / 3, R.style.AnimationPreview, 0.6f);
    }

    /**
     * Acts as a toggle: closes the popup if it is showing, otherwise builds a new view and window
     * and shows them at the bottom centre of sortText's window.
     */
    public void showPopListCommon(final TextView sortText, int resource, int id, int
            popwidth, int popheight, int style, float backgroundAlpha) {
        if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
            sfPopupWindow.dismiss();
            backgroundAlpha(1f);
        } else {
            // A new view and window are built on every opening, so list contents come only from
            // setPopListView.
            popView = LayoutInflater.from(getActivity()).inflate(resource, null);
            final ListView mListView = popView.findViewById(id);
            setPopListView(mListView, sortText);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Checked because the window may already be closing when the item tap arrives.
                    if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
                        sfPopupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                    setPopListViewItemData(position, sortText);
                }
            });
            sfPopupWindow = new SFPopupWindow(getActivity());
            sfPopupWindow.setContentView(popView);
            sfPopupWindow.setHeight(popheight);
            sfPopupWindow.setWidth(popwidth);
            sfPopupWindow.setAnimationStyle(style);
            sfPopupWindow.setOnDismissListener(new poponDismissListener());
            // The window is dimmed before the popup shows; the dismiss listener restores it.
            backgroundAlpha(backgroundAlpha);
            sfPopupWindow.update();
            // A non-null background drawable is what lets a PopupWindow react to outside touches
            // and back presses on older platform versions.
            sfPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            sfPopupWindow.setTouchable(true);
            sfPopupWindow.setOutsideTouchable(true);
            sfPopupWindow.setFocusable(true);
            sfPopupWindow.showAtLocation(sortText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // 点击弹框外部时关闭弹框
            sfPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        sfPopupWindow.dismiss();
                        backgroundAlpha(1f);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    //最底部弹框
    public void showBottoPopupWindow(final TextView beginTimeText, String title) {
        // Builds a date-and-time wheel popup as wide as the screen, shows it at the bottom centre
        // and dims the window; only the ensure button writes back to beginTimeText.
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widths = outMetrics.widthPixels;
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.show_popup_window_date_and_time, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, widths, ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfo = new ScreenInfo(getActivity());
        wheelMainDate = new WheelMain(popupView, true);
        wheelMainDate.screenheight = screenInfo.getHeight();
        // The calendar starts at the current time and moves to the parsed string only if JudgeDate
        // accepts it and new Date(String) parses it; a parse failure is printed and the current
        // time is kept.
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0) and is passed to the picker as is.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minute);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is shown before its buttons get listeners, which is fine because no tap can
        // come before this method returns.
        popupWindow.showAtLocation(beginTimeText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.6f);
        TextView cancel = popupView.findViewById(R.id.tv_cancle);
        TextView ensure = popupView.findViewById(R.id.tv_ensure);
        TextView tv_pop_title = popupView.findViewById(R.id.tv_pop_title);

        tv_pop_title.setText(title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reformats the picked value and appends ":00", so the minute-precision text gains
                // a seconds field.
                beginTime = wheelMainDate.getTime().toString();
                beginTimeText.setText(DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm") + ":00");
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
    }

//最底部弹框
    public void showBottoPopupWindowDate(final TextView beginTimeText, String title) {
        // Same flow as showBottoPopupWindow, but the picker has only year, month and day, and
        // ensure writes no seconds suffix.
        WindowManager manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widths = outMetrics.widthPixels;
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.show_popup_window_date, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, widths, ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfo = new ScreenInfo(getActivity());
        wheelMainDateDate = new WheelMainDate(popupView, true);
        wheelMainDateDate.screenheight = screenInfo.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        wheelMainDateDate.initDateTimePicker(year, month, day);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(beginTimeText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.6f);
        TextView cancel = popupView.findViewById(R.id.tv_cancle);
        TextView ensure = popupView.findViewById(R.id.tv_ensure);
        TextView tv_pop_title = popupView.findViewById(R.id.tv_pop_title);

        tv_pop_title.setText(title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginTimeDate = wheelMainDateDate.getTime().toString();
                beginTimeText.setText(DateUtils.formateStringH(beginTimeDate, "yyyy-MM-dd HH:mm"));
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
    }
//显示当前时间
    public void setNowTime(TextView textView){
        // android.text.format.Time gives a zero-based month (0 to 11) and a 24-hour hour;
        // TimeSetUtil receives them raw, and the "" prefix makes the result a String.
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        hour = time.hour; //24 小时
        minute = time.minute;
        second = time.second;
        textView.setText("" + TimeSetUtil.getNowTime(year,month,day,hour,minute,second));
    }
    //    获取日期
    public void setNowDate(TextView textView){
        // Same as setNowTime without the time-of-day fields.
        time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month;
        day = time.monthDay;
        textView.setText("" + TimeSetUtil.getNowDate(year,month,day));
    }


    /**
     * Pulling is enabled only if a network is present when this is called; the state is not
     * checked again later.
     */
    public void setDataRefershNoPageMore(final XRefreshView xRefreshView) {
        if (!NetUtil.isConnected(getActivity())) {
            xRefreshView.setPullLoadEnable(false);
            xRefreshView.setPullRefreshEnable(false);
        } else {
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setPullRefreshEnable(true);
        }
        // Shows the time saved in the shared static by the last refresh of any fragment.
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setAutoRefresh(false);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // The Handler is bound to the calling thread's looper, so this should be called on
                // the main thread; after 1000 ms, setPullData runs, the indicator stops and the
                // time is saved.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPullData();
                        xRefreshView.stopRefresh();
                        lastRefreshTime = xRefreshView.getLastRefreshTime();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Load-more loads nothing here; it only stops the indicator after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Same wiring as setDataRefershNoPageMore, except load-more calls setPullDataMore.
     */
    public void setDataRefershPageMore(final XRefreshView xRefreshView) {
        if (!NetUtil.isConnected(getActivity())) {
            xRefreshView.setPullLoadEnable(false);
            xRefreshView.setPullRefreshEnable(false);
        } else {
            xRefreshView.setPullLoadEnable(true);
            xRefreshView.setPullRefreshEnable(true);
        }
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setAutoRefresh(false);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPullData();
                        xRefreshView.stopRefresh();
                        lastRefreshTime = xRefreshView.getLastRefreshTime();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // The indicator is not stopped here, so the setPullDataMore override must stop
                // load-more on the view it receives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPullDataMore(xRefreshView);

                    }
                }, 1000);
            }
        });
    }

    /**
     * Hook run 1000 ms after a pull-down, before the refresh indicator stops.
     */
    public void setPullData() {
    }

    /**
     * Hook for the next page; receives the view so it can end load-more itself.
     */
    public void setPullDataMore(XRefreshView xRefreshView) {
    }

    /**
     * Shows a dialog with a frame animation and returns it; the caller must dismiss it. Width and
     * height are both 0.4 of the display width, so a 1080 px wide screen gives a 432 × 432 dialog.
     */
    public Dialog showLoadingDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.dialog1); // 加载样式加载dialog
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);
        dialog.setContentView(rootView);
        ImageView imageView = rootView.findViewById(R.id.image_amion_load);
        //带动画的drawble
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loadding_list);
        imageView.setBackgroundDrawable(frameAnim);
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
        dialog.show();
        // The size is set after show(), once the dialog window exists; this overload reads the
        // display from getActivity().
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams m = dialog
                .getWindow().getAttributes();
        m.width = (int) (display.getWidth() * 0.4); // 宽度为屏幕宽度的0.4
        m.height = (int) (display.getWidth() * 0.4); // 高度为屏幕宽度的0.4
        dialog.getWindow().setAttributes(m);
        return dialog;
    }

    /**
     * Positive opens this app's system settings page through a "package:" URI and closes the
     * dialog; negative only shows a toast and leaves the dialog open.
     */
    public void setPerssionFragment(final String permissionName) {
        final MyPerssionDialog myDialog = new MyPerssionDialog(getActivity(), "该功能需要开启" + permissionName + "权限");
        myDialog.show();
        myDialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到应用详情界面
                Intent intentpermission = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intentpermission.setData(uri);
                startActivity(intentpermission);
                myDialog.dismiss();
            }
        });
        myDialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.showToast("请开启" + permissionName + "权限，否则影响该功能的使用");
            }
        });
    }

    /**
     * Date-only picker like showBottoPopupWindowDate; after a pick it shows textViewDelete when
     * the resulting text is non-empty, and it never hides it.
     */
    public void showBottoPopupWindowDelete(final TextView beginTimeText, String title
            , final TextView textViewDelete) {
        WindowManager manager = (WindowManager)
                getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widths = outMetrics.widthPixels;
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.show_popup_window_date, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, widths, ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfo = new ScreenInfo(getActivity());
        wheelMainDateDelete = new WheelMainDate(popupView, true);
        wheelMainDateDelete.screenheight = screenInfo.getHeight();
        String time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        wheelMainDateDelete.initDateTimePicker(year, month, day);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(beginTimeText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.6f);
        TextView cancel = popupView.findViewById(R.id.tv_cancle);
        TextView ensure = popupView.findViewById(R.id.tv_ensure);
        TextView tv_pop_title = popupView.findViewById(R.id.tv_pop_title);
        tv_pop_title.setText(title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the shared beginTime field, the same one showBottoPopupWindow uses.
                beginTime = wheelMainDateDelete.getTime().toString();
                beginTimeText.setText(DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm"));
                popupWindow.dismiss();
                if (StringUtil.isNotEmpty(beginTimeText.getText().toString())) {
                    textViewDelete.setVisibility(View.VISIBLE);
                }

                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Text that StringUtil.isNull rejects is shown as an empty string instead.
     */
    public void setTextViewShowText(TextView mTextView, String text) {
        if (StringUtil.isNull(text)) {
            mTextView.setText("");
        } else {
            mTextView.setText(text);
        }
    }


    /**
     * 判断是否有权限
     */
    public boolean hasPermission(String... perms) {
        // Returns false at the first permission not granted; with no arguments the loop never runs
        // and the result is true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(getActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限
     */
    public void requestPermission(int requestCode, String... perms) {
        // The toast is shown at once, together with the request, before the user answers.
        ActivityCompat.requestPermissions(getActivity(), perms, requestCode);
        App.showToast("如果拒绝授权,会导致应用无法正常使用");
    }

    /**
     * An empty grantResults, as happens when a request is interrupted, returns early. Only
     * grantResults[0] is checked, so for a request with several permissions, such as 1104, the
     * first one decides. Request codes must match the cases below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            case 1100:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoCarme();
                } else {
                    setPerssion("相机");
                }
                break;
            case 1101:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoWriteAndRead();
                } else {
                    setPerssion("读写");
                }
                break;
            // Code 27 is the only case that reports denial to its hook, by passing false before
            // the settings dialog opens.
            case 27:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoLocation(true);
                } else {
                    doYourNeedDoLocation(false);
                    setPerssion("定位");
                }
                break;
            case 1102:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoGetLocation();
                } else {
                    setPerssion("定位");
                }
                break;
            case 1103:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoGetPhoneList();
                } else {
                    setPerssion("定位");
                }
                break;
            case 1104:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoAudioRecord();
                } else {
                    setPerssion("录音、读写");
                }
                break;
            default:
                break;
        }
    }

    // 定位权限结果，分发到对应的子fragment
    public void doYourNeedDoLocation(boolean result) {
    }

    /**
     * Runs when request code 1103 is granted.
     */
    public void doYourNeedDoGetPhoneList() {
    }

    /**
     * Runs when request code 1102 is granted.
     */
    public void doYourNeedDoGetLocation() {
    }

    // 相机权限已授予
    public void doYourNeedDoCarme() {
    }

    ;

    // 读写权限已授予
    public void doYourNeedDoWriteAndRead() {
    }

    ;

    // 录音权限已授予
    public void doYourNeedDoAudioRecord() {
    }

    ;


    /**
     * Shown when a permission is denied; same buttons and behaviour as setPerssionFragment.
     */
    public void setPerssion(final String permissionName) {
        final MyPerssionDialog myDialog = new MyPerssionDialog(getActivity(), "该功能需要开启" + permissionName + "权限");
        myDialog.show();
        myDialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到应用详情界面
                Intent intentpermission = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intentpermission.setData(uri);
                startActivity(intentpermission);
                myDialog.dismiss();
            }
        });
        myDialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.showToast("请开启" + permissionName + "权限，否则影响该功能的使用");
            }
        });

    }

    /**
     * Same as showLoadingDialog(Context), but it uses getContext() and reads the display from the
     * activity field captured in onAttach.
     */
    public Dialog showLoadingDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.dialog1); // 加载样式加载dialog
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading_layout, null);
        dialog.setContentView(rootView);
        ImageView imageView =  rootView.findViewById(R.id.image_amion_load);
        //带动画的drawble
        frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loadding_list);
        imageView.setBackgroundDrawable(frameAnim);
        if (frameAnim != null && !frameAnim.isRunning()) {
            frameAnim.start();
        }
        dialog.show();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams m = dialog
                .getWindow().getAttributes();
        m.width = (int) (display.getWidth() * 0.4); // 宽度为屏幕宽度的0.4
        m.height = (int) (display.getWidth() * 0.4); // 高度为屏幕宽度的0.4
        dialog.getWindow().setAttributes(m);
        return dialog;
    }
}
