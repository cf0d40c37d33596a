/*
 * Draws a ring gauge whose arc starts at nine o'clock and grows clockwise with
 * currentCount/maxCount, plus a centered label and the score as a percentage. Up to a third of the
 * maximum the arc is solid green. Beyond that a linear gradient of green and yellow colors it,
 * with red added past two thirds. setScore also maps the score to one of four level strings, and
 * the score text is drawn only once a level is set. setMaxCount must run before setCurrentCount,
 * because the count is clamped to the maximum in effect at that moment.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zenmevia.servicemoneynew.util.DisplayUtil;

public class MyProgressView extends View {
    /**
     * 渐变色环参数
     */
    private static final int[] SECTION_COLORS = {
            Color.GREEN,
            Color.YELLOW,
            Color.RED
    };
    /**
     * 报警等级字符串
     */
    private static final String[] ALARM_LEVEL = {"安全", "低危", "中危", "高危"};

    private Paint mPaint;
    private Paint mTextPaint;

    private int mWidth;
    private int mHeight;

    private float currentCount;         //当前进度

    private float maxCount;                //进度最大值

    private String crrentLevel;         //当前报警等级

    private double score;

    public MyProgressView(Context context) {
        super(context);
        init(context);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mPaint = new Paint();
        mTextPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Reset on every draw because onDraw changes mPaint's color and mTextPaint's size.
        // initPaint also clears mPaint's shader, so a gradient set in an earlier draw does not
        // carry over.
        initPaint();

        //画外层圆圈
        RectF rect = new RectF(DisplayUtil.dip2pxFolat(getContext(), 20), DisplayUtil.dip2pxFolat(getContext(), 20),
                mWidth - DisplayUtil.dip2pxFolat(getContext(), 20), mHeight - DisplayUtil.dip2pxFolat(getContext(), 20));
        // The rect is inset 20dp on every side and is reused for the progress arc below; this pass
        // uses the transparent color that initPaint just set.
        canvas.drawArc(rect, 0.0F, 360.0F, false, this.mPaint);

        //文字
        mPaint.setColor(Color.BLACK);
        canvas.drawText("已完成", mWidth / 2, mHeight / 2 - DisplayUtil.dip2pxFolat(getContext(), 10), mTextPaint);
        // The 17dp size affects only the score line that follows; initPaint restores 18dp on the
        // next draw.
        mTextPaint.setTextSize(DisplayUtil.dip2pxFolat(getContext(), 17));
        // setScore always sets crrentLevel, so the score line appears only after setScore or a
        // non-null setCrrentLevel.
        if (this.crrentLevel != null) {
            canvas.drawText(score + "%", mWidth / 2, mHeight / 2 + DisplayUtil.dip2pxFolat(getContext(), 20), mTextPaint);
        }

        //画内层圆
        float percent = currentCount / maxCount;
        // Exactly zero draws a full green ring. Otherwise the sweep is 360*percent, so 0.25 gives
        // 90 degrees, from nine to twelve o'clock.
        if (percent <= 1.0f / 3) {
            if (percent != 0) {
                this.mPaint.setColor(SECTION_COLORS[0]);
                canvas.drawArc(rect, 180.0F, 360.0F * percent, false, this.mPaint);
            } else {
                this.mPaint.setColor(SECTION_COLORS[0]);
                canvas.drawArc(rect, 180.0F, 360.0F, false, this.mPaint);
            }
        } else {
            // Picks how many leading SECTION_COLORS the gradient uses: 0.5 gives green and yellow,
            // and 0.8 gives all three.
            int currentNumColor = percent > 2.0f / 3 ? 3 : 2;
            int[] colors = new int[currentNumColor];
            System.arraycopy(SECTION_COLORS, 0, colors, 0, currentNumColor);
            float[] pos = new float[currentNumColor];
            if (currentNumColor == 2) {
                pos[0] = 0;
                pos[1] = 1 - pos[0];
            } else {
                pos[0] = 0;
                pos[1] = maxCount / 3 / currentCount;
                pos[2] = 1 - pos[0] * 2;
            }
            pos[pos.length - 1] = 1;
            // Positions are passed as null, so the colors are spaced evenly. The gradient runs
            // from 3dp in to (width - 3dp) * percent across, so it narrows as percent falls, and
            // MIRROR reflects it beyond that end.
            LinearGradient linearGradient = new LinearGradient(DisplayUtil.dip2pxFolat(getContext(), 3), DisplayUtil.dip2pxFolat(getContext(), 3),
                    (mWidth - DisplayUtil.dip2pxFolat(getContext(), 3)) * percent, mHeight - DisplayUtil.dip2pxFolat(getContext(), 3),
                    colors,
                    null,
                    Shader.TileMode.MIRROR);
            mPaint.setShader(linearGradient);
            // The shader overrides the paint color for this arc; initPaint clears it before the
            // next draw.
            canvas.drawArc(rect, 180.0F, 360.0F * percent, false, this.mPaint);
        }
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(DisplayUtil.dip2pxFolat(getContext(), 12));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.TRANSPARENT);
        mPaint.setShader(null);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(DisplayUtil.dip2pxFolat(getContext(), 12));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(DisplayUtil.dip2pxFolat(getContext(), 18));
        mTextPaint.setColor(Color.BLACK);
    }

    /**
     * 计算px
     *
     * @param dpValue
     */
    private int dipToPx(int dpValue) {
        // Adds 0.5 (or -0.5 for negatives) before truncating, which rounds half away from zero:
        // 15dp at density 1.5 is 22.5, which becomes 23.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    public double getScore() {
        return score;
    }

    public String getCrrentLevel() {
        return crrentLevel;
    }

    public void setCrrentLevel(String crrentLevel) {
        this.crrentLevel = crrentLevel;
    }

    public float getMaxCount() {
        return maxCount;
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public void setScore(double score) {
        this.score = score;
        // Thresholds are checked top down. 100 or more gives ALARM_LEVEL[0], 70 to below 100 gives
        // [1], and 30 to below 70 gives [2]. Anything lower, including negatives and NaN, gives
        // [3]; 85, for instance, gives [1].
        if (score >= 100) {
            this.crrentLevel = ALARM_LEVEL[0];
        } else if (score >= 70 && score < 100) {
            this.crrentLevel = ALARM_LEVEL[1];
        } else if (score >= 30 && score < 70) {
            this.crrentLevel = ALARM_LEVEL[2];
        } else {
            this.crrentLevel = ALARM_LEVEL[3];
        }
        invalidate();
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public void setCurrentCount(float currentCount) {
        // Clamps only the upper end, against the maxCount set at call time; negative counts pass
        // through unchanged.
        this.currentCount = currentCount > this.maxCount ? maxCount : currentCount;//控制当前进度必须小于最大进度
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽度
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        //高度
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Width takes the parent's size for EXACTLY and AT_MOST and is 0 when UNSPECIFIED.
        if (specModeWidth == MeasureSpec.EXACTLY || specModeWidth == MeasureSpec.AT_MOST) {
            mWidth = specSizeWidth;
        } else {
            mWidth = 0;
        }
        // Height is 15dp unless the parent sets it EXACTLY; mWidth and mHeight are also what
        // onDraw uses for its rect and text positions.
        if (specModeHeight == MeasureSpec.AT_MOST || specModeHeight == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(15);
        } else {
            mHeight = specSizeHeight;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
