// Stand-in for Baidu map's MapView: a plain view that draws the markers as dots around the map centre, reports taps on them and hosts the info window.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public final class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    // The stand-in map has no tiles or rendering thread to pause, resume or free.

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private LatLng center() {
        if (map.status != null && map.status.target != null) {
            return map.status.target;
        }
        if (map.myLocationData != null) {
            return new LatLng(map.myLocationData.latitude, map.myLocationData.longitude);
        }
        return map.markers.isEmpty() ? new LatLng(0, 0) : map.markers.get(0).getPosition();
    }

    /** Pixels per degree of latitude at the current zoom (Web-Mercator tile scale). */
    private double scale() {
        float zoom = map.status != null ? map.status.zoom : 12f;
        return 256 * Math.pow(2, zoom) / 360 * getResources().getDisplayMetrics().density;
    }

    private float screenX(double longitude) {
        LatLng c = center();
        return (float) (getWidth() / 2f + (longitude - c.longitude) * scale() * Math.cos(Math.toRadians(c.latitude)));
    }

    private float screenY(double latitude) {
        return (float) (getHeight() / 2f - (latitude - center().latitude) * scale());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(236, 240, 226));
        float density = getResources().getDisplayMetrics().density;
        if (map.myLocationEnabled && map.myLocationData != null) {
            float x = screenX(map.myLocationData.longitude);
            float y = screenY(map.myLocationData.latitude);
            paint.setColor(Color.argb(50, 33, 150, 243));
            float metersPerDegree = 111320f;
            canvas.drawCircle(x, y, (float) (map.myLocationData.accuracy / metersPerDegree * scale()), paint);
            paint.setColor(Color.rgb(33, 150, 243));
            canvas.drawCircle(x, y, 6 * density, paint);
        }
        paint.setColor(Color.RED);
        for (Marker marker : map.markers) {
            canvas.drawCircle(screenX(marker.getPosition().longitude), screenY(marker.getPosition().latitude), 8 * density, paint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null) {
            View view = window.view;
            int x = (int) screenX(window.position.longitude) - view.getMeasuredWidth() / 2;
            int y = (int) screenY(window.position.latitude) + window.yOffset - view.getMeasuredHeight();
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
        }
    }

    /** A tap within 16 dp of a marker goes to the marker click listener (nearest marker first). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Marker nearest = null;
            double best = 16 * getResources().getDisplayMetrics().density;
            for (Marker marker : map.markers) {
                double d = Math.hypot(screenX(marker.getPosition().longitude) - event.getX(),
                        screenY(marker.getPosition().latitude) - event.getY());
                if (d <= best) {
                    best = d;
                    nearest = marker;
                }
            }
            if (nearest != null && map.markerClickListener != null) {
                map.markerClickListener.onMarkerClick(nearest);
            }
            performClick();
        }
        return true;
    }
}
