/*
 * Lets requests switch to a different base URL. A request with an "urlname" header has that header
 * removed and its scheme, host and port replaced by those of the App base URL. Requests without
 * the header go on unchanged.
 */
package com.zenmevia.servicemoneynew.http;

import com.zenmevia.servicemoneynew.app.App;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>描述：针对有多个Base url的情况的拦截器<p>
 */
public class MoreBaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        // All values of the header are returned; only the first is read.
        List<String> urlnameList = request.headers("urlname");
        if (urlnameList != null && urlnameList.size() > 0) {//有配置新的urlname
            builder.removeHeader("urlname");
            String urlname = urlnameList.get(0);
            HttpUrl baseURL = HttpUrl.parse(App.getInstance().setBaseUrl());
            HttpUrl newHttpUrl = oldUrl.newBuilder().scheme(baseURL.scheme()).host(baseURL.host()).port(baseURL.port()).build();
            request = builder.url(newHttpUrl).build();
            return chain.proceed(request);
        } else {//按照原有的baseurl访问
            return chain.proceed(request);
        }

    }
}
