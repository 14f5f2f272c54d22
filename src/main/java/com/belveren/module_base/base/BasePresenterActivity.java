/*
 * Adds a presenter, pull-to-refresh and page-state handling on top of BaseActivity. The presenter
 * is created and attached in beforeInitViews, so initViews can use it, and it is detached in
 * onDestroy. State callbacks go to PageViews, errors become toasts, and one lazily created
 * LoadingDialog covers submit requests.
 */
package com.belveren.module_base.base;

import com.belveren.module_base.config.Config;
import com.belveren.module_base.dialog.LoadingDialog;
import com.belveren.module_base.mvp.MvpContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.hjq.toast.ToastUtils;

/**
 * 带 Presenter 的 Activity：initViews 之前创建 Presenter 并把页面作为它的 View，
 * 页面状态（正常、空、出错）显示在外框的状态布局里，提交类请求显示加载框。
 */
public abstract class BasePresenterActivity<P extends MvpContract.CommonPresenter> extends BaseActivity
        implements MvpContract.CommonView, OnRefreshListener {

    protected P presenter;
    protected SmartRefreshLayout refreshLayout;
    private LoadingDialog loadingDialog;

    /**
     * 默认按类声明的 Presenter 类型创建，没有声明时用 CommonPresenter
     */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        return (P) Presenters.create(getClass());
    }

    @Override
    @SuppressWarnings("unchecked")
    void beforeInitViews() {
        // Overrides the base hook without calling super, whose body is empty; refresh gestures
        // come back to onRefresh below.
        refreshLayout = pageViews.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(this);
        }
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The presenter is detached and the dialog dismissed while the window still exists,
            // before super.onDestroy.
            presenter.detachView();
        }
        hidePostLoading();
        super.onDestroy();
    }

    /**
     * Empty by default; BaseListActivity overrides it to reload from page 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    protected void setRefreshEnable(boolean enable) {
        pageViews.setRefreshEnable(enable);
    }

    public void setStateEmpty(Config.PAGE_TYPE type) {
        pageViews.setStateEmpty(type);
    }

    @Override
    public void showPostLoading() {
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused; calling again while it shows does nothing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hidePostLoading() {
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
        // Stops the refresh spinner even on errors; a null or empty message gives no toast.
        pageViews.finishRefresh();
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

    /**
     * No-op by default; BaseListActivity adds adapter handling.
     */
    @Override
    public void onStateLoadMoreEmpty() {
    }
}
