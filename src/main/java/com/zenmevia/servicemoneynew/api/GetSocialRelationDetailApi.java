/*
 * Loads the detail of one social relation. The caller sets username, id and stringSign, and
 * getObservable forwards them unchanged, in that order, to RemoteService.getSocialRelationsDetail.
 * Both constructors set the same two base flags, so the host type does not change behaviour.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSocialRelationDetailApi extends BaseEntity {
    public String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    /**
     * This is a primitive int, so 0 is sent when setId was never called.
     */
    public int id;
    public String stringSign;

    public GetSocialRelationDetailApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSocialRelationDetailApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * Nothing is validated here, so null strings pass straight through to the service.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSocialRelationsDetail(getUsername(), getId(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
