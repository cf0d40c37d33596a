// Stand-in for the Tencent IM SDK's TIMGroupPendencyItem: a pending group request (no caller reads it).
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyItem {
}
