// Stand-in for Baidu location's LocationClient: reports the device's location from Android's LocationManager to its listeners.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager locationManager;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
            if (option.scanSpan < 1000) {
                locationManager.removeUpdates(this);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * From the main looper (like the SDK, never inside start): reports the newest last known
     * location, then (every scanSpan ms, or once when scanSpan is below 1000 and nothing was
     * known) each fix of the enabled providers. With no permission or no enabled provider it
     * reports one TypeCriteriaException.
     */
    public void start() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    locate();
                }
            }
        });
    }

    private void locate() {
        List<String> providers = new ArrayList<>();
        if (option.openGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last != null) {
                report(last);
            }
            if (providers.isEmpty()) {
                notifyListeners(new BDLocation(null, null, BDLocation.TypeCriteriaException));
                return;
            }
            if (last == null || option.scanSpan >= 1000) {
                for (String provider : providers) {
                    locationManager.requestLocationUpdates(provider, Math.max(option.scanSpan, 1000), 0,
                            updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            notifyListeners(new BDLocation(null, null, BDLocation.TypeCriteriaException));
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    private void report(Location location) {
        android.location.Address address = null;
        if (Geocoder.isPresent()) {
            try {
                List<android.location.Address> found = new Geocoder(context)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                // reported without an address
            }
        }
        int type = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        notifyListeners(new BDLocation(location, address, type));
    }

    private void notifyListeners(BDLocation location) {
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
