package com.zenmevia.servicemoneynew.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.Time;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andview.refreshview.XRefreshView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.util.ClickUtil;
import com.zenmevia.servicemoneynew.util.DateUtils;
import com.zenmevia.servicemoneynew.util.MyPerssionDialog;
import com.zenmevia.servicemoneynew.util.SFPopupWindow;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.zenmevia.servicemoneynew.util.NetUtil;
import com.zenmevia.servicemoneynew.util.TimeSetUtil;
import com.zenmevia.servicemoneynew.view.wheelview.ScreenInfo;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMain;
import com.zenmevia.servicemoneynew.view.wheelview.WheelMainDate;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Calendar;

/**
 * Base of every screen, the activity twin of StateFragment. onCreate runs initView (where the
 * subclass calls setContentView, which binds ButterKnife), then initEvent, then initData (the
 * Bundle form, which calls the plain one unless overridden). It also offers the shared popups,
 * date pickers, pull-to-refresh setup and permission handling.
 */
public class Screen extends RxAppCompatActivity {
    /**
     * Shared by every screen, so the refresh header shows the last pull-down of any of them.
     */
    private static long lastRefreshTime;
    public ClickUtil clickUtil = new ClickUtil();
    private SFPopupWindow sfPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
        initData(savedInstanceState);
    }

    protected void initView() {
    }

    public void initEvent() {
    }

    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    protected void initData() {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * 设置标题
     */
    protected void setScreenTitle(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected void setScreenTitleMiddle(String title) {
        TextView textViewMiddle = findViewById(R.id.text_view_common_middle);
        if (textViewMiddle != null) {
            textViewMiddle.setText(title);
        }
    }

    // 注册标题：返回键关闭页面
    protected void registerTitleBack() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.back_big);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
    }

    /**
     * Text that StringUtil.isNull reports as null is shown as an empty string instead.
     */
    public void setTextViewShowText(TextView mTextView, String text) {
        if (StringUtil.isNull(text)) {
            mTextView.setText("");
        } else {
            mTextView.setText(text);
        }
    }

    /**
     * The 审核信息 heading shows when there are audit records, or when this user may audit now.
     */
    public void isTextReviewInformationShow(int auditLogCount, boolean isConfirm, TextView textView) {
        textView.setVisibility(auditLogCount > 0 || isConfirm ? View.VISIBLE : View.GONE);
    }

    /**
     * Dims or undims the whole window (0.0 to 1.0, 1 is normal).
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full brightness however a popup closes.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Hook for the subclass to fill the popup list; the base does nothing.
     */
    public void setPopListView(ListView mListView, final TextView sortText) {
    }

    /**
     * Hook called with the tapped position after the popup closes.
     */
    public void setPopListViewItemData(int position, TextView sortText) {
    }

    /**
     * Full-width list popup at the bottom, a third of the screen high.
     */
    public void showPopList(final TextView sortText) {
        int height = getResources().getDisplayMetrics().heightPixels;
        showPopListCommon(sortText, R.layout.pop_menulist_sort, R.id.menulist_sort,
                ViewGroup.LayoutParams.MATCH_PARENT, height / 3, R.style.AnimationPreview, 0.6f);
    }

    /**
     * Acts as a toggle: a call while the popup is showing only closes it.
     */
    public void showPopListCommon(final TextView sortText, int resource, int id, int popwidth,
                                  int popheight, int style, float backgroundAlpha) {
        if (closePopList()) {
            return;
        }
        createPopList(sortText, resource, id, popwidth, popheight, style, backgroundAlpha)
                .showAtLocation(sortText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The same list hanging below sortText, width pixels wide.
     */
    public void showPopListAsDown(final TextView sortText, int width) {
        if (closePopList()) {
            return;
        }
        createPopList(sortText, R.layout.pop_menulist_sort, R.id.menulist_sort, width,
                ViewGroup.LayoutParams.WRAP_CONTENT, -1, 0.6f).showAsDropDown(sortText);
    }

    private boolean closePopList() {
        if (sfPopupWindow != null && sfPopupWindow.isShowing()) {
            sfPopupWindow.dismiss();
            backgroundAlpha(1f);
            return true;
        }
        return false;
    }

    private SFPopupWindow createPopList(final TextView sortText, int resource, int id, int popwidth,
                                        int popheight, int style, float backgroundAlpha) {
        View popView = LayoutInflater.from(this).inflate(resource, null);
        ListView mListView = popView.findViewById(id);
        setPopListView(mListView, sortText);
        mListView.setOnItemClickListener((parent, view, position, itemId) -> {
            // Closes first so the popup is gone before the subclass reacts to the choice.
            closePopList();
            setPopListViewItemData(position, sortText);
        });
        sfPopupWindow = new SFPopupWindow(this);
        sfPopupWindow.setContentView(popView);
        sfPopupWindow.setHeight(popheight);
        sfPopupWindow.setWidth(popwidth);
        sfPopupWindow.setAnimationStyle(style);
        sfPopupWindow.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(backgroundAlpha);
        sfPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sfPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        sfPopupWindow.setTouchable(true);
        sfPopupWindow.setOutsideTouchable(true);
        sfPopupWindow.setFocusable(true);
        // 点击弹框外部时关闭弹框
        sfPopupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                closePopList();
                return true;
            }
            return false;
        });
        return sfPopupWindow;
    }

    /**
     * Hook a screen may override (StatementDetailOldActivity does); the base does nothing.
     */
    public void setSendForReport() {
    }

    //最底部弹框：日期和时间，写入 "yyyy-MM-dd HH:mm:00"
    public void showBottoPopupWindow(final TextView beginTimeText, String title) {
        final WheelMain wheelMain = dateTimeWheel();
        showWheelPopup(beginTimeText, wheelMain, title,
                () -> beginTimeText.setText(pickedDateTime(wheelMain)));
    }

    //最底部弹框：日期，写入 "yyyy-MM-dd"
    public void showBottoPopupWindowDate(final TextView beginTimeText, String title) {
        final WheelMainDate wheelMainDate = dateWheel();
        showWheelPopup(beginTimeText, wheelMainDate, title,
                () -> beginTimeText.setText(pickedDate(wheelMainDate)));
    }

    /**
     * Date picker that also reveals textViewDelete (the clear button) once a date is set.
     */
    public void showBottoPopupWindowDelete(final TextView beginTimeText, String title,
                                           final TextView textViewDelete) {
        final WheelMainDate wheelMainDate = dateWheel();
        showWheelPopup(beginTimeText, wheelMainDate, title, () -> {
            beginTimeText.setText(pickedDate(wheelMainDate));
            showIfSet(beginTimeText, textViewDelete);
        });
    }

    /**
     * Year-and-month picker, written as "yyyy-MM", that also reveals textViewDelete.
     */
    public void showBottoPopupWindowDeleteNoDay(final TextView beginTimeText, String title,
                                                final TextView textViewDelete) {
        final WheelMainDate wheelMainDate = new WheelMainDate(inflate(R.layout.show_popup_window_date), true);
        wheelMainDate.screenheight = new ScreenInfo(this).getHeight();
        Calendar calendar = Calendar.getInstance();
        wheelMainDate.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
        showWheelPopup(beginTimeText, wheelMainDate, title, () -> {
            beginTimeText.setText(wheelMainDate.getTime());
            showIfSet(beginTimeText, textViewDelete);
        });
    }

    /**
     * Date-and-time picker for a start/end pair. A title naming the start (起始/开始) sets
     * startText, any other sets endText; a choice that puts the end before the start is refused.
     */
    public void showstartEndPopupWindow(final TextView startText, final TextView endText, String title) {
        final boolean isStart = title.contains("起始") || title.contains("开始");
        final WheelMain wheelMain = dateTimeWheel();
        showWheelPopup(isStart ? startText : endText, wheelMain, title, () -> {
            String time = pickedDateTime(wheelMain);
            String start = isStart ? time : startText.getText().toString();
            String end = isStart ? endText.getText().toString() : time;
            if (DateUtils.isDateOneBigger(start, end)) {
                App.showToast("结束时间不能早于开始时间");
                return;
            }
            (isStart ? startText : endText).setText(time);
        });
    }

    /**
     * Date picker for endText that refuses a date before the one in startText.
     */
    public void showstartEndWindowDate(final TextView startText, final TextView endText, String title) {
        final WheelMainDate wheelMainDate = dateWheel();
        showWheelPopup(endText, wheelMainDate, title, () -> {
            String date = pickedDate(wheelMainDate);
            if (DateUtils.isDateOneBiggerDate(startText.getText().toString(), date)) {
                App.showToast("结束时间不能早于开始时间");
                return;
            }
            endText.setText(date);
        });
    }

    private View inflate(int layout) {
        return LayoutInflater.from(this).inflate(layout, null);
    }

    private WheelMain dateTimeWheel() {
        WheelMain wheelMain = new WheelMain(inflate(R.layout.show_popup_window_date_and_time), true);
        wheelMain.screenheight = new ScreenInfo(this).getHeight();
        Calendar calendar = Calendar.getInstance();
        wheelMain.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        return wheelMain;
    }

    private WheelMainDate dateWheel() {
        WheelMainDate wheelMainDate = new WheelMainDate(inflate(R.layout.show_popup_window_date), true);
        wheelMainDate.screenheight = new ScreenInfo(this).getHeight();
        Calendar calendar = Calendar.getInstance();
        wheelMainDate.initDateTimePicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        return wheelMainDate;
    }

    /**
     * The picker has no seconds wheel, so ":00" is appended.
     */
    private String pickedDateTime(WheelMain wheelMain) {
        return DateUtils.formateStringH(wheelMain.getTime(), "yyyy-MM-dd HH:mm") + ":00";
    }

    private String pickedDate(WheelMainDate wheelMainDate) {
        return DateUtils.formateStringH(wheelMainDate.getTime(), "yyyy-MM-dd HH:mm");
    }

    private void showIfSet(TextView text, TextView textViewDelete) {
        if (StringUtil.isNotEmpty(text.getText().toString())) {
            textViewDelete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full-width bottom popup holding the wheels, with the title and 取消/确定 of its layout;
     * 确定 runs onEnsure and closes it. The window is dimmed while it shows.
     */
    private void showWheelPopup(View anchor, WheelMain wheelMain, String title, final Runnable onEnsure) {
        View popupView = wheelMain.getView();
        final PopupWindow popupWindow = new PopupWindow(popupView,
                getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new poponDismissListener());
        backgroundAlpha(0.6f);
        TextView tvPopTitle = popupView.findViewById(R.id.tv_pop_title);
        tvPopTitle.setText(title);
        popupView.findViewById(R.id.tv_cancle).setOnClickListener(v -> popupWindow.dismiss());
        popupView.findViewById(R.id.tv_ensure).setOnClickListener(v -> {
            onEnsure.run();
            popupWindow.dismiss();
        });
    }

    //显示当前时间
    public void setNowTime(TextView textView) {
        Time time = new Time();
        time.setToNow();
        textView.setText(TimeSetUtil.getNowTime(time.year, time.month, time.monthDay, time.hour,
                time.minute, time.second));
    }

    //获取日期
    public void setNowDate(TextView textView) {
        Time time = new Time();
        time.setToNow();
        textView.setText(TimeSetUtil.getNowDate(time.year, time.month, time.monthDay));
    }

    //获取年月
    public void setNowDateNoDay(TextView textView) {
        Time time = new Time();
        time.setToNow();
        textView.setText(TimeSetUtil.getNowDateYearMonth(time.year, time.month));
    }

    /**
     * Pull-down calls setPullData after a second; load-more only stops the footer. Both are
     * enabled from the connection state at call time only.
     */
    public void setDataRefershNoPageMore(final XRefreshView xRefreshView) {
        setDataRefersh(xRefreshView, false);
    }

    /**
     * As above, but load-more calls setPullDataMore after a second, which must stop the footer.
     */
    public void setDataRefershPageMore(final XRefreshView xRefreshView) {
        setDataRefersh(xRefreshView, true);
    }

    private void setDataRefersh(final XRefreshView xRefreshView, final boolean pageMore) {
        boolean connected = NetUtil.isConnected(this);
        xRefreshView.setPullLoadEnable(connected);
        xRefreshView.setPullRefreshEnable(connected);
        xRefreshView.restoreLastRefreshTime(lastRefreshTime);
        xRefreshView.setAutoRefresh(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                new Handler().postDelayed(() -> {
                    setPullData();
                    xRefreshView.stopRefresh();
                    lastRefreshTime = xRefreshView.getLastRefreshTime();
                }, 1000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                new Handler().postDelayed(() -> {
                    if (pageMore) {
                        setPullDataMore(xRefreshView);
                    } else {
                        xRefreshView.stopLoadMore();
                    }
                }, 1000);
            }
        });
    }

    public void setPullData() {
    }

    public void setPullDataMore(XRefreshView xRefreshView) {
    }

    /**
     * Square loading dialog, 40% of the screen width on each side. The caller dismisses it.
     */
    public Dialog showLoadingDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.dialog1);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_loading_layout, null);
        dialog.setContentView(rootView);
        ImageView imageView = rootView.findViewById(R.id.image_amion_load);
        AnimationDrawable frameAnim = (AnimationDrawable) getResources().getDrawable(R.drawable.loadding_list);
        imageView.setBackgroundDrawable(frameAnim);
        if (!frameAnim.isRunning()) {
            frameAnim.start();
        }
        dialog.show();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams m = dialog.getWindow().getAttributes();
        m.width = (int) (display.getWidth() * 0.4);
        m.height = (int) (display.getWidth() * 0.4);
        dialog.getWindow().setAttributes(m);
        return dialog;
    }

    /**
     * 判断是否有权限
     */
    public boolean hasPermission(String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 请求权限
     */
    public void requestPermission(int requestCode, String... perms) {
        ActivityCompat.requestPermissions(this, perms, requestCode);
        App.showToast("如果拒绝授权,会导致应用无法正常使用");
    }

    /**
     * Only the first permission's result decides: granted calls the hook for the code, denied
     * shows the dialog that leads to the settings.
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
            case 1102:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doYourNeedDoGetLocation();
                } else {
                    setPerssion("定位");
                }
                break;
            default:
                break;
        }
    }

    // 相机权限已授予
    public void doYourNeedDoCarme() {
    }

    // 读写权限已授予
    public void doYourNeedDoWriteAndRead() {
    }

    // 定位权限已授予
    public void doYourNeedDoGetLocation() {
    }

    /**
     * The positive button opens this app's system settings page; the negative one only shows a
     * toast and leaves the dialog open.
     */
    public void setPerssion(final String permissionName) {
        final MyPerssionDialog myDialog = new MyPerssionDialog(this, "该功能需要开启" + permissionName + "权限");
        myDialog.show();
        myDialog.positive.setOnClickListener(v -> {
            // 跳转到应用详情界面
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            myDialog.dismiss();
        });
        myDialog.negative.setOnClickListener(v ->
                App.showToast("请开启" + permissionName + "权限，否则影响该功能的使用"));
    }
}
