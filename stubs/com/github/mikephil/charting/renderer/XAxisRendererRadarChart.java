// Stand-in for MPAndroidChart's XAxisRendererRadarChart: draws the x axis labels at the ends of a radar chart's spokes.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;

public class XAxisRendererRadarChart {
    private final XAxis mXAxis;

    public XAxisRendererRadarChart(XAxis xAxis) {
        mXAxis = xAxis;
    }

    /** Draws label i (the formatter's text for value i) just outside spoke i; spoke 0 points up. */
    public void renderAxisLabels(Canvas c, Paint paint, float centerX, float centerY, float radius, int count) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mXAxis.getTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            float x = centerX + (float) Math.cos(angle) * (radius + paint.getTextSize());
            float y = centerY + (float) Math.sin(angle) * (radius + paint.getTextSize()) + paint.getTextSize() / 3f;
            c.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis), x, y, paint);
        }
    }
}
