// Stand-in for MPAndroidChart's LineChart: draws each data set as a plain line with circles at its points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected boolean includeZero() {
        return false;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float base = toPxY(0f, baseY());
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (j == 0) {
                    path.moveTo(toPxX(e.getX(), e.getY()), toPxY(e.getX(), e.getY()));
                } else {
                    path.lineTo(toPxX(e.getX(), e.getY()), toPxY(e.getX(), e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Entry first = set.getEntryForIndex(0);
                Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
                Path fill = new Path(path);
                fill.lineTo(toPxX(last.getX(), 0f), base);
                fill.lineTo(toPxX(first.getX(), 0f), base);
                fill.close();
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = toPxX(e.getX(), e.getY());
                float y = toPxY(e.getX(), e.getY());
                if (isHighlighted(set, i, j)) {
                    mPaint.setColor(set.getHighLightColor());
                    mPaint.setStrokeWidth(dp(1));
                    canvas.drawLine(x, mViewPortHandler.getContentRect().top, x, mViewPortHandler.getContentRect().bottom, mPaint);
                }
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                drawValue(canvas, set, i, e, x, y - dp(set.getCircleRadius()) - dp(2));
            }
        }
    }
}
