/*
 * Subclasses the MPAndroidChart RadarChart only to make its protected x-axis renderer reachable
 * from outside; the constructors just pass through.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;

public class MyRadarChart extends RadarChart {
    public MyRadarChart(Context context, AttributeSet attrs){
        super(context, attrs);
    }
    public MyRadarChart(Context context){
        super(context);
    }
    public MyRadarChart(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
    /**
     * Returns the chart's own renderer field, so changes made through it affect how this chart
     * draws its axis labels.
     */
    public XAxisRendererRadarChart getXAxisRenderer() {
        return mXAxisRenderer;
    }
}
