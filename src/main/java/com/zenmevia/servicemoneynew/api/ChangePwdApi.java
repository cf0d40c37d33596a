/*
 * Carries the four strings needed by RemoteService.changePassword and hands them over unchanged.
 * getObservable passes name, old password, new password and sign in that order and returns the
 * resulting Observable. Both constructors turn on the inherited progress and cancel flags; call
 * always returns null.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class ChangePwdApi extends BaseEntity {
    /**
     * The fields are public as well as exposed through setters; both routes write the same value
     * that getObservable reads.
     */
    public String stringName;

    public String stringPwdOld;

    public String stringPwdNew;

    public String stringSign;

    public String getStringName() {
        return stringName;
    }

    public void setStringName(String stringName) {
        this.stringName = stringName;
    }

    public String getStringPwdOld() {
        return stringPwdOld;
    }

    public void setStringPwdOld(String stringPwdOld) {
        this.stringPwdOld = stringPwdOld;
    }

    public String getStringPwdNew() {
        return stringPwdNew;
    }

    public void setStringPwdNew(String stringPwdNew) {
        this.stringPwdNew = stringPwdNew;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    public ChangePwdApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    public ChangePwdApi(HttpOnNextListener listener, Screen view) {
        super(listener, view);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // No checks or trimming happen here: null or empty values are passed to changePassword
        // exactly as they are.
        return service.changePassword(getStringName(), getStringPwdOld(), getStringPwdNew(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
