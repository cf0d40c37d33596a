/*
 * Holds the three values for one RemoteService.getRechargeManagerDetail call and passes them when
 * getObservable runs. In that call the record id sits between the name and the sign, unlike the
 * field order here. Both constructors apply the same progress and cancel settings.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 充值管理 - 充值记录详情
 */
public class GetRechargeManagerDetailApi extends BaseEntity {

    public String name;
    public String sign;
    /**
     * Starts at 0, so a caller that never sets it sends 0 as the record id.
     */
    public int topUpRecordid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getTopUpRecordid() {
        return topUpRecordid;
    }

    public void setTopUpRecordid(int topUpRecordid) {
        this.topUpRecordid = topUpRecordid;
    }

    public GetRechargeManagerDetailApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetRechargeManagerDetailApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getRechargeManagerDetail(getName(),getTopUpRecordid(),getSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
