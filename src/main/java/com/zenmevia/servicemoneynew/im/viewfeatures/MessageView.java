/*
 * Callback that reports a message's state as one of three Status values: NORMAL, SENDING or ERROR.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

public interface MessageView  {
    void onStatusChange(Status status);
    enum Status {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 发送中
         */
        SENDING,
        /**
         * 错误
         */
        ERROR
    }
}
