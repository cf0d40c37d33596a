package com.zenmevia.servicemoneynew.listener;

public interface ProgressListener {
    /**
     * 进度
     * @param progress 目前进度
     * @param total 总进度
     * @param done 是否完成
     */
    void onProgress(long progress, long total, boolean done);
}
