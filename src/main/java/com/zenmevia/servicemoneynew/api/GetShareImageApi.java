package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 生成分享图片
 */
public class GetShareImageApi extends BaseEntity {

    public GetShareImageApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetShareImageApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getShareImage();
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
