// Stand-in for the Tencent IM SDK's TIMGroupCacheInfo: a group's cached info (no caller reads it).
package com.tencent.imsdk.ext.group;

public class TIMGroupCacheInfo {
}
