/*
 * Shows a product link in an X5 WebView and hands product pages to the AlibcTrade SDK, but only
 * once an authorization token is stored. initViews reads the intent extras and then does one of
 * three things: opens the authorization dialog, asks the presenter for a fresh link (handled in
 * getTopImgOrCpsHtmlResult), or calls openTaobaoDetatil directly. The dialog's confirm button
 * calls presenter.getGuideReg. setGuideReg opens auth_url and raises isGoTaobaoAuthorization, so
 * the next onResume runs presenter.checkGuideReg once. MyBridgeWebViewClient sends taps inside the
 * page through the same token gate, and the static helpers split URLs into page and query parts.
 */
package com.belveren.component.web;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.config.AlibcConfigService;
import com.alibaba.baichuan.trade.biz.core.config.model.ConfigDO;
import com.alibaba.baichuan.trade.biz.core.config.model.UrlTypeDO;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.utils.AlibcURLCheck;
import com.alibaba.baichuan.trade.common.AlibcMiniTradeCommon;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.widget.X5BridgeWebChromeClient;
import com.belveren.component.widget.X5BridgeWebViewClient;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.CpsActiveTopBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ClipboardUtil;
import com.belveren.module_base.utils.LogUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.TbAuthUtils;
import com.hjq.toast.ToastUtils;
import com.smallbuer.jsbridge.core.BridgeTiny;
import com.smallbuer.jsbridge.core.IWebView;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaoBaoChainWebViewActivity extends BasePresenterActivity implements MvpContract.GuideRegView, MvpContract.CheckRegView, MvpContract.ICpsTopImgOrCpsHtmlView {

    @BindView(com.obbelio.chungoulife.R.id.webView)
    X5WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * onPageStarted sets this to true and resets isPageOk to false. onPageFinished copies this
     * value into isPageOk, so isPageOk is false while a load is running.
     */
    boolean isRedirect = false;
    boolean isPageOk = false;


    /**
     * setGuideReg raises this just before the authorization link is opened. onResume clears it and
     * runs presenter.checkGuideReg once, so other resumes trigger no check.
     */
    private boolean isGoTaobaoAuthorization = false;

    private boolean mIsAfter = false;

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    public BridgeTiny bridgeTiny;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        setFitSystem(true);
        AlibcMiniTradeCommon.turnOnDebug();//设置调试日志开

        View toolbar_btn_back = findViewById(R.id.toolbar_btn_back);
        if (null != toolbar_btn_back) {
            toolbar_btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        //创建BridgeTiny
        bridgeTiny = new BridgeTiny(mWebView);
        //初始化WebView配置
        mWebView.initWebViewSettingsAndBridgeTiny(bridgeTiny);
        //WebView设置WebChromeClient监听
        mWebView.setWebChromeClient(new MyWebChromeClient(bridgeTiny, mWebView));
        //WebView设置Client监听
        mWebView.setWebViewClient(new MyBridgeWebViewClient(bridgeTiny));


        // "isrefreshh5url" defaults to true when absent. In that case a fresh link for "ca_id" is
        // requested instead of opening mCpsUrl as passed.
        mCpsUrl = getIntent().getStringExtra("url");
        mCaIdStr = getIntent().getStringExtra("ca_id");
        mNeedRefreshH5Url = getIntent().getBooleanExtra("isrefreshh5url", true);
        // Only values starting with "http" (which includes "https") are loaded. A null, empty or
        // other-scheme value goes to onStateError instead.
        if (!TextUtils.isEmpty(mCpsUrl) && mCpsUrl.startsWith("http")) {
            mWebView.loadUrl(mCpsUrl);
            // The page is loaded either way. An empty stored token shows the authorization dialog
            // instead of opening the product.
            if (TextUtils.isEmpty(User.gettb_auth())) {
                getTaobaoAuthorization();
            } else {
                if (mNeedRefreshH5Url) {
                    presenter.getCpsActiveTopDetail(mCaIdStr, "1");
                } else {
                    openTaobaoDetatil("taobao", mCpsUrl);
                }
            }
        } else {
            onStateError(0, 0, "无效网址");
        }
    }

    @Override
    protected MvpContract.TaoBaoChainPresenter createPresenter() {
        return new MvpContract.TaoBaoChainPresenter();
    }

    /**
     * Scans every config entry and every regex in it. It returns the type of the last pattern that
     * matches the whole URL, because Pattern.matches needs a full match. If entries A and B both
     * match, B's type is returned; with no match the result is an empty string, which never
     * contains "mini".
     */
    private String getCurUrlType(String url) {
        List<UrlTypeDO> urlTypeConfig = AlibcConfigService.getInstance().getConfig().getUrlTypeConfig();
        String type = "";
        for (int i = 0; i < urlTypeConfig.size(); i++) {
            for (int j = 0; j < urlTypeConfig.get(i).getPattern().length; j++) {
                String s = urlTypeConfig.get(i).getPattern()[j];
                if (Pattern.matches(s, url)) {
                    type = urlTypeConfig.get(i).getType();
                }
            }
        }
        return type;
    }

    private String mCaIdStr;//广告位id
    private boolean mNeedRefreshH5Url = true;//是否需要刷新商品链接
    private String mCpsUrl;

    //淘宝详情
    void openTaobaoDetatil(String client, String url) {

        // Open type is Auto, with the given client type and a back URL made of a fixed prefix plus
        // Config.BAICHUAN_APPID. The taoke params start empty, and only the pid is filled in.
        AlibcShowParams showParams = new AlibcShowParams();//设置页面打开方式
        showParams.setOpenType(OpenType.Auto);
        showParams.setClientType(client);
        showParams.setBackUrl("tbopen" + Config.BAICHUAN_APPID);
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setPid(Config.BAICHUAN_PID);
        HashMap<String, String> exParams = new HashMap<>();
        ConfigDO config = AlibcConfigService.getInstance().getConfig();
        // A URL matching the forbid-by-code rule goes to TbAuthUtils.openTaobaoDetatilByCode, and
        // AlibcTrade is not called. Otherwise AlibcTrade opens it with plain WebViewClient and
        // WebChromeClient instances, not this screen's bridge clients.
        boolean check = AlibcURLCheck.regular.check(config.getForbidByCode(), url);
        if (check) {
            TbAuthUtils.openTaobaoDetatilByCode(me, url);
        } else {
            AlibcTrade.openByUrl(this, "", url, null, new WebViewClient(), new WebChromeClient(), showParams, taokeParams, exParams, new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                }

                @Override
                public void onFailure(int i, String s) {
                    // Only failure code -1 reaches the user, as a toast with the SDK's message.
                    // Other codes and success are ignored.
                    if (-1 == i) {
                        Toast.makeText(me, s, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public class MyWebChromeClient extends X5BridgeWebChromeClient {

        public MyWebChromeClient(BridgeTiny bridgeTiny, IWebView iWebView) {
            super(bridgeTiny, iWebView);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            setToolbar(title);
        }

        /**
         * 打印页面控制台消息
         */
        public void onConsoleMessage(String message, int lineNumber, String sourceID) {
            Log.e("MyApplication", message + " -- From line " + lineNumber + " of " + sourceID);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.e("MyApplication", consoleMessage.message() + " -- From line " + consoleMessage.lineNumber() + " of "
                    + consoleMessage.sourceId());
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.e("MyApplication", " -- From line " + newProgress);
            super.onProgressChanged(view, newProgress);
            // onDestroy nulls mProgressBar, so this check skips late callbacks. At 100 the bar
            // hides and hidePostLoading runs; at 40 the bar shows 40.
            if (mProgressBar != null) {
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                    hidePostLoading();
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // The prompt text goes to the WebView's bridgeTiny and the prompt is answered with
            // "do". Returning true stops a native prompt dialog from appearing.
            mWebView.bridgeTiny.onJsPrompt(mWebView, message);
            result.confirm("do");
            return true;
        }
    }

    public class MyBridgeWebViewClient extends X5BridgeWebViewClient {
        public MyBridgeWebViewClient(BridgeTiny bridgeTiny) {
            super(bridgeTiny);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, errorResponse);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            isRedirect = true;
            isPageOk = false;
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            isPageOk = isRedirect;
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Only gesture-started navigations whose type lacks "mini" are caught, and returning
            // true keeps the WebView where it is. Among these, links starting with "http" and
            // without "login" go to the dialog when no token is stored, or else to
            // openTaobaoDetatil. Any other tapped link is dropped. Other navigations fall through
            // to the base class.
            if (request.hasGesture() && !getCurUrlType(url).contains("mini")) {
                if (request.hasGesture() && url.startsWith("http") && !url.contains("login")) {
                    if (TextUtils.isEmpty(User.gettb_auth())) {
                        getTaobaoAuthorization();
                    } else {
                        openTaobaoDetatil("taobao", url);
                    }
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }
    }

    @Override
    public void onAuthorizationSuccess(GuideRegBean baseBean) {
        // A fresh link is requested here even when mNeedRefreshH5Url is false.
        ToastUtils.show("授权成功");
        EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");

        presenter.getCpsActiveTopDetail(mCaIdStr, "1");
    }

    @Override
    public void onAuthorizationFail(GuideRegBean baseBean) {
        finish();
        ToastUtils.show("授权失败");
    }

    @Override
    public void getTopImgOrCpsHtmlResult(CpsActiveTopBean bean) {
        // History is cleared first so the previous page is not kept in the back list. A null bean
        // leaves mCpsUrl empty, and openTaobaoDetatil still runs with that empty string.
        mWebView.clearHistory();//清除历史记录
        if (bean != null) {
            mCpsUrl = bean.getTb_url();
            mWebView.loadUrl(bean.getTb_url());
        } else {
            mCpsUrl = "";
            mWebView.loadUrl("");
        }
        openTaobaoDetatil("taobao", mCpsUrl);
    }

    /**
     * 从url中截取商品的item id
     *
     * @param url
     * @return
     */
    private String getItemIdByUrl(String url) {
        // "?id=" wins over "&id=". The value runs to the next "&", so "x?id=42&a=1" gives "42". A
        // URL with neither parameter gives an empty string.
        if (!TextUtils.isEmpty(url) && url.contains("?id=")) {
            return url.substring(url.indexOf("?id=") + 4, url.indexOf("&", url.indexOf("?id=") + 4));
        } else if (!TextUtils.isEmpty(url) && url.contains("&id=")) {
            return url.substring(url.indexOf("&id=") + 4, url.indexOf("&", url.indexOf("&id=") + 4));
        }

        return "";
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.equals("login_success")) {
            mWebView.callHandler("CGWebSendToken", User.getToken(), s -> {
                LogUtils.d("onCallBack", s);
            });
        } else if (messageEvent.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存海报成功！");
        }

    }

    @Override
    protected void onDestroy() {
        // Child views are removed before destroy, then both view fields are nulled. The null check
        // in onProgressChanged relies on this.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
            mProgressBar = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taobao_chain_webview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the check, so a later resume does not repeat it.
        if (isGoTaobaoAuthorization) {
            isGoTaobaoAuthorization = false;
            presenter.checkGuideReg();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void getTaobaoAuthorization() {
        View view = View.inflate(me, R.layout.dialog_taobao_authorization, null);
        final AlertDialog dialog = new AlertDialog.Builder(me)
                .setView(view)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Window attributes change after show(): the background becomes transparent and the width
        // becomes 325 pt converted to pixels.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AdaptScreenUtils.pt2Px(325);
        window.setAttributes(layoutParams);
        // Every key, back included, is consumed and finishes the screen. Outside touches do not
        // cancel either, so the only exits are confirm or leaving the screen.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                finish();
                return true;//拦截所有按键，直接关闭页面
            }
        });
        view.findViewById(R.id.tv_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getGuideReg();
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setGuideReg(GuideRegBean guideRegBean) {
        // A non-null bean clears the clipboard, raises the flag for onResume and opens auth_url. A
        // null bean skips authorization and continues as initViews does when a token is stored.
        if (guideRegBean != null) {
            isGoTaobaoAuthorization = true;
            ClipboardUtil.clearClipboard();

            openTaobaoDetatil("taobao", guideRegBean.auth_url);
        } else {
            if (mNeedRefreshH5Url) {
                presenter.getCpsActiveTopDetail(mCaIdStr, "1");
            } else {
                openTaobaoDetatil("taobao", mCpsUrl);
            }
        }
    }

    @Override
    protected void onBackClick() {
        finish();
    }

    /**
     * Returns the trimmed, lowercased part before the first '?', but only when a non-empty query
     * follows; otherwise it returns null. " Shop/A.htm?id=1" gives "shop/a.htm", while "a.htm" and
     * "a.htm?" give null because split drops the trailing empty piece. A null argument throws at
     * trim().
     */
    public static String UrlPage(String strURL) {
        String strPage = null;
        String[] arrSplit = null;

        strURL = strURL.trim().toLowerCase();

        arrSplit = strURL.split("[?]");
        if (strURL.length() > 0) {
            if (arrSplit.length > 1) {
                if (arrSplit[0] != null) {
                    strPage = arrSplit[0];
                }
            }
        }

        return strPage;
    }

    // 去掉url中的路径，留下请求参数部分
    private static String TruncateUrlPage(String strURL) {
        String strAllParam = null;
        String[] arrSplit = null;

        strURL = strURL.trim().toLowerCase();

        arrSplit = strURL.split("[?]");
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                if (arrSplit[1] != null) {
                    strAllParam = arrSplit[1];
                }
            }
        }

        return strAllParam;
    }

    // 解析出url参数中的键值对
    // 如"index.jsp?Action=del&id=123"，解析出action:del,id:123存入map中
    public static Map<String, String> URLRequest(String URL) {
        Map<String, String> mapRequest = new HashMap<>();

        String[] arrSplit = null;

        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }
        // 每个键值为一组
        arrSplit = strUrlParam.split("[&]");
        // Only the first two parts of each piece are kept, so "a=b=c" maps a to b. A repeated key
        // overwrites the earlier value, and "=x" maps the empty key to x.
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = null;
            arrSplitEqual = strSplit.split("[=]");

            // 解析出键值
            if (arrSplitEqual.length > 1) {
                // 正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else {
                // Empty pieces from "&&" or a trailing '&' split into one empty string and add no
                // entry.
                if (!"".equals(arrSplitEqual[0])) {
                    // 只有参数没有值，值记为空串
                    mapRequest.put(arrSplitEqual[0], "");
                }
            }
        }
        return mapRequest;
    }
}
