package com.zenmevia.servicemoneynew.im.business;

import android.content.Context;

import com.zenmevia.servicemoneynew.im.service.TLSConfiguration;

/**
 * Holds the IM TLS setup; all members are static.
 */
public class TlsBusiness {

    /**
     * Private constructor prevents instances.
     */
    private TlsBusiness() {
    }

    /**
     * TLS sdk 的初始化
     */
    public static void init(Context context) {
        TLSConfiguration.setSdkAppid(0L);//placeholder: IM sdk app id
        TLSConfiguration.setAccountType(0);//placeholder: IM account type
        TLSConfiguration.setTimeout(8000);
    }
}
