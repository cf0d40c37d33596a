// Stand-in for Baidu map's BitmapDescriptor: a marker's image (the stand-in map draws markers as dots).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
