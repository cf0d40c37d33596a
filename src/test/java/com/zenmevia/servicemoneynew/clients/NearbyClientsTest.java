package com.zenmevia.servicemoneynew.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.zenmevia.servicemoneynew.R;
import com.zenmevia.servicemoneynew.ServerRule;
import com.zenmevia.servicemoneynew.activity.AroundClientActivity;
import com.zenmevia.servicemoneynew.activity.ClientDetailActivity;
import com.zenmevia.servicemoneynew.app.App;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Clients near the device's location, as markers on the map, from the Work tab. */
@RunWith(RobolectricTestRunner.class)
public class NearbyClientsTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /** The map screen, with the device at (latitude, longitude). */
    private AroundClientActivity nearby(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return Ui.open(Ui.mainSlot(rule, "zhangsan", 3), R.id.ll_nearbyClient_work_fragment, AroundClientActivity.class);
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void aClientHereIsAMarkerThatOpensItsRecord() {
        AroundClientActivity map = nearby(30.2799, 120.1300);
        MapView mapView = map.findViewById(R.id.map_view);
        TextView[] window = new TextView[1];
        ServerRule.waitUntil(() -> {
            tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
            return (window[0] = Ui.text(mapView, "赵敏\n13900000011")) != null;
        });
        window[0].performClick();
        assertEquals(ClientDetailActivity.class.getName(), ServerRule.waitForStarted().getComponent().getClassName());
        assertEquals(1, App.getInstance().getClientID());
    }

    @Test
    public void withoutTheLocationPermissionTheMapStillCloses() {
        rule.loggedIn("zhangsan");
        Robolectric.buildActivity(AroundClientActivity.class).setup().pause().stop().destroy();
    }

    @Test
    public void noClientNearbySaysSo() {
        assertNotNull(nearby(39.9087, 116.3975));
        Ui.waitForToast("无周边客户");
    }
}
