/*
 * Single callback through which a screen receives TIMUserProfile lists to display.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;

import java.util.List;

public interface FriendInfoView {

    /**
     * 展示自己的资料,并更新头像
     *
     * @param list
     */
    void showUserInfo(List<TIMUserProfile> list);
}
