// Stand-in for the Tencent IM SDK's TIMLogLevel: the SDK's log levels.
package com.tencent.imsdk;

public enum TIMLogLevel {
    OFF, ERROR, WARN, INFO, DEBUG
}
