/*
 * Interceptor that sets the Accept header on every request that passes through it.
 */
package com.belveren.module_base.api.model;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Java 接口返回 JSON，请求时声明接受 JSON
 */
public class JavaHttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Accept value the request already had, unlike addHeader.
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
