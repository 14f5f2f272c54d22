/*
 * Shrinks images off the main thread: compress and compressSingle each start a new thread, run
 * compressFile on each input, then post the list of outputs to the main looper. compressFile picks
 * a power-of-two sample size, decodes the image and writes a JPEG into the cache directory,
 * falling back to the input file on failure.
 */
package com.belveren.module_base.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.belveren.module_base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片压缩：在后台线程把图片缩到长边不超过 1280 像素、按质量存成 JPEG（放在缓存目录），
 * 完成后在主线程回调。某张压缩失败时回调里用原文件。
 */
public class LubanManager {

    private static final int MAX_SIDE = 1280;
    private static final int DEFAULT_QUALITY = 80;

    public interface OnCompressResultListener<T> {
        void onFinish(List<T> files);
    }

    public static void compress(List<String> paths, OnCompressResultListener<String> listener) {
        new Thread(() -> {
            List<String> outs = new ArrayList<>();
            for (String path : paths) {
                // Outputs keep the order of paths; an empty paths list still reaches the listener,
                // as an empty list.
                outs.add(compressFile(new File(path), DEFAULT_QUALITY).getAbsolutePath());
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(outs));
        }).start();
    }

    public static void compressSingle(File file, OnCompressResultListener<File> listener, int quality) {
        new Thread(() -> {
            List<File> outs = new ArrayList<>();
            outs.add(compressFile(file, quality));
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(outs));
        }).start();
    }

    private static File compressFile(File file, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles until the long side fits: a 4000x3000 picture gives 4000, 2000, then 1000, so
        // sample is 4. If bounds decoding failed, outWidth is -1 and sample stays 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file;
        }
        File out = new File(Utils.getContext().getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            // Runs after compress and before the return takes effect, freeing the bitmap on both
            // the success path and the IOException path.
            bitmap.recycle();
        }
    }
}
