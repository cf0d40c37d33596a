/*
 * Makes a horizontal scroll view snap to an offset of 0 or 140 px when the finger lifts. A left
 * swipe opens it if the scroll is past 70 or the velocity is below -600 px/s. A right swipe closes
 * it if the scroll is under 70 or the velocity is above 600. Every event is still passed on to
 * HorizontalScrollView.
 */
package com.zenmevia.servicemoneynew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.HorizontalScrollView;

public class LeftDeleteView extends HorizontalScrollView {
	private int start;
	private int end;

	// 速度追踪器
	private VelocityTracker velocityTracker;

	public LeftDeleteView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

public LeftDeleteView(Context context) {
super(context);
}



public LeftDeleteView(Context context, AttributeSet attrs, int defStyle) {
super(context, attrs, defStyle);
}

@Override
public boolean onTouchEvent(MotionEvent ev) {
switch (ev.getAction()) {
	case MotionEvent.ACTION_DOWN:
		start = (int)ev.getX();
if (velocityTracker == null) {
velocityTracker = VelocityTracker.obtain();
}
break;
case MotionEvent.ACTION_MOVE:
if (velocityTracker == null) {
velocityTracker = VelocityTracker.obtain();
}
velocityTracker.addMovement(ev);


break;

case MotionEvent.ACTION_UP:
end=(int) ev.getX();
// The unit 1000 makes the velocity pixels per second; only move events were added, and equal start
// and end x values skip both snap branches.
velocityTracker.computeCurrentVelocity(1000);

	if (start>end){
		//向左滑出
if (getScrollX() > 70||velocityTracker.getXVelocity()<-600) {
this.smoothScrollTo(140, 0);
} else {
this.smoothScrollTo(0, 0);
}}
if (start<end){
			//向右滑出
	if (getScrollX() < 70||velocityTracker.getXVelocity()>600) {
		this.smoothScrollTo(0, 0);
	} else {
		this.smoothScrollTo(140, 0);
	}



}velocityTracker.clear();
break;
default:
break;
		}
return super.onTouchEvent(ev);
		}


}
