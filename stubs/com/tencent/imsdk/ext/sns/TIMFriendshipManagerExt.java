// Stand-in for the Tencent IM SDK's TIMFriendshipManagerExt: the login user's friends are the company's other staff,
// the accounts of the server stand-in's seed (server/seed.json), by IM id (account id + suffix), with their department.
package com.tencent.imsdk.ext.sns;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt INSTANCE = new TIMFriendshipManagerExt();

    private List<TIMUserProfile> staff;

    public static TIMFriendshipManagerExt getInstance() {
        return INSTANCE;
    }

    private synchronized List<TIMUserProfile> staff() {
        if (staff == null) {
            staff = new ArrayList<>();
            try (InputStream in = TIMFriendshipManagerExt.class.getResourceAsStream("/server/seed.json")) {
                for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("accounts")) {
                    JsonObject a = e.getAsJsonObject();
                    TIMUserProfile profile = new TIMUserProfile(a.get("id").getAsString() + a.get("suffix").getAsString(),
                            a.get("true_name").getAsString());
                    profile.getCustomInfo().put("Tag_Profile_Custom_Dept", a.get("deptname").getAsString().getBytes(StandardCharsets.UTF_8));
                    staff.add(profile);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return staff;
    }

    /** Stand-in only: a user's name, for the notifications of the messages they send. */
    public String nickName(String identifier) {
        for (TIMUserProfile profile : staff()) {
            if (profile.getIdentifier().equals(identifier)) {
                return profile.getNickName();
            }
        }
        return identifier;
    }

    public void getFriendList(TIMValueCallBack<List<TIMUserProfile>> callback) {
        List<TIMUserProfile> friends = new ArrayList<>();
        for (TIMUserProfile profile : staff()) {
            if (!profile.getIdentifier().equals(TIMManager.getInstance().getLoginUser())) {
                friends.add(profile);
            }
        }
        callback.onSuccess(friends);
    }
}
