/*
 * Listens for Wi-Fi state, Wi-Fi network state and general connectivity broadcasts. The two Wi-Fi
 * actions are only logged. A connectivity change builds an UpdataNetWorkStateEvent, shows a toast
 * for Wi-Fi or mobile connect and for any disconnect, and posts the event on RxBus.
 */
package com.zenmevia.servicemoneynew.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.event.UpdataNetWorkStateEvent;
import com.zenmevia.servicemoneynew.util.RxBus;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private UpdataNetWorkStateEvent event;

    @Override
    public void onReceive(Context context, Intent intent) {


        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // Falls back to 0 when the extra is missing.
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            Log.e("TAG", "wifiState:" + wifiState);

        }
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                NetworkInfo.State state = networkInfo.getState();
                boolean isConnected = state == NetworkInfo.State.CONNECTED;
                Log.e("TAG", "isConnected:" + isConnected);
            }
        }
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            // A fresh event is posted for every connectivity broadcast, even when info is null or
            // the connected network is neither Wi-Fi nor mobile; setNetOk is not called in those
            // cases.
            event = new UpdataNetWorkStateEvent();
            //获取联网状态的NetworkInfo对象
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null) {
                //如果当前的网络连接成功并且网络连接可用
                if (NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                    // A connected network of another type (not Wi-Fi or mobile) shows no toast and
                    // leaves netOk unset.
                    if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Log.i("TAG", getConnectionType(info.getType()) + "连上");
                        App.showToast("已连接" + getConnectionType(info.getType()));
                        event.setNetOk(true);
                    }
                } else {
                    // Reached for any state other than connected-and-available, whatever the type;
                    // for types other than Wi-Fi or mobile, getConnectionType gives "", so the
                    // toast reads just "断开".
                    Log.i("TAG", getConnectionType(info.getType()) + "断开");
                    App.showToast(getConnectionType(info.getType()) + "断开");
                    event.setNetOk(false);
                }
            }
            // Posted whether or not info was null.
            RxBus.getBus().send(event);
        }
    }

    /**
     * 获取连接类型
     */
    private String getConnectionType(int type) {
        // Returns the empty string for any type other than mobile or Wi-Fi.
        String connType = "";
        if (type == ConnectivityManager.TYPE_MOBILE) {
            connType = "数据网络";
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            connType = "WIFI网络";
        }
        return connType;
    }
}
