/*
 * Lists business clients with an optional filter, a sort key and paging, forwarding every field to
 * RemoteService.getBusinessClientList. The filter is described by three strings (field name, nexus
 * and value) that the caller fills together, while type and the page values are ints. Nothing is
 * validated or defaulted here: unset strings go as null and unset ints as 0. All values are read
 * when the base entity calls getObservable.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

/**
 * loginName	是	string	操作人登录名
 * sign	是	string	令牌
 * filedName	否	string	过滤问段
 * nexus	否	string	过滤（包括=、like、in多种）
 * value	否	string	过滤值（根据nexus的不同而不同）
 * type	是	string	0：我负责的详细数据，1:我负责的简单数据，2团队的详细数据，3团队的简单数据，4:全部详细数据，5：全部简单数据
 * sorts	否	string	排序（Default，SH_time）
 * pageIndex	是	string	要查看的分页页码,如果返回一条数据，则表示为最大的页码了
 * pageSize	是	string	分页显示数目
 */
public class GetBusinessClientListApi extends BaseEntity {
    public GetBusinessClientListApi(HttpOnNextListener listener, Screen activity) {
        super(listener, activity);
        setShowProgress(true);
        setCancel(true);
    }

    public GetBusinessClientListApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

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

    /**
     * Declared as nexus, value, filedName, but getObservable sends filedName first; the
     * declaration order has no effect on the request.
     */
    public String nexus;
    public String value;
    public String filedName;
    public int type;
    public String sorts;
    public int pageIndex;
    public int pageSize;
    public String sign;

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

    public String loginName;

    @Override
    public Observable getObservable(RemoteService retrofit) {
        // The positional order is loginName, sign, filedName, nexus, value, type, sorts,
        // pageIndex, pageSize. pageIndex precedes pageSize here, the opposite of GetAllOrderApi,
        // so copying argument lists between these classes would silently swap the page values.
        return retrofit.getBusinessClientList(getLoginName(), getSign(), getFiledName(), getNexus(), getValue(), getType(), getSorts(), getPageIndex(), getPageSize());
    }

    @Override
    public Object call(Object o) {
        // Returns null; its argument is not read.
        return null;
    }
}
