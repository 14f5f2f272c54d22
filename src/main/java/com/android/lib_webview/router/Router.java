/*
 * Holds one shared, stateless instance. loadPage drives a page's WebView, and handleWebUrl decides
 * for WebViewClientImpl whether a link leaves the WebView.
 */
package com.android.lib_webview.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.android.lib_webview.base.BaseWebActivity;
import com.hjq.toast.ToastUtils;

/**
 * 网页路由：页面由 WebView 打开，网页里的非 http 链接（weixin://、alipays://、tel: 等）
 * 交给系统打开对应的应用。
 */
public class Router {

    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    private Router() {
    }

    /**
     * 在网页页面里打开链接，空链接不加载
     */
    public void loadPage(BaseWebActivity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            // mWebView is set in BaseWebActivity.initViews, so this must only be called after
            // that.
            activity.mWebView.loadUrl(url);
        }
    }

    /**
     * @param handled WebViewClient 自己的结果
     * @return true 表示链接已处理，WebView 不再加载
     */
    public boolean handleWebUrl(Context context, boolean handled, String url) {
        if (handled || TextUtils.isEmpty(url) || url.startsWith("http:") || url.startsWith("https:")
                || url.startsWith("file:") || url.startsWith("about:") || url.startsWith("javascript:")) {
            return handled;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未安装相应的应用");
        }
        // Returns true even when no app was found, so the WebView never tries to load the scheme
        // itself.
        return true;
    }
}
