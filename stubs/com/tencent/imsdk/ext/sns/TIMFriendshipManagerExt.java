// Stand-in for the Tencent IM SDK's TIMFriendshipManagerExt: the friend list, kept in memory (it starts empty; addFriend fills it).
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt INSTANCE = new TIMFriendshipManagerExt();

    private final List<TIMUserProfile> friends = new ArrayList<>();

    public static TIMFriendshipManagerExt getInstance() {
        return INSTANCE;
    }

    /** Stand-in only: what the IM server would hold as the user's friends. */
    public void addFriend(TIMUserProfile profile) {
        friends.add(profile);
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> callback) {
        callback.onSuccess(new ArrayList<>(friends));
    }
}
