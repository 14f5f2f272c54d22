package com.android.lib_webview;

/**
 * 以 "PureBuyWebInterface" 注入网页的 JS 对象。网页与应用之间的调用都走 JsBridge 的 handler，
 * 这个对象只让网页能判断自己运行在应用里（window.PureBuyWebInterface 存在）。
 */
public class PureBuyWebInterface {
}
