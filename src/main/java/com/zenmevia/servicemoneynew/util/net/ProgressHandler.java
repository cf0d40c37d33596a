/*
 * Handler that turns START, UPDATE and FINISH messages into calls to the matching abstract method
 * of a subclass; each of these messages carries a ProgressModel in obj. The handler is bound to
 * the main looper, so senders on any thread still get their callbacks on the UI thread. The
 * UIProgressListener is held weakly, and messages that arrive after it has been collected are
 * dropped without a call.
 */
package com.zenmevia.servicemoneynew.util.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenmevia.servicemoneynew.model.ProgressModel;

import java.lang.ref.WeakReference;

/**
 * ProgressHandler
 * UIProgressListener 处理
 */
public abstract class ProgressHandler extends Handler {
    /**
     * 更新
     */
    public static final int UPDATE = 0X01;
    /**
     * 刚开始
     */
    public static final int START = 0X02;
    /**
     * 结束
     */
    public static final int FINISH = 0X03;

    /**
     * Weak so that messages still queued do not keep the listener alive.
     */
    private final WeakReference<UIProgressListener> mUIProgressListenerWeakReference;

    public ProgressHandler(UIProgressListener uiProgressListener) {
        super(Looper.getMainLooper());
        this.mUIProgressListenerWeakReference = new WeakReference<>(uiProgressListener);
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case UPDATE:{
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (null != uiProgressListener) {
                    // obj must be a ProgressModel for these three codes; another type fails the
                    // cast, and null throws when its fields are read.
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    progress(uiProgressListener, progressModel.currentBytes, progressModel.contentLength, progressModel.done);
                }
            }
            break;
            case START:{
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (null != uiProgressListener) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    start(uiProgressListener, progressModel.currentBytes, progressModel.contentLength, progressModel.done);
                }
            }
            break;
            case FINISH: {
                UIProgressListener uiProgressListener = mUIProgressListenerWeakReference.get();
                if (null != uiProgressListener) {
                    ProgressModel progressModel = (ProgressModel) msg.obj;
                    finish(uiProgressListener, progressModel.currentBytes, progressModel.contentLength, progressModel.done);
                }
            }
            break;
            default:
                // Other codes fall back to Handler's default, which does nothing.
                super.handleMessage(msg);
                break;
        }
    }

    /**
     * 刚开始
     */
    public abstract void start(UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done);

    /**
     * 更新
     */
    public abstract void progress(UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done);

    /**
     * 结束
     */
    public abstract void finish(UIProgressListener uiProgressListener, long currentBytes, long contentLength, boolean done);
}
