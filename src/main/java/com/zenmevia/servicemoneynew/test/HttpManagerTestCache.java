/*
 * A lazily created singleton that builds one Retrofit RemoteService over an OkHttpClient with
 * 10-second timeouts, a disk cache and body logging. It then runs requests described by BaseEntity
 * objects. doHttpDeal (activity) and doHttpDealFragment (fragment) each wrap the entity's
 * Observable with network retries, lifecycle binding and error conversion through ExceptionEngine.
 * The work runs on the io scheduler, and results are delivered on the main thread to a
 * ProgressSubscriber built from the entity's listener and progress settings. The constructor calls
 * App.getApp() and App.getInstance(), so getInstance must only be called once those are available.
 */
package com.zenmevia.servicemoneynew.test;

import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.http.BaseEntity;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.exception.ExceptionEngine;
import com.zenmevia.servicemoneynew.remote.exception.RetryWhenNetworkException;
import com.zenmevia.servicemoneynew.remote.subscribers.ProgressSubscriber;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HttpManagerTestCache {
    //构造方法私有
    private HttpManagerTestCache() {
//手动创建一个OkHttpClient并设置超时时间缓存等设置
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient().newBuilder().
                connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cache(new Cache(App.getApp().getApplicationContext().getCacheDir(), 10240 * 1024))
                .addInterceptor(interceptor)
                .build();

        // The base URL is read once, when the singleton is built, and the service keeps it for as
        // long as the static instance lives.
        httpService = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(App.GSON_SDF))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(App.getInstance().setBaseUrl()).build()
                .create(RemoteService.class);
    }


    //超时时间
    private static final int DEFAULT_TIMEOUT = 6;
    public static final String TAG = "HttpManager-------";
    //单例
    private static volatile HttpManagerTestCache INSTANCE;
    private RemoteService httpService;

    //获取单例
    public static HttpManagerTestCache getInstance() {
        // Double-checked locking: the volatile field guarantees that other threads see a fully
        // constructed instance, and the inner check stops two racing threads from both building
        // one.
        if (INSTANCE == null) {
            synchronized (HttpManagerTestCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManagerTestCache();
                }
            }
        }
        return INSTANCE;
    }




    /**
     * 用于在Activity中调用的方法
     * @param baseEntity
     * */
    public void doHttpDeal(BaseEntity baseEntity) {
        ProgressSubscriber subscriber = new ProgressSubscriber(baseEntity.getListener(), baseEntity.getRxAppCompatActivity(),
                baseEntity.isShowProgress(),baseEntity.isCancel(),baseEntity.getMsg());
        // retryWhen comes before onErrorResumeNext, so retries see the raw errors and only the
        // final failure is converted to an ApiException. The lifecycle binding ends the stream
        // with the activity. subscribeOn moves the network call to io threads, and observeOn moves
        // subscriber callbacks, including dialog handling, to the main thread.
        Observable observable = baseEntity.getObservable(httpService)
                .retryWhen(new RetryWhenNetworkException())
                .compose(baseEntity.getRxAppCompatActivity().bindToLifecycle())
               .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(subscriber);
    }

    public void doHttpDealFragment(BaseEntity baseEntity) {
        // The fragment's context serves as the subscriber's dialog context. Apart from that and
        // the fragment lifecycle binding, this matches doHttpDeal.
        ProgressSubscriber subscriber = new ProgressSubscriber(baseEntity.getListener(), baseEntity.getRxFragment().getContext(),
                baseEntity.isShowProgress(),baseEntity.isCancel(),baseEntity.getMsg());
        Observable observable = baseEntity.getObservable(httpService)
                .retryWhen(new RetryWhenNetworkException())
                .compose(baseEntity.getRxFragment().bindToLifecycle())
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(subscriber);
    }


    private class HttpResponseFunc<T> implements Func1<Throwable, Observable<T> > {
        @Override
        public Observable<T> call(Throwable t) {
            // Re-emits the converted ApiException as an error, so the subscriber's onError
            // receives the ApiException instead of the original throwable.
            return Observable.error(ExceptionEngine.handleException(t));
        }
    }
}
