/*
 * Callbacks a download reports through: start with total size, progress, finish and failure.
 */
package com.belveren.component.biz.search.video.download;

public interface DownloadListener {
    void onProgress(int progress);

    void onFinishDownload();

    void onFail(String errorInfo);

    void onStartDownload(long totalSize);
}
