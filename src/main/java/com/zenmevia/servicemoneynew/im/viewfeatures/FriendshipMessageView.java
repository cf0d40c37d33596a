/*
 * Two callbacks: one receives a full list of TIMFriendFutureItem entries, the other a single item
 * with an unread count.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;

import java.util.List;

public interface FriendshipMessageView {

    void onGetFriendshipMessage(List<TIMFriendFutureItem> list);

    void onGetFriendshipLastMessage(TIMFriendFutureItem msg, long unread);
}
