// Stand-in for the Tencent IM SDK's TIMSdkConfig: the settings given to TIMManager.init (logging and crash reports have no effect here).
package com.tencent.imsdk;

public class TIMSdkConfig {

    public TIMSdkConfig(int sdkAppId) {
    }

    public TIMSdkConfig enableLogPrint(boolean logPrint) {
        return this;
    }

    public TIMSdkConfig enableCrashReport(boolean crashReport) {
        return this;
    }

    public TIMSdkConfig setLogLevel(TIMLogLevel logLevel) {
        return this;
    }
}
