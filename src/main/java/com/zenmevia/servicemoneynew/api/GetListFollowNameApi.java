/*
 * Requests the list of workflow names for a login name and workflow type, signed with stringSign.
 * The fields are private and set only through the setters. getObservable reads them in the order
 * login name, workflow type, sign and passes them to RemoteService.getListWorkflowName.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;

public class GetListFollowNameApi extends BaseEntity {
	private String loginName;
	private String workflowType;
	private String stringSign;


	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getWorkflowType() {
		return workflowType;
	}

	public void setWorkflowType(String workflowType) {
		this.workflowType = workflowType;
	}

	public String getStringSign() {
		return stringSign;
	}

	public void setStringSign(String stringSign) {
		this.stringSign = stringSign;
	}

	/**
	 * Each constructor hands the listener and host to the base and enables its progress and cancel
	 * flags, so both host kinds are set up the same way.
	 */
	public GetListFollowNameApi(HttpOnNextListener listener, Screen subscriver) {
		super(listener, subscriver);
		setShowProgress(true);
		setCancel(true);
	}

	public GetListFollowNameApi(HttpOnNextListener listener, RxFragment subscriver) {
		super(listener, subscriver);
		setShowProgress(true);
		setCancel(true);
	}

	@Override
	public Observable getObservable(RemoteService remoteService) {
		return remoteService.getListWorkflowName(getLoginName(),getWorkflowType(),getStringSign());
	}
	@Override
	public Object call(Object o) {
		return null;
	}
}
