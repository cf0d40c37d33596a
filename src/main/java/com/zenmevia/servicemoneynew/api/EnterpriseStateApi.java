package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 企业状态
 */
public class EnterpriseStateApi extends BaseEntity {

    private String customerId;



    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Unlike the other requests here, neither constructor calls setShowProgress or setCancel, so
     * both flags keep whatever BaseEntity starts them at.
     */
    public EnterpriseStateApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }
    public EnterpriseStateApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
    }

    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
         // customerId is passed exactly as stored, so it is null until setCustomerId is called.
         return service.enterpriseState(getCustomerId());
    }
}
