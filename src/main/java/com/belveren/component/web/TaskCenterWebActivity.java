/*
 * Hosts a BridgeWebViewFragment that starts with no URL. Once the presenter returns invite info,
 * the fragment gets the task-center link with added parameters, and that host gets a cookie
 * carrying the user token. Back presses go to the fragment first unless the "tbAuth" extra is set.
 * A "刷新任务中心" event asks the page to reload itself over the bridge.
 */
package com.belveren.component.web;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belveren.component.App;
import com.belveren.component.R;
import com.belveren.component.utils.HomeBaseType;
import com.belveren.module_base.User;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ResUtil;
import com.belveren.module_base.utils.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.smallbuer.jsbridge.core.OnBridgeCallback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskCenterWebActivity extends BasePresenterActivity<MvpContract.InviteFriendsPresenter> implements MvpContract.IInviteFriendsView {


    private FragmentManager supportFragmentManager;
    private BridgeWebViewFragment bridgeWebViewFragment;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, ResUtil.getColor(R.color.transparent));
        // The toolbar is hidden unless "showAndroidToolbar" is true. Only when it is shown does
        // the layout fit system windows.
        if (!getIntent().getBooleanExtra("showAndroidToolbar", false)) {
            hideToolbar();
        } else {
            setFitSystem(true);
        }
        supportFragmentManager = getSupportFragmentManager();

        // The empty URL is filled in later by getInviteInfoResult. The isAdded check stops the
        // fragment from being added twice.
        bridgeWebViewFragment = BridgeWebViewFragment.newInstance(supportFragmentManager, "",
                getIntent().getBooleanExtra("canFinishByH5", true)
        );
        if (null != bridgeWebViewFragment && !bridgeWebViewFragment.isAdded()) {
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            ft.replace(R.id.content, bridgeWebViewFragment, BridgeWebViewFragment.class.getSimpleName());
            ft.commit();
        }
        presenter.getInviteInfo();
    }

    @Override
    public void onBackPressed() {
        // With "tbAuth" set the screen closes at once. Otherwise it closes only when the
        // fragment's onBackPressed returns false.
        if (getIntent().getBooleanExtra("tbAuth", false)) {
            finish();
        } else {
            if (null != bridgeWebViewFragment && bridgeWebViewFragment.onBackPressed()) {
                // 事件被webviewfragment拦截 执行webview 返回
            } else {
                finish();
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        setToolbar(title.toString());
    }

    @Override
    protected MvpContract.InviteFriendsPresenter createPresenter() {
        return new MvpContract.InviteFriendsPresenter();
    }

    /**
     * createInstance must come before CookieSyncManager.getInstance on older releases. The
     * "cg_token" cookie is then written for the given host and persisted with flush() on Lollipop
     * and later, or with sync() before that.
     */
    public void syncCookie(String url) {
        CookieSyncManager.createInstance(App.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        cookieManager.setCookie(url, "cg_token=" + User.getToken());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bridge_webview;
    }

    @Override
    public void getInviteInfoResult(InviteInfoBean bean) {
        // An empty link shows a toast and leaves the page blank. A missing fragment or WebView
        // does nothing.
        if (TextUtils.isEmpty(bean.getTask_center_url())) {
            ToastUtils.show("链接为空！");
            return;
        }
        if (null != bridgeWebViewFragment && null != bridgeWebViewFragment.mWebView) {
            bridgeWebViewFragment.setUrl(HomeBaseType.addParam(bean.getTask_center_url(), true, true));
            URL realUrl = null;
            try {
                // The cookie goes to the bare host of the unmodified link. If the link cannot be
                // parsed, the page URL is still set but no cookie is written.
                realUrl = new URL(bean.getTask_center_url());
                syncCookie(realUrl.getHost());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void getInvitePosterResult(List<InvitePosterBean> bean) {

    }

    //收到刷新通知时刷新任务中心页面
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if ("刷新任务中心".equals(messageEvent.getMessage())) {
            // Calls the page's CGRefreshWebPage handler with an empty payload and ignores the
            // reply.
            bridgeWebViewFragment.mWebView.callHandler("CGRefreshWebPage", "", new OnBridgeCallback() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }
}
