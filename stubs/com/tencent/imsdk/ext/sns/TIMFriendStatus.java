// Stand-in for the Tencent IM SDK's TIMFriendStatus: the result of a friend operation (no caller reads it).
package com.tencent.imsdk.ext.sns;

public class TIMFriendStatus {
}
