// Stand-in for MPAndroidChart's RadarEntry: one value on a radar spoke (the spoke labels come from the x axis formatter).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value, Object data) {
        super(0f, value);
    }
}
