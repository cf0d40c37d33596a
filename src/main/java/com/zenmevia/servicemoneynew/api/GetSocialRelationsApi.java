/*
 * Requests the social relations of one customer. loginName, customerid and strSign are forwarded
 * unchanged, in that order, to RemoteService.getSocialRelations. Both constructors set the same
 * two base flags, so a request built from a Screen behaves like one built from an RxFragment.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetSocialRelationsApi extends BaseEntity {

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getStrSign() {
        return strSign;
    }

    public void setStrSign(String strSign) {
        this.strSign = strSign;
    }

    public String loginName;          //登录名
    /**
     * This is a primitive int, so an id that was never set goes out as 0.
     */
    public int customerid;             //关系人id
    public String strSign;

    public GetSocialRelationsApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSocialRelationsApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * The values go out exactly as set, with no null or empty check before the call.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSocialRelations(getLoginName(), getCustomerid(), getStrSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
