/*
 * Checks whether a package is installed by asking PackageManager for its info;
 * NameNotFoundException means it is absent.
 */
package com.belveren.module_base.utils.share;

import android.content.Context;
import android.content.pm.PackageManager;

public class ShareUtils {

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            // Flags 0 asks for basic package info only.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
