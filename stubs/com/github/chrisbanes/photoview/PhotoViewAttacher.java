// Stand-in for PhotoView 2's PhotoViewAttacher: a double tap on the image steps its scale through the three scale levels.
package com.github.chrisbanes.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {
    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private float minScale = 1f, midScale = 1.75f, maxScale = 3f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = PhotoViewAttacher.this.imageView.getScaleX();
                setScale(scale < midScale ? midScale : scale < maxScale ? maxScale : minScale);
                return true;
            }
        });
        imageView.setOnTouchListener(this);
    }

    public void setScaleLevels(float minimumScale, float mediumScale, float maximumScale) {
        minScale = minimumScale;
        midScale = mediumScale;
        maxScale = maximumScale;
    }

    private void setScale(float scale) {
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
