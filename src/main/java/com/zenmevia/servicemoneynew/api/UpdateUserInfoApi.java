/*
 * Sends the user's edited profile. The six string fields, filled through the setters, are passed
 * unchanged to RemoteService.updateUserInfo when getObservable runs. Unlike most request classes
 * in this package, the constructors set no extra base flags, so the base defaults apply.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class UpdateUserInfoApi extends BaseEntity {

    /**
     * Every field starts null and is forwarded as is. A field left unset reaches the service as
     * null instead of being left out.
     */
    private String header;
    private String trueName;
    private String postName;
    private String companyName;
    private String birthdayDate;
    private String sex;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getBirthdayDate() {
        return birthdayDate;
    }

    public void setBirthdayDate(String birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public UpdateUserInfoApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
    }

    public UpdateUserInfoApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
    }

    /**
     * The argument order is header, trueName, postName, companyName, sex, birthdayDate. Sex comes
     * before birthdayDate here, unlike the field and accessor order, so any change to this call
     * must keep the order in step with updateUserInfo.
     */
    @Override
    public Observable getObservable(RemoteService service) {
        return service.updateUserInfo(getHeader(), getTrueName(), getPostName(), getCompanyName(), getSex(), getBirthdayDate());
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
