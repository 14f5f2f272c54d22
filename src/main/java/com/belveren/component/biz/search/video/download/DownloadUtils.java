/*
 * Downloads a url into a file on an IO thread, using its own Retrofit service with 15-second
 * connect and 60-second read timeouts. The response body is streamed to disk while start,
 * percentage progress, finish and failure are reported to the DownloadListener. The same result,
 * error or completion is then forwarded to the caller's Subscriber.
 */
package com.belveren.component.biz.search.video.download;

import com.belveren.module_base.api.ApiService;

import org.reactivestreams.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载文件：在 IO 线程把 url 的内容写入文件，开始、进度（百分比）、完成和失败报给 DownloadListener，
 * 结束时再交给调用方的 Subscriber。
 */
public class DownloadUtils {

    private final DownloadListener listener;
    private final ApiService service;

    public DownloadUtils(String baseUrl, DownloadListener listener) {
        this.listener = listener;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public Disposable download(String url, File file, Subscriber subscriber) {
        return service.download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    writeFile(body, file);
                    return file;
                })
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribe(result -> {
                    listener.onFinishDownload();
                    subscriber.onNext(result);
                }, error -> {
                    listener.onFail(error.getMessage());
                    subscriber.onError(error);
                }, subscriber::onComplete);
    }

    private void writeFile(ResponseBody body, File file) throws IOException {
        // contentLength is -1 when the server sends no length; onStartDownload then receives -1
        // and no progress is reported.
        long total = body.contentLength();
        listener.onStartDownload(total);
        // try-with-resources closes both streams even when a read or write throws; the exception
        // then reaches the error callback.
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long written = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    // Multiplying before dividing keeps the percentage exact in long arithmetic:
                    // 4096 of 16384 bytes gives 409600 / 16384 = 25.
                    listener.onProgress((int) (written * 100 / total));
                }
            }
        }
    }
}
