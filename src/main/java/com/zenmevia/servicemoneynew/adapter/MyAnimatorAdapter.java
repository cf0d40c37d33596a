/*
 * Provides an animator listener that, when an animation on view v ends, resets the view's scale
 * and alpha to 1 and then passes v to the optional ClickAnimation callback. This lets a press
 * animation finish before the click is handled. It uses the NineOldAndroids animation classes.
 */
package com.zenmevia.servicemoneynew.adapter;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;

public class MyAnimatorAdapter extends AnimatorListenerAdapter {
 
    private View v;
    private ClickAnimation callback;
    public MyAnimatorAdapter(ClickAnimation callback, View v){
        this.callback = callback;
        this.v = v;
    }
    /**
     * Without a callback, the end of the animation only restores the view.
     */
    public MyAnimatorAdapter(View v){
         
        this.v = v;
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }
 
    @Override
    public void onAnimationEnd(Animator animation) {
        // 恢复缩放与透明度
        ViewHelper.setScaleX(v, 1f);
        ViewHelper.setScaleY(v, 1f);
        ViewHelper.setAlpha(v, 1f);
 
        if(callback!=null){
            callback.onClick(v);
        }
        super.onAnimationEnd(animation);
        
        
        super.onAnimationEnd(animation);
    }
 
    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
    }
 
    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
    
    /**
     * Receives the animated view once its animation has ended.
     */
    public interface ClickAnimation{
        void  onClick(View v);
    }
}
