/*
 * Callback for downloads. Subclasses must handle start, each result, completion and byte progress.
 * Error, pause and stop do nothing by default.
 */
package com.zenmevia.servicemoneynew.http.listener;

/**
 * 描述：  下载回调监听器
 */

public abstract class HttpDownOnNextListener<T> {
    public abstract void onNext(T value);

    public abstract void onStart();

    public abstract void onComplete();

    public void onError(Throwable e) {
    }

    public void onPuase() {
    }

    public void onStop() {
    }

    public abstract void updateProgress(long readLength, long countLength);
}
