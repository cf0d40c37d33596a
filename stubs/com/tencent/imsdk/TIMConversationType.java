// Stand-in for the Tencent IM SDK's TIMConversationType: one-to-one, group or system conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
