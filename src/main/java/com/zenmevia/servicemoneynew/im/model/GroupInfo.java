package com.zenmevia.servicemoneynew.im.model;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * 我加入的群组
 */
public class GroupInfo extends Observable {

    private static GroupInfo instance;

    private List<TIMGroupBaseInfo> groups = new ArrayList<>();

    public static synchronized GroupInfo getInstance() {
        if (instance == null) {
            instance = new GroupInfo();
        }
        return instance;
    }

    public List<TIMGroupBaseInfo> getGroups() {
        return groups;
    }

    public String getGroupName(String groupId) {
        for (TIMGroupBaseInfo group : groups) {
            if (group.getGroupId().equals(groupId)) {
                return group.getGroupName();
            }
        }
        return groupId;
    }

    public void refresh() {
        TIMGroupManager.getInstance().getGroupList(new TIMValueCallBack<List<TIMGroupBaseInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupBaseInfo> list) {
                groups.clear();
                groups.addAll(list);
                setChanged();
                notifyObservers();
            }
        });
    }

    /**
     * 清空群组：退出登录时调用
     */
    public void clear() {
        groups.clear();
        deleteObservers();
        instance = null;
    }
}
