package com.zenmevia.servicemoneynew.im.model;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMUserProfile;
import com.zenmevia.servicemoneynew.im.fragment.IMCheatListFragment;

/**
 * 好友资料
 */
public class FriendProfile {

    private static final String CUSTOM_DEPT = "Tag_Profile_Custom_Dept";

    private TIMUserProfile profile;
    private boolean isSelected;

    public FriendProfile(TIMUserProfile profile) {
        this.profile = profile;
    }

    public String getIdentify() {
        return profile.getIdentifier();
    }

    public String getName() {
        return TextUtils.isEmpty(profile.getNickName()) ? profile.getIdentifier() : profile.getNickName();
    }

    /**
     * 部门，存在资料的自定义字段里
     */
    public String getCusDept() {
        byte[] dept = profile.getCustomInfo().get(CUSTOM_DEPT);
        return dept == null ? "" : new String(dept);
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * 给好友发消息
     */
    public void onClick(Context context) {
        IMCheatListFragment.showSendDialog(context, TIMConversationType.C2C, getIdentify(), getName());
    }
}
