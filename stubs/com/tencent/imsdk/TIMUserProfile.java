// Stand-in for the Tencent IM SDK's TIMUserProfile: a user's profile (identifier, nickname and custom fields).
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {
    private final String identifier;
    private final String nickName;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public TIMUserProfile(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    /** Custom profile fields ("Tag_Profile_Custom_..."), filled by whoever makes the profile. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
