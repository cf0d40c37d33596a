package com.zenmevia.servicemoneynew.http;

import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;
import rx.functions.Func1;

/**
 * Base of the request classes: who gets the result, whose lifecycle the call is bound to (a screen
 * or a fragment), whether a progress dialog shows and may be cancelled, and the call itself.
 */
public abstract class BaseEntity implements Func1<Object, Object> {
    private HttpOnNextListener listener;
    private RxAppCompatActivity rxAppCompatActivity;
    private RxFragment rxFragment;
    private boolean showProgress;
    private boolean cancel;
    private String msg = "";

    public BaseEntity(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        this.listener = listener;
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    public BaseEntity(HttpOnNextListener listener, RxFragment rxFragment) {
        this.listener = listener;
        this.rxFragment = rxFragment;
    }

    /**
     * The RemoteService call this request makes.
     */
    public abstract Observable getObservable(RemoteService service);

    public HttpOnNextListener getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }

    public RxFragment getRxFragment() {
        return rxFragment;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public String getMsg() {
        return msg;
    }
}
