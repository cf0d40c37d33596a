// Stand-in for Baidu map's BitmapDescriptorFactory.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    /** The stand-in map draws markers as dots, so the image itself is not loaded. */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
