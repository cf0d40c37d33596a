// Stand-in for Baidu map's Overlay: something drawn on the map, with the bundle it was given.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    private final Bundle extraInfo;

    Overlay(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
