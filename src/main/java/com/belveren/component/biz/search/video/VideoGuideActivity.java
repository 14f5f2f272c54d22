/*
 * Shows a video guide in the inherited web view and adds two toolbar buttons: replay reloads the
 * "url" extra, and download saves that URL to a local file. downFile creates a DownloadUtils whose
 * listener moves each callback onto the UI thread to open and update a progress dialog. It then
 * picks a target folder and starts the download, keeping the returned Disposable. The dialog's
 * cancel button dismisses the dialog and disposes that download. The separate Subscriber reports
 * errors and, on completion, asks the media scanner to index the saved file.
 */
package com.belveren.component.biz.search.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.search.video.download.DownloadListener;
import com.belveren.component.biz.search.video.download.DownloadUtils;
import com.belveren.component.web.WebViewActivity;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class VideoGuideActivity extends WebViewActivity {

    /**
     * Set by downFile and disposed by the dialog's cancel button.
     */
    private Disposable mDownloadDisposable;
    private TextView mTv_downloaded;
    private TextView mTv_cancel;
    /**
     * The dialog and its views are created only in showDownloadImageDialog. Progress and finish
     * callbacks touch them only while the dialog exists and is showing.
     */
    private AlertDialog mDialog;
    private ProgressBar mPb_progress;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Captured by both button listeners, so replay and download use the URL the screen was
        // opened with.
        String url = getIntent().getStringExtra("url");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView titleTv = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (titleTv != null) titleTv.setText("");
            final ImageView ivRight = toolbar.findViewById(R.id.iv_right_end);
            final ImageView ivRightStart = toolbar.findViewById(R.id.iv_right_start);
            if (ivRight != null) {
                ivRight.setImageResource(R.drawable.ic_download);
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Before Android M storage permission is granted at install; from M on
                            // it is requested at runtime, and the download starts only from the
                            // grant callback.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                downFile(url);
                            } else {
                                PermissUtils.requestStorage(() -> downFile(url));
                            }
                        }
                    }
                );
            }
            if (ivRightStart != null) {
                ivRightStart.setImageResource(R.drawable.ic_replay);
                ivRightStart.setVisibility(View.VISIBLE);
                ivRightStart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getWebView().loadUrl(url);
                    }
                });
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    public void downFile(String url) {
        final StringBuilder builder = new StringBuilder();
        DownloadUtils downloadUtils = new DownloadUtils(Config.BASE_HOST, new DownloadListener() {

            @Override public void onStartDownload(long length) {
                Log.e("download","onStartDownload :" + length);
                // Every listener callback runs on the UI thread before it touches views or shows a
                // toast.
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        showDownloadImageDialog();
                    }
                });
            }

            @Override public void onProgress(final int progress) {
                Log.e("download","onProgress :" + progress);
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (mDialog != null && mDialog.isShowing()) {
                            mPb_progress.setProgress(progress);
                            builder.setLength(0);
                        }
                    }
                });
            }

            @Override
            public void onFinishDownload() {
                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        if (mDialog != null && mDialog.isShowing()) {
                            // Only the label changes; the same button still just dismisses the
                            // dialog and disposes the download.
                            mTv_cancel.setText("下载完成");
                            mTv_downloaded.setText("1 / 1");
                        }
                    }
                });
            }

            @Override
            public void onFail(final String errorInfo) {
                Log.e("download","onFail :" + errorInfo);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(errorInfo);
                    }
                });
            }
        });
        File dirFile;
        // Example: with storage mounted the file is <external>/cgmarket/Videos/视频教程.mp4, otherwise
        // <filesDir>/Videos/视频教程.mp4. The name is fixed, so every download targets the same path.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dirFile = new File(Environment.getExternalStorageDirectory(), "cgmarket/Videos");
        } else {
            dirFile = new File(getFilesDir().getAbsolutePath() + "/Videos");
        }
        final File file = new File(dirFile, "视频教程.mp4");

        // The Disposable is stored so the cancel button can stop this download.
        mDownloadDisposable = downloadUtils.download(url, file, new Subscriber() {
            @Override public void onSubscribe(Subscription s) {
                Log.e("download","onSubscribe");
            }

            @Override public void onNext(Object o) {
                Log.e("download","onNext");

            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("download","onError :" + e.toString());
                ToastUtils.show("下载失败");
            }

            @Override
            public void onComplete() {
                Log.e("download","onComplete");
                try {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
                    ToastUtils.show("下载成功");
                } catch (Exception e) {

                }
            }
        });
    }

    private void showDownloadImageDialog() {
        View view = View.inflate(me, R.layout.dialog_guide_image_download, null);
        // Not cancelable, so only the cancel button can close the dialog. Each call builds a new
        // dialog and overwrites the fields.
        mDialog = new AlertDialog.Builder(me)
            .setView(view)
            .setCancelable(false)
            .show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams atts = window.getAttributes();
            // Fixes the dialog width at 280pt in pixels over a transparent background.
            atts.width = AdaptScreenUtils.pt2Px(280);
            window.setAttributes(atts);
        }

        mTv_cancel = view.findViewById(R.id.tv_cancel);
        mTv_downloaded = view.findViewById(R.id.tv_downloaded);
        mPb_progress = view.findViewById(R.id.pb_progress);

        // The counter covers one file, from "0 / 1" here to "1 / 1" when the download finishes.
        mTv_downloaded.setText("0 / 1");

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel all task.
                mDialog.dismiss();

                // Disposes only a download that is still active.
                if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
                    mDownloadDisposable.dispose();
                }
            }
        });
    }
}
