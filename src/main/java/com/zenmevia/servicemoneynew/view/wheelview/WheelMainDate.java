package com.zenmevia.servicemoneynew.view.wheelview;

import android.view.View;

/**
 * Date picker: getTime gives "yyyy-MM-dd", or "yyyy-MM" after the year-and-month form.
 */
public class WheelMainDate extends WheelMain {

    public WheelMainDate(View view, boolean hasSelectTime) {
        super(view, false);
    }

    public void initDateTimePicker(int year, int month, int day) {
        initDatePicker(year, month, day, true);
    }

    public void initDateTimePicker(int year, int month) {
        initDatePicker(year, month, 1, false);
    }
}
