/*
 * Contract that a conversation-list screen implements so its driver can update it: initView
 * receives a TIMConversation list, while refresh, removeConversation, updateMessage,
 * updateGroupInfo and updateFriendshipMessage push later changes into what is shown.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

public interface ConversationView extends MvpView {
    /******初始化界面******/
    void initView(List<TIMConversation> conversationList);

    /**
     * 刷新会话列表
     */
    void refresh();

    /**
     * 删除某个会话
     *
     * @param identify
     */
    void removeConversation(String identify);

    /**
     * 更新消息内容
     *
     * @param message
     */
    void updateMessage(TIMMessage message);

    /**
     * 更新群组资料
     * @param msg
     */
    void updateGroupInfo(TIMGroupCacheInfo msg);

    /**
     * 更新好友请求
     */
    void updateFriendshipMessage();
}
