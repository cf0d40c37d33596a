package com.zenmevia.servicemoneynew.util.net;

/**
 * Progress of a transfer, called on the UI thread through ProgressHandler.
 */
public interface UIProgressListener {

    void onUIStart(long currentBytes, long contentLength, boolean done);

    void onUIProgress(long currentBytes, long contentLength, boolean done);

    void onUIFinish(long currentBytes, long contentLength, boolean done);
}
