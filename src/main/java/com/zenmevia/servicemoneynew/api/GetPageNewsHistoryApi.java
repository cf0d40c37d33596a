/*
 * Gathers the paging and filter values for one RemoteService.getPageHistoryNews call. A caller
 * sets the login name, page index, page size, sign and title, and getObservable passes them on
 * unchanged; none is checked or defaulted here. Both constructors apply the same progress and
 * cancel settings and differ only in handing a Screen or an RxFragment to BaseEntity.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * 分页获取历史消息
 */
public class GetPageNewsHistoryApi extends BaseEntity {

    /**
     * Both paging ints start at 0 and are sent as 0 if never set.
     */
    public int pageindex;
    public String loginname;
    public int pagesize;
    public String sign;
    public String title;

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GetPageNewsHistoryApi(HttpOnNextListener onNextListener, Screen screen) {
        super(onNextListener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public GetPageNewsHistoryApi(HttpOnNextListener onNextListener, RxFragment rxFragment) {
        super(onNextListener, rxFragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // The login name comes first although it is declared second, so the argument order follows
        // getPageHistoryNews and not the field list; an unset title is passed as null.
        return service.getPageHistoryNews(getLoginname(),getPageindex(), getPagesize(), getSign(), getTitle());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
