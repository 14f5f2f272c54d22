/*
 * Shows an invite-friends web page in a bridge-enabled WebView and lets the user share it or save
 * a poster image. initViews configures the WebView, registers the token handler and asks the
 * presenter for share data. The presenter answers through setInviteDownloadEntry, which loads the
 * page, stores both beans and builds the poster dialog. A share click opens the share dialog; its
 * listener opens the poster dialog, and that dialog's listener requests storage permission and
 * saves the poster on a worker thread.
 */
package com.belveren.component.web;

import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belveren.component.R;
import com.belveren.component.utils.DialogClass;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.belveren.module_base.wegit.LollipopFixedBridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteDownloadActivity extends BasePresenterActivity implements MvpContract.InviteDownloadBeanEntry {
    @BindView(com.obbelio.chungoulife.R.id.webView)
    LollipopFixedBridgeWebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_nonuse)
    TextView tv_nonuse;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_share)
    TextView ivShare;
    /**
     * Built once in createPosterDialog and null until the presenter has delivered data, so share's
     * listener checks it before showing it.
     */
    private BottomDialog mBottomDialog;
    /**
     * Share payload copied from the invite bean in setInviteDownloadEntry; it is null until then,
     * and share hands it to the dialog as it is.
     */
    private ShareInfoBean mShareInfoBean;//分享参数
    /**
     * Starts as an empty bean and is replaced by the presenter's bean; isPageFromInviteHost reads
     * its URL to decide whether the page may receive the token.
     */
    InviteFriendsBean mInviteFriendsBean = new InviteFriendsBean();

    /**
     * Runs on the main thread, so the toast can be shown directly; events with any other value are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.equals("save_poster_to_gallery_success")) {
            ToastUtils.show("保存海报成功！");
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("");
        setFitSystem(true);

        WebSettings webSettings = mWebView.getSettings();
        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 设置自适应屏幕，两者合用
        // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true);
        // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);
        // 缩放按钮
        webSettings.setBuiltInZoomControls(false);
        //设置是否允许使用地理位置
        webSettings.setGeolocationEnabled(false);
        //设置是否允许使用DOM Strage
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); //设置缓存大小
        webSettings.setAllowFileAccess(true);                    //可以读取文件缓存
        webSettings.setAppCacheEnabled(true);                    //支持缓存
        mWebView.setHorizontalScrollBarEnabled(false);//取消滚动条

        // The chrome client reveals the share button when loading nears completion and copies the
        // page title into the toolbar.
        mWebView.setWebChromeClient(new MyWebChromeClient());

        // Messages from the page that name no registered handler go to this default handler.
        mWebView.setDefaultHandler(new DefaultHandler());

        // The page calls this handler to get the login token. It replies with the token only when
        // the current page has the same scheme and host as the invite URL, and with an empty
        // string otherwise, so a page reached by navigating elsewhere gets nothing.
        mWebView.registerHandler("CGWebGetToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (isPageFromInviteHost()) {
                    function.onCallBack(User.getToken());
                } else {
                    function.onCallBack("");
                }
            }
        });
        // The answer arrives later in setInviteDownloadEntry, so the WebView settings above are
        // already in place when the page loads.
        presenter.getInviteFriendsShareInfo();

    }

    /**
     * Compares only scheme and host, ignoring case; path, query and port are not checked. Example:
     * a page with scheme HTTPS on host Shop.Test matches an invite URL with https on shop.test,
     * but http on the same host does not. Returns false when either URL is missing, or when the
     * page URL has no host or scheme.
     */
    private boolean isPageFromInviteHost() {
        String pageUrl = mWebView != null ? mWebView.getUrl() : null;
        String inviteUrl = mInviteFriendsBean != null ? mInviteFriendsBean.getUrl() : null;
        if (pageUrl == null || inviteUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri invite = Uri.parse(inviteUrl);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(invite.getHost())
                && page.getScheme() != null && page.getScheme().equalsIgnoreCase(invite.getScheme());
    }

    @Override
    protected void onNonuseClick() {
        super.onNonuseClick();
        if (mInviteFriendsBean != null) {
            share(mInviteFriendsBean);
        }
    }


    //生成海报弹窗
    private void createPosterDialog(ShareInfoBean shareInfoBean, String posterUrl) {
        mBottomDialog = DialogClass.inviteFriendsSharePoster(this, shareInfoBean, posterUrl, new IChangeDialogListener() {
            @Override
            public void changeDialog() {
                // Without a poster URL there is nothing to save, so the listener does nothing.
                if (posterUrl == null) {
                    return;
                }
                //申请权限
                new RxPermissions(InviteDownloadActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isAllGranted -> {
                    if (isAllGranted) {
                        // The save runs off the UI thread; the success toast comes later through
                        // onMessageEvent.
                        new Thread() {
                            @Override
                            public void run() {
                                ImageUtils.saveImageToGallery(InviteDownloadActivity.this, posterUrl, true, "poster");
                            }
                        }.start();
                    } else {
                        PermissUtils.showOpenAppSettingDialog("请允许APP所需存储权限");
                    }
                });
            }
        });

    }

    /**
     * Uses the mShareInfoBean field built by setInviteDownloadEntry, not the argument. Its
     * listener chains the share dialog to the poster dialog.
     */
    void share(InviteFriendsBean shareInfoBeanEntry) {
        DialogClass.inviteFriendsShare2(me, mShareInfoBean, new IChangeDialogListener() {
            @Override
            public void changeDialog() {
                if (mBottomDialog != null) {
                    mBottomDialog.show();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_download_webview;
    }

    /**
     * Bound to the tv_share view, which MyWebChromeClient makes visible once progress reaches 99.
     */
    @OnClick({R.id.tv_share})
    public void onViewClicked() {
        if (mInviteFriendsBean != null) {
            share(mInviteFriendsBean);
        }
    }

    /**
     * Callback handed to DialogClass dialogs. Here it leads from the share dialog to the poster
     * dialog, and from the poster dialog to the permission request and save.
     */
    public interface IChangeDialogListener {
        public void changeDialog();
    }


    @Override
    public void setInviteDownloadEntry(InviteFriendsBean shareInfoBeanEntry) {
        // The suffix assumes the invite URL already has a query string: a URL ending in ?a=1 loads
        // as ?a=1&isapp=app. The page can only call the token handler after it has loaded, which
        // is after the field assignment below.
        mWebView.loadUrl(shareInfoBeanEntry.getUrl() + "&isapp=app");
        mInviteFriendsBean = shareInfoBeanEntry;

        // Copies the fields the share dialog needs; the share image is the thumbnail, while the
        // poster dialog below gets the full image from getImg.
        mShareInfoBean = new ShareInfoBean();
        mShareInfoBean.appid = shareInfoBeanEntry.getAppid();
        mShareInfoBean.url = shareInfoBeanEntry.getUrl();
        mShareInfoBean.title = shareInfoBeanEntry.getTitle();
        mShareInfoBean.share_text = shareInfoBeanEntry.getShare_text();
        mShareInfoBean.img = shareInfoBeanEntry.getShare_thumb();

        createPosterDialog(mShareInfoBean, shareInfoBeanEntry.getImg());
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Log.d("TAG", "newProgress" + newProgress);
            // Progress 99 or 100 shows the button. The null check covers callbacks that arrive
            // after the bindings were cleared.
            if (newProgress >= 99 && ivShare != null) {
                ivShare.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // Empty titles are skipped, so the toolbar keeps its previous text, which is empty at
            // start.
            if (!TextUtils.isEmpty(title)) {
                setToolbar(title);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("TAG", "isFinish");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            request.isForMainFrame();
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //api < 24
            view.loadUrl(url);
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            //api >= 24
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (Build.VERSION.SDK_INT >= 23) {

            }
        }
    }
}
