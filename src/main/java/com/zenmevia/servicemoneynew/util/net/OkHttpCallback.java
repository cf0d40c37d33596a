/*
 * OkHttp callback that first clears the listener's loading flag, then posts an OkCallbackRunnable
 * to the activity's UI thread to deliver the outcome. The activity is held weakly, so once it has
 * been collected, setLoadData(false) is the only listener call that still happens.
 */
package com.zenmevia.servicemoneynew.util.net;

import android.app.Activity;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OkHttpCallback  implements Callback {

    public static final int TYPE_RESPONSE = 800;

    public static final int TYPE_FAILURE = 801;

    private int tag;

    private OnNetAccessListener onNetAccessListener;

    private WeakReference<Activity> mReference;

    public OkHttpCallback(int tag, OnNetAccessListener onNetAccessListener, Activity activity) {
        this.tag = tag;
        this.onNetAccessListener = onNetAccessListener;
        this.mReference = new WeakReference<>(activity);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (null != onNetAccessListener) {
            onNetAccessListener.setLoadData(false);
        }

        Activity activity = mReference.get();
        if (null != activity) {
            // The text passed on as the error is the request's description, not the exception
            // message.
            String errorMsg = call.request().toString();
            activity.runOnUiThread(new OkCallbackRunnable(errorMsg,TYPE_FAILURE,tag,onNetAccessListener));
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (null != onNetAccessListener) {
            onNetAccessListener.setLoadData(false);
        }

        Activity activity = mReference.get();
        if (null != activity) {
            int code = response.code();
            // string() reads the whole body and closes it on OkHttp's thread, so the UI runnable
            // receives a finished String.
            String result = response.body().string();

            String url = response.request().url().toString();
            String[] split = url.split("\\?");

            activity.runOnUiThread(new OkCallbackRunnable(code,result,TYPE_RESPONSE,tag,onNetAccessListener));
        } else {
            // Without an activity the body is never read, so it is closed here to release the
            // connection.
            response.body().close();
        }
    }
}
