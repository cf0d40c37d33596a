// Stand-in for the Bugly crash reporter bundled with the Tencent IM SDK: accepts its setup and reports nothing.
package com.tencent.bugly.imsdk.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, UserStrategy strategy) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
