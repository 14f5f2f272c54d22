/*
 * Static helpers for common app actions. Some open external screens: the dialer, a browser, or
 * WeChat. Others save bitmaps as JPEG files, either to a gallery folder or to a cache folder. On
 * API 23 and above, each save first requests storage permission through PermissUtils, and the
 * actual write runs in that callback. The gallery save also registers the file with MediaStore and
 * broadcasts a media scan. Further helpers read the app's version name, download an image from a
 * URL into the album, and check whether a context can still host UI.
 */
package com.belveren.module_base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.utils.share.ShareUtils;
import com.hjq.toast.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class AppUtils {
    private static final String TAG = "AppUtils";
    /**
     * 拨打指定电话号码
     * @param context 上下文
     * @param phoneUrl 电话号码Uri，加上了"tel:"
     */
    public static void openDial(Context context, String phoneUrl) {
        // A null context or number does nothing. A bare number gets the tel: prefix, so "123"
        // becomes "tel:123".
        if (context != null && phoneUrl != null) {
            if (!phoneUrl.startsWith("tel:")) {
                phoneUrl = "tel:" + phoneUrl;
            }
            Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneUrl));
            // NEW_TASK lets a non-Activity context, such as the application, start the dialer.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }

    public static void openBrowser(Context context, String urlStr){
        if (context != null && urlStr != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
            context.startActivity(intent);
        }
    }
    /**
     * Returns "" only if versionName is empty, and null if the package lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        //包名
        String packageName = context.getPackageName();
        //获取PackageManager
        PackageManager pManager = context.getPackageManager();
        try {
            //获取当前apk包的信息
            PackageInfo packageInfo = pManager.getPackageInfo(packageName, 0);
            //获取版本号
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;

        }
        return versionName;
    }
    /**
     * The view must already be laid out, because the drawing cache is built from its current size.
     * The cache stays enabled afterwards. isReminder is passed on as the showToast flag.
     */
    public static Uri saveViewBitmapToGallery(View view, boolean isReminder) {
        // 设置是否可以进行绘图缓存
        view.setDrawingCacheEnabled(true);
        // 如果绘图缓存无法，强制构建绘图缓存
        view.buildDrawingCache();
        // 返回这个缓存视图
        Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
        // 此时返回的b是Bitmap类型的数据，这个Bitmap包含这个视图中所加载的图片，内容等信息!
        // 得到b之后将其进行保存
        return saveImageToGallery(b,isReminder);
    }


    /**
     * 保存Bitmap到系统相册
     * @param bmp 需要保存的Bitmap
     */
    public static Uri saveImageToGallery(Bitmap bmp) {
        return saveImageToGallery(bmp, true);
    }

    /**
     * uri[0] is filled by the save, either directly or from inside the permission callback. The
     * method returns whatever uri[0] holds once requestStorage returns. Only the first vararg is
     * used as the file name.
     */
    public static Uri saveImageToGallery(final Bitmap bmp,final boolean showToast,final String... imgname) {
        final Uri[] uri = new Uri[1];
        // Below API 23 there are no runtime permissions, so the save runs directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            uri[0] = saveImageToGalleryWithPermission(bmp, showToast, imgname);
        } else {
            PermissUtils.requestStorage(new GetInterface() {
                @Override
                public void getpermission() {
                    uri[0] = saveImageToGalleryWithPermission(bmp, showToast, imgname);
                }
            });
        }
        return uri[0];
    }
    /**
     * 保存Bitmap到系统相册
     * @param bitmap 需要保存的Bitmap
     * @param showToast 是否显示保存结果提示
     * @param imageNames 保存文件爱你名，可选
     */

    public static Uri saveImageToGalleryWithPermission(Bitmap bitmap, boolean showToast, String... imageNames){
        // The permission is checked again here, so a denied request ends with a toast and null
        // rather than a failed write.
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.show("请允许APP所需权限");
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        File appDir;
        //保存的路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 优先保存到SD卡中
            appDir = new File(Environment.getExternalStorageDirectory(), ModuleApp.getApplication().getPackageName() + "/Image");
        } else {
            // 如果SD卡不存在或无法使用，则无法把照片保存到SD卡
            appDir = new File(ModuleApp.getApplication().getFilesDir().getAbsolutePath() + "/Image");
        }
        String fileName;
        // A given name is used as is, with no extension added. Otherwise the name is the current
        // millis followed by the bitmap's hashCode and ".jpg", for example "<millis><hash>.jpg".
        if (imageNames != null && imageNames.length != 0 && !TextUtils.isEmpty(imageNames[0])) {
            fileName = imageNames[0];
        } else {
            // 保存文件名
            fileName = "" + System.currentTimeMillis();// System.currentTimeMillis()返回一个long型毫秒数，确保文件名唯一
            fileName = fileName + bitmap.hashCode() + ".jpg";
        }
        File file = new File(appDir, fileName);
        // mkdirs creates the whole Image folder chain under the package-named directory when it is
        // missing.
        if (!file.exists()) {
            file.getParentFile().mkdirs();// 如果Image路径不存在，则创建一个Image路径
        }
        Uri uri;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, and the format is always JPEG, whatever the
            // file name says.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);// 压缩这张图片成.jpg格式
            fos.flush();
            fos.close();
            // The success toast appears once the file is written, before the MediaStore step, so
            // it can show even when that step later yields a null Uri.
            if (showToast) {
                ToastUtils.show("保存成功");
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                uri = Uri.fromFile(file);
            } else {
                // Android 7.0及以上通过MediaStore插入得到content类型的Uri
                ContentValues values = new ContentValues();
                // Android 10 起 _data 不能写入，改按文件名登记
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                } else {
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
                }
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // insert may return null. In that case the method returns null, even though the
                // file on disk was written.
                uri = ModuleApp.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // Android 10 起条目不关联文件，需把图片数据写入该Uri
                if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On API 29 and above the bitmap is compressed a second time, so the image
                    // exists both as the app's own file and as the MediaStore entry.
                    OutputStream os = ModuleApp.getApplication().getContentResolver().openOutputStream(uri);
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                        os.close();
                    }
                }
            }
        } catch (IOException e) {
            // Any IOException from either write ends here: an optional toast, then null. The file
            // may be left partly written.
            if (showToast) {
                ToastUtils.show("保存失败");
            }
            e.printStackTrace();
            return null;
        }
        // 通知图库更新
        ModuleApp.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return uri;
    }

    /**
     * Uses the same permission pattern as saveImageToGallery, but returns the written File instead
     * of a Uri.
     */
    public static File saveImageToCache(final Bitmap bmp){
        final File[] result =new File[1];
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result[0]=saveImageToCacheWithPermission(bmp);
        } else {
            PermissUtils.requestStorage(new GetInterface() {
                @Override
                public void getpermission() {
                    result[0]=saveImageToCacheWithPermission(bmp);
                }
            });
        }
        return result[0];
    }
    /**
     * No toast is shown on success, and the name is always generated from the millis and the
     * hashCode.
     */
    private static File saveImageToCacheWithPermission(Bitmap bitmap){
        if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtils.show("请允许APP所需权限");
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        File appDir;
        //保存的路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 优先保存到SD卡中
            appDir = new File(Environment.getExternalStorageDirectory(), ModuleApp.getApplication().getPackageName() + "/cache/Image");
        } else {
            // 如果SD卡不存在或无法使用，则无法把照片保存到SD卡
            appDir = new File(ModuleApp.getApplication().getCacheDir().getAbsolutePath() + "/Image");
        }
        String fileName;
        // 保存文件名
        fileName = "" + System.currentTimeMillis();// System.currentTimeMillis()返回一个long型毫秒数，确保文件名唯一
        fileName = fileName + bitmap.hashCode() + ".jpg";
        File file = new File(appDir, fileName);
        if (!file.exists()) {
            file.getParentFile().mkdirs();// 如果Image路径不存在，则创建一个Image路径
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);// 压缩这张图片成.jpg格式
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Network and disk work run on the calling thread. On the main thread Android throws for
     * network access, and like any other exception, including a failed HttpURLConnection cast for
     * non-HTTP URLs, that is caught below and shown as a failure toast.
     */
    public static void url2bitmap(Context context, String path) {
        //下载地址
        try {
            URL url = new URL(path);
            //打开连接
            URLConnection conn = url.openConnection();
            //获得图片的大小
            int length = ((HttpURLConnection) conn).getContentLength();
            // 得到输入流
            conn.connect();
            InputStream is = conn.getInputStream();
            Bitmap bitmap = null;
            // 长度未知时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
            //保存到本地
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();//关闭流
            // An undecodable stream gives a null bitmap, and the method then ends silently with no
            // toast.
            if (bitmap != null) {
                save2Album(context, bitmap, path);
            }
        } catch (Exception e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
    }
    /**
     * The file is named after the last URL segment, so ".../a/b.jpg" becomes "b.jpg". It goes into
     * a new directory under external storage named with the current millis plus ".png".
     */
    private static void save2Album(Context context, Bitmap bitmap, String path) {
        File appDir;
        //保存的路径
        appDir = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String[] splits = path.split("/");
        String fileName = splits[splits.length - 1];
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);// 压缩这张图片成.jpg格式
            fos.flush();
            fos.close();
        } catch (IOException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
        //保存相册中
        try {
            // insertImage adds the written file to MediaStore, with fileName as its title and no
            // description. A missing file surfaces as FileNotFoundException.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);

            ToastUtils.show("保存成功");
        } catch (FileNotFoundException e) {
            ToastUtils.show("保存失败");
            e.printStackTrace();
        }
        /**
         * 最后通知图库更新
         */
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }
    /**
     * When WeChat is installed, this opens its launcher screen through an explicit component;
     * otherwise it shows an install prompt.
     */
    public static void onCheckWeChat(Context context) {
        if (ShareUtils.isAppAvailable(context, Config.WECHAT_PACKAGE_NAME)) {
            Intent intent = new Intent(Intent.ACTION_MAIN);

            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The explicit component makes the intent start exactly this activity in WeChat's
            // package.
            ComponentName cmp = new ComponentName(Config.WECHAT_PACKAGE_NAME, "com.tencent.mm.ui.LauncherUI");

            intent.setComponent(cmp);

            context.startActivity(intent);
        } else {
            ToastUtils.show("您没有安装微信，请先安装");
        }
    }


    /**
     * Returns false for a null context, or for an Activity that is finishing or destroyed. Any
     * other non-null context passes. Callers use it before touching UI.
     */
    public static boolean checkActivityValid(Context context) {
        if (context == null) {
            Log.e(TAG, "context is null");
            return false;
        } else if (context instanceof Activity && ((Activity) context).isFinishing()) {
            Log.e(TAG, "activity is finishing");
            return false;
        } else if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            Log.e(TAG, "activity is isDestroyed");
            return false;
        }
        return true;
    }
}
