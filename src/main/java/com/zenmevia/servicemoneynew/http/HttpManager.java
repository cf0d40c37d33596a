package com.zenmevia.servicemoneynew.http;

import android.content.Context;

import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.exception.ExceptionEngine;
import com.zenmevia.servicemoneynew.remote.exception.RetryWhenNetworkException;
import com.zenmevia.servicemoneynew.remote.subscribers.ProgressSubscriber;
import com.zenmevia.servicemoneynew.util.SharedPreferenceUtils;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs the api/*Api requests: the call runs on io, the result reaches the request's listener on the
 * main thread, and the call ends with the screen (or the fragment's view) that made it.
 * Each request carries the login's token, as UploadAudioRecordPresent sends it.
 */
public class HttpManager {
    private static final int DEFAULT_TIMEOUT = 10;
    private static volatile HttpManager INSTANCE;

    private final int timeout;
    private final HttpLoggingInterceptor.Level logLevel;
    private String baseUrl;
    private RemoteService httpService;

    HttpManager(int timeout, HttpLoggingInterceptor.Level logLevel) {
        this.timeout = timeout;
        this.logLevel = logLevel;
    }

    public static HttpManager getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManager(DEFAULT_TIMEOUT, HttpLoggingInterceptor.Level.BASIC);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Built on first use and again whenever the server address setting has changed since.
     */
    private synchronized RemoteService getService() {
        String url = App.getInstance().setBaseUrl();
        if (httpService == null || !url.equals(baseUrl)) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(logLevel);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .addInterceptor(new HttpCommonInterceptor.Builder()
                            .addHeaderParams("Accept", "application/json")
                            .build())
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "Bearer " + SharedPreferenceUtils.getInstance().getString("token"))
                            .build()))
                    .addInterceptor(interceptor)
                    .build();
            httpService = new Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(App.GSON_SDF))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(url)
                    .build()
                    .create(RemoteService.class);
            baseUrl = url;
        }
        return httpService;
    }

    /**
     * For requests made with a screen.
     */
    public void doHttpDeal(BaseEntity baseEntity) {
        deal(baseEntity, baseEntity.getRxAppCompatActivity(),
                baseEntity.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * For requests made with a fragment, which must be attached.
     */
    public void doHttpDealFragment(BaseEntity baseEntity) {
        deal(baseEntity, baseEntity.getRxFragment().getContext(),
                baseEntity.getRxFragment().bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    /**
     * retryWhen sees the raw failure; only the last one is mapped to an ApiException by
     * ExceptionEngine before it reaches the listener.
     */
    private void deal(BaseEntity baseEntity, Context context, Observable.Transformer lifecycle) {
        ProgressSubscriber subscriber = new ProgressSubscriber(baseEntity.getListener(), context,
                baseEntity.isShowProgress(), baseEntity.isCancel(), baseEntity.getMsg());
        Observable observable = baseEntity.getObservable(getService())
                .retryWhen(new RetryWhenNetworkException())
                .compose(lifecycle)
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(subscriber);
    }

    private static class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable t) {
            return Observable.error(ExceptionEngine.handleException(t));
        }
    }
}
