// Stand-in for the Tencent IM SDK's TIMFriendFutureItem: a pending friend request (no caller reads it).
package com.tencent.imsdk.ext.sns;

public class TIMFriendFutureItem {
}
