/*
 * Hosts a page in an X5 web view, reading id, title, url and share type from the intent extras,
 * showing load progress in a bar, and offering a bottom share dialog behind a login check.
 * initViews sets up the view and loads the page, and when an id is present it reports to the
 * presenter. The share dialog captures the whole page into a bitmap once and reuses it for the
 * image and system shares. onDestroy tears the web view down before the base class finishes.
 */
package com.belveren.component.biz.school;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.component.R;
import com.belveren.component.biz.dialog.BottomShareDialog;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.User;
import com.belveren.module_base.arouter.RouterUtils;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolWebActivity extends BasePresenterActivity<MvpContract.UpcomingClassPresenter> implements MvpContract.IUpcomingClassView {


    @BindView(com.obbelio.chungoulife.R.id.webView)
    X5WebView mWebView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private String mId;
    private String webUrl;
    private String mTitle;
    private int mShareType;


    private Bitmap mShareBitmap;

    @Override
    protected MvpContract.UpcomingClassPresenter createPresenter() {
        return new MvpContract.UpcomingClassPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upcoming_class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The platform requires enableSlowWholeDocumentDraw before any WebView is created, so it
        // runs ahead of super.onCreate; on API 21 and up it lets later whole-page captures draw
        // content beyond the visible area.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        hideToolbar();
        setFitSystem(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
            mTitle = bundle.getString("title");
            webUrl = bundle.getString("url");
            // A missing key gives 0 here, which matches neither share branch in the dialog, so
            // only the third dialog entry can share.
            mShareType = bundle.getInt("shareType");

        }
        // mTitle may still be null when there are no extras; it is also reused as the title of a
        // shared link.
        mTvTitle.setText(mTitle);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setDomStorageEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new MyWebChromeClient());

        // Without a url extra the page falls back to this fixed address.
        if (TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl("https://chat.mqimg.com/dist/standalone.html?eid=163063");
        } else {
            mWebView.loadUrl(webUrl);
        }
        // Called once per open with the second argument set to 1, while onMessageEvent passes 1 as
        // the third argument instead.
        if (!TextUtils.isEmpty(mId)) {
            presenter.upDateSchoolArticleData(mId, 1L, 0L, 0L);

        }
    }

    @OnClick({R.id.fl_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
            case R.id.iv_right:
                // Sharing needs a logged-in user; otherwise the login screen opens and no dialog
                // is shown.
                if (!User.isLogin()) {
                    RouterUtils.openLogin();
                    return;
                }
                showShareDialog();
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        if (event.equals("WECHAT_SHARE_SUCCESS")) {
            if (!TextUtils.isEmpty(mId)) {
                presenter.upDateSchoolArticleData(mId, 0L, 1L, 0L);
            }
        }
    }


    private void showShareDialog() {

        // The capture is taken at the first share and cached, so later dialogs send the same image
        // even if the page has changed since.
        if (mShareBitmap == null) {
            mShareBitmap = captureWebView(mWebView);
        }
        new BottomShareDialog.Builder(this)
                .setWidth(-1)
                .setMargin(AdaptScreenUtils.pt2Px(51), AdaptScreenUtils.pt2Px(26), AdaptScreenUtils.pt2Px(51), AdaptScreenUtils.pt2Px(16))
                .setCorner(AdaptScreenUtils.pt2Px(10), 0, AdaptScreenUtils.pt2Px(10), 0)
                .addTextView(R.drawable.ic_webchat, "微信好友", new BottomShareDialog.IOnClickListener() {
                    @Override
                    public boolean onClick() {

                        // Share type 1 sends the cached page image and type 2 sends webUrl with
                        // mTitle; the last argument is 0 here and 1 in the second entry, choosing
                        // the share target.
                        if (mShareType == 1) {
                            //分享 海报
                            if (mShareBitmap != null) {
                                WxShareUtils.shareBmpPicture(me, Config.WX_APPID, mShareBitmap, 0);
                            }
                        } else if (mShareType == 2) {
                            WxShareUtils.urlGlideBitmap(me, Config.WX_APPID, webUrl, mTitle, "", null, 0);

                        }


                        return true;
                    }
                }).addTextView(R.drawable.ic_share_wx_circle, "朋友圈", new BottomShareDialog.IOnClickListener() {
            @Override
            public boolean onClick() {
                if (mShareType == 1) {
                    //分享 海报
                    if (mShareBitmap != null) {
                        WxShareUtils.shareBmpPicture(me, Config.WX_APPID, mShareBitmap, 1);
                    }
                } else if (mShareType == 2) {
                    WxShareUtils.urlGlideBitmap(me, Config.WX_APPID, webUrl, mTitle, "", null, 1);

                }
                return true;
            }
        }).addTextView(R.drawable.ic_bschool_share_more, "其他分享", new BottomShareDialog.IOnClickListener() {
            @Override
            public boolean onClick() {
                // The system share sheet is offered only when an image exists, whatever the share
                // type.
                if (mShareBitmap != null) {
                    WxShareUtils.ShareSystem(me, mShareBitmap);
                }
                return true;
            }
        }).show();

    }

    private static Bitmap captureWebView(X5WebView webView) {
        // The scroll ranges give the full content size in pixels, not just the visible part, and
        // the canvas scale maps content units onto that size: a range of 1080 with a content width
        // of 360 scales by 3.
        int w = webView.computeHorizontalScrollRange();
        int h = webView.computeVerticalScrollRange();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas can = new Canvas(bmp);
        can.scale((float) w / (float) webView.getContentWidth(), (float) h / (float) webView.getContentHeight());
        // Without the X5 extension no snapshot is possible and null is returned, which the dialog
        // entries check before sharing.
        if (webView.getX5WebViewExtension() == null) {
            return null;
        }
        webView.getX5WebViewExtension().snapshotWholePage(can, false, false);
        return bmp;
    }

    /**
     * 获取当前webview的屏幕截图
     */
    private static Bitmap captureX5WebViewUnsharp(Context context, com.tencent.smtt.sdk.WebView webView) {
        webView.measure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec
                        .makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
                                View.MeasureSpec.UNSPECIFIED));
        webView.layout(0, 0, webView.getMeasuredWidth(),
                webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();

        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, webView.getMeasuredHeight(), paint);


        float scale = context.getResources().getDisplayMetrics().density;
        Bitmap webViewBitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.ARGB_8888);
        // 利用bitmap生成画布
        Canvas webViewCanvas = new Canvas(webViewBitmap);
        webViewCanvas.drawColor(Color.WHITE);
        webView.getX5WebViewExtension().snapshotWholePage(webViewCanvas, false, false);

        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        canvas.drawBitmap(webViewBitmap, matrix, paint);

        return bitmap;
    }

    /**
     * Shows the bar while the page loads and hides it once progress reaches 100; the null check
     * guards calls arriving after the bar was unbound.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
            if (mProgressBar != null) {
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        }
    }

    @Override
    public void onStateError(int type, int tag, String msg) {
        super.onStateError(type, tag, msg);
        // Any loading overlay is hidden when the presenter reports an error.
        hidePostLoading();
    }

    @Override
    protected void onDestroy() {


        // Loading is stopped and children and client detached before destroy, and the field is
        // cleared so it is not used again; super.onDestroy sits in finally so base cleanup still
        // runs if any step throws.
        try {
            if (mWebView != null) {
                mWebView.stopLoading();
                mWebView.removeAllViewsInLayout();
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                CookieSyncManager.getInstance().stopSync();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
