/*
 * Uploads one audio recording. After username, stringSign and file are set, getObservable wraps
 * the file in a single multipart form part and passes it, together with the two strings, to
 * RemoteService.uploadAudioRecord. Both constructors set the same two base flags, so the request
 * behaves alike whether it is built from a Screen or from an RxFragment.
 */
package com.zenmevia.servicemoneynew.api;

import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.listener.HttpOnNextListener;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

public class UploadAudioRecordApi extends BaseEntity {
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStringSign() {
        return stringSign;
    }

    public void setStringSign(String stringSign) {
        this.stringSign = stringSign;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public int getTalktime() {
        return talktime;
    }

    public void setTalktime(int talktime) {
        this.talktime = talktime;
    }

    public String username;
    public String stringSign;
    /**
     * This must be set before getObservable runs. A null file throws NullPointerException at
     * getFile().getName(), before any request is built.
     */
    public File file;
    public int talktime;//录音时间

    public UploadAudioRecordApi(HttpOnNextListener listener, Screen screen) {
        super(listener, screen);
        setShowProgress(true);
        setCancel(true);
    }

    public UploadAudioRecordApi(HttpOnNextListener listener, RxFragment fragment) {
        super(listener, fragment);
        setShowProgress(true);
        setCancel(true);
    }

    @Override
    public Observable getObservable(RemoteService service) {
        MultipartBody build = new MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data; charset=utf-8"))
                .addFormDataPart("audio", getFile().getName(), RequestBody.create(MediaType.parse("audio/*"), getFile()))
                .build();
        return service.uploadAudioRecord(getUsername(), getStringSign(), build);
    }

    @Override
    public Object call(Object o) {
        return null;
    }
}
