/*
 * Carries one finished HTTP outcome onto the UI thread and routes it to an OnNetAccessListener
 * with the caller's tag. A response with status 200 goes to loadDataSuccess, any other status goes
 * to loadDataFailed, and a transport failure goes to netError. The first constructor fills code
 * and result, and the second fills only errorMsg.
 */
package com.zenmevia.servicemoneynew.util.net;

import com.zenmevia.servicemoneynew.util.LogUtils;

import java.net.HttpURLConnection;

public class OkCallbackRunnable implements Runnable {
    private int code;
    private String result;
    private int type;
    private int tag;
    private OnNetAccessListener onNetAccessListener;
    private String errorMsg;

    public OkCallbackRunnable(int code,String result,int type,int tag,OnNetAccessListener onNetAccessListener) {
        this.code = code;
        this.result = result;
        this.type = type;
        this.tag = tag;
        this.onNetAccessListener = onNetAccessListener;
    }

    public OkCallbackRunnable(String errorMsg,int type,int tag,OnNetAccessListener onNetAccessListener) {
        this.errorMsg = errorMsg;
        this.tag = tag;
        this.type = type;
        this.onNetAccessListener = onNetAccessListener;
    }

    @Override
    public void run() {
        // type decides which constructor's fields are meaningful; a type other than the two
        // constants calls nothing.
        if (type == OkHttpCallback.TYPE_RESPONSE) {
            if (HttpURLConnection.HTTP_OK == code) {
                onNetAccessListener.loadDataSuccess(result, tag);
                LogUtils.i("9999", "网络成功---->>>" + result);
            } else {
                onNetAccessListener.loadDataFailed(result, tag);
                LogUtils.i("9999", "服务器数据异常---->>>" + result);
            }
        } else if (type == OkHttpCallback.TYPE_FAILURE) { // 网络异常 超时都会走这里
            onNetAccessListener.netError(errorMsg, tag);
            LogUtils.e("9999", "网络异常--->>>" + errorMsg);
        }
    }
}
