package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.ext.sns.TIMFriendStatus;

public interface FriendshipManageView {

    /**
     * 删除好友
     *
     * @param status
     */
    void onDelFriend(TIMFriendStatus status);

    /**
     * 更改分组
     *
     * @param status
     * @param msg
     */
    void onChangeGroup(TIMFriendStatus status, String msg);

    /**
     * 添加好友
     *
     * @param status
     */
    void onAddFriend(TIMFriendStatus status);
}
