/*
 * Draws a progress bar with an indicator drawable and a progress label on top of it, placed at the
 * right edge of the filled part. The constructor reads text size, colour, alignment, style,
 * indicator and offset from styled attributes, and the setters can replace each of them later.
 * onMeasure adds the indicator's bounds height to the bar's height. onDraw moves the progress
 * drawable's top edge down, resizes the layer with id progress_indicatorPb to match progress, lets
 * ProgressBar draw, then translates to that layer's right edge to draw the indicator and its text.
 * Each draw then passes this x position to the optional listener.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zenmevia.servicemoneynew.R;

/**
 * 可自定义进度标识、文字格式化、文字大小、颜色、粗体、偏移量的进度条
 */

public class IndicatorProgressBar extends ProgressBar {
    private Drawable m_indicator;
    private int m_offset = 5;
    private TextPaint m_textPaint;
    private Formatter m_formatter;
    private  String mName=getClass().getName();


    public void setOnLoadingCallBackListener(onLoadingCallBackListener onLoadingCallBackListener) {
        this.onLoadingCallBackListener = onLoadingCallBackListener;
    }

       onLoadingCallBackListener onLoadingCallBackListener;

    public IndicatorProgressBar(Context context){
        this(context, null);
    }
    public IndicatorProgressBar(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }
    public IndicatorProgressBar(Context context,AttributeSet attrs,int defStyleAttr){
        super(context, attrs, defStyleAttr);
        m_textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        m_textPaint.density = getResources().getDisplayMetrics().density;
        m_textPaint.setColor(Color.WHITE);

        m_textPaint.setTextAlign(Paint.Align.CENTER);
        m_textPaint.setTextSize(10f);
        m_textPaint.setFakeBoldText(true);
        // The attribute defaults (10f, white, align 1, style 1) match the paint values set just
        // above, so a view without these attributes keeps the same paint.
        TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.IndicatorProgressBar,defStyleAttr,0);
        if (typedArray!=null){
            // 文字大小
            m_textPaint.setTextSize(typedArray.getDimension(R.styleable.IndicatorProgressBar_textSize, 10f));
            // 文字颜色
            m_textPaint.setColor(typedArray.getColor(R.styleable.IndicatorProgressBar_textColor, Color.WHITE));
            // 对齐方式
            int align=typedArray.getInt(R.styleable.IndicatorProgressBar_textAlign, 1);
            // Values 0, 1 and 2 map to left, center and right; any other value keeps the CENTER
            // set earlier.
            if(align==0){
                m_textPaint.setTextAlign(Paint.Align.LEFT);
            }else if(align==1){
                m_textPaint.setTextAlign(Paint.Align.CENTER);
            }else if(align==2){
                m_textPaint.setTextAlign(Paint.Align.RIGHT);
            }
            // 文字样式
            int style=typedArray.getInt(R.styleable.IndicatorProgressBar_textStyle, 1);
            // Style 0 is plain, 1 is fake bold and 2 is a -0.25 skew for slanted text; any other
            // value keeps the fake bold set earlier.
            if(style==0){
                m_textPaint.setTextSkewX(0.0f);
                m_textPaint.setFakeBoldText(false);
            }else if(style==1){
                m_textPaint.setTextSkewX(0.0f);
                m_textPaint.setFakeBoldText(true);
            }else if(style==2){
                m_textPaint.setTextSkewX(-0.25f);
                m_textPaint.setFakeBoldText(false);
            }

            // 进度标识
            m_indicator=typedArray.getDrawable(R.styleable.IndicatorProgressBar_progressIndicator);
            // 偏移量
            m_offset=(int) typedArray.getDimension(R.styleable.IndicatorProgressBar_offset,0);
            typedArray.recycle();
        }
    }

    public void setProgressName(String name){
        mName=name;
    }

    public void setProgressIndicator(Drawable indicator){
        m_indicator=indicator;
    }
    public void setTextFormatter(Formatter formatter){
         m_formatter=formatter;
    }
    public void setOffset(int offset){
        this.m_offset=offset;
    }
    public void setTextColor(int color){
        this.m_textPaint.setColor(color);
    }
    public void setTextSize(float textSize){
        this.m_textPaint.setTextSize(textSize);
    }
    public void setTextBold(boolean bold){
        this.m_textPaint.setFakeBoldText(bold);
    }
    public void setTextAlign(Paint.Align align){
        this.m_textPaint.setTextAlign(align);
    }
    /**
     * This replaces the whole paint, so colour, size, bold and alignment set on the old paint are
     * not carried over.
     */
    public void setPaint(TextPaint paint){
        this.m_textPaint=paint;
    }
    /**
     * Supplies the label for a raw progress value; without a formatter onDraw shows a rounded
     * percentage.
     */
    public interface Formatter{
        public	String getText(int progress);
    }
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(m_indicator != null){
            // The extra height is the indicator's current bounds height, which is 0 until bounds
            // are set on the drawable.
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight()+getIndicatorHeight());
        }
    }
    private int getIndicatorWidth(){
        return m_indicator == null ? 0 :m_indicator.copyBounds().width() ;
    }
    private int getIndicatorHeight(){
        return m_indicator == null ? 0 : m_indicator.copyBounds().height();
    }
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        Drawable drawable=getProgressDrawable();
        if(m_indicator != null){
            // The rects from getBounds are edited in place, without setBounds, so that each
            // layer's top edge starts at the indicator height.
            if (drawable!=null&& drawable instanceof LayerDrawable) {// 重新设置progressBar的绘制区域
                LayerDrawable ld=(LayerDrawable) drawable;
                for(int i=0;i<ld.getNumberOfLayers();i++){
                    ld.getDrawable(i).getBounds().top=getIndicatorHeight();
                    ld.getDrawable(i).getBounds().bottom=ld.getDrawable(i).getBounds().height()+getIndicatorHeight();
                }
            }else if(drawable!=null){
                drawable.getBounds().top= getIndicatorHeight() ;
                drawable.getBounds().bottom=drawable.getBounds().height()+getIndicatorHeight();
            }
        }
        // This must run before super.onDraw so that the resized layer is the one drawn, and so
        // that its right edge is the one read below.
        updateProgressBar();
        super.onDraw(canvas);
        canvas.save();
        // The start is the right edge of the progress_indicatorPb layer, or of the whole drawable
        // if that layer is missing, plus left padding. For example, with left 0, width 200,
        // progress 30 of 100 and padding 10, the start is 60 + 10 = 70.
        int indicatorStart=0;
        if (drawable!=null&& drawable instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable)drawable;
            /** 找到progressIndicatorPb对应的drawable */
            Drawable  drawable2 = ld.findDrawableByLayerId(R.id.progress_indicatorPb);
            Rect bounds=drawable2!=null?drawable2.getBounds():ld.getBounds();
            indicatorStart=bounds.right;
        }else if(drawable!=null){
            Rect bounds=drawable.getBounds();
            indicatorStart=bounds.right;
        }
        indicatorStart+=getPaddingLeft();
        canvas.translate(indicatorStart, 0);
        if (m_indicator != null) {
            m_indicator.draw(canvas);
            // For example, progress 37 of max 200 gives a scale of 0.185, which rounds to "19%".
            String text=m_formatter!=null?m_formatter.getText(getProgress()):Math.round(getScale(getProgress())*100)+"%";
            // These coordinates are relative to the translated origin; y is the text baseline, and
            // how x is read depends on the paint's alignment.
            canvas.drawText(text, getIndicatorWidth()/2, getIndicatorHeight()/2+1, m_textPaint);
            canvas.restore();
        }
        // The listener runs on every draw, so onFinish can fire repeatedly while progress stays at
        // max.
        if (getProgress()>=getMax()){
            if (onLoadingCallBackListener!=null){
                onLoadingCallBackListener.onFinish(this,indicatorStart);
            }
        }else {
            if (onLoadingCallBackListener!=null)
                onLoadingCallBackListener.onLoadingCallBack(this,indicatorStart);
        }
    }
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        //更新UI显示
        invalidate();
    }
    private float getScale(int progress){
        // A max of 0 or less gives a scale of 0 rather than a division by zero.
        float scale = getMax() > 0 ? (float)progress / (float)getMax() : 0;

        return scale;
    }
    private  void updateProgressBar() {
        Drawable drawable=getProgressDrawable();
        if (drawable != null&&drawable instanceof LayerDrawable) {
            LayerDrawable ld=(LayerDrawable) drawable;
            float scale=getScale(getProgress());
            Drawable drawable2 = ld.findDrawableByLayerId(R.id.progress_indicatorPb);
            // This is the full drawable width. For example, width 300 at scale 0.25 gives 75.5,
            // which is truncated to 75 (the +0.5f rounds to nearest), so the layer's right edge is
            // left + 75.
            final int level = ld.getBounds().right-ld.getBounds().left;
            if (drawable2 != null) {
                Rect bounds=drawable2.getBounds();
                bounds.right=bounds.left+(int)(level*scale+0.5f);
                drawable2.setBounds(bounds);
            }
        }
    }

    public interface onLoadingCallBackListener{
        void onLoadingCallBack(ProgressBar  progressBar, int indicatorStart);
        void onFinish(ProgressBar  progressBar, int indicatorStart);
    }
}
