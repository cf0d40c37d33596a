// Stand-in for the Tencent IM SDK's TIMElem: one element (text, image...) of a message.
package com.tencent.imsdk;

public abstract class TIMElem {
}
