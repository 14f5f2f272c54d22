/*
 * Presenter callback for a text upload. Once the request succeeds, it notifies the presenter's
 * view, cast to IUploadTxtView. Errors are left to the inherited handling.
 */
package com.belveren.module_base.mvp;

import com.belveren.module_base.api.model.NetBean;

class UploadTxtCallback extends AbsPresenter.PostLoadingCallback {
    final MvpContract.CommonPresenter presenter;

    UploadTxtCallback(MvpContract.CommonPresenter presenter) {
        // Binds the inner superclass to this presenter, which also supplies the view.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(NetBean response, Object data) {
        ((MvpContract.IUploadTxtView) presenter.mView).onUploadTxtSuccess();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
