/*
 * Shows an agreement page: the toolbar title and agreement id come from the launching intent, the
 * presenter is asked for that id's HTML, and getProSuccess renders the returned string in the web
 * view.
 */
package com.belveren.component.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.belveren.component.R;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 协议页：标题取 extra "title"，内容是服务端按 extra "id" 给出的协议 HTML
 * （1 用户协议，3 隐私政策，5 认证协议，提现协议用它自己的 id）
 */
public class WebContentActivity extends BasePresenterActivity implements MvpContract.GetProView {

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_agreement;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.web);
        presenter.agreement(getIntent().getIntExtra("id", 0));
    }

    @Override
    public void getProSuccess(int id, String content) {
        // Loaded with no base URL, so relative links in the returned HTML have no site to resolve
        // against.
        webView.loadDataWithBaseURL(null, content, "text/html;charset=utf-8", "utf-8", null);
    }
}
