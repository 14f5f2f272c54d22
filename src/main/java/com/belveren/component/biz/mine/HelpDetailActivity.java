/*
 * Shows one help article. initViews reads the title and id from the intent and asks the presenter
 * for the detail, and setHelpDetail loads the returned HTML into the web view.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import butterknife.BindView;

import com.belveren.component.widget.X5WebView;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.mvp.MvpContract;
import com.obbelio.chungoulife.R;

public class HelpDetailActivity extends BasePresenterActivity<MvpContract.HelpDetailPresenter> implements MvpContract.HelpDetailView {


    @BindView(R.id.webView)
    X5WebView mWebView;

    @Override
    protected int getLayoutId() {
        return com.belveren.component.R.layout.activity_help_detail;
    }


    protected void initViews(Bundle savedInstanceState) {
        String helpName = getIntent().getStringExtra("helpName");
        // A missing cid extra arrives as -1 and is still sent to the presenter.
        int cid = getIntent().getIntExtra("cid", -1);
        setToolbar(helpName);
        setFitSystem(true);
        presenter.getHelpDetail(cid);
    }


    protected MvpContract.HelpDetailPresenter createPresenter() {
        return new MvpContract.HelpDetailPresenter();
    }


    @Override
    public void setHelpDetail(HelpDetailBean bean) {
        // A null bean or null content leaves the page blank.
        if (bean == null || bean.content == null) return;
        String content = bean.content;
        String head = "<img";
        String s = "<img height=\"auto\"; width=\"100%\"";
        // Every <img tag gains sizing attributes so images fit the view width; for example, <img
        // src="a.png"> becomes <img height="auto"; width="100%" src="a.png">.
        content = content.replace(head, s);

        // Loads the content as UTF-8 HTML with no base URL.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

    }

}
