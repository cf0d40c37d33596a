/*
 * View contract that reports whether the user is logged in and navigates to home or to login.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

public interface SplashView extends MvpView {
    boolean isUserLogin();//登录
    void navToHome();//进入主页
    void navToLogin();//进入登录页面
}
