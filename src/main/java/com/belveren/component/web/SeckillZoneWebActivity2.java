/*
 * Hosts a full-screen bridge WebView that loads the page URL given in the launching intent and
 * connects the page's JavaScript calls to native navigation, WeChat sharing, image saving and
 * reminders. Bridge handlers registered in initViews do the work. Sharing is split in two: a share
 * call fetches share info through the presenter, and getSaleShareInfoSuccess stores it and shows
 * the dialog. Reminders go out as an EventBus event, and the page's callback is held in setRemind
 * until onMessageEvent sees success.
 */
package com.belveren.component.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.lib_webview.base.BaseWebActivity;
import com.android.lib_webview.chromeclient.WebChromeClientImpl;
import com.android.lib_webview.client.LazyWelfareWebViewClientImpl;
import com.android.lib_webview.initializer.IInitializer;
import com.android.lib_webview.initializer.IWebViewInitializer;
import com.android.lib_webview.initializer.WebViewInitializer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.RemindBean;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.lazywelfare.BitmapStr;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.AppUtils;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.StringUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeckillZoneWebActivity2 extends BaseWebActivity implements MvpContract.SeckillUrlView,
        MvpContract.SaleShareInfoView {

    /**
     * Created in initWebView and used only there to build the WebView.
     */
    private WebViewInitializer mWebViewInitializer;
    private WebChromeClientImpl webChromeClient;
    /**
     * Set only by getSeckillUrlSuccess.
     */
    SeckillUrlBean mSeckillUrlBean;
    /**
     * Appended to the URL in getSeckillUrlSuccess; this class never assigns it.
     */
    String flash_sale_id;
    /**
     * Null until share info arrives; while it is null, the friend and circle share handlers do
     * nothing.
     */
    ShareInfoBean shareInfoBean;
    /**
     * Makes each reminder reply unique: the first success sends "10", the next "11".
     */
    int remindCount = 0;
    /**
     * Holds the pending CGSetRemind callback; a second call overwrites one that is still waiting,
     * and it is nulled after one reply.
     */
    CallBackFunction setRemind;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Runs first so the inherited mWebView and presenter exist before the steps below use
        // them.
        super.initViews(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // Adds the WebView to the container view from the layout.
        addWebView();
        hideToolbar();
        String url = getIntent().getStringExtra("url");
        // Loads the "url" intent extra as given, before the bridge handlers below are registered.
        mWebView.loadUrl(url);
        //产品详情
        mWebView.registerHandler("CGClickToProductDetail", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                LogUtils.d("FlashSaleDetailsBean" + s);
                // Parses the JSON payload and opens the detail screen with the sale id, the goods
                // id and -1.
                FlashSaleDetailsBean detailsBean = new Gson().fromJson(s, FlashSaleDetailsBean.class);
                RouterUtils.openFlashSaleDetail(detailsBean.flash_sale_id, detailsBean.getGoods_id(), -1);
            }
        });
        //商品详情
        mWebView.registerHandler("CGClickToCpsTbGoodsDetail", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                LogUtils.e("FlashSaleDetailsBean" + s);
                FlashSaleDetailsBean detailsBean = new Gson().fromJson(s, FlashSaleDetailsBean.class);
                // The numeric itemId is passed as text, and from is passed unchanged.
                RouterUtils.openOtherGoodsDetail(String.valueOf(detailsBean.itemId), detailsBean.from);

            }
        });
        //关闭当前页
        mWebView.registerHandler("CGCloseCurrentPage", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // Finishes the activity and sends no reply to the page.
                finish();
            }
        });
        //微信界面
        mWebView.registerHandler("CGCallWxAppShare", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // Without login, the user is routed to the login screen and the call is dropped
                // without a reply.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                FlashSaleDetailsBean json = new Gson().fromJson(s, FlashSaleDetailsBean.class);
                // Uses only the sale id; the dialog opens later, from getSaleShareInfoSuccess.
                showShareDialog(json.flash_sale_id);
            }
        });
        mWebView.registerHandler("CGCallWxAppShareToFriend", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                // Runs only with both a payload and stored share info; otherwise the call is
                // silently dropped.
                if (s != null && shareInfoBean != null) {
                    Bitmap bitmap = convertBitmap(s);
                    // Passes 0 as the last argument, where the circle handler passes 1.
                    WxShareUtils.shareBmpPicture(me, shareInfoBean.appid, bitmap, 0);
                }
            }
        });
        mWebView.registerHandler("CGCallWxAppShareToCircle", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                if (s != null && shareInfoBean != null) {
                    Bitmap bitmap = convertBitmap(s);
                    WxShareUtils.shareBmpPicture(me, shareInfoBean.appid, bitmap, 1);
                }
            }
        });
        mWebView.registerHandler("CGSaveImageToAlbum", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction function) {
                // The bitmap is decoded up front and captured by the permission lambda.
                Bitmap bitmap = convertBitmap(s);

                // Saves only if storage permission is granted and the activity is still valid, and
                // skips a null bitmap.
                PermissUtils.requestStorage(() -> {
                    if (AppUtils.checkActivityValid(me)) {
                        if (bitmap != null)
                            AppUtils.saveImageToGallery(bitmap);
                    }
                });
                // The "1" reply is sent right away, without waiting for permission or the save.
                function.onCallBack("1");

            }
        });
        //设置提醒
        mWebView.registerHandler("CGSetRemind", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.d("FlashSaleDetailsBean" + data);
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                // Kept so the success event can answer this call.
                setRemind = function;
                FlashSaleDetailsBean detailsBean = new Gson().fromJson(data, FlashSaleDetailsBean.class);
                // Builds the reminder from the payload's sale, goods, timing, remind flag and
                // platform fields, with -1 in the seventh position.
                RemindBean remindBean = new RemindBean(detailsBean.flash_sale_id, detailsBean.getGoods_id(), detailsBean.getGoods_name(),
                        detailsBean.start_time, detailsBean.end_time, detailsBean.remind, -1, detailsBean.platform);
                // Another EventBus subscriber performs the reminder; success comes back to
                // onMessageEvent.
                EventBus.getDefault().post(new MessageEvent("SETREMIND", remindBean));
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Answers the pending reminder callback once, then clears it; with nothing pending, the
        // event has no effect.
        if (messageEvent.equals("SETREMIND_SUCCESS")) {
            if (setRemind != null) {
                setRemind.onCallBack("1" + remindCount++);
                setRemind = null;
            }
        }
        if (messageEvent.equals("login_success")) {
            // After login, passes the fresh token to the page through CGWebSendToken and only logs
            // its reply.
            mWebView.callHandler("CGWebSendToken", User.getToken(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtils.d("onCallBack", data);
                }
            });
        }
    }


    private void showShareDialog(String s) {
        // The presenter's result goes to getSaleShareInfoSuccess, which shows the dialog.
        presenter.getShareSaleHomeInfo(s);

    }

    /**
     * Sets the cg_token cookie with the user's token on the given host.
     */
    public void syncCookie(String host) {
        // Required before CookieSyncManager.getInstance in the pre-Lollipop branch.
        CookieSyncManager.createInstance(App.getContext());
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        // Static and process-wide: allows cookies for file-scheme URLs.
        CookieManager.setAcceptFileSchemeCookies(true);
        String cookie = "cg_token=" + User.getToken();
        instance.setCookie(host, cookie);//跨域设置cookie
        // flush saves the cookie on Lollipop and later, and sync does so on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            instance.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }


    @Override
    public LollipopFixedBridgeWebView initWebView(LollipopFixedBridgeWebView webView) {
        mWebViewInitializer = new WebViewInitializer();
        // Returns the WebView produced from the given view by createWebView.
        return mWebViewInitializer.createWebView(webView);
    }

    @Override
    public WebViewClient initWebViewClient() {
        // Built around this activity and the current mWebView.
        return new LazyWelfareWebViewClientImpl(this, mWebView);
    }

    @Override
    public WebChromeClient initWebChromeClient() {
        webChromeClient = new WebChromeClientImpl();
        // Stored in a field and returned.
        return webChromeClient;
    }

    private void addWebView() {
        LinearLayoutCompat mContainerWebViewLlc = findViewById(R.id.llc_web_view_container);
        mContainerWebViewLlc.addView(mWebView);
    }

    @Override
    public String setTitleText() {
        // Returns an empty title, since the toolbar is hidden.
        return "";
    }


    @Override
    public IInitializer setInitializer() {
        // This activity acts as both initializers.
        return this;
    }

    @Override
    public IWebViewInitializer setWebInitializer() {
        return this;
    }

    @Override
    public boolean setWebViewFullScreen() {
        // Returning true asks for the WebView to be shown full screen.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view_container;
    }


    @Override
    public void getSeckillUrlSuccess(SeckillUrlBean s) {
        mSeckillUrlBean = s;
        mWebView.loadUrl(mSeckillUrlBean.getSeckill() + "?isapp=app&isIphonx=1&flash_sale_id=" + flash_sale_id);
        try {
            // Only the host is used for the cookie; a malformed URL is logged and no cookie is
            // set, while the load above has already been issued.
            syncCookie(new URL(mSeckillUrlBean.getSeckill()).getHost());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getSaleShareInfoSuccess(SaleShareInfoBean s) {
        // Replaces any earlier share info with a new bean built from the response fields.
        shareInfoBean = new ShareInfoBean();
        shareInfoBean.url = s.share_url;
        shareInfoBean.appid = s.app_id;
        shareInfoBean.img = s.share_thumb;
        shareInfoBean.share_text = s.share_text;
        shareInfoBean.title = s.share_title;

        // The dialog's action calls JsCreateShareBitmap on the page with an empty payload and
        // ignores the reply.
        DialogClass.inviteFriendsShare(me, shareInfoBean, () -> {
            mWebView.callHandler("JsCreateShareBitmap", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        });
    }

    private Bitmap convertBitmap(String base64String) {
        // Reads the data field of the JSON payload and decodes it with StringUtils.stringToBitmap;
        // getData throws if the JSON parses to null.
        BitmapStr json = GsonUtils.fromJson(base64String, BitmapStr.class);
        String data = json.getData();
        LogUtils.d("zzzz" + "data" + data);
        return StringUtils.stringToBitmap(data);
    }
}
