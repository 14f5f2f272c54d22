/*
 * Checks whether this app may post notifications and, if it may not, offers a dialog whose
 * positive button opens the app's notification settings.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

/**
 * 系统通知开关
 */
public class NotificationsCheckUtil {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 打开本应用的通知设置页
     */
    public static void gotoSet(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        // Needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void showSettingDialog(Context context) {
        // Needs a context that can show windows, normally an activity with an AppCompat theme; the
        // cancel button just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("开启通知")
                .setMessage("通知未开启，是否去设置里打开？")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> gotoSet(context))
                .show();
    }
}
