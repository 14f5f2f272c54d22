/*
 * Bitmap helpers for display, download and saving. setBitmapToImg rebuilds a tall bitmap from
 * 3000-pixel strips before showing it. getBitmap fetches and decodes an image over HTTP and feeds
 * saveImageToGallery and webData2bitmap. The two gallery savers write JPEG files and ask the media
 * scanner to index them, while the format checks pick PNG, JPEG or BMP from a URL's text or from
 * the first two decoded Base64 bytes. The methods share no state; failures are mostly caught,
 * printed, and turned into null, false, an empty string or a toast.
 */
package com.belveren.module_base.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.widget.ImageView;

import com.cg.tvlive.utils.TCUtils;
import com.belveren.module_base.eventbus.EventUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.smtt.sdk.URLUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageUtils {

    /**
     * Round-trips the bitmap through PNG bytes so BitmapRegionDecoder can decode it in horizontal
     * strips of at most 3000 pixels, then draws the strips in order onto a new full-size ARGB_8888
     * bitmap. Example: height 7500 gives divideCount 2 and removeCount 1500, so strips cover
     * 0-3000, 3000-6000 and 6000-7500; an exact multiple of 3000 adds no remainder strip.
     */
    public static void setBitmapToImg(ImageView imgView, Bitmap bitmap) {
        Rect rect = new Rect();

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());

            //BitmapRegionDecoder:图片区域解码器，主要用于从原始图片中解码指定区域的图片，常用语裁剪原图
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, true);

            int width = decoder.getWidth();
            int height = decoder.getHeight();

            BitmapFactory.Options options = new BitmapFactory.Options();
            //宽:width 高:3000像素

            //分别求余、除，得到切图次数
            int removeCount = height % 3000; //余数
            int divideCount = height / 3000; //商数

            List bitmaps = new ArrayList();

            // For images shorter than 3000 pixels the caller's own bitmap goes into the list, so
            // the loop below draws and then recycles it; the caller must not use it after this
            // call.
            if (divideCount == 0) {
                bitmaps.add(bitmap);
            } else {
                for (int i = 0; i < divideCount; i++) {
                    rect.set(0, i * 3000, width, (i + 1) * 3000);

                    Bitmap bm = decoder.decodeRegion(rect, options);
                    bitmaps.add(bm);
                }
                //余数进行切图
                if (removeCount > 0) {
                    rect.set(0, divideCount * 3000, width, height);
                    Bitmap bm = decoder.decodeRegion(rect, options);
                    bitmaps.add(bm);
                }
            }

            // 把切成多张bitmap画到一张长图上，合成完整的图
            Bitmap targetBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas targetCanvas = new Canvas(targetBmp);
            Paint paint = new Paint();
            int resultHeight = 0;
            Bitmap bitmap1;

            for (int i = 0; i < bitmaps.size(); i++) {
                bitmap1 = (Bitmap) bitmaps.get(i);
                // resultHeight accumulates strip heights, so each strip is drawn directly below
                // the previous one. Each strip is recycled right after drawing, leaving only
                // targetBmp alive.
                targetCanvas.drawBitmap(bitmap1, 0, resultHeight, paint);
                resultHeight += bitmap1.getHeight();
                bitmap1.recycle();
            }

            imgView.setImageBitmap(targetBmp);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveImageToGallery(Context context,String url,boolean isShow,String imageName) {
        // Without storage write permission the user gets a toast whatever isShow says, and nothing
        // is downloaded.
        if (!TCUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.show("请允许APP所需权限");
            return;
        }
        // getBitmap blocks on a network request, so this method must run off the main thread. A
        // null result means the download or decode failed, and the method returns without a toast.
        final Bitmap bmp = getBitmap(url);
        //判断图片是否下载完
        if (bmp == null) {
            return;
        }
        File appDir;
        // 判断SD卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        // With mounted external storage the file goes to a folder named after the package plus
        // /Image at the storage root; otherwise it goes to Image under the app's internal files
        // directory.
        if (sdCardExist) {
            appDir = new File(Environment.getExternalStorageDirectory(), ModuleApp.getApplication().getPackageName() + "/Image");
        } else {
            // 没有挂载SD卡，保存到应用内部目录
            appDir = new File(ModuleApp.getApplication().getFilesDir().getAbsolutePath() + "/Image");
        }
        String fileName = imageName + ".jpg";
        File file = new File(appDir, fileName);
        // mkdirs creates missing parents only when the target file is new; an existing file of the
        // same name is overwritten by the stream below.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (isShow)
                ToastUtils.show("保存失败");
            return;
        } catch (IOException e) {
            e.printStackTrace();
            if (isShow)
                ToastUtils.show("保存失败");
            return;
        }

        try {
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
            if (isShow)
                ToastUtils.show("保存成功");
        } catch (Exception e) {
            if (isShow)
                ToastUtils.show("保存失败");
        }
    }

    public static Bitmap getBitmap(String imageUri) {
        // 显示网络上的图片
        Bitmap bitmap = null;
        try {
            URL myFileUrl = new URL(imageUri);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // getContentLength gives -1 when the length is unknown, and BufferedInputStream
            // rejects a size of zero or less, which is why the buffer size is chosen by sign.
            int nFileLength = conn.getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 服务端未返回长度时使用默认缓冲区大小
            BufferedInputStream bis = nFileLength > 0
                    ? new BufferedInputStream(is, nFileLength)
                    : new BufferedInputStream(is);
            // decodeStream returns null for data that is not a decodable image, and any exception
            // is printed, so callers see null in both cases.
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取bitmap保存、通知系统更新相册
     */
    public static boolean saveViewToGallery(Context context,Bitmap bmp, String fileName){
        // Unlike saveImageToGallery, this writes to a fixed cgmarket folder at the external
        // storage root, deletes any existing file of the same name first, and reports the outcome
        // as a boolean instead of toasts.
        if (bmp == null) {
            return false;
        }
        File appDir = new File(Environment.getExternalStorageDirectory(), "cgmarket");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //设置文件名
        fileName = fileName + ".jpg";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // Returns true once the file is written, even if the broadcast or the event post throws,
        // since that exception is discarded. The save_poster_to_gallery_success event is posted
        // only after the broadcast is sent.
        try {
            // 最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + file.getPath())));
            EventUtil.post("save_poster_to_gallery_success");
        } catch (Exception e) {
        }
        return true;
    }
    /**
     * 验证 base64 图片格式
     */
    public static String checkImageBase64Format(String imageData) {
        String format = "";
        byte[] bytes;
        // For a data URI such as data:image/png;base64,AAAA only the part after the first comma is
        // decoded; without a comma the whole string is treated as Base64. Decoding errors are not
        // caught here and reach the caller.
        if (imageData.contains(",")){
            bytes = Base64.decode(imageData.split(",")[1], Base64.DEFAULT);
        }else {
            bytes = Base64.decode(imageData, Base64.DEFAULT);
        }
        // 获取前两位字节
        int type = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        switch (type) {
            case 0x8950:
                format = ".png";
                break;
            case 0xFFD8:
                format = ".jpg";
                break;
            case 0x424D:
                format = ".bmp";
                break;
            default:
                break;
        }
        return format;
    }


    /**
     * 验证原图片格式
     */
    public static String getImageFormat(String str) {
        String format = "";
        // Valid URLs are judged by their text alone. The checks run in order and later matches
        // overwrite earlier ones, so a URL containing both .png and .jpg yields .jpg, jpeg matches
        // even without a dot, and no match yields an empty string. Anything that is not a valid
        // URL is handled as Base64 data.
        boolean isUrl = URLUtil.isValidUrl(str);
        if (isUrl) {
            if(str.contains(".png")){
                format = ".png";
            }
            if(str.contains(".jpg")){
                format = ".jpg";
            }
            if (str.contains("jpeg")){
                format = ".jpeg";
            }
        } else {
            format = checkImageBase64Format(str);
        }
        return format;
    }

    /**
     * 将base64/或链接转换成 bitmap
     */
    public static Bitmap webData2bitmap(String imageData) {
        byte[] bytes = null;
        try {
            // A valid URL is downloaded through getBitmap and returned directly, null included.
            // Any other string is Base64-decoded; a decoding exception is printed and shown as a
            // save-failure toast, leaving bytes null so the method returns null.
            boolean isUrl = URLUtil.isValidUrl(imageData);
            if (isUrl){
                Bitmap bitmap = getBitmap(imageData);
                return bitmap;
            } else {
                if (imageData.contains(",")){
                    bytes = Base64.decode(imageData.split(",")[1], Base64.DEFAULT);
                }else {
                    bytes = Base64.decode(imageData, Base64.DEFAULT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存失败");
        }
        if (bytes == null) {
            return null;
        }
        // decodeByteArray returns null when the bytes are not an image format the platform can
        // decode.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap;
    }

}
