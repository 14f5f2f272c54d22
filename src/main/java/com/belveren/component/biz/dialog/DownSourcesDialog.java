/*
 * A centered dialog that downloads a batch of video and image URLs into device storage and shows
 * progress until every item that has not failed is done. downFile resets the counters, creates a
 * fresh DownloadUtils, counts the non-empty URLs into mDownloadTotal, then starts each video
 * through DownloadUtils and each image through Glide. Every finish or failure callback bumps
 * mDownloadFinishCount or mDownloadErrorNum on the UI thread and calls onDownloadFinishRefreshUI.
 * That method redraws the progress and, once finished equals total minus errors, marks the button
 * as done and reports to IOnDownListener. The cancel button dismisses the dialog and disposes the
 * last started video download.
 */
package com.belveren.component.biz.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cg.tvlive.dialog.MyDialogFragment;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.biz.search.video.download.DownloadListener;
import com.belveren.component.biz.search.video.download.DownloadUtils;
import com.belveren.module_base.bean.SpeechCircleListBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.md5.MD5Utils;
import com.hjq.toast.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class DownSourcesDialog {

    /**
     * downFinish receives the position given to downFile and true only when no item failed.
     */
    public interface IOnDownListener {
        boolean downFinish(int pos, boolean isSuccess);

        boolean downCancel();
    }

    public static final class Builder extends MyDialogFragment.Builder<Builder> {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_downloaded)
        TextView tvDownloaded;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.cF_cancel)
        CanvasClipFrame cFCancel;
        /** 总进度 **/
        private int mDownloadTotal;
        /** 完成数量 **/
        private int mDownloadFinishCount;
        /** 失败的数量 **/
        private int mDownloadErrorNum;
        private SpeechCircleListBean.SourceBean mSourceBean = new SpeechCircleListBean.SourceBean();
        private FragmentActivity mFragmentActivity;
        private IOnDownListener mIOnDownListener;
        /**
         * Each downloadVideo call overwrites this, so it holds the Disposable of the most recently
         * started video only.
         */
        private Disposable mDownloadDisposable;
        private int mPos;
        private DownloadUtils mDownloadUtils;
        /**
         * Set when the dialog is cancelled while work is outstanding; the image loop in downFile
         * checks it before starting each image.
         */
        private boolean mCancelClicked;

        public Builder(FragmentActivity activity) {
            super(activity);
            setView(activity);
        }

        public Builder(FragmentActivity activity, int themeResId) {
            super(activity, themeResId);
            setView(activity);
        }

        /**
         * Binding must happen before any bound field is touched; downFile and the callbacks use
         * pbProgress, tvDownloaded, tvCancel and cFCancel without null checks.
         */
        private void setView(FragmentActivity activity) {
            mFragmentActivity = activity;
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_down_sources, null);
            ButterKnife.bind(this, view);
            setContentView(view);
            setGravity(Gravity.CENTER);
        }

        public Builder setIOnDownListener(IOnDownListener onDownListener) {
            mIOnDownListener = onDownListener;
            return this;
        }

        /**
         * Null lists and empty URLs are skipped, both in the count and in the downloads. For
         * example, videoList ["a", ""] and imgList ["b"] give mDownloadTotal 2. If both lists are
         * empty, no callback ever fires and the dialog never reaches the finished state.
         */
        public Builder downFile(List<String> videoList, List<String> imgList, int pos) {
            mPos = pos;
            mDownloadFinishCount = 0;
            mDownloadErrorNum = 0;
            mCancelClicked = false;
            // Must come before the video loop, because downloadVideo calls mDownloadUtils; the
            // listener captures pos for its refresh calls.
            initDownloadUtils(pos);
            // The whole total is counted before any download starts, so a callback that arrives
            // early still divides by the full total.
            mDownloadTotal = 0;
            for (int i = 0; videoList != null && i < videoList.size(); i++) {
                if(!TextUtils.isEmpty(videoList.get(i))){mDownloadTotal++;}
            }
            for (int i = 0; imgList != null && i < imgList.size(); i++) {
                if(!TextUtils.isEmpty(imgList.get(i))){mDownloadTotal++;}
            }
            for (int i = 0; videoList != null && i < videoList.size(); i++) {
                if(TextUtils.isEmpty(videoList.get(i))){continue;}
                downloadVideo(videoList.get(i), pos);
            }
            for (int i = 0; imgList != null && i < imgList.size(); i++) {
                // Only the image loop checks this flag; videos already started are not stopped
                // here.
                if(mCancelClicked){return this;}
                if(TextUtils.isEmpty(imgList.get(i))){continue;}
                downloadImg(imgList.get(i), pos);
            }
            return this;
        }

        /**
         * Loads the URL as a bitmap and saves it to the gallery as md5(url).jpg. A null Uri from
         * the save counts as an error, so the finished condition can still be met.
         */
        private void downloadImg(String url, int pos) {
            Glide.with(mFragmentActivity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Uri imageToGallery = AppUtils.saveImageToGallery(resource, false, MD5Utils.md5Decode32(url) + ".jpg");
                    if (imageToGallery != null) {
                        mDownloadFinishCount++;
                    } else {
                        mDownloadErrorNum++;
                    }
                    onDownloadFinishRefreshUI(pos);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load counts as an error, because otherwise finished would never
                    // reach total minus errors.
                    mDownloadErrorNum++;
                    onDownloadFinishRefreshUI(pos);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

        }

        private void downloadVideo(String url, int pos) {
            File videoPath;
            // Videos go under the package name's Video folder in external storage when it is
            // mounted, and otherwise under the app's private files directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                videoPath = new File(Environment.getExternalStorageDirectory(),
                        App.getContext().getPackageName() + "/Video");
            } else {
                videoPath = new File(mFragmentActivity.getFilesDir().getAbsolutePath()
                        + "/Video");
            }
            StringBuilder sb = new StringBuilder();
            String s = MD5Utils.md5Decode32(url);
            sb.append(s);
            // Appends .mp4 unless the hashed name already ends with it, so the same URL always
            // maps to the same file.
            if (!sb.toString().endsWith(".mp4")) {
                sb.append(".mp4");
            }
            File file = new File(videoPath, sb.toString());
            // Creates the Video directory on first use; an existing file keeps its directory as
            // is.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            // This Subscriber only triggers the media scan; the finish and error counts come from
            // the DownloadListener that initDownloadUtils passes in, and onError here only prints.
            mDownloadDisposable = mDownloadUtils.download(url, file, new Subscriber() {
                @Override
                public void onSubscribe(Subscription s) {
                }

                @Override
                public void onNext(Object o) {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {
                    try {
                        Uri uri = Uri.parse("file://" + file.getPath());
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        mFragmentActivity.sendBroadcast(scanIntent);
                    } catch (Exception ignored) {
                    }
                }
            });
        }

        /**
         * A new DownloadUtils is built for every downFile call, so listener callbacks always
         * refresh with that call's pos.
         */
        private void initDownloadUtils(int pos) {
            mDownloadUtils = new DownloadUtils(Config.BASE_HOST,
                    new DownloadListener() {

                        @Override
                        public void onStartDownload(long length) {

                        }

                        @Override
                        public void onProgress(int currentLength) {
                        }

                        @Override
                        public void onFinishDownload() {
                            // Callbacks are posted to the UI thread because they change the
                            // counters and touch views; Glide's image callbacks also run there, so
                            // the counters are only changed on one thread.
                            mFragmentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mDownloadFinishCount++;
                                    onDownloadFinishRefreshUI(pos);
                                }
                            });
                        }

                        @Override
                        public void onFail(String errorInfo) {
                            mFragmentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shows a save-failed toast for each failed video, and counts
                                    // it as an error.
                                    ToastUtils.show("保存失败");
                                    mDownloadErrorNum++;
                                    onDownloadFinishRefreshUI(pos);
                                }
                            });
                        }
                    });

        }


        /**
         * When the activity is no longer valid, the counters are kept but nothing is redrawn and
         * the listener is not called.
         */
        private void onDownloadFinishRefreshUI(int pos) {
            if(!AppUtils.checkActivityValid(mFragmentActivity)){return;}
            // The percentage is based on the items still expected to succeed. For example, with
            // total 4, errors 1 and finished 2, progress is 2*100/3 = 66 by integer division. If
            // every item failed, the divisor is 0 and progress is forced to 0.
            int progress = mDownloadTotal - mDownloadErrorNum == 0 ? 0 : mDownloadFinishCount * 100 / (mDownloadTotal - mDownloadErrorNum);
            pbProgress.setProgress(progress);
            tvDownloaded.setText(mDownloadFinishCount + "/" + mDownloadTotal);
            // The finished state includes the case where some items failed. For example, total 4,
            // errors 1 and finished 3 marks it done and calls downFinish(mPos, false).
            if (mDownloadFinishCount == mDownloadTotal - mDownloadErrorNum) {
                tvCancel.setText("下载完成");
                tvCancel.setTextColor(0xffffffff);
                cFCancel.setFillColor(0xffef411c).init();
                if (mIOnDownListener != null) {
                    mIOnDownListener.downFinish(mPos, mDownloadFinishCount == mDownloadTotal);
                }
            }
        }

        /**
         * tv_cancel, the word in cF_cancel's middle, acts as cF_cancel does. The dialog always
         * closes; cancelling happens only while some downloads are still outstanding.
         */
        @OnClick({R.id.cF_cancel, R.id.tv_cancel})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                case R.id.cF_cancel:
                    dismiss();
                    // Work is outstanding while finished is below total minus errors. For example,
                    // total 3, errors 0 and finished 1 records the cancel; at finished 3 the
                    // dialog only closes.
                    if (mDownloadTotal - mDownloadErrorNum != mDownloadFinishCount) {
                        mCancelClicked = true;
                        // Only the last started video is disposed; earlier videos and image loads
                        // already in flight keep going and may still call back.
                        if (mDownloadDisposable != null && !mDownloadDisposable.isDisposed()) {
                            mDownloadDisposable.dispose();
                        }
                    }
                    break;
            }
        }
    }
}
