/*
 * Decodes a QR code from the image an ImageView shows. The drawable becomes a bitmap,
 * ZbarDecodeUtil decodes it, and a result starting with http is opened through
 * RouterUtils.openBrideH5Activity; anything else shows a toast.
 */
package com.belveren.module_base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belveren.module_base.arouter.RouterUtils;
import com.hjq.toast.ToastUtils;
import com.leo.libqrcode.decode.ZbarDecodeUtil;

/**
 * 长按识别图中二维码：识别出链接就打开，否则提示
 */
public class QrCodeUtils {

    public static void recogQRcode(ImageView imageView) {
        String result = ZbarDecodeUtil.decode(toBitmap(imageView.getDrawable()));
        if (result != null && result.startsWith("http")) {
            RouterUtils.openBrideH5Activity(result);
        } else {
            ToastUtils.show("无法识别二维码");
        }
    }

    /**
     * Reuses the bitmap of a BitmapDrawable; any other drawable is drawn onto a new ARGB_8888
     * bitmap at its intrinsic size.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
        // Drawables without an intrinsic size report -1, so each side is clamped to at least 1 to
        // keep createBitmap from throwing.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
