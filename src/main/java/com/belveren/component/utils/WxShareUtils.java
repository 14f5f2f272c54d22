/*
 * Shares content to WeChat through its OpenSDK, or to other apps through system intents. Web,
 * picture and mini-program shares each create an IWXAPI for an app id, wrap a media object in a
 * WXMediaMessage, attach a thumbnail and call sendReq. Work that downloads or compresses images
 * runs on a new Thread. conpressBitmap and bmpToByteArray shrink thumbnails under a byte cap, and
 * buildTransaction tags most requests with the current time. The intent-based methods instead give
 * URIs, or a bitmap inserted into the gallery, to a chooser. No state is kept between calls.
 */
package com.belveren.component.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.cg.tvlive.bean.LiveShareBean;
import com.belveren.module_base.BuildConfig;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.manager.LubanManager;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Has no fields, so calls share nothing. Each sharing method builds its own IWXAPI or Intent.
 */
public class WxShareUtils {

    /**
     * 分享网页
     */
    private static void shareWeb(Context context, String appId, String url, String title, String description, Bitmap thumb, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Shows a toast and returns when WeChat is not installed, so nothing is sent. The other
        // WeChat methods here make no such check.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // thumb may be null, because urlGlideBitmap passes null when its download or scaling
        // fails; the page is then shared without a thumbnail.
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // This transaction is a fixed string, unlike the time-stamped ones from buildTransaction
        // that the other requests use.
        req.transaction = "webpage";
        req.message = msg;
        // scene is the caller's int unchanged (status in urlGlideBitmap); it is not checked
        // against the SDK's scene constants here.
        req.scene = scene;
        api.sendReq(req);
    }

    public static void urlGlideBitmap(Context context, String appId, String webUrl, String title, String content, String url, int status) {
        // Runs on a new thread because URL.openStream does blocking network I/O, which Android
        // does not allow on the main thread. shareWeb is therefore also called from this
        // background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL myurl = new URL(url);
                    Bitmap bitmap = BitmapFactory.decodeStream(myurl.openStream());
                    // Forces a 150 x 150 thumbnail whatever the aspect ratio, so a 600 x 300 image
                    // is squeezed into a square. If decodeStream returned null, this call throws
                    // and the catch below takes over.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                    // createScaledBitmap can return the source itself when the size already
                    // matches. The original is therefore recycled only when a new bitmap was made;
                    // otherwise the thumbnail would be freed too.
                    if (scaled != bitmap) bitmap.recycle();
                    shareWeb(context, appId, webUrl, title, content, scaled, status);
                } catch (Exception e) {
                    e.printStackTrace();
                    shareWeb(context, appId, webUrl, title, content, null, status);
                }
            }
        }).start();
    }

    /**
     * Sends a remote image as a picture message: the full decoded bitmap is the image object, and
     * a thumbnail built from it is kept under 29 KB. Exceptions are only printed, so on failure
     * the share is dropped and the caller is not told.
     */
    public static void sharePicture(Context context, String appId, String url, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL myurl = new URL(url);
                    Bitmap bitmap = BitmapFactory.decodeStream(myurl.openStream());
                    WXImageObject imageObject = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imageObject;
                    // 120 is the starting thumbnail width and 29 the cap in KB, which is 29 * 1024
                    // = 29,696 PNG bytes (see conpressBitmap).
                    Bitmap bitmap1 = conpressBitmap(bitmap, 120, 29);
                    bitmap.recycle();
                    msg.thumbData = bmpToByteArray(bitmap1);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = type;
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 微信分享本地bitmap
     */
    public static void shareBmpPictureWithPermission(Context context, String appId, Bitmap bmp, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // The bitmap is first written to a cache file so that LubanManager can compress it from
        // disk. If saving fails, a toast is shown and nothing is sent.
        File cacheFile = AppUtils.saveImageToCache(bmp);
        if (cacheFile == null || !cacheFile.exists()) {
            ToastUtils.show("分享失败");
            return;
        }
        // 80 is passed through to LubanManager.compressSingle as given. The result arrives in
        // onFinish, which starts a new thread to decode and send.
        LubanManager.compressSingle(cacheFile, new LubanManager.OnCompressResultListener<File>() {
            @Override
            public void onFinish(List<File> files) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // 压缩过后删除
                        cacheFile.delete();
                        // An empty result list means no compressed file came back, so a failure
                        // toast replaces the share. The cache file has already been deleted in
                        // both cases.
                        if (files.size() == 0) {
                            ToastUtils.show("分享失败");
                            return;
                        }
                        try {
                            // Only the first compressed file is used. It supplies both the full
                            // image and, through conpressBitmap, a thumbnail capped at 29 KB.
                            Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
                            WXImageObject imageObject = new WXImageObject(bitmap);
                            WXMediaMessage msg = new WXMediaMessage();
                            msg.mediaObject = imageObject;
                            Bitmap bitmap1 = conpressBitmap(bitmap, 120, 29);
                            msg.thumbData = bmpToByteArray(bitmap1);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = buildTransaction("img");
                            req.message = msg;
                            req.scene = type;
                            api.sendReq(req);
                        } catch (Exception e) {
                            // Any exception during decoding or sending ends in the same failure
                            // toast as an empty result.
                            ToastUtils.show("分享失败");
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }, 80);
    }

    /**
     * 微信分享本地bitmap
     *
     * @param type    0:分享到会话,1:分享到朋友圈
     */
    public static void shareBmpPicture(Context context, String appId, Bitmap bmp, int type) {
        // Below Android 6.0 (API 23, M), storage permission is granted at install, so the share
        // goes ahead directly. From M on, it runs only from the permission callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            shareBmpPictureWithPermission(context, appId, bmp, type);
        } else {
            PermissUtils.requestStorage(new GetInterface() {
                @Override
                public void getpermission() {
                    shareBmpPictureWithPermission(context, appId, bmp, type);
                }
            });
        }
    }

    /**
     * Scales bitmap to the given width while keeping its aspect ratio, then shrinks both sides by
     * 10 pixels per step until the PNG encoding fits in heightkb * 1024 bytes. For example, a 600
     * x 400 source at width 120 gives a height of 400 * 120 / 600 = 80, so 120 x 80. If that
     * exceeds 29,696 bytes, the next tries are 110 x 70, then 100 x 60, so the ratio drifts.
     */
    private static Bitmap conpressBitmap(Bitmap bitmap, int width, int heightkb) {
        int newHeight = bitmap.getHeight() * width;
        float height = newHeight * 1.0f / bitmap.getWidth();
        // A computed height of zero falls back to width, which gives a square.
        height = (height == 0) ? width : height;
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, (int) height, true);
        while (true) {
            try {
                // The loop ends when the bytes fit, when width is no longer positive, or when
                // scaling throws. For example, once height or width reaches 0, createScaledBitmap
                // throws and the last successful bitmap is returned.
                if (width > 0 && bmpToByteArray(newBitmap).length > heightkb * 1024) {
                    width -= 10;
                    height -= 10;
                    newBitmap = Bitmap.createScaledBitmap(bitmap, width, (int) height, true);
                } else {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // The source bitmap is not recycled here; each caller decides that.
        return newBitmap;
    }


    /**
     * 工具方法, bitmap 到 byte[]
     */
    public static byte[] bmpToByteArray(final Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }


    /**
     * 微信小程序分享
     */
    public static void shareMini(Context context, LiveShareBean liveShareBean, int l_id) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, liveShareBean.getAppid());
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = BuildConfig.LIVE_MINIPROGRAMTYPE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINIPROGRAM_USERNAME";     // 小程序原始id
                miniProgramObj.path = "/subpages/live/player/player?id=" + l_id + "&invite_code=" + liveShareBean.getInvite_code();            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = liveShareBean.getTitle();                    // 小程序消息title
                msg.description = "";               // 小程序消息desc

                try {
                    URL myurl = new URL(liveShareBean.getImg());
                    Bitmap bitmap = BitmapFactory.decodeStream(myurl.openStream());
                    // A null decode returns early, so no card is sent at all. urlGlideBitmap, by
                    // contrast, still sends without a thumbnail.
                    if (bitmap == null) {
                        return;
                    }

                    // 逐步缩小缩略图，直到不超过大小限制
                    int width = 300;
                    // Uses the same shrink loop as conpressBitmap, but starts at width 300 with a
                    // cap of 128 * 1000 = 128,000 bytes rather than 128 * 1024.
                    int newHeight = bitmap.getHeight() * width;
                    float height = newHeight * 1.0f / bitmap.getWidth();
                    height = (height == 0) ? width : height;
                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, (int) height, true);
                    while (true) {
                        try {
                            if (width > 0 && bmpToByteArray(newBitmap).length > 128 * 1000) {
                                width -= 10;
                                height -= 10;
                                newBitmap = Bitmap.createScaledBitmap(bitmap, width, (int) height, true);
                            } else {
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    // Recycled only after the loop, because every scaling step reads from the
                    // original.
                    bitmap.recycle();
                    msg.thumbData = bmpToByteArray(newBitmap);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 目前只支持会话(微信聊天页面)
                    api.sendReq(req);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 微信小程序分享
     *
     * @param userName  原始id
     * @param path      小程序页面路径
     * @param title     标题
     * @param desc      描述
     * @param img_path  缩略图
     */
    public static void shareMiniProgram(Context context, String userName, String path, String title, String desc, String img_path) {
        // Takes the app id from Config.WX_APPID rather than from a parameter. The thumbnail comes
        // from conpressBitmap starting at width 300, under 128 * 1024 = 131,072 bytes.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Config.WX_APPID);
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = BuildConfig.LIVE_MINIPROGRAMTYPE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = userName;     // 小程序原始id
                miniProgramObj.path = path;            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = title;                    // 小程序消息title
                msg.description = desc;               // 小程序消息desc

                try {
                    URL myurl = new URL(img_path);
                    Bitmap bitmap = BitmapFactory.decodeStream(myurl.openStream());
                    // No image means no share: the method returns before any request is built.
                    if (bitmap == null) {
                        return;
                    }
                    msg.thumbData = bmpToByteArray(conpressBitmap(bitmap, 300, 128));

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("miniProgram");
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession; // 目前只支持会话
                    api.sendReq(req);
                    // The source is recycled only after the thumbnail bytes have been taken and
                    // the request sent.
                    bitmap.recycle();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 微信小程序跳转
     *
     * @param mp_userName 小程序id
     * @param mp_path     小程序路径 格式:/subpages/live/player/player?id=1
     */
    public static void openMiniProgram(Context context, String mp_userName, String mp_path) {
        // Runs on the caller's thread, with no background work and no install check. The same
        // LIVE_MINIPROGRAMTYPE build setting used by the mini-program shares chooses which
        // mini-program build opens.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Config.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = mp_userName; // 小程序原始id
        req.path = mp_path;            //拉起小程序页面的可带参路径
        req.miniprogramType = BuildConfig.LIVE_MINIPROGRAMTYPE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    private static String buildTransaction(String type) {
        // Appends the current time in milliseconds to the type, so type img at 12345 ms gives
        // img12345. A null type yields the digits alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 系统多图分享(会先弹出分享列表)
     */
    public static void shareMultiplePicture1(Context context, ArrayList<Uri> imgPaths) {

        // Offers a chooser of any app that accepts several images. An empty list is not checked
        // here and is still handed to the chooser.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgPaths);
        intent.setType("image/*");
        context.startActivity(Intent.createChooser(intent, "Here is the title of Select box"));

    }

    /**
     * 微信好友多图分享
     *
     * @param imgPaths 图片uri列表
     */
    public static void shareMultiplePicture(Context context, ArrayList<Uri> imgPaths) {
        Log.e("分享微信好友", "分享微信好友");
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        // The intent targets one fixed WeChat activity by component name. An empty list returns
        // before any activity starts, though the log line above has already run.
        if (imgPaths.size() == 0) {
            return;
        }
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        // The read and write grants let the target app open the content URIs in imgPaths, which it
        // otherwise could not access.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shareIntent.setType("image/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imgPaths);
        context.startActivity(Intent.createChooser(shareIntent, ""));
    }


    /**
     * Saves the bitmap into the device image gallery under a title of IMG plus the current time,
     * then offers that item's URI through a share chooser. Any exception, from insertion through
     * launch, is only printed.
     */
    public static void ShareSystem(Activity activity, Bitmap bit) {
        try {
            //插入图库
            String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bit, "IMG" + Calendar.getInstance().getTime(), null);
            //分享图片
            Intent share_intent = new Intent(Intent.ACTION_SEND);//设置分享行为
            share_intent.setType("image/*");  //设置分享内容的类型
            share_intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));//添加分享内容
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //创建分享的Dialog
            share_intent = Intent.createChooser(share_intent, "");
            activity.startActivity(share_intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ICompessBitmapListener {
        Bitmap requestPermission();
    }
}
