/*
 * On each broadcast it reads the current call state and rebroadcasts the action "CaptureActivity"
 * with "type" 1 when ringing or 2 when off-hook. For the idle state it sends nothing.
 */
package com.zenmevia.servicemoneynew.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class PhoneStatReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {

    TelephonyManager tm = (TelephonyManager) context
            .getSystemService(Context.TELEPHONY_SERVICE);
    int state = tm.getCallState();
    switch (state) {
      case TelephonyManager.CALL_STATE_RINGING:

        Intent intent1=new Intent("CaptureActivity");
        intent1.putExtra("type",1);
        context.sendBroadcast(intent1);

        break;
      case TelephonyManager.CALL_STATE_OFFHOOK:
        Intent intent2=new Intent("CaptureActivity");
        intent2.putExtra("type",2);
        context.sendBroadcast(intent2);

        break;

    }
  }
}
