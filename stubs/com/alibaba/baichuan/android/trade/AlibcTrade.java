// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. A page open never reaches Taobao: the app's callback gets
// onFailure(-1, ...), the "client not available" answer, on the main thread.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    static final int CODE_CLIENT_UNAVAILABLE = -1;
    static final String MSG_CLIENT_UNAVAILABLE = "淘宝客户端不可用";

    public static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                 WebViewClient webViewClient, WebChromeClient webChromeClient,
                                 AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        answerUnavailable(callback);
    }

    public static void openByBizCode(Activity activity, AlibcBasePage page, WebView webView,
                                     WebViewClient webViewClient, WebChromeClient webChromeClient, String bizCode,
                                     AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                     Map<String, String> trackParams, AlibcTradeCallback callback) {
        answerUnavailable(callback);
    }

    /**
     * Both opens end here, whatever their other arguments; the real SDK opens the page in the
     * Taobao app or the given WebView, while this only posts failure -1.
     */
    private static void answerUnavailable(AlibcTradeCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure(CODE_CLIENT_UNAVAILABLE, MSG_CLIENT_UNAVAILABLE));
    }
}
