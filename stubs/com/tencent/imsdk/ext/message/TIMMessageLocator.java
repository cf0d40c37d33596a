// Stand-in for the Tencent IM SDK's TIMMessageLocator: locates a revoked message (no caller reads it).
package com.tencent.imsdk.ext.message;

public class TIMMessageLocator {
}
