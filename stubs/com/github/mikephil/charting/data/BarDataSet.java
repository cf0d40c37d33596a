// Stand-in for MPAndroidChart's BarDataSet: a series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** The stand-in draws no bar shadows; accepted and ignored. */
    public void setBarShadowColor(int color) {
    }

    /** The stand-in draws no bar borders; accepted and ignored. */
    public void setBarBorderColor(int color) {
    }
}
