// Stand-in for the Tencent IM SDK's TIMGroupManager: creates groups and lists the login user's groups, kept in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    private final Map<TIMGroupBaseInfo, List<String>> groups = new LinkedHashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The login user joins the group with the members; the callback gets the new group's id. */
    public void createGroup(String type, List<String> members, String name, TIMValueCallBack<String> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            callback.onError(6014, "not logged in");
            return;
        }
        TIMGroupBaseInfo info = new TIMGroupBaseInfo("@TGS#" + (groups.size() + 1), name, type);
        List<String> all = new ArrayList<>(members);
        all.add(user);
        groups.put(info, all);
        callback.onSuccess(info.getGroupId());
    }

    /** The group's members, the creator included. */
    List<String> members(String groupId) {
        for (Map.Entry<TIMGroupBaseInfo, List<String>> entry : groups.entrySet()) {
            if (entry.getKey().getGroupId().equals(groupId)) {
                return entry.getValue();
            }
        }
        return new ArrayList<>();
    }

    void clear() {
        groups.clear();
    }

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        String user = TIMManager.getInstance().getLoginUser();
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (Map.Entry<TIMGroupBaseInfo, List<String>> entry : groups.entrySet()) {
            if (entry.getValue().contains(user)) {
                list.add(entry.getKey());
            }
        }
        callback.onSuccess(list);
    }
}
