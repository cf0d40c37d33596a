// Stand-in for the Tencent IM SDK's TIMMessageDraft: a conversation's draft (no caller reads it).
package com.tencent.imsdk.ext.message;

public class TIMMessageDraft {
}
