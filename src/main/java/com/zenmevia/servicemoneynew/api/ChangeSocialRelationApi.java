package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 编辑社会关系：与添加相同的字段，发往编辑接口
 */
public class ChangeSocialRelationApi extends AddSocialRelationApi {

    public ChangeSocialRelationApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    public ChangeSocialRelationApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.changeSocialRelations(getLoginName(), getStringSign(), body());
    }
}
