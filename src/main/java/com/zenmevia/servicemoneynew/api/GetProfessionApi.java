/*
 * Holds the two Strings for one RemoteService.getProfession call and passes them, name first and
 * sign second, each time getObservable is called. The listener and either a Screen or an
 * RxFragment go to BaseEntity, and both constructors then apply the same progress and cancel
 * settings.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetProfessionApi extends BaseEntity {
    /**
     * Public and unset by default, so a caller that skips a setter sends null for that field.
     */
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

    public GetProfessionApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetProfessionApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getProfession(getStringName(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
