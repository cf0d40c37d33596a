// Stand-in for MPAndroidChart's RadarChart: draws a web of spokes and rings and each data set as a plain polygon on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.XAxisRendererRadarChart;

import java.util.Arrays;

public class RadarChart extends Chart<RadarData> {
    protected XAxisRendererRadarChart mXAxisRenderer = new XAxisRendererRadarChart(mXAxis);
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Spoke width in dp. */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /** Ring width in dp. */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /** The stand-in draws every spoke; accepted and ignored. */
    public void setSkipWebLineCount(int count) {
    }

    private Path polygon(float cx, float cy, float[] radii) {
        Path path = new Path();
        for (int i = 0; i < radii.length; i++) {
            double angle = Math.toRadians(-90 + 360.0 * i / radii.length);
            float x = cx + (float) Math.cos(angle) * radii[i];
            float y = cy + (float) Math.sin(angle) * radii[i];
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        int count = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            count = Math.max(count, mData.getDataSetByIndex(i).getEntryCount());
        }
        float textSize = dp(mXAxis.getTextSize());
        float cx = content.centerX();
        float cy = content.centerY();
        float radius = Math.min(content.width(), content.height()) / 2f - textSize * 2f;
        float min = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        float max = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaximum() : mData.getYMax();
        if (max <= min) {
            max = min + 1f;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        mPaint.setAlpha(mWebAlpha);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius, cy + (float) Math.sin(angle) * radius, mPaint);
        }
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        int rings = Math.max(1, mYAxis.getLabelCount());
        for (int r = 1; r <= rings; r++) {
            float[] radii = new float[count];
            Arrays.fill(radii, radius * r / rings);
            canvas.drawPath(polygon(cx, cy, radii), mPaint);
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IRadarDataSet set = mData.getDataSetByIndex(i);
            float[] radii = new float[count];
            for (int j = 0; j < set.getEntryCount(); j++) {
                radii[j] = radius * (set.getEntryForIndex(j).getY() - min) / (max - min);
            }
            Path path = polygon(cx, cy, radii);
            mPaint.setColor(set.getColor(0));
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setAlpha(85);
                canvas.drawPath(path, mPaint);
                mPaint.setColor(set.getColor(0));
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
        }
        mPaint.setTextSize(textSize);
        mXAxisRenderer.renderAxisLabels(canvas, mPaint, cx, cy, radius, count);
    }

    /** The stand-in radar chart selects nothing on a tap. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }
}
