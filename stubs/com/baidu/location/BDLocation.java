// Stand-in for Baidu location's BDLocation: a device location (from LocationManager) with its geocoded address.
package com.baidu.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final Location location;
    private final android.location.Address address;
    private final int locType;

    /** location is null for a failed fix; address is null when it could not be geocoded. */
    BDLocation(Location location, android.location.Address address, int locType) {
        this.location = location;
        this.address = address;
        this.locType = locType;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return location == null ? 4.9E-324 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 4.9E-324 : location.getLongitude();
    }

    public float getRadius() {
        return location == null ? 0f : location.getAccuracy();
    }

    public float getDirection() {
        return location == null ? -1f : location.getBearing();
    }

    /** Speed in km/h. */
    public float getSpeed() {
        return location == null ? 0f : location.getSpeed() * 3.6f;
    }

    public boolean hasAltitude() {
        return location != null && location.hasAltitude();
    }

    public double getAltitude() {
        return location == null ? 0 : location.getAltitude();
    }

    public int getSatelliteNumber() {
        return location == null || location.getExtras() == null ? 0 : location.getExtras().getInt("satellites");
    }

    /** 1 good (within 10 m), 2 middling (within 50 m), 3 bad, 0 unknown. */
    public int getGpsAccuracyStatus() {
        if (location == null || !location.hasAccuracy()) {
            return 0;
        }
        return location.getAccuracy() <= 10 ? 1 : location.getAccuracy() <= 50 ? 2 : 3;
    }

    /** The stand-in does not know the mobile operator: always 0 (unknown). */
    public int getOperators() {
        return 0;
    }

    public Address getAddress() {
        return new Address(address == null || address.getMaxAddressLineIndex() < 0 ? "" : part(address.getAddressLine(0)));
    }

    public String getCity() {
        return address == null ? "" : part(address.getLocality());
    }

    public String getDistrict() {
        return address == null ? "" : part(address.getSubLocality());
    }

    public String getStreet() {
        return address == null ? "" : part(address.getThoroughfare());
    }

    public String getStreetNumber() {
        return address == null ? "" : part(address.getSubThoroughfare());
    }

    /** A part of the address, or "" where Android's Geocoder has none. */
    private static String part(String part) {
        return part == null ? "" : part;
    }

    public List<Poi> getPoiList() {
        List<Poi> pois = new ArrayList<>();
        if (address != null && address.getFeatureName() != null) {
            pois.add(new Poi(address.getFeatureName()));
        }
        return pois;
    }
}
