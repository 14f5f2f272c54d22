/*
 * Reads a QR code from a file path or a Bitmap using ZXing's QRCodeReader. The path form loads the
 * file and hands the bitmap to the other form. The bitmap form copies the pixels into a luminance
 * source, binarizes it and returns the decoded text, turning every failure into null.
 */
package com.leo.libqrcode.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

/**
 * 从图片文件中识别二维码
 */
public class ZbarDecodeUtil {

    private ZbarDecodeUtil() {
    }

    /**
     * 识别不到二维码或图片读不出时返回 null
     */
    public static String decode(String path) {
        // decodeFile returns null for a missing or unreadable file, and the bitmap form turns that
        // into a null result.
        return decode(BitmapFactory.decodeFile(path));
    }

    /**
     * 识别不到二维码或图片为空时返回 null
     */
    public static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel. A 4000 by 3000 picture takes 12 million ints, because decodeFile
        // loads it at full size.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new HashMap<>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER makes the reader search more of the image, giving up speed for better
        // detection.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new QRCodeReader().decode(binaryBitmap, hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
