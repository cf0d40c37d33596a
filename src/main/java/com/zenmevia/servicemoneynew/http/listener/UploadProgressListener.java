/*
 * Callback that reports upload progress as bytes sent so far out of the total.
 */
package com.zenmevia.servicemoneynew.http.listener;

/**
 * <p>描述：上传进度监听回调接口<p>
 * */

public interface UploadProgressListener {

    void onProgress(long currentBytes, long totalBytes);
}
