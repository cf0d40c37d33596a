// Stand-in for Android-PickerView's TimePickerView: shows a wheel per date field the type array turns on.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};
    private static final int[] OFFSET = {0, 1, 0, 0, 0, 0};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent(Context context) {
        date = Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (options.type[i]) {
                wheels[i] = wheel(context, MIN[i], MAX[i], date.get(FIELDS[i]) + OFFSET[i]);
                TextView label = new TextView(context);
                label.setText(LABELS[i]);
                row.addView(wheels[i]);
                row.addView(label);
            }
        }
        return row;
    }

    @Override
    protected void returnData() {
        Calendar chosen = (Calendar) date.clone();
        int day = wheels[2] != null ? wheels[2].getValue() : chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i != 2 && wheels[i] != null) {
                chosen.set(FIELDS[i], wheels[i].getValue() - OFFSET[i]);
            }
        }
        chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
    }
}
