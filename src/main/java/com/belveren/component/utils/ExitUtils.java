/*
 * Closes activities held in AppManager.activityStack while keeping chosen ones alive. It can keep
 * MainActivity alone, MainActivity plus one activity's class, or LoginActivity. Most methods match
 * by class name and skip null entries.
 */
package com.belveren.component.utils;

import android.app.Activity;

import com.belveren.component.MainActivity;
import com.belveren.component.biz.login.LoginActivity;
import com.belveren.component.biz.personal.BindingSuccessActivity;
import com.belveren.module_base.utils.manager.AppManager;

public class ExitUtils {
    public static void exitAppExceptMain() {
        for (final Activity activity : AppManager.activityStack) {
            if (activity != null && !MainActivity.class.getName().equals(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * This keeps every activity of the argument's class, not only that instance, along with
     * MainActivity.
     */
    public static void exitAppExceptMainAndCur(BindingSuccessActivity activity) {
        for (final Activity act : AppManager.activityStack) {
            if (act != null && !act.getClass().getName().equals(activity.getClass().getName()) && !MainActivity.class.getName().equals(act.getClass().getName())) {
                act.finish();
            }
        }
    }

    /**
     * Only LoginActivity instances survive, MainActivity included among the closed ones.
     */
    public static void exitAppExceptLogin() {
        for (final Activity activity : AppManager.activityStack) {
            if (activity != null && !LoginActivity.class.getName().equals(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivityExceptMain(){
        //非主页面才执行
        //销毁其他Activity
        for (Activity activity : AppManager.activityStack) {
            // Compares Class objects directly and, unlike the other methods, has no null check on
            // entries.
            if (!activity.getClass().equals(MainActivity.class)) {
                activity.finish();
            }
        }
    }
}
