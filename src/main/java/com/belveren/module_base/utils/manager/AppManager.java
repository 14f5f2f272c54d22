/*
 * Tracks open activities in a static stack that callers register into; the top of the stack is the
 * most recently added activity.
 */
package com.belveren.module_base.utils.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开着的页面栈，BaseActivity 创建时入栈、销毁时出栈
 */
public class AppManager {

    public static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first equal entry, so an activity in the middle can leave without disturbing
        // the others.
        activityStack.remove(activity);
    }

    /**
     * 最后打开的页面，没有时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
