package com.zenmevia.servicemoneynew.im.event;

import com.tencent.imsdk.TIMMessage;

import java.util.Observable;

/**
 * 消息通知，会话列表据此刷新
 */
public class MessageEvent extends Observable {

    private static MessageEvent instance;

    private MessageEvent() {
    }

    public static synchronized MessageEvent getInstance() {
        if (instance == null) {
            instance = new MessageEvent();
        }
        return instance;
    }

    public void onNewMessage(TIMMessage message) {
        setChanged();
        notifyObservers(message);
    }

    /**
     * 清空聊天：退出登录时调用
     */
    public void clear() {
        deleteObservers();
        instance = null;
    }
}
