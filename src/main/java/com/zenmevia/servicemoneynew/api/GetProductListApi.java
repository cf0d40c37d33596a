/*
 * Holds the two Strings for one RemoteService.getProductList call and passes them, name then sign,
 * when getObservable runs. Both constructors apply the same progress and cancel settings after
 * handing the listener and a Screen or RxFragment to BaseEntity.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 获取产品列表
 */
public class GetProductListApi extends BaseEntity {
    /**
     * Both fields are public and start as null, and whatever they hold when getObservable runs is
     * sent, null included.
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

    public GetProductListApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetProductListApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // Each call asks the service again using the current field values, and nothing is cached
        // here.
        return service.getProductList(getStringName(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
