/*
 * The static block runs at class load and registers route tables with ARouter before onCreate
 * calls ARouter.init. onCreate then sets up the shared singletons. It also starts a one-second
 * ticker on the main looper that advances ServerCurrentTime for as long as the process lives.
 */
package com.belveren.component;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.ModuleApp;
import com.belveren.module_base.utils.Utils;
import com.leo.libqrcode.util.ContextHelp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.lang.reflect.Method;

/**
 * 应用入口：启动时把各模块要用的东西准备好（模块的 Application 与主线程 Handler、Utils 的
 * Context、服务器地址、EventBus 索引、ARouter 路由表）。
 */
public class App extends Application {

    /**
     * 服务器时间（秒）：购物车、秒杀详情等倒计时以它为“现在”。各页加载时设为服务器的时间，其间每秒走一秒
     */
    public static long ServerCurrentTime;
    /**
     * 重新登录成功后由 MainActivity 置位，弹窗链据此重新走一遍
     */
    public static boolean isReLoginSuccess;

    /**
     * Null until onCreate runs.
     */
    private static App app;

    /**
     * 路由表。ARouter 平时扫描 APK 的 dex 找这些类；没有 dex 可扫时（JVM 上）它一个也找不到，
     * 于是像 arouter-auto-register 插件那样逐个登记。前两个是 ARouter 自带的（拦截器服务等）。
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    static {
        // 插件把登记写在 ARouter 的 loadRouterMap 里，每个进程执行一次；这里放在类加载时，也是一次
        try {
            // register is private in LogisticsCenter, hence the reflection. A missing method or a
            // failing call becomes IllegalStateException, which fails the class initialization.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // register is a static method, so the receiver is null.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static App getContext() {
        return app;
    }

    public int getSysType() {
        return ModuleApp.getSysType();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The same main-thread Handler is given to ModuleApp and drives the ticker below.
        Handler handler = new Handler(Looper.getMainLooper());
        ModuleApp.setApplication(this, handler);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ServerCurrentTime++;
                // Each tick reposts itself 1000 ms after it ran, so a late tick delays all later
                // ones. The count can fall behind real time until a page sets it again.
                handler.postDelayed(this, 1000);
            }
        }, 1000);
        // 浅色状态栏的做法：6.0 起系统自带（3），更早的系统没有（0）
        ModuleApp.setSysType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 0);
        Utils.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        ContextHelp.setContext(this);
        // 启动页保存的服务器地址
        Config.loadBaseHost();
        installEventBus();
        // ARouter.init loads the tables registered by the static block, which has already run
        // because the class is loaded before onCreate.
        ARouter.init(this);
    }

    /**
     * EventBus 的订阅索引：每个原模块一个
     */
    private void installEventBus() {
        try {
            EventBus.builder()
                    .addIndex(new MyEventBusIndex())
                    .addIndex(new com.belveren.module_base.eventbus.MyEventBusIndex())
                    .installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // 默认实例每个进程只能装一次，同一进程里再建 Application（测试）时沿用已装的
        }
    }
}
