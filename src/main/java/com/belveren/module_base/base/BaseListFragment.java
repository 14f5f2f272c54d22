/*
 * Paged list Fragment that plugs paging into the presenter Fragment's load flow by pointing
 * getFirstPageData at refresh(), so the first load, pull-to-refresh and refreshData all restart at
 * page 1. Each load sets the page on the presenter and calls getList; the presenter answers
 * through setData or addData. Unlike the Activity version, the refresh spinner is stopped in
 * onDataSet, not in setData.
 */
package com.belveren.module_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.module_base.R;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.adapter.IAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.mvp.IListView;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.DividerFactory;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import am.widget.stateframelayout.StateFrameLayout;

/**
 * 分页列表 Fragment：第一页数据由 getFirstPageData() 调用 refresh() 加载，
 * 下拉刷新从第一页重新加载，滑到底部自动加载下一页。
 */
public abstract class BaseListFragment<P extends MvpContract.CommonPresenter, T> extends BasePresenterFragment<P>
        implements IListView<T>, BaseRecyclerFooterAdapter.OnLoadMoreCallback {

    protected RecyclerView recyclerView;
    protected IAdapter<T> mAdapter;
    protected FrameLayout parentView;
    /**
     * 下一次要加载的页码
     */
    protected int mPage = NetCallback.FIRST_PAGE_INDEX;

    protected abstract RecyclerView.Adapter getPageAdapter();

    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setRefreshEnable(true);
        // The refresh layout's own load-more stays off; the footer adapter calls onAutoLoadMore
        // instead.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
        BaseRecyclerFooterAdapter<T> footerAdapter = new BaseRecyclerFooterAdapter<>(getPageAdapter());
        footerAdapter.setLoadMoreCallback(this);
        footerAdapter.setAlwaysShowFooter(alwaysShowFooter());
        mAdapter = footerAdapter;
        // Looked up in fragment_base_list through this Fragment's findViewById, which searches the
        // fragment's root view.
        parentView = findViewById(R.id.fl_content);
        recyclerView = findViewById(R.id.recyclerView);
        initRecyclerView(recyclerView);
        recyclerView.setAdapter(footerAdapter);
    }

    @Override
    protected void getFirstPageData() {
        // BasePresenterFragment calls this on creation or first visibility, so the first load
        // always asks for page 1.
        refresh();
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(DividerFactory.VERTICAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
    }

    protected boolean alwaysShowFooter() {
        return true;
    }

    /**
     * 从第一页重新加载
     */
    public void refresh() {
        mPage = NetCallback.FIRST_PAGE_INDEX;
        onPageLoad(mPage);
    }

    public void onPageLoad(int page) {
        // With no presenter, no request is made and mPage is unchanged.
        if (presenter != null) {
            presenter.setPage(page);
            presenter.getList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onAutoLoadMore(StateFrameLayout frameLayout) {
        // End-reached and retry both ask for mPage, which stays put after a failed load.
        onPageLoad(mPage);
    }

    @Override
    public void onReloadMore(StateFrameLayout frameLayout) {
        onPageLoad(mPage);
    }

    /**
     * 列表适配器拿到整页数据（setData 的，或子类直接给适配器的一页）就结束下拉刷新
     */
    @Override
    public void onDataSet() {
        pageViews.finishRefresh();
    }

    @Override
    public void setData(List<T> data, int page, boolean hasNextPage, int pageSize) {
        // Example: page 1 arrives with hasNextPage false, so mPage stays 1 and the adapter is told
        // no more pages exist.
        if (hasNextPage) {
            mPage++;
        }
        if (mAdapter != null) mAdapter.setData(data, hasNextPage);
    }

    @Override
    public void addData(List<T> data, int page, boolean hasNextPage, int pageSize) {
        if (hasNextPage) {
            mPage++;
        }
        if (mAdapter != null) mAdapter.addData(data, hasNextPage);
    }

    @Override
    public void onStateEmpty() {
        super.onStateEmpty();
        // Rows from an earlier load are removed once the empty state is shown.
        if (mAdapter != null) mAdapter.clear();
    }

    @Override
    public void onStateError(int errorCode, int errorType, String message) {
        // Replaces the base version: the message goes to pageViews.error instead of a toast, and
        // the list is emptied.
        pageViews.error(message);
        if (mAdapter != null) mAdapter.clear();
    }

    @Override
    public void onStateLoadMoreError(int errorCode, String msg) {
        super.onStateLoadMoreError(errorCode, msg);
        // Toast from the base version first, then the adapter's load-more error state.
        if (mAdapter != null) mAdapter.onError();
    }

    @Override
    public void onStateLoadMoreEmpty() {
        super.onStateLoadMoreEmpty();
        // The base version is empty; only the adapter is told the end was reached.
        if (mAdapter != null) mAdapter.onEmpty();
    }
}
