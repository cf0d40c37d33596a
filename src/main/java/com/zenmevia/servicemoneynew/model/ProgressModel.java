package com.zenmevia.servicemoneynew.model;

/**
 * 上传/下载进度：已传字节数、总字节数、是否完成
 */
public class ProgressModel {

    public long currentBytes;
    public long contentLength;
    public boolean done;

    public ProgressModel(long currentBytes, long contentLength, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.done = done;
    }
}
