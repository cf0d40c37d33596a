// Stand-in for the Tencent IM SDK's TIMManager: logs in locally and keeps conversations and messages in memory.
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private boolean initialized;
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        initialized = true;
        return true;
    }

    /** No message arrives from outside, so the listener is never asked to notify. */
    public void setOfflinePushListener(TIMOfflinePushListener listener) {
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (!initialized) {
            callback.onError(6013, "sdk not initialized");
        } else if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "invalid parameters");
        } else {
            loginUser = identifier;
            callback.onSuccess();
        }
    }

    public void logout(TIMCallBack callback) {
        loginUser = "";
        callback.onSuccess();
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The conversations that hold at least one message. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations.values()) {
            if (!conversation.messages.isEmpty()) {
                list.add(conversation);
            }
        }
        return list;
    }
}
