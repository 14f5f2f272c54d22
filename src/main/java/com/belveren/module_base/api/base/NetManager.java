/*
 * Holds the app-wide Retrofit instances, built by a static block when the class loads, along with
 * related network helpers. initRetrofit sets up two OkHttp clients with 15-second timeouts and
 * header interceptors. It then builds four Retrofit instances over them: the main host, the Java
 * host, a WeChat SNS endpoint and a Taobao H5 endpoint. ModelService reads these through the
 * static getters. The class also has a connectivity check, a cache-rewriting interceptor, a logger
 * that groups HTTP log lines per request id, and a cached user-agent string escaped to printable
 * ASCII.
 */
package com.belveren.module_base.api.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.module_base.api.MyHttpLoggingInterceptor;
import com.belveren.module_base.api.convert.MyGsonConverterFactory;
import com.belveren.module_base.api.model.HttpHeaderInterceptor;
import com.belveren.module_base.api.model.JavaHttpHeaderInterceptor;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.HttpLogUtil;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.Utils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {
    /**
     * Set by initRetrofit, which the static block runs before any getter can be reached, so the
     * getters never see null.
     */
    private static Retrofit retrofit;
    private static Retrofit retrofitCus;
    private static Retrofit retrofitTaobao;
    private static Retrofit retrofitJava;
    /**
     * Cache for getUserAgent; null or empty means not yet computed.
     */
    private static String user_agent = null;

    static {
        // Runs on first use of NetManager, so Utils.getContext() must already return a context or
        // class initialization fails at getCacheDir().
        initRetrofit();
    }

    /**
     * Each call replaces all four instances; code already holding an older Retrofit keeps using
     * it.
     */
    public static void initRetrofit() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        boolean isLog = false;
        HttpLogUtil.init(isLog);
        File cacheFile = new File(Utils.getContext().getCacheDir(), "responses");
        new Cache(cacheFile, 1024 * 1024 * 50);

        OkHttpClient client = mBuilder
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HttpHeaderInterceptor())
                .build();

        // The builder is shared, so this client carries HttpHeaderInterceptor from above as well
        // as JavaHttpHeaderInterceptor, run in that order.
        OkHttpClient javaClient = mBuilder
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new JavaHttpHeaderInterceptor())
                .build();

        // Retrofit rejects a base URL that does not end in '/', hence the slashes appended to the
        // configured hosts.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(Config.BASE_HOST + "/index.php/")
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // retrofitCus and retrofitTaobao share the main client, so HttpHeaderInterceptor also runs
        // on their requests, and they decode with the stock Gson converter.
        retrofitCus = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.weixin.qq.com/sns/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        retrofitTaobao = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://h5api.m.taobao.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The only instance built on javaClient.
        retrofitJava = new Retrofit.Builder()
                .client(javaClient)
                .baseUrl(Config.BASE_HOST_JAVA + "/")
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit retrofit() {
        return retrofit;
    }

    public static Retrofit retrofitCus() {
        return retrofitCus;
    }

    public static Retrofit retrofitTaobao() {
        return retrofitTaobao;
    }

    public static Retrofit retrofitJava() {
        return retrofitJava;
    }

    /**
     * Returns false for a null context, for no active network, and when the lookup throws, after
     * printing the stack trace.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                return mNetworkInfo != null && mNetworkInfo.isConnected();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * Rewrites caching by connectivity, checked once before and once after proceed, so the two
     * checks can differ if the network changes mid-request.
     */
    private static class AddCacheInterceptor implements Interceptor {
        private Context context;

        AddCacheInterceptor() {
            context = Utils.getContext();
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
            cacheBuilder.maxAge(0, TimeUnit.SECONDS);
            cacheBuilder.maxStale(365, TimeUnit.DAYS);
            CacheControl cacheControl = cacheBuilder.build();
            Request request = chain.request();
            // Offline, the request accepts a cached response up to 365 days stale, since max-age 0
            // alone would reject every stored entry.
            if (!NetManager.isNetworkConnected(context)) {
                request = request.newBuilder()
                        .cacheControl(cacheControl)
                        .build();
            }
            Response originalResponse = chain.proceed(request);
            if (NetManager.isNetworkConnected(context)) {
                String cacheControl2 = "public ,max-age=" + 0;
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl2)
                        .build();
            } else {
                // 60 * 60 * 24 * 28 = 2,419,200 seconds, i.e. 28 days of allowed staleness for
                // responses received while offline.
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .build();
            }
        }
    }

    /**
     * Maps each request id to its log buffer and is shared by every HttpLogger; logRequest adds
     * entries and logComplete removes them.
     */
    public static HashMap<String, StringBuffer> httpLoggerHashMap = new HashMap<>();

    /**
     * Expected call order per request is logRequest, log lines, logResponse, more log lines, then
     * logComplete; the methods synchronize on the logger instance, so calls on one logger do not
     * interleave.
     */
    public static class HttpLogger implements MyHttpLoggingInterceptor.Logger {
        StringBuffer messageBuilder;

        @Override
        public synchronized void log(String message) {
            // A message is treated as JSON only by its first and last characters; such messages go
            // raw to LogUtils, then are pretty-printed before buffering.
            if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
                LogUtils.d(message);
                message = JsonUtils.formatJson(message);
            }
            // messageBuilder stays null until the first logRequest, so lines logged before it are
            // dropped.
            if (messageBuilder != null) {
                messageBuilder.append(message.concat("\n"));
            }
        }

        @Override
        public synchronized void logRequest(String logOfRequestId) {
            messageBuilder = new StringBuffer();
            // A repeated id discards the earlier buffer in favour of the new one.
            httpLoggerHashMap.remove(logOfRequestId);
            httpLoggerHashMap.put(logOfRequestId, messageBuilder);
        }

        @Override
        public synchronized void logResponse(String logOfRequestId) {
            // If the id has no entry, messageBuilder becomes null and lines are dropped until the
            // next logRequest.
            messageBuilder = httpLoggerHashMap.get(logOfRequestId);
        }

        @Override
        public synchronized void logComplete(String logOfRequestId) {
            // An id without a buffer prints nothing; the remove below is then a no-op.
            StringBuffer temp = httpLoggerHashMap.get(logOfRequestId);
            if (temp != null) {
                HttpLogUtil.t(logOfRequestId).i(temp.toString());
            }
            httpLoggerHashMap.remove(logOfRequestId);
        }
    }

    public static String getUserAgent() {
        // An empty cached value counts as missing, so it is computed again.
        if (!TextUtils.isEmpty(user_agent)) {
            return user_agent;
        }

        StringBuilder result = new StringBuilder();
        try {
            String userAgent = WebSettings.getDefaultUserAgent(ModuleApp.getApplication());
            int length = userAgent.length();
            for (int i = 0; i < length; i++) {
                char charAt = userAgent.charAt(i);
                if (charAt > 0x1f && charAt < 0x7f) {
                    result.append(charAt);
                } else result.append(String.format("\\u%04x", (int) charAt));
            }
            user_agent = result.toString();
            return user_agent;
        } catch (Exception e) {
            // Falls back to the JVM http.agent property when reading the WebView default fails,
            // escaping it the same way.
            String userAgent = System.getProperty("http.agent");
            int length = userAgent.length();
            for (int i = 0; i < length; i++) {
                char charAt = userAgent.charAt(i);
                if (charAt > 0x1f && charAt < 0x7f) {
                    result.append(charAt);
                } else result.append(String.format("\\u%04x", (int) charAt));
            }
            user_agent = result.toString();
            return user_agent;
        } finally {
            // Runs after either branch and stores the same string that branch returned.
            user_agent = result.toString();
        }
    }
}
