/*
 * Builds a request that adds a tracking record. Callers fill the public fields directly or through
 * the setters, and getObservable splits them into two groups. The record fields (dates, state,
 * mode, people, content, comments, times and fk_customerID) go into one JSON object sent as the
 * application/json body. Username, sign, userids, customertype and images travel as separate
 * arguments to RemoteService.addTrackidRecord. Both constructors turn on the inherited progress
 * and cancel flags, and call always returns null.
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

public class AddTrackidRecordApi extends BaseEntity {
    /**
     * sign, username and userids are never put in the JSON body; sign and username are the first
     * two arguments of addTrackidRecord, and userids follows the body.
     */
    public String sign;
    public String username;
    public String userids;
    /**
     * Sent in the body on every call, even when never set, in which case the int default 0 is
     * written.
     */
    public int fk_customerID;
    public String entry_date;
    /**
     * Passed to addTrackidRecord after userids, outside the JSON body.
     */
    public String customertype;
    public String remark3;
    public String track_state;
    public String track_mode;
    public String entry_people;
    public String track_people;
    public String trace_content;
    public String trace_object;
    public String feedback_comment;
    public String competent_comment;
    public String next_trace_time;
    public String remind_time;
    public String track_date;
    /**
     * The last argument of addTrackidRecord, outside the body; no JSON key is built from it.
     */
    public String images;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getUserids() {
        return userids;
    }

    public void setUserids(String userids) {
        this.userids = userids;
    }

    public String getRemark3() {
        return remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getTrack_state() {
        return track_state;
    }

    public void setTrack_state(String track_state) {
        this.track_state = track_state;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public void setEntry_date(String entry_date) {
        this.entry_date = entry_date;
    }

    public String getTrack_mode() {
        return track_mode;
    }

    public void setTrack_mode(String track_mode) {
        this.track_mode = track_mode;
    }

    public String getEntry_people() {
        return entry_people;
    }

    public void setEntry_people(String entry_people) {
        this.entry_people = entry_people;
    }

    public String getTrack_people() {
        return track_people;
    }

    public void setTrack_people(String track_people) {
        this.track_people = track_people;
    }

    public String getTrace_content() {
        return trace_content;
    }

    public void setTrace_content(String trace_content) {
        this.trace_content = trace_content;
    }

    public String getTrace_object() {
        return trace_object;
    }

    public void setTrace_object(String trace_object) {
        this.trace_object = trace_object;
    }

    public String getFeedback_comment() {
        return feedback_comment;
    }

    public void setFeedback_comment(String feedback_comment) {
        this.feedback_comment = feedback_comment;
    }

    public String getCompetent_comment() {
        return competent_comment;
    }

    public void setCompetent_comment(String competent_comment) {
        this.competent_comment = competent_comment;
    }

    public String getNext_trace_time() {
        return next_trace_time;
    }

    public void setNext_trace_time(String next_trace_time) {
        this.next_trace_time = next_trace_time;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public int getFk_customerID() {
        return fk_customerID;
    }

    public void setFk_customerID(int fk_customerID) {
        this.fk_customerID = fk_customerID;
    }

    public String getTrack_date() {
        return track_date;
    }

    public void setTrack_date(String track_date) {
        this.track_date = track_date;
    }

    public AddTrackidRecordApi(HttpOnNextListener listener, RxFragment fragment) {
        // Both constructors set the inherited progress and cancel flags to true, so the two
        // creation paths behave the same.
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    public AddTrackidRecordApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    /**
     * Always returns null, whatever it is given.
     */
    @Override
    public Object call(Object o) {
        return null;
    }

    @Override
    public Observable getObservable(RemoteService service) {
        // Keys are added in this fixed order, and Gson's JsonObject keeps insertion order, so the
        // body text lists them the same way.
        JsonObject jsonObject = new JsonObject();
        // Each optional string is copied under a key spelled exactly like its field only when
        // StringUtil.isNotEmpty accepts it; fields it rejects add no key at all rather than a null
        // entry.
        if (StringUtil.isNotEmpty(getEntry_date()))
            jsonObject.addProperty("entry_date", getEntry_date());
        if (StringUtil.isNotEmpty(getRemark3()))
            jsonObject.addProperty("remark3", getRemark3());
        if (StringUtil.isNotEmpty(getTrack_state()))
            jsonObject.addProperty("track_state", getTrack_state());
        if (StringUtil.isNotEmpty(getTrack_mode()))
            jsonObject.addProperty("track_mode", getTrack_mode());
        if (StringUtil.isNotEmpty(getEntry_people()))
            jsonObject.addProperty("entry_people", getEntry_people());
        if (StringUtil.isNotEmpty(getTrack_people()))
            jsonObject.addProperty("track_people", getTrack_people());
        if (StringUtil.isNotEmpty(getTrace_content()))
            jsonObject.addProperty("trace_content", getTrace_content());
        if (StringUtil.isNotEmpty(getTrace_object()))
            jsonObject.addProperty("trace_object", getTrace_object());
        if (StringUtil.isNotEmpty(getFeedback_comment()))
            jsonObject.addProperty("feedback_comment", getFeedback_comment());
        if (StringUtil.isNotEmpty(getCompetent_comment()))
            jsonObject.addProperty("competent_comment", getCompetent_comment());
        if (StringUtil.isNotEmpty(getNext_trace_time()))
            jsonObject.addProperty("next_trace_time", getNext_trace_time());
        if (StringUtil.isNotEmpty(getRemind_time()))
            jsonObject.addProperty("remind_time", getRemind_time());
        // fk_customerID has no emptiness check: as an int it always has a value, so this key is
        // present in every body.
        jsonObject.addProperty("fk_customerID", getFk_customerID());
        if (StringUtil.isNotEmpty(getTrack_date()))
            jsonObject.addProperty("track_date", getTrack_date());
        // The serialized text is sent as is. Example: with only trace_content
        // "called" and fk_customerID 12 set, the body is
        // {"trace_content":"called","fk_customerID":12}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        // Argument order is username, sign, body, userids, customertype, images; any change to the
        // RemoteService signature must keep this call in step.
        return service.addTrackidRecord(getUsername(), getSign(), body, getUserids(), getCustomertype(), getImages());
    }
}
