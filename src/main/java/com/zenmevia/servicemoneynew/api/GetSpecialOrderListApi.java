/*
 * Requests the special order list. Once stringName, id and stringSign are set, getObservable
 * passes them untouched to RemoteService.getSpecialOrderList. Both constructors set the same two
 * base flags, so the request behaves the same from either a Screen or an RxFragment.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSpecialOrderListApi extends BaseEntity {

    public GetSpecialOrderListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSpecialOrderListApi(HttpOnNextListener listener, RxFragment fragment) {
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
     * This is a primitive int with a default of 0, which is the value sent when no id was
     * assigned.
     */
    public int id;
    public String stringName;
    public String stringSign;

    /**
     * The order is name, id, sign, to match this service call rather than the field list. Any null
     * string is forwarded as null.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSpecialOrderList(getStringName(), getId(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
