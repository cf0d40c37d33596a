/*
 * View contract fed a TIMFriendGroup list and, separately, a group name paired with its
 * TIMUserProfile members.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.sns.TIMFriendGroup;

import java.util.List;

public interface MyFriendGroupInfo extends MvpView {
    void showGroupMember(String groupName,List<TIMUserProfile> memberList);
    void showMyGroupList(List<TIMFriendGroup> myGroupList);
}
