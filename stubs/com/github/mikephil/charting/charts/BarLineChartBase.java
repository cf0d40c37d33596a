// Stand-in for MPAndroidChart's BarLineChartBase: a chart with an x axis and left/right y axes; draws the axes, labels, grid and border.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders;
    private int mBorderColor = Color.BLACK;
    private float mBorderWidth = 1f;
    /** True for HorizontalBarChart: x runs upwards and y to the right. */
    protected boolean mHorizontal;
    protected float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    // The stand-in neither zooms nor drags; these touch settings are accepted and ignored.

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /** Room left and right of the outer entries on the x axis (bars need half their width). */
    protected abstract float xSpace();

    /** Whether the value axis always includes 0 (bars grow from 0). */
    protected abstract boolean includeZero();

    /** Draws the entries once the range and the content area are set. */
    protected abstract void drawSeries(Canvas canvas);

    private void calcRange() {
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xSpace();
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xSpace();
        if (mXMax <= mXMin) {
            mXMin -= 0.5f;
            mXMax += 0.5f;
        }
        float min = includeZero() ? Math.min(0f, mData.getYMin()) : mData.getYMin();
        float max = includeZero() ? Math.max(0f, mData.getYMax()) : mData.getYMax();
        float range = max > min ? max - min : Math.max(1f, Math.abs(max));
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : (min == 0f ? 0f : min - range * 0.1f);
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : max + range * mAxisLeft.getSpaceTop() / 100f;
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
    }

    protected float toPxX(float x, float y) {
        RectF c = mViewPortHandler.getContentRect();
        return mHorizontal ? c.left + (y - mYMin) / (mYMax - mYMin) * c.width()
                : c.left + (x - mXMin) / (mXMax - mXMin) * c.width();
    }

    protected float toPxY(float x, float y) {
        RectF c = mViewPortHandler.getContentRect();
        return mHorizontal ? c.bottom - (x - mXMin) / (mXMax - mXMin) * c.height()
                : c.bottom - (y - mYMin) / (mYMax - mYMin) * c.height();
    }

    /** The y value bars grow from and fills reach down to. */
    protected float baseY() {
        return Math.max(mYMin, Math.min(0f, mYMax));
    }

    @Override
    protected void drawData(Canvas canvas, RectF c) {
        calcRange();
        List<Float> xValues = new ArrayList<>();
        List<String> xLabels = new ArrayList<>();
        boolean xLabelsShown = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float raw = (mXMax - mXMin) / Math.max(1, mXAxis.getLabelCount());
        float step = Math.max(mXAxis.getGranularity(), raw <= 1f ? 1f : (float) Math.ceil(raw));
        float first = mXAxis.isCenterAxisLabelsEnabled() ? (float) Math.floor(mXMin) + step / 2f
                : (float) Math.ceil(mXMin / step) * step;
        for (float v = first; v <= mXMax + 0.001f; v += step) {
            xValues.add(v);
            xLabels.add(mXAxis.getValueFormatter().getFormattedValue(v, mXAxis));
        }
        float xTextSize = dp(mXAxis.getTextSize());
        mPaint.setTextSize(xTextSize);
        float longest = 0;
        for (String label : xLabels) {
            longest = Math.max(longest, mPaint.measureText(label));
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float labelExtent = mHorizontal ? longest
                : (float) (longest * Math.abs(Math.sin(angle)) + xTextSize * Math.abs(Math.cos(angle)));
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xLabelsShown) {
            if (mHorizontal) {
                c.left += labelExtent + dp(4);
            } else if (xOnTop) {
                c.top += labelExtent + dp(4);
            } else {
                c.bottom -= labelExtent + dp(4);
            }
        }
        boolean yLabelsShown = !mHorizontal && mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        int yCount = Math.max(1, mAxisLeft.getLabelCount());
        if (yLabelsShown) {
            mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            c.left += mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue(mYMax, mAxisLeft)) + dp(4);
        }
        if (mDrawGridBackground) {
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(c, mPaint);
        }
        mPaint.setStrokeWidth(dp(0.5f));
        for (int i = 0; i <= yCount; i++) {
            float v = mYMin + i * (mYMax - mYMin) / yCount;
            float py = toPxY(v, v);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled() && !mHorizontal) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(c.left, py, c.right, py, mPaint);
            }
            if (yLabelsShown) {
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(v, mAxisLeft), c.left - dp(2), py, mPaint);
            }
        }
        mPaint.setTextSize(xTextSize);
        for (int i = 0; i < xValues.size(); i++) {
            float v = xValues.get(i);
            float px = toPxX(v, mYMin);
            float py = toPxY(v, mYMin);
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(Color.LTGRAY);
                if (mHorizontal) {
                    canvas.drawLine(c.left, py, c.right, py, mPaint);
                } else {
                    canvas.drawLine(px, c.top, px, c.bottom, mPaint);
                }
            }
            if (xLabelsShown) {
                mPaint.setColor(mXAxis.getTextColor());
                canvas.save();
                if (mHorizontal) {
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(xLabels.get(i), c.left - dp(2), py + xTextSize / 2f, mPaint);
                } else {
                    float ly = xOnTop ? c.top - dp(2) : c.bottom + dp(2) + xTextSize;
                    mPaint.setTextAlign(mXAxis.getLabelRotationAngle() == 0 ? Paint.Align.CENTER : Paint.Align.RIGHT);
                    canvas.rotate(-mXAxis.getLabelRotationAngle(), px, ly);
                    canvas.drawText(xLabels.get(i), px, ly, mPaint);
                }
                canvas.restore();
            }
        }
        mPaint.setColor(Color.DKGRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            if (mHorizontal) {
                canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
            } else {
                float y = xOnTop ? c.top : c.bottom;
                canvas.drawLine(c.left, y, c.right, y, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled() && !mHorizontal) {
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mPaint);
        }
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mBorderColor);
            mPaint.setStrokeWidth(dp(mBorderWidth));
            canvas.drawRect(c, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        drawSeries(canvas);
    }

    /** Draws the entry's value text at (x, y) when its set shows values. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, int setIndex, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0) {
            return;
        }
        IValueFormatter formatter = set.getValueFormatter();
        String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, setIndex, mViewPortHandler)
                : mAxisLeft.getValueFormatter().getFormattedValue(e.getY(), mAxisLeft);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextAlign(mHorizontal ? Paint.Align.LEFT : Paint.Align.CENTER);
        canvas.drawText(text, x, y, mPaint);
    }

    /** The entry nearest to the touch along the x axis (then along y). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(toPxX(e.getX(), e.getY()) - x);
                float dy = Math.abs(toPxY(e.getX(), e.getY()) - y);
                float distance = mHorizontal ? dy * 1000f + dx : dx * 1000f + dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(i, j);
                }
            }
        }
        return best;
    }

    protected boolean isHighlighted(IDataSet<? extends Entry> set, int setIndex, int entryIndex) {
        return mHighlight != null && set.isHighlightEnabled()
                && mHighlight.getDataSetIndex() == setIndex && mHighlight.getEntryIndex() == entryIndex;
    }
}
