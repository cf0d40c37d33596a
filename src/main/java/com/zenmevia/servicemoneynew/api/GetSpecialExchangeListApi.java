/*
 * Requests the special exchange list. The caller sets stringName, id and stringSign, and
 * getObservable forwards them unchanged to RemoteService.getSpecialExchangeList. Both constructors
 * set the same two base flags, so a request built from a Screen and one built from an RxFragment
 * behave alike.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSpecialExchangeListApi extends BaseEntity {

    public GetSpecialExchangeListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSpecialExchangeListApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStringName() {
        return stringName;
    }

    public void setStringName(String stringName) {
        this.stringName = stringName;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    /**
     * This is a primitive int: if setId is never called, the service receives 0.
     */
    public int id;
    public String stringName;
    public String stringSign;

    /**
     * The argument order is name, id, sign, which differs from the field order below the
     * accessors. Null strings are passed through unchecked.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSpecialExchangeList(getStringName(), getId(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
