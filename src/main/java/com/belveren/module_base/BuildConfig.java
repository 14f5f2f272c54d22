package com.belveren.module_base;

public final class BuildConfig {
    /**
     * 分享直播小程序的版本：0 正式版，1 开发版，2 体验版
     */
    public static final int LIVE_MINIPROGRAMTYPE = 0;
}
