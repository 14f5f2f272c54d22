/*
 * Static helpers that share no state: number and time formatting, text setting that tolerates
 * empty values, image loading and circular cropping, delayed main-thread work, permission checks,
 * and saving a view's picture to the gallery.
 */
package com.cg.tvlive.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belveren.module_base.utils.GlideUtils;
import com.bumptech.glide.Glide;
import com.belveren.module_base.utils.ImageUtils;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 直播模块和各处共用的小工具
 */
public class TCUtils {

    /**
     * Matches an optional minus sign, then digits, then an optional dot followed by at least one
     * digit. So "1.", ".5", "+3" and "1e3" do not match.
     */
    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");

    public interface IDelayedRequestListener {
        void operationData();
    }

    /**
     * 是否是数字（整数或小数，可带负号）
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * 文字为空时显示空串
     */
    public static void setTextStr(TextView textView, String text) {
        // Null and empty text both show as an empty string, never as the word null.
        textView.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    /**
     * check 不为空时显示 text，否则显示空串
     */
    public static void setTextStr(TextView textView, String check, String text) {
        setTextStr(textView, check, text, "");
    }

    /**
     * check 不为空时显示 text，否则显示 emptyText
     */
    public static void setTextStr(TextView textView, String check, String text, String emptyText) {
        // Only check decides which text is shown; text is used as given, even when it is itself
        // empty.
        textView.setText(TextUtils.isEmpty(check) ? emptyText : text);
    }

    /**
     * 加载圆形图片，加载前和失败时显示 defResId
     */
    public static void showCirclePicWithUrl(Context context, ImageView imageView, String url, int defResId) {
        Glide.with(context).load(url).placeholder(defResId).error(defResId).circleCrop().into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadImage(ImageView imageView, String url, int radius) {
        GlideUtils.loadImage(imageView, url, radius);
    }

    /**
     * 主线程延迟执行
     */
    public static void delayedRequest(int delayMillis, IDelayedRequestListener listener) {
        // Each call makes its own main-looper Handler and keeps no reference to it, so the posted
        // task can't be removed afterwards.
        new Handler(Looper.getMainLooper()).postDelayed(listener::operationData, delayMillis);
    }

    /**
     * 过万显示为 x.x + 单位，例如 "12345" 显示为 "1.2万"
     */
    public static String getTenThousandShowStr(String num, String unit) {
        if (!isNumeric(num)) {
            // Text that is not a number, such as "1万", comes back unchanged.
            return num;
        }
        BigDecimal value = new BigDecimal(num);
        if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
            // Values under 10000, negatives included, come back as the original string with no
            // unit.
            return num;
        }
        // For 12345, dividing by 10000 gives 1.2345, and ROUND_DOWN to one decimal gives 1.2. For
        // 20000 the result is 2.0, stripped to "2". For 19999 the result is 1.9, never rounded up
        // to 2.
        return value.divide(BigDecimal.valueOf(10000), 1, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString() + unit;
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 直播需要相机和录音权限，没有时申请并返回 false
     */
    public static boolean checkRecordPermission(Activity activity) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            if (!checkPermission(activity, permission)) {
                // Requests both permissions together with request code 100 as soon as one is
                // missing, so the result arrives in the Activity's onRequestPermissionsResult with
                // code 100. The method returns true only when both were already granted.
                ActivityCompat.requestPermissions(activity, permissions, 100);
                return false;
            }
        }
        return true;
    }

    /**
     * 裁成圆形，直径取 min，min 为 0 时取宽高中较小的一边
     */
    public static Bitmap createCircleImage(Bitmap source, int min) {
        // The shader starts from the source's top-left corner at its own scale, so the circle
        // shows the top-left size-by-size square. With CLAMP tiling, a size larger than the source
        // is filled by repeating its edge pixels.
        int size = min > 0 ? min : Math.min(source.getWidth(), source.getHeight());
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(target).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return target;
    }

    /**
     * 秒数格式化为 时:分:秒
     */
    public static String formattedTime(long second) {
        // For example, 3725 seconds gives 01:02:05. Hours are not capped, so 360000 seconds gives
        // 100:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    public static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * 把 View 画成图片存入相册，成功后提示 toast
     */
    public static void saveViewToGallery(Context context, View view, String fileName, String toast) {
        // A view that hasn't been laid out has zero size, and createBitmap rejects zero sizes, so
        // nothing is saved.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // With no name given, the current time in milliseconds is used as the name. The toast
        // shows only when the save reports success.
        if (ImageUtils.saveViewToGallery(context, bitmap, TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName)) {
            ToastUtils.show(toast);
        }
    }
}
