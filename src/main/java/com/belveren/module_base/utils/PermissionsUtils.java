/*
 * Checks and requests a group of runtime permissions. checkPermission reads the current grant
 * state and answers at once. chekPermissions asks through the utilcode PermissionUtils request and
 * reports back through IPermissionsResult. The shared INSTANCE holds no state.
 */
package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * 检查和申请一组权限
 */
public class PermissionsUtils {

    private static final PermissionsUtils INSTANCE = new PermissionsUtils();

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }

    public static PermissionsUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Stops at the first permission not granted; an empty array returns true.
     */
    public static boolean checkPermission(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void chekPermissions(Activity activity, String[] permissions, IPermissionsResult result) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                result.passPermissons();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Any denial, permanent or not, ends here, so the caller gets one failure signal
                // without the denied lists.
                result.forbitPermissons();
            }
        }).request();
    }
}
