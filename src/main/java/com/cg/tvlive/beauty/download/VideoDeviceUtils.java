/*
 * Reports whether an active connected network exists; it returns false when the connectivity
 * service or the active network info is missing, so callers can stop before a download.
 */
package com.cg.tvlive.beauty.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 设备网络状态，下载视频前检查
 */
public class VideoDeviceUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
