// Stand-in for the Tencent IM SDK's TIMManager, holding the IM server's part in memory from init on: each user's
// conversations and messages, and the notifications of messages that reached a user while logged out, which the
// offline push listener is asked to show at that user's next login.
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    /** Each user's conversations, by type and peer. */
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final Map<String, List<TIMOfflinePushNotification>> missed = new HashMap<>();
    private TIMOfflinePushListener offlinePushListener;
    private boolean initialized;
    private String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        conversations.clear();
        missed.clear();
        TIMGroupManager.getInstance().clear();
        loginUser = "";
        initialized = true;
        return true;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (!initialized) {
            callback.onError(6013, "sdk not initialized");
        } else if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "invalid parameters");
        } else {
            loginUser = identifier;
            callback.onSuccess();
            List<TIMOfflinePushNotification> notifications = missed.remove(identifier);
            if (notifications != null && offlinePushListener != null) {
                for (TIMOfflinePushNotification notification : notifications) {
                    offlinePushListener.handleNotification(notification);
                }
            }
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
        return conversation(loginUser, type, peer);
    }

    private TIMConversation conversation(String user, TIMConversationType type, String peer) {
        Map<String, TIMConversation> own = conversations.computeIfAbsent(user, u -> new LinkedHashMap<>());
        return own.computeIfAbsent(type + "/" + peer, key -> new TIMConversation(type, peer));
    }

    /** The login user's conversations that hold at least one message. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation conversation : conversations.getOrDefault(loginUser, Collections.emptyMap()).values()) {
            if (!conversation.messages.isEmpty()) {
                list.add(conversation);
            }
        }
        return list;
    }

    /** Hands a message the login user sent to the peer, or to the group's other members, each in their conversation with the sender. */
    void deliver(TIMConversation from, TIMMessage message) {
        boolean group = from.getType() == TIMConversationType.Group;
        String text = message.getElementCount() > 0 && message.getElement(0) instanceof TIMTextElem
                ? ((TIMTextElem) message.getElement(0)).getText() : "";
        for (String user : group ? TIMGroupManager.getInstance().members(from.getPeer()) : Collections.singletonList(from.getPeer())) {
            if (!user.equals(loginUser)) {
                TIMConversation to = conversation(user, from.getType(), group ? from.getPeer() : loginUser);
                to.messages.add(message.copyIn(to));
                missed.computeIfAbsent(user, u -> new ArrayList<>()).add(new TIMOfflinePushNotification(
                        TIMFriendshipManagerExt.getInstance().nickName(loginUser), text, TIMGroupReceiveMessageOpt.ReceiveAndNotify));
            }
        }
    }
}
