/*
 * Collects the search, sort and paging values for one RemoteService.getProductClientList call and
 * passes all nine when getObservable runs. Nothing is validated or defaulted here, so Strings left
 * unset go through as null and ints as 0. Both constructors apply the same progress and cancel
 * settings and differ only in binding to a Screen or an RxFragment.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetProductClientListApi  extends BaseEntity {
    public String nexus;
    public String filedName;
    public String value;
    /**
     * type, pageIndex and pageSize all start at 0, so a caller who sets none of them sends 0 for
     * all three.
     */
    public int type;
    public String sorts;
    public int pageIndex;
    public int pageSize;
    public String sign;
    public String loginName;


    public String getNexus() {
        return nexus;
    }

    public void setNexus(String nexus) {
        this.nexus = nexus;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public GetProductClientListApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetProductClientListApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // The argument order follows getProductClientList, not the fields: login name and sign
        // come first, then filedName, nexus, value, type, sorts, pageIndex and pageSize. A new
        // value must therefore be placed where that method expects it.
        return service.getProductClientList(getLoginName(),getSign(), getFiledName(), getNexus(),getValue(), getType(), getSorts(), getPageIndex(), getPageSize());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
