/*
 * Logs each call's method and URL before it goes on down the chain, then the code, elapsed
 * milliseconds and body once the reply is back.
 */
package com.sydebex.icer.http;

import com.talrinex.common.util.Ll;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line, and the response code, time taken and body (up to 1 MB).
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";
    private static final long MAX_BODY = 1024 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Ll.i(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        // peekBody copies up to MAX_BODY bytes without consuming the body, so the response
        // returned below can still be read in full.
        Ll.i(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms) "
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
