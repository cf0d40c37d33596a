package com.zenmevia.servicemoneynew.download;

/**
 * 下载状态
 */
public enum DownState {
    START,
    DOWN,
    PAUSE,
    STOP,
    ERROR,
    FINISH
}
