/*
 * View contract with a single callback, jumpIntoProfileActicity, for the implementing screen to
 * handle.
 */
package com.zenmevia.servicemoneynew.im.viewfeatures;

public interface AgreeNewFriend extends MvpView{
    void jumpIntoProfileActicity();
}
