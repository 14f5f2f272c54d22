/*
 * Presenter callback for a picture upload. On success it casts the payload to UploadBean and
 * passes its url to the presenter's view, which must implement GetPicInfoView. A thrown error
 * passes null to that view. A server error message only shows a toast.
 */
package com.belveren.module_base.mvp;

import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.UploadBean;
import com.hjq.toast.ToastUtils;

class UploadPicInfoCallback extends AbsPresenter.PostLoadingCallback {

    final MvpContract.CommonPresenter presenter;

    UploadPicInfoCallback(MvpContract.CommonPresenter presenter) {
        // The qualified super call binds this inner-class instance to the given presenter as its
        // enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void onSuccess(NetBean response, Object data) {
        // Unchecked cast: a payload of any other type throws ClassCastException.
        onSuccess(response, (UploadBean) data);
    }

    protected void onSuccess(NetBean response, UploadBean uploadBean) {
        ((MvpContract.GetPicInfoView) presenter.mView).setPicInfo(uploadBean.url);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((MvpContract.GetPicInfoView) presenter.mView).setPicInfo(null);
    }

    @Override
    protected void onError(String msg, int code) {
        // The server's msg and code are ignored, and the view is not told, unlike the Throwable
        // path above.
        ToastUtils.show("身份证照片异常，请检查后重试");
    }
}
