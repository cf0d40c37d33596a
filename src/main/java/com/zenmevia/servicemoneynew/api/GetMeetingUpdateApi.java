/*
 * Sends changes to an existing meeting record. It builds a JSON body from the text fields that
 * StringUtil.isNotEmpty accepts, and it always writes the int id and fkCustomer. It then posts the
 * body with name and sign to RemoteService.getMeetingUpdate. All fields are read when the base
 * class calls getObservable, so they must be set before that. An id that was never set goes out as
 * 0.
 */
package com.zenmevia.servicemoneynew.api;

import com.google.gson.JsonObject;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.zenmevia.servicemoneynew.util.StringUtil;
import com.trello.rxlifecycle.components.support.RxFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

public class GetMeetingUpdateApi extends BaseEntity {
	/**
	 * name and sign stay outside the JSON and reach getMeetingUpdate as separate arguments.
	 */
	private String name;
	private int fkCustomer;
	private String sign;
	private String meettime;
	private String meetaddress;
	private String writer;
	private String writetime;
	private String meetMatter;
	private String meetCus;
	private String remark1;
	private String remark2;
	private String remark3;
	private String remark4;
	private String meeting_type;
	private String inviter;
	private String invited;
	private String meeting_theme;
	private String at_info;
	/**
	 * Identifies the meeting to change. Unlike the text fields, it is written into every body, so
	 * it can never be left out, only defaulted to 0.
	 */
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getMeettime() {
		return meettime;
	}

	public void setMeettime(String meettime) {
		this.meettime = meettime;
	}

	public int getFkCustomer() {
		return fkCustomer;
	}

	public void setFkCustomer(int fkCustomer) {
		this.fkCustomer = fkCustomer;
	}

	public String getMeetaddress() {
		return meetaddress;
	}

	public void setMeetaddress(String meetaddress) {
		this.meetaddress = meetaddress;
	}

	public String getWriter() {
		return writer;
	}

	public void setWriter(String writer) {
		this.writer = writer;
	}

	public String getWritetime() {
		return writetime;
	}

	public void setWritetime(String writetime) {
		this.writetime = writetime;
	}

	public String getMeetMatter() {
		return meetMatter;
	}

	public void setMeetMatter(String meetMatter) {
		this.meetMatter = meetMatter;
	}

	public String getMeetCus() {
		return meetCus;
	}

	public void setMeetCus(String meetCus) {
		this.meetCus = meetCus;
	}

	public String getRemark1() {
		return remark1;
	}

	public void setRemark1(String remark1) {
		this.remark1 = remark1;
	}

	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public String getRemark3() {
		return remark3;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public String getRemark4() {
		return remark4;
	}

	public void setRemark4(String remark4) {
		this.remark4 = remark4;
	}

	public String getMeeting_type() {
		return meeting_type;
	}

	public void setMeeting_type(String meeting_type) {
		this.meeting_type = meeting_type;
	}

	public String getInviter() {
		return inviter;
	}

	public void setInviter(String inviter) {
		this.inviter = inviter;
	}

	public String getInvited() {
		return invited;
	}

	public void setInvited(String invited) {
		this.invited = invited;
	}

	public String getMeeting_theme() {
		return meeting_theme;
	}

	public void setMeeting_theme(String meeting_theme) {
		this.meeting_theme = meeting_theme;
	}

	public String getAt_info() {
		return at_info;
	}

	public void setAt_info(String at_info) {
		this.at_info = at_info;
	}

	/**
	 * Both constructors give the listener and host to the base, then enable the progress and
	 * cancel flags. Which host type is used makes no difference to the request built here.
	 */
	public GetMeetingUpdateApi(HttpOnNextListener listener, Screen subscriver) {
		super(listener, subscriver);
		setShowProgress(true);
		setCancel(true);
	}

	public GetMeetingUpdateApi(HttpOnNextListener listener, RxFragment subscriver) {
		super(listener, subscriver);
		setShowProgress(true);
		setCancel(true);
	}

	@Override
	public Observable getObservable(RemoteService remoteService) {
		// A fresh JsonObject is made on each call, so the body always mirrors the current setter
		// values and never keeps keys from a previous build.
		JsonObject jsonObject = new JsonObject();
		// Optional text fields are written only when StringUtil.isNotEmpty accepts them. A
		// rejected value means the key is absent from the body, not present with an empty value.
		if (StringUtil.isNotEmpty(getMeettime()))
			jsonObject.addProperty("meettime", getMeettime());
		if (StringUtil.isNotEmpty(getMeeting_type()))
			jsonObject.addProperty("meeting_type", getMeeting_type());
		if (StringUtil.isNotEmpty(getInviter()))
			jsonObject.addProperty("inviter", getInviter());
		if (StringUtil.isNotEmpty(getInvited()))
			jsonObject.addProperty("invited", getInvited());
		if (StringUtil.isNotEmpty(getMeeting_theme()))
			jsonObject.addProperty("meeting_theme", getMeeting_theme());
		if (StringUtil.isNotEmpty(getAt_info()))
			jsonObject.addProperty("at_info", getAt_info());
		if (StringUtil.isNotEmpty(getMeetaddress()))
			jsonObject.addProperty("meetaddress", getMeetaddress());
		if (StringUtil.isNotEmpty(getMeetMatter()))
			jsonObject.addProperty("meetMatter", getMeetMatter());
		if (StringUtil.isNotEmpty(getMeetCus()))
			jsonObject.addProperty("meetCus", getMeetCus());
		if (StringUtil.isNotEmpty(getRemark1()))
			jsonObject.addProperty("remark1", getRemark1());
		// id and fkCustomer skip the emptiness check because they are ints. For example, with
		// setId(5), setFkCustomer(12), setMeetaddress("Room A") and every other text field
		// rejected, the body has meetaddress "Room A", id 5 and fkCustomer 12.
		jsonObject.addProperty("id", getId());
		jsonObject.addProperty("fkCustomer", getFkCustomer());
		//创建RequestBody对象用来封装请求RequestBody
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
		// The body sent here is the serialized JSON, posted
		// as application/json.
		return remoteService.getMeetingUpdate(getName(), getSign(), requestBody);
	}

	@Override
	public Object call(Object o) {
		return null;
	}
}
