/*
 * Two calls that bracket a request; hide may arrive more than once.
 */
package com.belveren.module_base.mvp;

/**
 * 提交类请求时的加载框
 */
public interface IPostLoadingView {

    void showPostLoading();

    void hidePostLoading();
}
