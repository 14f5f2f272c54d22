package com.leo.libqrcode.encode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片（黑白，正方形）
 */
public class ZbarEncodeUtil {

    private ZbarEncodeUtil() {
    }

    public static class Builder {
        private final String content;
        private final int size;
        private boolean deleteWhiteGap;

        private Builder(String content, int size) {
            this.content = content;
            this.size = size;
        }

        public static Builder getInstance(String content, int size) {
            return new Builder(content, size);
        }

        /**
         * true 时二维码四周不留白边
         */
        public Builder setIsDeleteWhiteGap(boolean deleteWhiteGap) {
            this.deleteWhiteGap = deleteWhiteGap;
            return this;
        }

        /**
         * 内容为空或无法编码时返回 null
         */
        public Bitmap build() {
            if (content == null || content.isEmpty() || size <= 0) return null;
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, deleteWhiteGap ? 0 : 1);
            try {
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
