// Stand-in for MPAndroidChart's BarChart: draws each data set's entries as plain bars, side by side when grouped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Groups the bars of all sets side by side (see BarData.groupBars) and redraws. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /** The stand-in draws no bar shadows; accepted and ignored. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** The stand-in highlights single bars only; accepted and ignored. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean includeZero() {
        return true;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = baseY();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x1 = toPxX(e.getX() - half, base);
                float y1 = toPxY(e.getX() - half, base);
                float x2 = toPxX(e.getX() + half, e.getY());
                float y2 = toPxY(e.getX() + half, e.getY());
                mPaint.setColor(isHighlighted(set, i, j) ? set.getHighLightColor() : set.getColor(j));
                canvas.drawRect(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), mPaint);
                if (mHorizontal) {
                    drawValue(canvas, set, i, e, Math.max(x1, x2) + dp(2), (y1 + y2) / 2f);
                } else {
                    drawValue(canvas, set, i, e, (x1 + x2) / 2f, Math.min(y1, y2) - dp(2));
                }
            }
        }
    }
}
