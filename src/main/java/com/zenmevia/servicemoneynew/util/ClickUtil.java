package com.zenmevia.servicemoneynew.util;

/**
 * Guards against double taps: check answers true when the same view id was checked less than a
 * second ago, and the caller then ignores the tap.
 */
public class ClickUtil {
    private static final long INTERVAL = 1000;
    private int lastId;
    private long lastTime;

    public boolean check(int id) {
        long now = System.currentTimeMillis();
        boolean repeated = id == lastId && now - lastTime < INTERVAL;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
