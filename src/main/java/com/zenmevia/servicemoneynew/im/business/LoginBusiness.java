/*
 * Static helpers that pass login and logout requests to the Tencent IM SDK singleton, with results
 * reported through the caller's TIMCallBack.
 */
package com.zenmevia.servicemoneynew.im.business;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

public class LoginBusiness {
    private static final String TAG = "LoginBusiness";

    private LoginBusiness() {
    }

    /**
     * 登陆im
     * @param identify
     * @param userSig
     * @param callBack
     */
    public static void loginIm(String identify, String userSig, TIMCallBack callBack) {
        // When either credential is null the method returns without calling the SDK, so the
        // callback is never invoked in that case.
        if(identify == null || userSig == null) {
            return;
        }
        TIMManager.getInstance().login(identify, userSig, callBack);//提供IM登录接口 identifier:用户帐号；userSig:用户签名，登录票据
    }
    /**
     * im登出
     * @param callBack
     */
    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }

}
