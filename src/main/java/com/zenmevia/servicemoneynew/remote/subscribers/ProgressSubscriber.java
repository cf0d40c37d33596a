/*
 * An RxJava Subscriber that forwards each result and error to an HttpOnNextListener and shows and
 * hides a progress dialog around the request. onStart shows the dialog, onCompleted and onError
 * hide it, and onNext hands every item to the listener. The showPorgress flag gates every dialog
 * operation. onCancelProgress unsubscribes, which ends the subscription and with it the upstream
 * request.
 */
package com.zenmevia.servicemoneynew.remote.subscribers;

import android.app.Dialog;
import android.content.Context;

import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;

import java.lang.ref.WeakReference;

import org.json.JSONException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> {

    private int size;
    private boolean showPorgress =true;

    private HttpOnNextListener mSubscriberOnNextListener;
    private Dialog pd;
    /**
     * Held weakly so a pending request does not keep a finished activity or fragment in memory.
     */
    private WeakReference<Context> mActivity;

    public ProgressSubscriber(HttpOnNextListener mSubscriberOnNextListener, Context mActivity,boolean showPorgress,boolean isCancel,String msg) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.mActivity = new WeakReference<>(mActivity);
        setShowPorgress(showPorgress);
        if (isShowPorgress())
            initProgressDialog(isCancel,msg);
    }

    private void initProgressDialog(boolean isCancel,String msg) {
        Context context = mActivity.get();
    }

    private void showProgressDialog() {
        if (!isShowPorgress())
            return;
        Context context = mActivity.get();
        // Shows the dialog only when one exists, its context is still reachable and it is not
        // already on screen, so repeated onStart calls do not stack dialogs.
        if (pd != null && context != null && !pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (!isShowPorgress())
            return;
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    /**
     * 完成，隐藏ProgressDialog
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * 对错误进行统一处理
     * 隐藏ProgressDialog
     *
     * @param e
     */
    @Override
    public void onError(Throwable e) {
        Context context = mActivity.get();
        // If the context has already been collected, the error is dropped: the dialog is not
        // dismissed and the listener's onError is not called.
        if (context == null) {
            return;
        }
        dismissProgressDialog();

        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onError(e);
        }
    }

    /**
     * 将onNext方法中的返回结果交给Activity或Fragment自己处理
     *
     * @param t 创建Subscriber时的泛型类型
     */
    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            // A JSONException thrown by the listener is printed and passed on to onError.
            try {
                mSubscriberOnNextListener.onNext(t);
            } catch (JSONException e) {
                e.printStackTrace();
                // This goes through this subscriber's own onError, so the context check and dialog
                // dismissal apply to listener failures as well.
                onError(e);
            }
        }
    }

    /**
     * 取消ProgressDialog的时候，取消对observable的订阅，同时也取消了http请求
     */
    public void onCancelProgress() {
        // The guard makes repeated cancellation harmless once the subscription has already ended.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }


    public boolean isShowPorgress() {
        return showPorgress;
    }

    public void setShowPorgress(boolean showPorgress) {
        this.showPorgress = showPorgress;
    }
}
