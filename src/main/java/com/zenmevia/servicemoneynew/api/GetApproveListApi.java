/*
 * Requests the approval list for one user. It stores only a name and a sign and forwards them, in
 * that order, to RemoteService.getApproveList when getObservable is called. Both constructors
 * enable the progress and cancel flags of BaseEntity.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetApproveListApi extends BaseEntity {
    public GetApproveListApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetApproveListApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    public String stringName;
    public String stringSign;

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

    @Override
    public Observable getObservable(RemoteService retrofit) {
        // Both values are read at call time; if a setter was never called, the service gets null.
        return retrofit.getApproveList(getStringName(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        // Returns null for any input.
        return null;
    }
}
