/*
 * Empty base interface extended by view contracts here such as ChatView and SplashView.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

public interface MvpView {
    //View的共同的骨干接口
}
