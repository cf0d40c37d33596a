package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * One layer of the sales funnel of StatisticalActivity: a trapezoid in the layer's colour with the
 * stage name in the middle. The funnel is 240 dp wide at the top, 10 dp from the left, and each of
 * the count layers is (70 / count) dp narrower on each side than the one above, so its right edge
 * is where StatisticalActivity moves the layer's percentage (252 - spaceW * position dp).
 */
public class StatisticalActivityTrapezoidView extends View {
    private static final int LEFT_DP = 10;
    private static final int WIDTH_DP = 240;
    private static final int HEIGHT_DP = 36;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int position;
    private int count = 1;
    private String name = "";

    public StatisticalActivityTrapezoidView(Context context) {
        this(context, null);
    }

    public StatisticalActivityTrapezoidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticalActivityTrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public StatisticalActivityTrapezoidView(Context context, int position, int count, int color, String name) {
        this(context, null, 0);
        this.position = position;
        this.count = count;
        this.name = name == null ? "" : name;
        paint.setColor(color);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) dp(LEFT_DP + WIDTH_DP), widthMeasureSpec),
                resolveSize((int) dp(HEIGHT_DP), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int spaceW = 70 / count;
        float topInset = dp(spaceW * position);
        float bottomInset = dp(spaceW * (position + 1));
        float left = dp(LEFT_DP);
        float right = left + dp(WIDTH_DP);
        path.reset();
        path.moveTo(left + topInset, 0);
        path.lineTo(right - topInset, 0);
        path.lineTo(right - bottomInset, getHeight());
        path.lineTo(left + bottomInset, getHeight());
        path.close();
        canvas.drawPath(path, paint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(name, (left + right) / 2, baseline, textPaint);
    }
}
