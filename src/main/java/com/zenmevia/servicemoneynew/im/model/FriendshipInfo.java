package com.zenmevia.servicemoneynew.im.model;

import android.text.TextUtils;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 当前IM用户的好友列表，按部门分组；没有部门的好友在默认分组里，默认分组总是在第一个
 */
public class FriendshipInfo extends Observable {

    private static final String DEFAULT_GROUP = "我的好友";
    private static FriendshipInfo instance;

    /** The IM user whose friends these are. */
    private final String user = TIMManager.getInstance().getLoginUser();
    private boolean failed;
    private List<String> groups = new ArrayList<>();
    private Map<String, List<FriendProfile>> friends = new HashMap<>();

    private FriendshipInfo() {
        groups.add(DEFAULT_GROUP);
        friends.put(DEFAULT_GROUP, new ArrayList<FriendProfile>());
        TIMFriendshipManagerExt.getInstance().getFriendList(new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                failed = true;
                setChanged();
                notifyObservers();
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                for (TIMUserProfile profile : profiles) {
                    FriendProfile friend = new FriendProfile(profile);
                    String group = TextUtils.isEmpty(friend.getCusDept()) ? DEFAULT_GROUP : friend.getCusDept();
                    if (!friends.containsKey(group)) {
                        groups.add(group);
                        friends.put(group, new ArrayList<FriendProfile>());
                    }
                    friends.get(group).add(friend);
                }
                setChanged();
                notifyObservers();
            }
        });
    }

    public static synchronized FriendshipInfo getInstance() {
        if (instance == null || instance.failed || !instance.user.equals(TIMManager.getInstance().getLoginUser())) {
            instance = new FriendshipInfo();
        }
        return instance;
    }

    public List<String> getGroups() {
        return groups;
    }

    public Map<String, List<FriendProfile>> getFriends() {
        return friends;
    }

    /**
     * 清空联系人：退出登录时调用，下次取用时重新加载
     */
    public void clear() {
        groups.clear();
        friends.clear();
        instance = null;
    }
}
