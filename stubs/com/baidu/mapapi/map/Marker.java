// Stand-in for Baidu map's Marker: a point on the map, drawn as a dot.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;

    Marker(LatLng position, Bundle extraInfo) {
        super(extraInfo);
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
