/*
 * Builds a square QR-code Bitmap. getInstance fixes the content and side length,
 * setIsDeleteWhiteGap optionally drops the quiet zone, and build encodes with ZXing's QRCodeWriter
 * and paints each pixel black or white. The builder keeps only these three values, so build can be
 * called more than once.
 */
package com.leo.libqrcode.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class ZbarEncodeUtil {

    public static class Builder {
        private final String content;
        private final int size;
        /**
         * Defaults to false, which keeps a one-module white margin.
         */
        private boolean isDeleteWhiteGap;

        private Builder(String content, int size) {
            this.content = content;
            this.size = size;
        }

        /**
         * @param content 二维码内容
         * @param size    图片边长（像素）
         */
        public static Builder getInstance(String content, int size) {
            return new Builder(content, size);
        }

        /**
         * 是否去掉二维码四周的白边
         */
        public Builder setIsDeleteWhiteGap(boolean isDeleteWhiteGap) {
            this.isDeleteWhiteGap = isDeleteWhiteGap;
            return this;
        }

        /**
         * @return 二维码图片，内容为空或生成失败时为 null
         */
        public Bitmap build() {
            // Empty content or a side length of zero or less gives null without calling the
            // writer.
            if (content == null || content.isEmpty() || size <= 0) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // The margin is counted in modules. 0 lets the code reach the edge of its area, and 1
            // keeps a white border one module wide.
            hints.put(EncodeHintType.MARGIN, isDeleteWhiteGap ? 0 : 1);
            BitMatrix matrix;
            try {
                // The writer scales the code by a whole-number factor to fit the size and centres
                // it, filling the rest with white. So even with margin 0, a thin white edge can
                // remain, and the matrix is never smaller than the size asked for.
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            } catch (WriterException e) {
                return null;
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order, y times width plus x, matching the row stride of width that
                    // createBitmap reads.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        }
    }
}
