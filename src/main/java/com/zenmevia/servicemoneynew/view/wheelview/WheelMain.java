package com.zenmevia.servicemoneynew.view.wheelview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker made of NumberPicker wheels, added at the end of the popup's root view
 * (a vertical LinearLayout whose first row holds the title and the buttons). Months are
 * zero-based, as in Calendar; getTime gives "yyyy-MM-dd HH:mm".
 */
public class WheelMain {
    private static final int START_YEAR = 1950;
    private static final int END_YEAR = 2100;

    public int screenheight;
    private final View view;
    private final boolean hasSelectTime;
    private LinearLayout wheels;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    public WheelMain(View view, boolean hasSelectTime) {
        this.view = view;
        this.hasSelectTime = hasSelectTime;
    }

    public void initDateTimePicker(int year, int month, int day, int hour, int minute) {
        initDatePicker(year, month, day, true);
        if (hasSelectTime) {
            hourPicker = addWheel(0, 23, hour, "时");
            minutePicker = addWheel(0, 59, minute, "分");
        }
    }

    /**
     * Year and month wheels, and a day wheel when withDay is set; the day wheel follows the
     * length of the chosen month.
     */
    void initDatePicker(int year, int month, int day, boolean withDay) {
        Context context = view.getContext();
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        ((ViewGroup) view).addView(wheels, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        yearPicker = addWheel(START_YEAR, END_YEAR, year, "年");
        monthPicker = addWheel(1, 12, month + 1, "月");
        if (withDay) {
            dayPicker = addWheel(1, 31, day, "日");
            updateDays();
            NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateDays();
                }
            };
            yearPicker.setOnValueChangedListener(listener);
            monthPicker.setOnValueChangedListener(listener);
        }
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private NumberPicker addWheel(int min, int max, int value, String unit) {
        Context context = view.getContext();
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker);
        TextView unitText = new TextView(context);
        unitText.setText(unit);
        wheels.addView(unitText);
        return picker;
    }

    public View getView() {
        return view;
    }

    public String getTime() {
        StringBuilder time = new StringBuilder();
        time.append(yearPicker.getValue()).append('-').append(pad(monthPicker.getValue()));
        if (dayPicker != null) {
            time.append('-').append(pad(dayPicker.getValue()));
        }
        if (hourPicker != null) {
            time.append(' ').append(pad(hourPicker.getValue())).append(':').append(pad(minutePicker.getValue()));
        }
        return time.toString();
    }

    private static String pad(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }
}
