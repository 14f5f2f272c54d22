/*
 * Shows the user's codes as a paged list. BaseListActivity supplies the list, paging and empty
 * state, while this class supplies the presenter, adapter, title and request. Each page load asks
 * the presenter for the list, and meageSuccess reloads it through refresh.
 */
package com.belveren.component.biz.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.paging.MyChunCode1Adapter;
import com.belveren.module_base.base.BaseListActivity;
import com.belveren.module_base.bean.MyChunCodeBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.mvp.MvpContract;

/**
 * 我的纯码：用户持有的纯码（面值、码号）
 */
public class MyChunCodeActivity extends BaseListActivity<MvpContract.MyChunCodeListPresenter, MyChunCodeBean> implements MvpContract.MyChunCodeListView {

    @Override
    protected MvpContract.MyChunCodeListPresenter createPresenter() {
        return new MvpContract.MyChunCodeListPresenter();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The empty state reuses the look of the ORDER page type.
        setStateEmpty(Config.PAGE_TYPE.ORDER);
    }

    @Override
    protected RecyclerView.Adapter getPageAdapter() {
        return new MyChunCode1Adapter();
    }

    @Override
    public void onPageLoad(int page) {
        super.onPageLoad(page);
        // 状态 0：全部的码
        presenter.getList(1, 0);
    }

    @Override
    protected String getPageTitle() {
        return "我的纯码";
    }

    /**
     * Returning false lets the base list hide its footer instead of always showing it.
     */
    @Override
    protected boolean alwaysShowFooter() {
        return false;
    }

    @Override
    public void meageSuccess() {
        refresh();
    }
}
