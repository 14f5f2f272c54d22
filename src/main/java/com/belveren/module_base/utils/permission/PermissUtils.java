/*
 * Requests storage, or camera plus storage, permissions through utilcode PermissionUtils. On
 * grant, the caller's GetInterface.getpermission runs. On any denial, a dialog with the given tip
 * appears on the current Activity from AppManager and offers to open the app's settings page.
 */
package com.belveren.module_base.utils.permission;

import android.Manifest;
import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.belveren.module_base.interfaceutils.GetInterface;
import com.belveren.module_base.utils.manager.AppManager;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

/**
 * 申请权限：通过后回调 getpermission，被拒绝时提示去设置里打开
 */
public class PermissUtils {

    /**
     * 存储权限
     */
    public static void requestStorage(GetInterface getInterface) {
        request(getInterface, "请允许APP所需存储权限",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 拍照和存储权限
     */
    public static void requestPermission(GetInterface getInterface) {
        request(getInterface, "请允许APP所需相机和存储权限", Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void request(GetInterface getInterface, String deniedTip, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                getInterface.getpermission();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                // Temporary and permanent denials both show the dialog, and getpermission is not
                // called.
                showOpenAppSettingDialog(deniedTip);
            }
        }).request();
    }

    /**
     * 提示去系统设置里打开权限
     */
    public static void showOpenAppSettingDialog(String message) {
        Activity activity = AppManager.getAppManager().currentActivity();
        // Without a live top Activity there is no window for the dialog, so the prompt is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Cancel only closes the dialog; the positive button opens this app's details page in
        // system settings, where the user grants permissions by hand.
        new AlertDialog.Builder(activity)
                .setTitle("权限提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> PermissionUtils.launchAppDetailsSettings())
                .show();
    }
}
