package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 获取数据字典子项
 */
public class GetSubDataDictionaryApi extends BaseEntity {

    private String name;
    private String filedName;
    private String sign;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public GetSubDataDictionaryApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetSubDataDictionaryApi(HttpOnNextListener listener, RxFragment rxFragment) {
        super(listener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        return service.getSubDataDictionary(getName(), getFiledName(), getSign());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
