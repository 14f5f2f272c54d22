/*
 * Shows the About page, whose body is HTML supplied by the presenter. initViews sets the toolbar
 * and requests the content. getAboutPureBuyInfo is the presenter's callback and loads the HTML
 * string straight into the X5WebView.
 */
package com.belveren.component.biz.personal;

import android.os.Bundle;

import butterknife.BindView;

import com.belveren.component.R;
import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.AboutPureBuyBean;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 关于：设置页“关于”打开，内容是服务端返回的一段 HTML。
 */
public class AboutPureBuyActivity extends BasePresenterActivity<MvpContract.AboutPureBuyPresenter> implements MvpContract.AboutPureBuyView {

    @BindView(R.id.web)
    X5WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_pure_buy;
    }

    @Override
    protected MvpContract.AboutPureBuyPresenter createPresenter() {
        return new MvpContract.AboutPureBuyPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setToolbar("关于我们");
        setFitSystem(true);
        presenter.getAboutPureBuyInfo();
    }

    @Override
    public void getAboutPureBuyInfo(AboutPureBuyBean aboutPureBuyBean) {
        // 没有内容时页面保持空白
        if (aboutPureBuyBean == null || aboutPureBuyBean.getContent() == null) return;
        // With a null base URL the page has no origin, so relative links and image paths in the
        // HTML have nothing to resolve against. The final null leaves the history URL unset.
        webView.loadDataWithBaseURL(null, aboutPureBuyBean.getContent(), "text/html", "utf-8", null);
    }
}
