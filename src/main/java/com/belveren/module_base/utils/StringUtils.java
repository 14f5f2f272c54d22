/*
 * String helpers for emptiness checks, the sign of a number and base64 image decoding.
 */
package com.belveren.module_base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.math.BigDecimal;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null 或只有空白字符
     */
    public static boolean isSpace(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * 不是数字或数值不大于 0
     */
    public static boolean isEqualOrLess0(String number) {
        try {
            // Null, blank or non-numeric input throws inside the try and counts as not above 0;
            // e.g. " 0.00 " gives true and "5" gives false.
            return new BigDecimal(number.trim()).signum() <= 0;
        } catch (RuntimeException e) {
            return true;
        }
    }

    /**
     * base64 图片（可带 data:image/...;base64, 前缀）转成 Bitmap，失败返回 null
     */
    public static Bitmap stringToBitmap(String base64) {
        if (isSpace(base64)) {
            return null;
        }
        try {
            // Keeps only what follows the first comma, dropping a data URL header; a string with
            // no comma is decoded whole, and BitmapFactory returns null for bytes that are not an
            // image.
            String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
