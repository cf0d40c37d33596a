/*
 * Requests the special recharge list. The three caller-set values, stringName, id and stringSign,
 * are forwarded as they stand to RemoteService.getSpecialRechargeList. Both constructors turn on
 * the same two base flags, so a request built from a Screen and one built from an RxFragment are
 * handled alike.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSpecialRechargeListApi extends BaseEntity {

    public GetSpecialRechargeListApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSpecialRechargeListApi(HttpOnNextListener listener, RxFragment fragment) {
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
     * This is an int rather than Integer, so an unset id reaches the service as 0, never as null.
     */
    public int id;
    public String stringName;
    public String stringSign;

    /**
     * The values go out as name, id, sign, an order that differs from the fields below. No check
     * guards against null or empty strings.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSpecialRechargeList(getStringName(), getId(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
