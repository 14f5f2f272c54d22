/*
 * Holds app-wide settings: server hosts, platform ids, local cache keys and the empty-page kinds.
 * The two mutable host fields are filled when the class is first initialized, and calling
 * loadBaseHost again refreshes them.
 */
package com.belveren.module_base.config;

import android.text.TextUtils;

import com.belveren.module_base.utils.PreferenceUtils;

/**
 * 全局配置。BASE_HOST / BASE_HOST_JAVA 来自启动页保存的服务器地址（PreferenceUtils.putBaseURL），
 * 没有保存过时用默认地址。地址末尾不带 "/"，NetManager 会自己拼接路径。
 */
public class Config {

    /**
     * 启动页上三个单选项对应的服务器地址
     */
    public static final String BASE_HOST_TEST = "http://test.example.com";
    public static final String BASE_HOST_PREVIEW = "http://preview.example.com";
    public static final String BASE_HOST_PREVIEW6 = "http://preview6.example.com";
    /**
     * 没有保存过地址时使用
     */
    private static final String BASE_HOST_DEFAULT = "http://api.example.com";

    /**
     * Public and non-final so loadBaseHost can replace it; code that copied the value earlier
     * keeps the old host.
     */
    public static String BASE_HOST;
    public static String BASE_HOST_JAVA;

    static {
        // Runs on the first initialization of Config; reading a constant such as BASE_HOST_TEST
        // does not trigger it, since Java inlines static final String constants.
        loadBaseHost();
    }

    /**
     * 从设置里读取保存的服务器地址，两个地址取同一个值（与启动页的做法一致）。
     * 需要 Utils 已经初始化。
     */
    public static void loadBaseHost() {
        String url = PreferenceUtils.getBaseURL();
        // A null or empty saved value falls back to the default host, so BASE_HOST is never empty
        // after this runs.
        BASE_HOST = TextUtils.isEmpty(url) ? BASE_HOST_DEFAULT : url;
        BASE_HOST_JAVA = BASE_HOST;
    }

    /**
     * 微信开放平台，运行时会被服务端返回的 appid 覆盖
     */
    public static String WX_APPID = "wx0000000000000000";
    public static String WX_APP_SERECET = "";
    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";

    /**
     * 阿里百川
     */
    public static final String BAICHUAN_APPID = "00000000";
    public static final String BAICHUAN_PID = "mm_0_0_0";

    /**
     * 登录信息本地加密用的口令和盐
     */
    public static final String CACHE_PASSWORD = "module_base_login_cache";
    public static final String CACHE_SALT = "module_base_salt";

    /**
     * 下单和免单详情请求里的 source 字段
     */
    public static final String REQUEST_FIELD_SOURCE = "android";

    /**
     * 空页面的类型，决定空状态显示的图片和文字
     */
    public enum PAGE_TYPE {
        ACCOUNT, ADDRESS, ARTICLE_SEARCH, CLASSIFY, CLASSIFY_FIRST, COLLECT, CONTRIBUTE, ORDER, SEARCH,
        SPEECHCIRCLECATEORY, SPEECHCIRCLESEARCH
    }
}
