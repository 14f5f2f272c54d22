/*
 * Holds process-wide static state: the Application and Handler stored together by setApplication,
 * a device id, two flags and a system type. ResUtil reads resources through getApplication, so
 * setApplication has to run first. For a logged-in user whose id differs from the one
 * UserSPManager recorded, setJpushAlias asks TagAliasOperatorHelper to set an alias equal to the
 * MD5 of that id.
 */
package com.belveren.module_base.utils;

import android.app.Application;
import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.sp.UserSPManager;
import com.belveren.module_base.utils.md5.MD5Utils;

public class ModuleApp {
    public static String DEVICE_ID = "";
    public static boolean isMainActivityOpen;
    public static boolean canCheckTKL;
    private static int sysType;

    public static int getSysType() {
        return sysType;
    }

    public static void setSysType(int sysType) {
        ModuleApp.sysType = sysType;
    }

    private static Application application;
    public static final String SIMULATOR_DEVICE_SN = "simulator_device_sn";

    public static Handler handler;
    public static void setApplication(Application application,Handler handler) {
        ModuleApp.application = application;
        ModuleApp.handler = handler;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setJpushAlias() {
        if (User.isLogin()) {
            LogUtils.d("USERtoken:" + MD5Utils.md5Decode32(User.getId() + ""));
            //id存在并相等，不用重设，否则重设
            if (User.getId() != UserSPManager.getIsInitedJpush()) {
                TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
                tagAliasBean.action = 2;
                // Each request takes the next value of the shared sequence counter, so the
                // increment must come before the handleAction call that passes it.
                TagAliasOperatorHelper.sequence++;
                tagAliasBean.alias = MD5Utils.md5Decode32(User.getId() + "");
                tagAliasBean.isAliasAction = true;
                TagAliasOperatorHelper.getInstance().handleAction(application, TagAliasOperatorHelper.sequence, tagAliasBean);
            }
        }
    }
}
