/*
 * Builds one shared Retrofit client for the app's remote API: an OkHttp client with fixed timeouts
 * and a common-header interceptor, Gson for JSON conversion and RxJava Observables as call
 * results. The private constructor runs only when getInstance first touches the nested holder
 * class, and it creates the RemoteService proxy from that Retrofit.
 */
package com.zenmevia.servicemoneynew.http;

import com.zenmevia.servicemoneynew.app.App;
import com.zenmevia.servicemoneynew.remote.RemoteService;
import com.zenmevia.servicemoneynew.remote.exception.ExceptionEngine;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * <p>描述：网络请求Retrofit2.0+Rxjava的单例管理器<p>
 * 以头部形式添加公共参数<p>
 */

public class HttpRetrofitManager {
    //设超时事件连接为5s
    private static final int DEFAULT_TIME_OUT = 5;
    //设置读取时间为10s
    private static final int DEFAULT_READ_TIME_OUT = 10;
    private RemoteService httpService;
    private Retrofit mRetrofit;

    private HttpRetrofitManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Both timeouts are in seconds: 5 to connect, 10 to read a response.
        builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);

        //以头部形式添加公共参数
        HttpCommonInterceptor httpCommonInterceptor = new HttpCommonInterceptor.Builder()

                .build();
        // The interceptor is built with no extra parameters and is attached to every request this
        // client sends.
        builder.addInterceptor(httpCommonInterceptor);

        //得到retrofit对象
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
                .baseUrl(App.getInstance().setBaseUrl()).build();

        //由retrofit对象生成操作实体的接口
        httpService = mRetrofit.create(RemoteService.class);
    }

    //管理Retrofit的建立
    private static class SingletonHolder {
        /**
         * The JVM initialises this holder class once and thread-safely on first access, so every
         * caller gets the same manager.
         */
        private static final HttpRetrofitManager INSTANCE = new HttpRetrofitManager();
    }

    /**
     * 获取单例
     */
    public static HttpRetrofitManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 用于异常的处理
     *
     * @param <T>
     */
    private class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
        @Override
        public Observable<T> call(Throwable e) {
            // Any failure is passed through ExceptionEngine and sent on as an error Observable, so
            // subscribers receive the converted exception instead of the raw one.
            return Observable.error(ExceptionEngine.handleException(e));
        }
    }

}
