/*
 * Hosts a day view and a month view of attendance statistics in one container, switching between
 * them from a drop-down popup and keeping a shared year and month that the arrow buttons step
 * through. initView reads today's date, shows the day child first and builds the popup, while
 * initEvent wires the arrows and the type selector. Year and month live here and are pushed to
 * whichever children exist, and the day child can push a new date back through its callback.
 * Children are created on first selection and afterwards only shown or hidden, so each keeps its
 * own state.
 */
package com.zenmevia.servicemoneynew.fragment.attandance;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.fragment.StateFragment;

import java.util.Calendar;

public class ClockingInStatisticsFragment extends StateFragment {

    private ImageView mIvLastMonth;
    private ImageView mIvNextMonth;
    private TextView mTvDate;
    private LinearLayout mLlTypeBg;
    private TextView mTvType;

    private FragmentManager mFragmentManager;
    private int year;
    /**
     * Month is held 1-based (1 to 12), unlike Calendar, and is what the label and both children
     * receive.
     */
    private int month;
    private Calendar calendar;
    private ClockingInDayStatisticsFragment dayStatisticsFragment;
    private ClockingInMonthStatisticsFragment monthStatisticsFragment;
    /**
     * Built once in initView and reused for every open and close.
     */
    private PopupWindow popupWindow;

    @Override
    protected int getContentView() {
        return R.layout.fragment_clocking_in_statistics;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mIvLastMonth = (ImageView) view.findViewById(R.id.iv_lastMonth_clockIngInStatistics_fragment);
        mIvNextMonth = (ImageView) view.findViewById(R.id.iv_nextMonth_clockIngInStatistics_fragment);
        mTvDate = (TextView) view.findViewById(R.id.tv_date_clockIngInStatistics_fragment);
        mLlTypeBg = (LinearLayout) view.findViewById(R.id.ll_typeBg_clockIngInStatistics_fragment);
        mTvType = (TextView) view.findViewById(R.id.tv_type_clockIngInStatistics_fragment);

        mFragmentManager = this.getChildFragmentManager();
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives the 1 to 12 range the wrap-around checks
        // below rely on.
        month = calendar.get(Calendar.MONTH) + 1;
        mTvDate.setText(year + "年" + month + "月");

        // The day view is the one shown at startup; the type label is only rewritten when the
        // popup is used.
        selectTab(1);
        initPopupWindow();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mIvLastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping back from month 1 wraps to month 12 of the previous year; any other
                // month just decrements.
                if (month - 1 < 1) {
                    year = year - 1;
                    month = 12;
                    setDate();
                } else {
                    month = month - 1;
                    setDate();
                }
            }
        });
        mIvNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stepping forward from month 12 wraps to month 1 of the next year, so month never
                // reaches 13.
                if (month + 1 < 13) {
                    month = month + 1;
                    setDate();
                } else {
                    year = year + 1;
                    month = 1;
                    setDate();
                }
            }
        });

        mLlTypeBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selector toggles: a second tap while the popup is open closes it instead of
                // reopening it.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(mLlTypeBg);
                    }
                }
            }
        });
    }

    /**
     * Only 1 (day view) and 2 (month view) are handled.
     */
    private void selectTab(int i) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // Hiding both first leaves only the chosen child visible once the transaction commits.
        hideFragments(transaction);
        switch (i) {
            case 1:
                if (dayStatisticsFragment == null) {
                    dayStatisticsFragment = new ClockingInDayStatisticsFragment();
                    // The date is set before the child is added so that it starts on the month
                    // currently shown in the label.
                    dayStatisticsFragment.setDate(year, month);
                    // When the day child changes the date itself, only this fragment's fields and
                    // label are updated; the month child picks up the change the next time it is
                    // selected or an arrow is pressed.
                    dayStatisticsFragment.setDateChangeCallBack(new ClockingInDayStatisticsFragment.DateChangeCallBack() {
                        @Override
                        public void dateChange(int year, int month) {
                            ClockingInStatisticsFragment.this.year = year;
                            ClockingInStatisticsFragment.this.month = month;
                            mTvDate.setText(year + "年" + month + "月");
                        }
                    });
                    //第二个参数为要添加的Fragment
                    transaction.add(R.id.fl_clockIngInStatistics_fragment, dayStatisticsFragment).commit();
                } else {
                    // The date is re-sent before showing because the day callback may have changed
                    // year and month without reaching this child.
                    dayStatisticsFragment.setDate(year, month);
                    transaction.show(dayStatisticsFragment).commit();
                }
                break;
            case 2:
                if (monthStatisticsFragment == null) {
                    monthStatisticsFragment = new ClockingInMonthStatisticsFragment();
                    monthStatisticsFragment.setDate(year, month);
                    transaction.add(R.id.fl_clockIngInStatistics_fragment, monthStatisticsFragment).commit();
                } else {
                    // This re-sync is how a date changed from the day child reaches the month
                    // child.
                    monthStatisticsFragment.setDate(year, month);
                    transaction.show(monthStatisticsFragment).commit();
                }
                break;
        }
    }

    /**
     * isAdded is checked so hide is only queued for children that already belong to the child
     * fragment manager.
     */
    private void hideFragments(FragmentTransaction transaction) {
        //如果此Fragment不为空，就将它隐藏起来
        if (dayStatisticsFragment != null && dayStatisticsFragment.isAdded()) {
            transaction.hide(dayStatisticsFragment);
        }
        if (monthStatisticsFragment != null && monthStatisticsFragment.isAdded()) {
            transaction.hide(monthStatisticsFragment);
        }
    }

    /**
     * Both existing children are updated, including the hidden one, so switching tabs shows the
     * same month.
     */
    private void setDate() {
        if (dayStatisticsFragment != null) {
            dayStatisticsFragment.setDate(year, month);
        }
        if (monthStatisticsFragment != null) {
            monthStatisticsFragment.setDate(year, month);
        }
        mTvDate.setText(year + "年" + month + "月");
    }

    private void initPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_clocking_in_statistics_fragment, null);
        TextView dayTextView = (TextView) view.findViewById(R.id.tv_dayStatistics_clockingInStat_popupWindow);
        TextView monthTextView = (TextView) view.findViewById(R.id.tv_monthStatistics_clockingInStat_popupWindow);
        // A focusable popup, together with setOutsideTouchable, closes when the user touches
        // outside it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击屏幕外的地方关闭窗口
        popupWindow.setOutsideTouchable(true);

        dayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab is switched first, then the label is changed and the popup closed.
                selectTab(1);
                mTvType.setText("日报");
                popupWindow.dismiss();
            }
        });
        monthTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
                mTvType.setText("月报");
                popupWindow.dismiss();
            }
        });
    }

}
