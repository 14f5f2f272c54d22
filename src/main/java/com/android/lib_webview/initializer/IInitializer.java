package com.android.lib_webview.initializer;

/**
 * 网页页面本身的设置：标题栏文字、WebView 是否占满内容区。
 */
public interface IInitializer {

    /**
     * 标题栏文字，空串时不设置
     */
    String setTitleText();

    /**
     * true 时 WebView 宽高都占满容器，否则高度随内容
     */
    boolean setWebViewFullScreen();
}
