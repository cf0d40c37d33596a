/*
 * Draws a circular progress indicator: a 50dp-radius ring centered in the view, two centered text
 * lines with a fixed label above the progress value, and a progress arc on a 60dp-radius circle
 * starting at twelve o'clock. The progress is a percentage pushed in through setInnerProgress,
 * which only stores it and schedules a redraw. onDraw recomputes the center from the current size
 * on every pass.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.util.DisplayUtil;

public class MyCircleView extends View {
    /**
     * Field initializers run after the View constructor, so getContext() is already available
     * here; holds 50dp in pixels for the outer ring.
     */
    private float mRadius = DisplayUtil.dip2pxFolat(getContext(), 50);
    private Paint mPaint;//大圆
    private Paint mPaintTwo;//小圆
    private Paint mPaintText;
    private Paint mPaintTextTwo;

    private float mTxtWidth;
    private float mTxtWidth2;

    private int mXCenter;
    private int mYCenter;

    private double mInnerProgress;

    private boolean moveable;
    private float pointX;
    private float pointY;

    /**
     * postInvalidate only queues a redraw, so this may be called off the UI thread; values are
     * percentages, where 25 sweeps a quarter circle.
     */
    public void setInnerProgress(double progress) {
        this.mInnerProgress = progress;

        postInvalidate();
    }

    public MyCircleView(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Paints are created in initPaints(), which every constructor calls.
     */
    public MyCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        this.mPaint = new Paint();
        this.mPaint.setColor(getResources().getColor(R.color.targetColor1));
        this.mPaint.setStrokeWidth(DisplayUtil.dip2pxFolat(getContext(), 10));
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);

        this.mPaintTwo = new Paint();
        this.mPaintTwo.setColor(getResources().getColor(R.color.targetColor2));
        this.mPaintTwo.setStrokeWidth(DisplayUtil.dip2pxFolat(getContext(), 10));
        this.mPaintTwo.setStyle(Paint.Style.STROKE);
        this.mPaintTwo.setAntiAlias(true);
        this.mPaintTwo.setDither(true);

        this.mPaintText = new Paint();
        this.mPaintText.setAntiAlias(true);
        this.mPaintText.setStyle(Paint.Style.FILL);
        this.mPaintText.setColor(getResources().getColor(R.color.targetColor2));
        this.mPaintText.setTextSize(DisplayUtil.dip2pxFolat(getContext(), 16));
        this.mPaintText.setDither(true);

        this.mPaintTextTwo = new Paint();
        this.mPaintTextTwo.setAntiAlias(true);
        this.mPaintTextTwo.setStyle(Paint.Style.FILL);
        this.mPaintTextTwo.setColor(getResources().getColor(R.color.targetColor2));
        this.mPaintTextTwo.setTextSize(DisplayUtil.dip2pxFolat(getContext(), 16));
        this.mPaintTextTwo.setDither(true);
    }

    public MyCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.mXCenter = (getWidth() / 2);
        this.mYCenter = (getHeight() / 2);

        //画大圆
        canvas.drawCircle(this.mXCenter, this.mYCenter, this.mRadius, this.mPaint);

        // The label's measured width doubles as a vertical spacing unit: with a 48px label, the
        // percent baseline sits 12px below the center and the label baseline 8px above it.
        this.mTxtWidth2 = this.mPaintText.measureText("已完成", 0, 3);
        // Concatenating a double keeps its decimal form, so a progress of 25 shows as 25.0%.
        String txt2 = this.mInnerProgress + "%";
        this.mTxtWidth = this.mPaintTextTwo.measureText(txt2, 0, txt2.length());
        canvas.drawText(txt2, this.mXCenter - this.mTxtWidth / 2.0F, this.mYCenter + this.mTxtWidth2 / 4.0F, this.mPaintText);

        canvas.drawText("已完成", this.mXCenter - this.mTxtWidth2 / 2.0F, this.mYCenter - this.mTxtWidth2 / 6.0F, this.mPaintTextTwo);

        // Positive values draw a partial arc, exactly zero draws a full ring in the second color,
        // and negative values draw no arc at all.
        if (this.mInnerProgress > 0) {
            //画小圆
            RectF rect = new RectF();
            // The arc's bounding box is a 120dp square centered on the view, giving a 60dp radius
            // that sits outside the 50dp outer ring.
            rect.left = (this.mXCenter - DisplayUtil.dip2pxFolat(getContext(), 60));
            rect.top = (this.mYCenter - DisplayUtil.dip2pxFolat(getContext(), 60));
            rect.right = (DisplayUtil.dip2pxFolat(getContext(), 120) + (this.mXCenter - DisplayUtil.dip2pxFolat(getContext(), 60)));
            rect.bottom = (DisplayUtil.dip2pxFolat(getContext(), 120) + (this.mYCenter - DisplayUtil.dip2pxFolat(getContext(), 60)));
            // Starts at -90 degrees, which is the top, and sweeps clockwise by progress/100 of a
            // turn: 25 gives 90 degrees, ending at three o'clock.
            canvas.drawArc(rect, -90.0F, (float) this.mInnerProgress / 100.0F * 360.0F, false, this.mPaintTwo);
        } else if (this.mInnerProgress == 0) {
            RectF rect = new RectF();
            rect.left = (this.mXCenter - DisplayUtil.dip2pxFolat(getContext(), 60));
            rect.top = (this.mYCenter - DisplayUtil.dip2pxFolat(getContext(), 60));
            rect.right = (DisplayUtil.dip2pxFolat(getContext(), 120) + (this.mXCenter - DisplayUtil.dip2pxFolat(getContext(), 60)));
            rect.bottom = (DisplayUtil.dip2pxFolat(getContext(), 120) + (this.mYCenter - DisplayUtil.dip2pxFolat(getContext(), 60)));
            canvas.drawArc(rect, -90.0F, 360.0F, false, this.mPaintTwo);
        }
    }
}
