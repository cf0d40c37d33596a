package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;
import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;

public interface ChatView extends MvpView {
    /**
     * 清除所有消息
     */
    void clearAllMessage();

    /**
     * 显示消息
     *
     * @param message
     */
    void showMessage(TIMMessage message);

    /**
     * 显示消息
     *
     * @param messages
     */
    void showMessage(List<TIMMessage> messages);

    /**
     * 发送消息成功
     * @param message
     */
    void onSendMessageSuccess(TIMMessage message);

    /**
     * 发送消息失败
     */
    void onSendMessageFail(int code, String desc, final TIMMessage message);

    /**
     * 发送文本消息
     */
    void sendText();

    /**
     * 发送图片
     */
    void sendImage();

    /**
     * 发送小视频
     */
    void sendVideo(String path);

    /**
     * 发送拍照
     */
    void sendPhoto();

    /**
     * 发送文件
     */
    void sendFile();

    /**
     * 视频通话
     */
    void videoAction();

    /**
     * 发送中
     */
    void sending();

    /**
     * 显示草稿
     *
     * @param draft
     */
    void showDraft(TIMMessageDraft draft);

    /**
     * 显示提示信息
     *
     * @param text
     */
    void showToast(String text);

    /**
     * 开始发送语音
     */
    void startSendVoice();

    /**
     * 停止发送语音
     */
    void endSendVoice();

    /**
     * 取消发送语音
     */
    void cancelSendVoice();

    /**
     * 显示撤回消息
     *
     * @param locator
     */
    void showRevokeMessage(TIMMessageLocator locator);
}
