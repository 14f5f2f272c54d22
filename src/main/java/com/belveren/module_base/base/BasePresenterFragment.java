/*
 * Fragment base that inflates a layout, binds its views, attaches a presenter and then loads the
 * first page of data, either at once or lazily the first time the page becomes visible.
 * onCreateView, setUserVisibleHint and lazyLoad share three flags: isViewInitialized,
 * isVisibleToUser and isLoadData, and together these decide when getFirstPageData runs. The
 * presenter reports load states back through the CommonView callbacks, which hand them to
 * PageViews for the normal, empty and error states, or show a toast. onDestroyView undoes the
 * setup: it detaches the presenter, dismisses the loading dialog and unbinds the views.
 */
package com.belveren.module_base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belveren.module_base.config.Config;
import com.belveren.module_base.dialog.LoadingDialog;
import com.belveren.module_base.mvp.MvpContract;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import am.widget.stateframelayout.StateFrameLayout;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 带 Presenter 的 Fragment。视图创建后依次：ButterKnife 绑定、创建 Presenter、initViews，
 * 然后加载数据：loadDataWhenCreate() 为 true 时立即调用 getFirstPageData()，
 * 否则等到第一次对用户可见（isLoadData 为 true 表示已经加载过，不再自动加载）。
 * 下拉刷新和 refreshData() 也调用 getFirstPageData()，它默认调用 loadData()。
 */
public abstract class BasePresenterFragment<P extends MvpContract.CommonPresenter> extends BaseFragment
        implements MvpContract.CommonView, OnRefreshListener {

    protected P presenter;
    protected SmartRefreshLayout refreshLayout;
    protected StateFrameLayout sfl;
    protected boolean isViewInitialized;
    public boolean isVisibleToUser = true;
    protected boolean isLoadData;
    PageViews pageViews;
    private View rootView;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    protected abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void loadData();

    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        // Subclasses may override this to return null; every use of presenter below checks for
        // null first.
        return (P) Presenters.create(getClass());
    }

    /**
     * 第一页数据，默认调用 loadData()
     */
    protected void getFirstPageData() {
        loadData();
    }

    protected boolean loadDataWhenCreate() {
        return true;
    }

    /**
     * 对用户可见性变化（ViewPager 里切换页面时）
     */
    protected void isVisibleToUser(boolean isVisibleToUser) {
    }

    public void refreshData() {
        getFirstPageData();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(inflater, container, savedInstanceState), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        pageViews = new PageViews(rootView, () -> me.onBackPressed(), this::onNonuseClick);
        // Either view may be null when the layout lacks it; only refreshLayout is checked here
        // before use.
        refreshLayout = pageViews.refreshLayout;
        sfl = pageViews.sfl;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        // The presenter is attached before initViews and the first load, so getFirstPageData can
        // already call it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The hint is read again here because setUserVisibleHint may have run before the view
        // existed, and at that point it only stored the flag.
        isVisibleToUser = getUserVisibleHint();
        initViews(savedInstanceState);
        // This is set only after initViews, so visibility callbacks and lazyLoad cannot run
        // against views that are not ready.
        isViewInitialized = true;
        if (loadDataWhenCreate()) {
            // The flag is marked first so that a later setUserVisibleHint(true) does not start a
            // second load.
            isLoadData = true;
            getFirstPageData();
        } else {
            lazyLoad();
        }
        return rootView;
    }

    private void lazyLoad() {
        // Example in a ViewPager: an offscreen page is created with the hint false, so this call
        // skips. When the page is swiped in, setUserVisibleHint(true) loads it. Swiping away and
        // back loads nothing more, because isLoadData stays true.
        if (isViewInitialized && isVisibleToUser && !isLoadData) {
            isLoadData = true;
            getFirstPageData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // While no view exists, only the flag is stored; onCreateView picks it up later.
        if (isViewInitialized) {
            isVisibleToUser(isVisibleToUser);
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        hidePostLoading();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cleared so that visibility changes after the view is gone neither notify the subclass
        // nor load.
        isViewInitialized = false;
        super.onDestroyView();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Returns null until onCreateView has inflated rootView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getFirstPageData();
    }

    protected void setRefreshEnable(boolean enable) {
        pageViews.setRefreshEnable(enable);
    }

    public void setStateEmpty(Config.PAGE_TYPE type) {
        pageViews.setStateEmpty(type);
    }

    protected void setEmptyBackgroundResource(int resId) {
        pageViews.setEmptyBackgroundResource(resId);
    }

    public void setToolbar(String title) {
        pageViews.setToolbar(title);
    }

    /**
     * 标题栏右侧的按钮
     */
    protected void onNonuseClick() {
    }

    @Override
    public void showPostLoading() {
        if (me == null || me.isFinishing()) {
            return;
        }
        // The dialog is created once and then reused; the isShowing check keeps repeated calls
        // from showing it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(me);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hidePostLoading() {
        // Does nothing when no dialog was ever created or it is already hidden, which lets
        // onDestroyView call it unconditionally.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStateNormal() {
        pageViews.normal();
    }

    @Override
    public void onStateLoading(String msg) {
    }

    @Override
    public void onStateEmpty() {
        pageViews.empty();
    }

    @Override
    public void onStateError(int errorCode, int errorType, String message) {
        // The page always switches to its error state; the toast appears only for a non-empty
        // message.
        pageViews.error(message);
        if (message != null && !message.isEmpty()) {
            ToastUtils.show(message);
        }
    }

    @Override
    public void onStateLoadMoreError(int errorCode, String msg) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onStateLoadMoreEmpty() {
    }
}
