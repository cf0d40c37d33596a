// Stand-in for CalendarView: shows one month (a title with ‹ › to change month and a 7-column grid of days), marks scheme days and reports the chosen date.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.rgb(0, 166, 235);

    private final int curYear, curMonth, curDay;
    private int shownYear, shownMonth;
    private final Calendar selected = new Calendar();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;
    private final TextView title;
    private final LinearLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        select(curYear, curMonth, curDay);

        LinearLayout header = new LinearLayout(context);
        TextView previous = cell("‹");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        title = cell("");
        TextView next = cell("›");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        header.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            week.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        showMonth();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks the days in the map (keyed by Calendar.toString()) with their scheme colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        showMonth();
    }

    /** Shows the month of the date and selects the date, without calling the select listener. */
    public void scrollToCalendar(int year, int month, int day) {
        select(year, month, day);
        showMonth();
    }

    private void select(int year, int month, int day) {
        selected.setYear(year);
        selected.setMonth(month);
        selected.setDay(day);
        shownYear = year;
        shownMonth = month;
    }

    /** Goes to the previous/next month and selects its first day (today in the current month), as a swipe would. */
    private void changeMonth(int delta) {
        int year = shownYear + Math.floorDiv(shownMonth - 1 + delta, 12);
        int month = Math.floorMod(shownMonth - 1 + delta, 12) + 1;
        if (year != shownYear && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        select(year, month, year == curYear && month == curMonth ? curDay : 1);
        showMonth();
        notifySelect(false);
    }

    private void notifySelect(boolean isClick) {
        if (selectListener != null) {
            Calendar calendar = new Calendar();
            calendar.setYear(selected.getYear());
            calendar.setMonth(selected.getMonth());
            calendar.setDay(selected.getDay());
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) {
                calendar.setScheme(scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
            selectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private void showMonth() {
        title.setText(shownYear + "年" + shownMonth + "月");
        grid.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                grid.addView(row);
            }
            final int day = i - offset + 1;
            TextView view = cell(day > 0 ? String.valueOf(day) : "");
            if (day > 0) {
                Calendar key = new Calendar();
                key.setYear(shownYear);
                key.setMonth(shownMonth);
                key.setDay(day);
                Calendar scheme = schemes.get(key.toString());
                boolean isSelected = selected.getYear() == shownYear && selected.getMonth() == shownMonth && selected.getDay() == day;
                if (isSelected || scheme != null) {
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(GradientDrawable.OVAL);
                    background.setColor(isSelected ? SELECTED_COLOR : Color.TRANSPARENT);
                    if (scheme != null) {
                        background.setStroke((int) (2 * getResources().getDisplayMetrics().density), scheme.getSchemeColor());
                    }
                    view.setBackground(background);
                }
                if (isSelected) {
                    view.setTextColor(Color.WHITE);
                }
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(shownYear, shownMonth, day);
                        showMonth();
                        notifySelect(true);
                    }
                });
            }
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
