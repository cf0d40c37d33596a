/*
 * Custom view that draws two progress rings of width mStrokeWidth around a filled circle set
 * inside a larger background disc, with a completion percentage in the centre. initAttrs reads
 * sizes and colours and derives the two ring radii, initVariable builds the paints, and onDraw
 * paints from the background outward so that later shapes sit on top. The two setters store values
 * out of mTotalProgress and request a redraw.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenmevia.servicemoneynew.R;

/**
 * 答题图表控件
 */

public class AnswerChartView extends View {

    /**
     * Recomputed from the view size on every draw.
     */
    private int mXCenter;
    private int mYCenter;

    private Paint mCirclePaint;
    private Paint mRingPaint;
    private Paint mTextPaint;
    private Paint mTextPaint2;

    private float mRadius;
    /**
     * Progress values are fractions of this; at 100 a value of 25 sweeps 90 degrees.
     */
    private int mTotalProgress = 100; // 圆环最大进度
    private double mOutProgress; //外层圆环进度
    private double mInnerProgress; //内层圆环进度

    private int mCircleColor; //实体圆颜色
    private int mOutRingColor; //外层圆环进度颜色
    private int mInnerRingColor; //内层圆环进度颜色

    private float mRingRadius;  // 外层进度圆环半径(半径+环宽/2)
    private float mRingRadius2; // 内层进度圆环半径(半径+环宽*3/2)
    private float mTxtWidth;

    private float mTxtWidth2;


    //属性
    private float mTxtSize;

    private float mTxtHeight;  // 写字高度
    private float mStrokeWidth; // 圆环宽度

    public AnswerChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AnswerChartView, 0, 0);
        // These defaults are raw pixels, used when the attribute is absent.
        mRadius = typedArray.getDimension(R.styleable.AnswerChartView_radius, 120);
        mTxtSize = typedArray.getDimension(R.styleable.AnswerChartView_textSize, 40);
        mStrokeWidth = typedArray.getDimension(R.styleable.AnswerChartView_strokeWidth, 10);
        mCircleColor = typedArray.getColor(R.styleable.AnswerChartView_circleColor, Color.WHITE);
        mOutRingColor = typedArray.getColor(R.styleable.AnswerChartView_OutRingColor, 0xffe8a010);
        mInnerRingColor = typedArray.getColor(R.styleable.AnswerChartView_InnerRingColor, Color.WHITE);

        // 两个圆环半径
        mRingRadius = mRadius + mStrokeWidth / 2;
        // A stroke is centred on its path, so a ring of width w at radius r + w/2 spans r to r +
        // w, and one at r + 3w/2 spans r + w to r + 2w. With the defaults 120 and 10 the radii are
        // 125 and 135, so the rings touch and the second ends at the edge of the r + 2w disc.
        mRingRadius2 = mRadius + mStrokeWidth / 2 * 3;
    }

    private void initVariable() {
        // 实体圆画笔
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);

        // 圆环画笔
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        // onDraw sets this paint's colour again before each arc.
        mRingPaint.setColor(mInnerRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);

        // 字画笔  完成进度
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setARGB(255, 32, 207, 152);
        mTextPaint.setTextSize(mTxtSize);

        // 字画笔   已完成
        mTextPaint2 = new Paint();
        mTextPaint2.setAntiAlias(true);
        mTextPaint2.setStyle(Paint.Style.FILL);
        mTextPaint2.setARGB(255, 0, 0, 0);
        // Fixed at 26 px, not taken from the textSize attribute.
        mTextPaint2.setTextSize(26);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;

        // 绘制底层实体圆，此处圆半径=半径+2倍圆环宽度
        mCirclePaint.setColor(getResources().getColor(R.color.targetColor1));
        canvas.drawCircle(mXCenter, mYCenter, mRadius + mStrokeWidth * 2, mCirclePaint);

        // 绘制外环进度环形
        RectF ringRectF = new RectF();
        ringRectF.left = mXCenter - mRingRadius;
        ringRectF.top = mYCenter - mRingRadius;
        ringRectF.right = mXCenter - mRingRadius + 2 * mRingRadius;
        ringRectF.bottom = mYCenter - mRingRadius + 2 * mRingRadius;
        mRingPaint.setColor(getResources().getColor(R.color.targetColor2));
        // The sweep starts at -90 degrees (twelve o'clock) and runs clockwise. The float cast
        // makes the division fractional, so 25 gives 25/100*360 = 90 degrees.
        canvas.drawArc(ringRectF, -90, (float) mOutProgress / mTotalProgress * 360, false,
                mRingPaint);

        // 绘制实体圆，此处圆半径=半径
        mCirclePaint.setColor(mCircleColor);
        // Radius r is smaller than the first ring's inner edge, so this circle covers the
        // background disc but not the arc.
        canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);

        // 绘制内圆进度环形
        if (mInnerProgress > 0) {

            RectF ringRectF2 = new RectF();
            ringRectF2.left = mXCenter - mRingRadius2;
            ringRectF2.top = mYCenter - mRingRadius2;
            ringRectF2.right = mXCenter - mRingRadius2 + 2 * mRingRadius2;
            ringRectF2.bottom = mYCenter - mRingRadius2 + 2 * mRingRadius2;
            mRingPaint.setColor(mInnerRingColor);
            canvas.drawArc(ringRectF2, -90, (float) mInnerProgress / mTotalProgress * 360, false,
                    mRingPaint);

            // 绘制进度百分比文字
            String txt2 = mInnerProgress + "%";
            mTxtWidth = mTextPaint.measureText(txt2, 0, txt2.length());
            mTxtWidth2 = mTextPaint2.measureText("已完成", 0, 3);

            String tText = "已完成";
            // The caption sits below the centre by half the width of the percentage text, and the
            // percentage sits below it by an eighth of that width, so the vertical spacing grows
            // with the number's text width.
            canvas.drawText(tText, mXCenter - mTxtWidth2 / 2, mYCenter + mTxtWidth / 2, mTextPaint2);

            String txt = mInnerProgress + "%";
            canvas.drawText(txt, mXCenter - mTxtWidth / 2 , mYCenter + mTxtWidth / 8, mTextPaint);
        }else if (mInnerProgress == 0){
            // 绘制进度百分比文字
            String txt2 = mInnerProgress + "%";
            // Same text layout as the branch above, drawn without the arc.
            mTxtWidth = mTextPaint.measureText(txt2, 0, txt2.length());
            mTxtWidth2 = mTextPaint2.measureText("已完成", 0, 3);

            String tText = "已完成";
            canvas.drawText(tText, mXCenter - mTxtWidth2 / 2, mYCenter + mTxtWidth / 2, mTextPaint2);

            String txt = mInnerProgress + "%";
            canvas.drawText(txt, mXCenter - mTxtWidth / 2 , mYCenter + mTxtWidth / 8, mTextPaint);
        }
    }

    public void setOutProgress(double progress) {
        mOutProgress = progress;
        // postInvalidate schedules onDraw on the UI thread, so this setter may be called from any
        // thread.
        postInvalidate();
    }

    public void setInnerProgress(double progress) {
        mInnerProgress = progress;
        postInvalidate();
    }
}
