/*
 * Uploads a WAV recording and then registers its URL with the server. `upload` posts the file as a
 * multipart part named "audio"; when the reply's success code is 1, `addAudioUrl` reads the file's
 * length with MediaPlayer and posts it together with the phone, id and the returned URL. Both
 * requests run on the io scheduler and deliver on the main thread, where the outcome is shown as a
 * toast. Each constructor calls `initRetrofit`, which builds `apiService` with a client that adds
 * a bearer token and logs full bodies. `calculateTime` is a standalone formatter.
 */
package com.zenmevia.servicemoneynew.present;

import android.media.MediaPlayer;
import android.util.Log;

import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.audioRecord.FileUtil;
import com.zenmevia.servicemoneynew.base.Screen;
import com.zenmevia.servicemoneynew.entity.AddAudioUrlEntity;
import com.zenmevia.servicemoneynew.entity.UploadAudioRecordEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 上传录音
 */

public class UploadAudioRecordPresent {
    /**
     * Sent as a string alongside the uploaded URL.
     */
    private int id;
    private String stringPhone;
    private String stringUserName;
    private String sign;
    private String audioFileName;
    /**
     * Each constructor sets only one of rxFragment and screen.
     */
    private RxFragment rxFragment;
    private Screen screen;
    private RemoteService apiService;
    /**
     * Every log line from the HTTP logger is written at error level under the tag "Retrofit"; its
     * detail level is set in initRetrofit.
     */
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            Log.e("Retrofit", "Retrofit:=>" + message);
        }
    });

    /**
     * Both constructors end in initRetrofit, so apiService is ready before upload can be called.
     */
    public UploadAudioRecordPresent(Screen screen, String stringUserName, String sign, int id, String stringPhone, String audioFileName) {
        this.screen = screen;
        this.stringUserName = stringUserName;
        this.sign = sign;
        this.id = id;
        this.stringPhone = stringPhone;
        this.audioFileName = audioFileName;
        initRetrofit();
    }

    public UploadAudioRecordPresent(RxFragment rxFragment, String stringUserName, String sign, int id, String stringPhone, String audioFileName) {
        this.rxFragment = rxFragment;
        this.stringUserName = stringUserName;
        this.sign = sign;
        this.id = id;
        this.stringPhone = stringPhone;
        this.audioFileName = audioFileName;
        initRetrofit();
    }

    /**
     * 上传音频方法
     */
    public void upload() throws IOException {
        //        根据文件名获得存放录音的File
        File file = new File(FileUtil.getWavFileAbsolutePath(audioFileName));
        RequestBody audioBody = null;
        //创建RequestBody
        audioBody = RequestBody.create(MediaType.parse("audio/*"), file);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MediaType.parse("multipart/form-data; charset=utf-8"))
                .addFormDataPart("audio", file.getName(), audioBody)
                .build();
        // Network work runs on the io scheduler while callbacks run on the main thread so toasts
        // can be shown.
        apiService.uploadAudioRecord(stringUserName, sign, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadAudioRecordEntity>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parse error ends in the same generic failure toast.
                        App.showToast("上传失败");
                    }

                    @Override
                    public void onNext(UploadAudioRecordEntity uploadAudioRecordEntity) {
                        Log.e("onNext", "success" + uploadAudioRecordEntity.getSuccess()
                                + " msg = " + uploadAudioRecordEntity.getMsg() + " result = " + uploadAudioRecordEntity.getResult());
                        //判断传回的success是否为成功的状态码，不成功则弹出消息
                        if (uploadAudioRecordEntity.getSuccess() == 1) {
                            // An IOException raised while reading the file's duration is caught
                            // here and reported as a failed upload.
                            try {
                                //传入录音的url
                                addAudioUrl(uploadAudioRecordEntity.getResult());
                            } catch (IOException e) {
                                App.showToast("上传失败");
                                e.printStackTrace();
                            }
                        } else {
                            // Server-side failure shows the message the server returned.
                            App.showToast("上传失败：" + uploadAudioRecordEntity.getMsg());
                        }
                    }
                });
    }


    /**
     * Reopens the same WAV file that was uploaded to measure it before registering the URL.
     */
    private void addAudioUrl(String audioUrl) throws IOException {
//        根据文件名获得存放录音的File
        File file = new File(FileUtil.getWavFileAbsolutePath(audioFileName));
        // The player is prepared synchronously only to read the duration in milliseconds; the
        // finally block releases it even when setDataSource or prepare throws, and that exception
        // reaches the caller in upload.
        MediaPlayer mp = new MediaPlayer();
        int duration;
        try {
            mp.setDataSource(file.getPath());
            mp.prepare();
//以毫秒为单位返回当前文件的总持续时间。
            duration = mp.getDuration();
            mp.reset();
        } finally {
            mp.release();
        }
        // The duration is sent in milliseconds, the id as a string, and the last argument as an
        // empty string.
        apiService.addAudioUrl(stringUserName, sign, stringPhone, duration, String.valueOf(id), audioUrl, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddAudioUrlEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        App.showToast("上传失败");
                    }

                    // Success here is judged by the message text matching exactly, not by a
                    // success code.
                    @Override
                    public void onNext(AddAudioUrlEntity addAudioUrlEntity) {
                        //传回的消息为成功则弹出上传成功消息
                        if (addAudioUrlEntity.getMsg().equals("成功")) {
                            App.showToast("上传成功");
                        }
                        //否则弹出上传失败
                        else {
                            App.showToast("上传失败");
                        }
                    }
                });
    }

    /**
     * Formats a count of seconds as zero-padded mm:ss; for 75 the minutes are 1 and seconds 15,
     * giving "01:15", 5 gives "00:05", 600 gives "10:00" and 6000 gives "100:00", since minutes
     * are not capped.
     */
    public String calculateTime(int time) {

        if (time >= 60) {
            int min = time / 60;
            int sec = time % 60;
            if (min >= 0 && min < 10) {
                if (sec >= 0 && sec < 10) {
                    return "0" + min + ":0" + sec;
                } else {
                    return "0" + min + ":" + sec;
                }
            } else {
                if (sec >= 0 && sec < 10) {
                    return min + ":0" + sec;
                } else {
                    return min + ":" + sec;
                }
            }
        } else if (time < 60) {
            if (time >= 0 && time < 10) {
                return "00:0" + time;
            } else {
                return "00:" + time;
            }
        }
        return null;
    }

    /**
     * Builds the Retrofit service with 20-second connect, read and write timeouts, the body logger
     * and a header interceptor.
     */
    private void initRetrofit() {
        //声明一个OkHttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置联网超时时间
        builder.connectTimeout(20, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        //设置打印日志
        builder.addInterceptor(interceptor);
        //设置头信息
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                //请求头加入token
                Request request = chain.request();
                // The token is read from preferences on every request, so a changed token is used
                // without rebuilding the client; method and body are carried over unchanged.
                return chain.proceed(request.newBuilder()
                        .header("Authorization", "Bearer " + SharedPreferenceUtils.getInstance().getString("token"))
                        .method(request.method(), request.body()).build());
            }
        });

        //得到最终的OkHttpClient
        OkHttpClient okHttpClient = builder.build();

        // Setting the level after build still takes effect because the client holds this same
        // interceptor instance.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //声明一个Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(App.GSON_SDF))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(App.getInstance().setBaseUrl())
                .build();
        // Requests are resolved against the base URL returned by App at construction time and
        // parsed with App's Gson instance.
        apiService = retrofit.create(RemoteService.class);
    }


}
