// Stand-in for the Tencent IM SDK's TIMFriendGroup: a friend group (no caller reads it).
package com.tencent.imsdk.ext.sns;

public class TIMFriendGroup {
}
