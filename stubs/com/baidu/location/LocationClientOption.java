// Stand-in for Baidu location's LocationClientOption: which providers to use and how often to report.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Coordinates are reported as the device gives them (WGS84) whatever type is asked for. */
    public void setCoorType(String coorType) {
    }

    /** Milliseconds between reports; below 1000 the client reports once. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
