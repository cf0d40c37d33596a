// Stand-in for the Tencent IM SDK's TIMGroupDetailInfo: a group's details (no caller reads them).
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
}
