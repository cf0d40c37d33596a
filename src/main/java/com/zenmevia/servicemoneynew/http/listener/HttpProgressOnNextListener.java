/*
 * Callback with progress. Subclasses must handle start, each value, completion and
 * read-versus-total progress. Error, pause and stop are optional no-ops.
 */
package com.zenmevia.servicemoneynew.http.listener;

/**
 * <p>描述：进度回调监听器<p>
 */
public abstract class HttpProgressOnNextListener<T> {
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
