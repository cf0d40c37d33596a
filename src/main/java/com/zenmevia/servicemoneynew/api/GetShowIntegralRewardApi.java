/*
 * Fetches one integral reward record for display. The caller sets the login name, the reward id
 * and the sign, and getObservable passes those three values, in that order, to
 * RemoteService.getShowIntegralReward. Both constructors set the same two base flags, so the
 * request behaves alike whether it is built from a Screen or from an RxFragment.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetShowIntegralRewardApi extends BaseEntity {
    public String stringLoginName;
    /**
     * This is a primitive int, so an id that was never set is sent as 0 rather than null.
     */
    public int integralRewardId;

    public String getStringLoginName() {
        return stringLoginName;
    }

    public void setStringLoginName(String stringLoginName) {
        this.stringLoginName = stringLoginName;
    }

    public int getIntegralRewardId() {
        return integralRewardId;
    }

    public void setIntegralRewardId(int integralRewardId) {
        this.integralRewardId = integralRewardId;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    public String stringSign;

    public GetShowIntegralRewardApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetShowIntegralRewardApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * No value is checked or trimmed here. A null login name or sign reaches the service as null.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.getShowIntegralReward(getStringLoginName(), getIntegralRewardId(), getStringSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
