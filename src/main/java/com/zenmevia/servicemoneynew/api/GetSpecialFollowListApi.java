/*
 * Requests the special follow list. The caller fills stringName, id and stringSign, and
 * getObservable hands them unchanged to RemoteService.getSpecialFollowList. Both constructors
 * apply the same two base flags, so the choice of host, Screen or RxFragment, does not alter the
 * request.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSpecialFollowListApi extends BaseEntity {

    public GetSpecialFollowListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSpecialFollowListApi(HttpOnNextListener listener, RxFragment fragment) {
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
     * Because this is an int, a request whose id was never set carries 0.
     */
    public int id;
    public String stringName;
    public String stringSign;

    /**
     * The call sends name, then id, then sign, not the declaration order of the fields. No null or
     * empty check is made first.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSpecialFollowList(getStringName(), getId(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
