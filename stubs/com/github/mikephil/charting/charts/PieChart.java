// Stand-in for MPAndroidChart's PieChart: draws its one data set as plain slices around a hole; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    // The stand-in has no transparent ring, centre text or touch rotation; accepted and ignored.

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSetByIndex(0);
        float shift = dp(set.getSelectionShift());
        mCenterX = content.centerX();
        mCenterY = content.centerY();
        mRadius = Math.min(content.width(), content.height()) / 2f - shift;
        float total = total(set);
        float angle = mRotationAngle;
        mPaint.setTextSize(dp(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float offset = mHighlight != null && mHighlight.getEntryIndex() == i ? shift : 0;
            float cx = mCenterX + (float) Math.cos(mid) * offset;
            float cy = mCenterY + (float) Math.sin(mid) * offset;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius), angle, sweep, true, mPaint);
            if (mDrawEntryLabels && e.getLabel() != null) {
                mPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), cx + (float) Math.cos(mid) * mRadius * 0.75f,
                        cy + (float) Math.sin(mid) * mRadius * 0.75f, mPaint);
            }
            angle += sweep;
        }
        mPaint.setColor(mHoleColor);
        canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadiusPercent / 100f, mPaint);
    }

    /** The slice under the touch, outside the hole. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        float distance = (float) Math.hypot(dx, dy);
        if (mRadius <= 0 || distance > mRadius || distance < mRadius * mHoleRadiusPercent / 100f) {
            return null;
        }
        PieDataSet set = mData.getDataSetByIndex(0);
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float total = total(set);
        float angle = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getY()) / total * 360f;
            if (relative <= angle) {
                return new Highlight(0, i);
            }
        }
        return null;
    }
}
