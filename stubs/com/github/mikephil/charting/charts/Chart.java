// Stand-in for MPAndroidChart's Chart: a plain View that keeps its data, axes and legend, draws them simply and reports taps.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight mHighlight;
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mHighlightPerTap = true;
    private float mExtraTopOffset, mExtraBottomOffset;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** Redraws with the current data; the range is worked out on each draw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Selects the first given highlight, or nothing for null. */
    public void highlightValues(Highlight[] highs) {
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** The stand-in does not animate: the data shows at once. */
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    /** The stand-in does not animate: the data shows at once. */
    public void animateX(int duration) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (!hasData()) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(dp(12));
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float legendHeight = mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE
                ? dp(mLegend.getTextSize()) + dp(8) : 0;
        boolean legendTop = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        RectF content = mViewPortHandler.getContentRect();
        content.set(getPaddingLeft() + dp(4), getPaddingTop() + dp(4) + dp(mExtraTopOffset) + (legendTop ? legendHeight : 0),
                getWidth() - getPaddingRight() - dp(4),
                getHeight() - getPaddingBottom() - dp(4) - dp(mExtraBottomOffset) - (legendTop ? 0 : legendHeight));
        drawData(canvas, content);
        if (legendHeight > 0) {
            drawLegend(canvas, legendTop ? getPaddingTop() + dp(4) : getHeight() - getPaddingBottom() - dp(4) - legendHeight);
        }
    }

    private void drawLegend(Canvas canvas, float top) {
        float size = dp(mLegend.getTextSize());
        mPaint.setTextSize(size);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float x = getPaddingLeft() + dp(4);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            mPaint.setColor(set.getColor(0));
            canvas.drawRect(x, top + dp(2), x + size, top + dp(2) + size, mPaint);
            x += size + dp(4);
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel() == null ? "" : set.getLabel(), x, top + size, mPaint);
            x += mPaint.measureText(set.getLabel() == null ? "" : set.getLabel()) + dp(12);
        }
    }

    /** Draws the data into the content area; the subclasses know their shape. */
    protected abstract void drawData(Canvas canvas, RectF content);

    /** The entry drawn at the touched point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mHighlightPerTap) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            mHighlight = h;
            if (mSelectionListener != null) {
                if (h == null) {
                    mSelectionListener.onNothingSelected();
                } else {
                    mSelectionListener.onValueSelected(
                            mData.getDataSetByIndex(h.getDataSetIndex()).getEntryForIndex(h.getEntryIndex()), h);
                }
            }
            invalidate();
            performClick();
        }
        return true;
    }
}
