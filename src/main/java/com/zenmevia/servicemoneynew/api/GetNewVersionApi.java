/*
 * Fetches system version information for a user. getObservable passes the user name and then the
 * sign to RemoteService.getSystemVersion. The two fields are public and also have setters, so
 * callers may assign them either way before the base class asks for the observable.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetNewVersionApi extends BaseEntity {
	public String stringUserName;
	public String stringSign;


	/**
	 * The listener and Screen are handed to the base before the two flags are set.
	 */
	public GetNewVersionApi(HttpOnNextListener listener, Screen subscriver) {
		super(listener,subscriver);
		setShowProgress(true); //显示进度
		setCancel(true);  //允许取消
	}

	public GetNewVersionApi(HttpOnNextListener listener, RxFragment subscriver) {
		super(listener,subscriver);
		setShowProgress(true); //显示进度
		setCancel(true);  //允许取消
	}


	public String getStringUserName() {
		return stringUserName;
	}

	public void setStringUserName(String stringUserName) {
		this.stringUserName = stringUserName;
	}

	public String getStringSign() {
		return stringSign;
	}

	public void setStringSign(String stringSign) {
		this.stringSign = stringSign;
	}

	@Override
	public Observable getObservable(RemoteService remoteService) {
		return remoteService.getSystemVersion(getStringUserName(),getStringSign());
	}
	@Override
	public Object call(Object call) {
		return null;
	}
}
