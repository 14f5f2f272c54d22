/*
 * Extracts one frame from a local or network video with MediaMetadataRetriever, using
 * getFrameAtTime() without a time argument, and can scale it. The synchronous methods return null
 * for an empty path or any failure, and release the retriever in every case. The Syn methods wrap
 * them in RxJava: the work runs on the io scheduler and results are delivered on the Android main
 * thread. Overloads without the network flag pass true.
 */
package com.belveren.component.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class VideoUtils {

    public static Bitmap getVideoFirstFrame(String videoPath) {
        // Treats the path as a network source, so setDataSource receives it with an empty header
        // map.
        return getVideoFirstFrame(videoPath, true);
    }

    public static Bitmap getVideoFirstFrame(String videoPath, int targetWidth, int targetHeight) {
        return getVideoFirstFrame(videoPath, true, targetWidth, targetHeight);
    }

    public static void getVideoFirstFrameSyn(String videoPath, Consumer<Bitmap> consumer) {
        getVideoFirstFrameSyn(videoPath, consumer, throwable -> LogUtils.e(throwable));
    }

    /**
     * RxJava 2 rejects a null item in Observable.just, so a failed extraction reaches
     * throwableConsumer rather than consumer; the two-argument form only logs it.
     */
    public static void getVideoFirstFrameSyn(String videoPath, Consumer<Bitmap> consumer, Consumer<Throwable> throwableConsumer) {
        Observable.just(videoPath).
                subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(String videoPath) throws Exception {
                        return Observable.just(VideoUtils.getVideoFirstFrame(videoPath));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwableConsumer);
    }

    /**
     * The result keeps one entry per path in the same order, with null entries where extraction
     * failed, since ArrayList accepts nulls.
     */
    public static void getVideoFirstFrameSyn(List<String> videoPaths, Consumer<List<Bitmap>> consumer) {
        Observable.just(videoPaths)
                .subscribeOn(Schedulers.io())
                .flatMap((Function<List<String>, ObservableSource<List<Bitmap>>>) strings -> {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    for (String videoPath : strings) {
                        bitmaps.add(VideoUtils.getVideoFirstFrame(videoPath));
                    }
                    return Observable.just(bitmaps);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public static void getVideoFirstFrameSyn(List<String> videoPaths, Consumer<List<Bitmap>> consumer, final int targetWidth, final int targetHeight) {
        Observable.just(videoPaths)
                .subscribeOn(Schedulers.io())
                .flatMap((Function<List<String>, ObservableSource<List<Bitmap>>>) strings -> {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    for (String videoPath : strings) {
                        // Every frame is scaled with the same target pair.
                        bitmaps.add(VideoUtils.getVideoFirstFrame(videoPath, targetWidth, targetHeight));
                    }
                    return Observable.just(bitmaps);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 获取视频的第一帧
     *
     * @param videoPath        本地视频路径or网络视频路径
     * @param isNetVideoSource 是否为网络视频源？
     * @return 视频第一帧
     */
    public static Bitmap getVideoFirstFrame(String videoPath, boolean isNetVideoSource) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        Bitmap bitmap = null;
        // Any Throwable from setting the source or reading the frame is printed, and null is
        // returned.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isNetVideoSource) {
                // 根据url获取网络视频的缩略图
                retriever.setDataSource(videoPath, new HashMap());
            } else {
                // 根据path获取本地视频的缩略图
                retriever.setDataSource(videoPath);
            }
            bitmap = retriever.getFrameAtTime(); // 获取第一帧图片
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // release() declares IOException on the SDK this builds against; nothing is left to free then
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        return bitmap;
    }

    /**
     * @param videoPath        本地视频路径or网络视频路径
     * @param isNetVideoSource 是否为网络视频源？
     * @param targetWidth      目标宽度
     * @param targetHeight     目标高度
     * @return bitmap
     */
    public static Bitmap getVideoFirstFrame(String videoPath, boolean isNetVideoSource, int targetWidth, int targetHeight) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        Bitmap bitmap = null;
        Bitmap frame = null;

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (isNetVideoSource) {
                // 根据url获取网络视频的缩略图
                retriever.setDataSource(videoPath, new HashMap());
            } else {
                // 根据path获取本地视频的缩略图
                retriever.setDataSource(videoPath);
            }
            frame = retriever.getFrameAtTime(); // 获取第一帧图片
            if (frame != null) {
                float width = targetWidth;//目标宽度
                float height = targetHeight;//目标高度
                // Only the target for the shorter side is kept, and the longer side follows the
                // aspect ratio. A 1920×1080 frame with targets 200×200 becomes 355×200
                // (1920/1080×200 = 355.5, truncated), and a 720×1280 frame becomes 300×533. A
                // square frame takes the else branch and gets targetWidth on both sides.
                if (frame.getWidth() > frame.getHeight()) {//宽为长边
                    width = ((float) frame.getWidth()) / frame.getHeight() * height;
                } else {
                    height = ((float) frame.getHeight()) / frame.getWidth() * width;
                }

                bitmap = Bitmap.createScaledBitmap(frame, (int) width, (int) height, true);

            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // release() declares IOException on the SDK this builds against; nothing is left to free then
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
            // createScaledBitmap can return the source bitmap itself when the size already
            // matches. The frame is therefore recycled only when a separate scaled copy exists, or
            // when scaling failed and left bitmap null.
            if (frame != null && frame != bitmap && !frame.isRecycled()) {
                frame.recycle();
            }
        }
        return bitmap;
    }
}
