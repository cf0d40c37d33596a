package com.zenmevia.servicemoneynew.http;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HttpManager for the multipart uploads: longer timeouts, and only the request and response lines
 * are logged, not the token header or the file bytes.
 */
public class HttpManagerPhoto extends HttpManager {
    private static final int UPLOAD_TIMEOUT = 60;
    private static volatile HttpManagerPhoto INSTANCE;

    private HttpManagerPhoto() {
        super(UPLOAD_TIMEOUT, HttpLoggingInterceptor.Level.BASIC);
    }

    public static HttpManagerPhoto getInstance() {
        if (INSTANCE == null) {
            synchronized (HttpManagerPhoto.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpManagerPhoto();
                }
            }
        }
        return INSTANCE;
    }
}
