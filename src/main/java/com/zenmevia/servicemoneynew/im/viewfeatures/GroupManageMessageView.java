/*
 * Receives group pendency items, either as a full list or as one item plus an unread count held as
 * a long.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.List;

public interface GroupManageMessageView {

    /**
     * 获取群请求消息
     */
    void onGetGroupManageMessage(List<TIMGroupPendencyItem> list);

    void onGetGroupManageLastMessage(TIMGroupPendencyItem msg, long unread);
}
