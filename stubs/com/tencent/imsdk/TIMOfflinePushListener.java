// Stand-in for the Tencent IM SDK's TIMOfflinePushListener: asked to show a notification for a message received in the background.
package com.tencent.imsdk;

public interface TIMOfflinePushListener {
    void handleNotification(TIMOfflinePushNotification notification);
}
