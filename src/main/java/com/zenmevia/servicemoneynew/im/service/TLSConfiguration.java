package com.zenmevia.servicemoneynew.im.service;

/**
 * TLS 登录的配置：应用id、账号类型和超时
 */
public class TLSConfiguration {

    private static long sdkAppid;
    private static int accountType;
    private static int timeout;

    public static void setSdkAppid(long appid) {
        sdkAppid = appid;
    }

    public static void setAccountType(int type) {
        accountType = type;
    }

    public static void setTimeout(int millis) {
        timeout = millis;
    }
}
