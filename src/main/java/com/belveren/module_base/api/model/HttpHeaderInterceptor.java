/*
 * OkHttp interceptor that adds the current user's token header to outgoing requests.
 */
package com.belveren.module_base.api.model;

import android.text.TextUtils;

import com.belveren.module_base.User;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录后给每个请求带上 access-token 头。接口方法自己已经带了该头时不再添加。
 */
public class HttpHeaderInterceptor implements Interceptor {

    public static final String HEADER_TOKEN = "access-token";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = User.getToken();
        // Skipped when the token is null or empty, or when the request already carries the header,
        // so a value set by the call is never replaced.
        if (request.header(HEADER_TOKEN) == null && !TextUtils.isEmpty(token)) {
            // Requests are immutable, so a rebuilt copy carries the header on down the chain.
            request = request.newBuilder().header(HEADER_TOKEN, token).build();
        }
        return chain.proceed(request);
    }
}
