/*
 * Abstract list fragment that pages a RecyclerView through its presenter and reports false from
 * loadDataWhenCreate. refresh() resets mPage and asks the presenter for that page. The footer
 * adapter's load-more and retry callbacks request the current mPage in the same way. Results come
 * back through setData or addData, which advance mPage only when more pages are reported and pass
 * rows to the footer adapter. Empty and error states clear the adapter, and load-more errors or
 * empty results go to the footer.
 */
package com.belveren.component.biz.speechcircle;

import am.widget.stateframelayout.StateFrameLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belveren.component.R;
import com.belveren.module_base.adapter.BaseRecyclerFooterAdapter;
import com.belveren.module_base.adapter.IAdapter;
import com.belveren.module_base.api.NetCallback;
import com.belveren.module_base.base.BasePresenterFragment;
import com.belveren.module_base.mvp.IListView;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.DividerFactory;

import java.util.List;

/*不自动加载数据的RecyclerView列表*/
public abstract class NoAutoLoadDataListFragment<P extends MvpContract.CommonPresenter, T> extends BasePresenterFragment<P> implements IListView<T>, BaseRecyclerFooterAdapter.OnLoadMoreCallback {
    protected RecyclerView recyclerView;
    protected IAdapter<T> mAdapter;
    protected FrameLayout parentView;
    /**
     * Next page to request. It starts at the first page index and grows by one after each result
     * that reports further pages.
     */
    protected int mPage = NetCallback.FIRST_PAGE_INDEX;


    @Override
    protected void getFirstPageData() {
        // The first-page hook goes through refresh so the page counter is reset before loading.
        refresh();
    }

    /* 获得页面的adapter */
    protected abstract RecyclerView.Adapter getPageAdapter();

    @Override
    protected boolean loadDataWhenCreate() {
        return false;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setRefreshEnable(true);
        // The subclass adapter is wrapped so a footer row can drive load-more. The wrapper becomes
        // mAdapter, which every state and data callback below feeds.
        BaseRecyclerFooterAdapter<T> footerAdapter = new BaseRecyclerFooterAdapter<>(getPageAdapter());
        footerAdapter.setLoadMoreCallback(this);
        footerAdapter.setAlwaysShowFooter(alwaysShowFooter());
        mAdapter = footerAdapter;
        parentView = findViewById(R.id.fl_content);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
        initRecyclerView(recyclerView);
        // The adapter is attached after initRecyclerView, so an override can change the layout
        // manager or decorations first.
        recyclerView.setAdapter(footerAdapter);
    }

    protected void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(DividerFactory.VERTICAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(me));
    }

    protected boolean alwaysShowFooter() {
        return true;
    }

    @Override
    public void onStateEmpty() {
        super.onStateEmpty();
        if (mAdapter != null) mAdapter.clear();
    }

    @Override
    public void onStateError(int state, int errorNo, String msg) {
        super.onStateError(state, errorNo, msg);
        if (mAdapter != null) mAdapter.clear();
    }

    @Override
    public void onAutoLoadMore(StateFrameLayout frameLayout) {
        onPageLoad(mPage);
    }

    @Override
    public void onReloadMore(StateFrameLayout frameLayout) {
        onPageLoad(mPage);
    }

    @Override
    public void onStateLoadMoreError(int state, String msg) {
        super.onStateLoadMoreError(state, msg);
        if (mAdapter != null) mAdapter.onError();
    }

    @Override
    public void onStateLoadMoreEmpty() {
        super.onStateLoadMoreEmpty();
        if (mAdapter != null) mAdapter.onEmpty();
    }

    @Override
    public void setData(List<T> data, int page, boolean hasMorePage, int pageSize) {
        // With mPage at the first index, a result with hasMorePage true moves it one ahead, so the
        // next load-more asks for the following page. A last page leaves mPage unchanged, so a
        // retry asks for that same page again.
        if (hasMorePage)
            mPage++;
        if (mAdapter != null) mAdapter.setData(data, hasMorePage);
    }

    @Override
    public void addData(List<T> data, int page, boolean hasMorePage, int pageSize) {
        if (hasMorePage)
            mPage++;
        if (mAdapter != null) mAdapter.addData(data, hasMorePage);
    }

    public void onPageLoad(int page) {
        // Nothing is requested while presenter is null. The page is set on the presenter before
        // getList runs, so the list call uses it.
        if (presenter != null) {
            presenter.setPage(page);
            presenter.getList();
        }
    }

    /* 刷新 */
    public void refresh() {
        mPage = NetCallback.FIRST_PAGE_INDEX;
        onPageLoad(mPage);
    }


    @Override
    protected int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_base_list;
    }
}
