/*
 * An OkHttp interceptor that writes each call's request line, headers, response status, elapsed
 * time and body to a Logger. Every call gets an id from a counter shared by all instances.
 * logRequest, logResponse and logComplete frame the messages of that id, and logComplete runs for
 * successful calls and for failed ones.
 */
package com.belveren.module_base.api;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 打印请求和响应。每个请求有一个 id，Logger 按 id 把同一个请求的日志收在一起。
 */
public class MyHttpLoggingInterceptor implements Interceptor {

    public interface Logger {
        void log(String message);

        void logRequest(String id);

        void logResponse(String id);

        void logComplete(String id);
    }

    /**
     * Static, so ids never repeat across interceptor instances. The atomic increment also keeps
     * concurrent calls from sharing an id.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private final Logger logger;

    public MyHttpLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String id = String.valueOf(NEXT_ID.incrementAndGet());
        logger.logRequest(id);
        logger.log("--> " + request.method() + " " + request.url());
        logger.log(request.headers().toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log("<-- HTTP FAILED: " + e);
            // The group is closed before rethrowing, so a failed call still completes its log
            // entry.
            logger.logComplete(id);
            throw e;
        }
        logger.logResponse(id);
        // Integer division turns nanoseconds into whole milliseconds: 1,500,000 ns is logged as
        // 1ms.
        logger.log("<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        // peekBody copies up to 1 MiB and leaves the original body unread for the caller. Longer
        // bodies are logged cut off at that size.
        ResponseBody body = response.peekBody(1024 * 1024);
        logger.log(body.string());
        logger.logComplete(id);
        return response;
    }
}
