package com.zenmevia.servicemoneynew.util.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class MacAddressUtils {

    /**
     * The MAC address (BSSID) of the Wi-Fi access point the device is connected to, which
     * attendance uses to recognise the office router; "" when there is none.
     */
    public static String getConnectedWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getBSSID() == null) {
            return "";
        }
        return info.getBSSID();
    }
}
