package com.belveren.module_base.mvp;
import android.annotation.SuppressLint;
import android.util.Log;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AdImageBean;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.AllTeamCountBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.EstimatedBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.MineGoShoppingUrlBean;
import com.belveren.module_base.bean.MineUrlConfigBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.OpenNotifyBean;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.PerDayCountBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.TaskEntranceBean;
import com.belveren.module_base.bean.UploadBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.manager.LubanManager;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("all")
public interface MvpContract {

    /**
     * This is the base view type that the presenter's type parameter is bounded by. Each feature
     * view adds its own callbacks on top of it.
     */
    interface CommonView extends IStateView, IPostLoadingView {
    }

    /**
     * Every callback casts mView to the view interface it needs, and only sendCode, sendMsg,
     * userInfo and userInfoSilent check with instanceof first. A view that calls any other method
     * here must implement that method's interface, or the cast throws ClassCastException when the
     * response arrives.
     */
    class CommonPresenter<V extends CommonView> extends AbsPresenter<V> {
        /**
         * The Disposable returned by subscribe is not kept anywhere, so this code never cancels
         * the request. The annotation only silences lint's unused-result check, and it is repeated
         * on each method for the same reason.
         */
        @SuppressLint("CheckResult")
        public void getPicList() {
            doEntityRequest(apiService -> apiService.getPicList(User.getToken()), PicListBean.class)
                    .subscribe(new PostLoadingCallback<PicListBean>() {
                        @Override
                        protected void onSuccess(NetBean<PicListBean> data, PicListBean bean) {
                            ((PicListView) mView).onPicListSuccess(bean);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getPicInfo(int id) {
            doEntityRequest(apiService -> apiService.getPicInfo(User.getToken(), id), PicInfoBean.class)
                    .subscribe(new PostLoadingCallback<PicInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<PicInfoBean> data, PicInfoBean bean) {
                            ((PicInfoView) mView).onPicInfoSuccess(bean);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void uploadUrl(List<String> urls, int type) {
            doEntityRequest(apiService -> apiService.uploadUrl(User.getToken(), urls, type), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ((UploadUrlView) mView).onUploadUrlSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getAllTeamCount() {
            doEntityRequest(apiService -> apiService.getAllTeamCount(User.getToken()), AllTeamCountBean.class)
                    .subscribe(new PostLoadingCallback<AllTeamCountBean>() {
                        @Override
                        protected void onSuccess(NetBean<AllTeamCountBean> data, AllTeamCountBean bean) {
                            ((MyTeamMembersView) mView).setAllTeamCount(bean.count);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getPerDayCount() {
            doEntityRequest(apiService -> apiService.getPerDayCount(User.getToken()), PerDayCountBean.class)
                    .subscribe(new PostLoadingCallback<PerDayCountBean>() {
                        @Override
                        protected void onSuccess(NetBean<PerDayCountBean> data, PerDayCountBean bean) {
                            ((MyTeamMembersView) mView).setPerDayCount(bean.list);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void payList() {
            // The pay list is always requested with the fixed value "appPay".
            doListRequest(apiService -> apiService.payList(User.getToken(), "appPay"))
                    .subscribe(new PostLoadingCallback<List<PayListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<PayListBean>> data, List<PayListBean> list) {
                            ((PayListView) mView).onSuccess(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getRefundReason(int goodsStatus, int type) {
            // Both refund-reason requests report to onRefundReason, so the view cannot tell which
            // of the two produced a given list.
            doListRequest(apiService -> apiService.getRefundReason(User.getToken(), goodsStatus, type))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyTypeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyTypeBean>> data, List<AfterSaleApplyTypeBean> list) {
                            ((AfterSaleView) mView).onRefundReason(list);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getRefundReason2(int type) {
            doListRequest(apiService -> apiService.getRefundReason2(User.getToken(), type))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyTypeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyTypeBean>> data, List<AfterSaleApplyTypeBean> list) {
                            ((AfterSaleView) mView).onRefundReason(list);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getApplyProcess(String orderNo) {
            doListRequest(apiService -> apiService.getApplyProcess(User.getToken(), orderNo))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyProcessBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyProcessBean>> bean, List<AfterSaleApplyProcessBean> list) {
                            ((AfterSaleApplyProcessView) mView).onSuccess(list);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getGoodsStatus(int type) {
            doListRequest(apiService -> apiService.getGoodsStatus(User.getToken(), type))
                    .subscribe(new PostLoadingCallback<List<AfterSaleApplyTypeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<AfterSaleApplyTypeBean>> bean, List<AfterSaleApplyTypeBean> list) {
                            ((AfterSaleView) mView).onGoodsStatus(list);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void aftersaleApply(String orderNo, int goodsId, int goodsStatus, int refundType, String content, List<String> imgs) {
            doEntityRequest(apiService -> apiService.aftersaleApply(User.getToken(), orderNo, goodsId, goodsStatus, refundType, content, imgs), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ((RefundApplyView) mView).submitSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void applyInvoiceNo(String orderNo, String rise, String number, double total, String receiver, String mobile) {
            doEntityRequest(apiService -> apiService.applyInvoiceNo(User.getToken(), orderNo, rise, number, total, receiver, mobile), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ((ApplyInvoiceNoView) mView).submitSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getNewVersion(String verson) {
            // No token is sent, so this check can run before login. getRelationInfo and profitInfo
            // also send no token.
            doEntityRequest(apiService -> apiService.getNewVersion(verson), NewVersionBean1.class)
                    .subscribe(new PostLoadingCallback<NewVersionBean1>() {
                        @Override
                        protected void onSuccess(NetBean<NewVersionBean1> data, NewVersionBean1 bean) {
                            ((NewVersionView) mView).onSuccess(bean);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getLogistics(String orderNo) {
            doEntityRequest(apiService -> apiService.logisticsInfo(User.getToken(), orderNo), LogisticsBean.class)
                    .subscribe(new PostLoadingCallback<LogisticsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LogisticsBean> data, LogisticsBean bean) {
                            ((LogisticsView) mView).setLogistics(bean);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void uploadImg(List<String> imgs) {
            // Each compressed output file is uploaded as its own request, so N images give N
            // upload requests. Each successful upload then triggers its own uploadUrl call. The
            // responses can finish in any order, and the view gets one onUploadUrlSuccess per
            // image, not one for the whole batch.
            LubanManager.compress(imgs, outs -> {
                for (String o : outs) {
                    // These locals are declared inside the loop, so each request lambda captures
                    // its own file part rather than the last one.
                    String path = o;
                    File file = new File(path);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The server reads the upload from the form field named "file", with the
                    // file's own name as the filename.
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                    doEntityRequest(apiService -> apiService.uploadImg(User.getToken(), photo), UploadBean.class)
                            .subscribe(new PostLoadingCallback<UploadBean>() {
                                @Override
                                protected void onSuccess(NetBean<UploadBean> resp, UploadBean data) {
                                    // The URLs and type come from the upload response and are
                                    // passed straight on. This chain therefore also needs the view
                                    // to implement UploadUrlView.
                                    uploadUrl(data.urls, data.type);
                                }
                            });
                }
            });
        }

        @SuppressLint("CheckResult")
        public void sendCode(String mobile, int type) {
            doObjectRequest(apiService -> apiService.sendCode(mobile, type))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            // A view that does not implement ValidateCodeSucceed gets no notice of
                            // success. The request still completes and base error handling still
                            // applies.
                            if (mView instanceof ValidateCodeSucceed) {
                                ((ValidateCodeSucceed) mView).validateCodeSucceed();
                            }
                        }

                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void sendMsg(String code, String mobile) {
            doObjectRequest(apiService -> apiService.sendMsg(User.getToken(), code, mobile))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            if (mView instanceof ValidateCodeSucceed) {
                                ((ValidateCodeSucceed) mView).validateCodeSucceed();
                            }
                            // The server message is logged at error level even on success.
                            Log.e("sendMsg", baseRespose.getMsg());
                        }

                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // Base error handling runs first, then the message is logged.
                            Log.e("sendMsg", message);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void agreement(int id) {
            // The requested id is handed back with the result, so a view that asks for several
            // agreements can tell which response belongs to which.
            doEntityRequest(apiService -> apiService.agreement(id), String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> baseRespose, String bean) {
                            ((GetProView) mView).getProSuccess(id, bean);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void remind(String orderId) {
            doEntityRequest(apiService -> apiService.remind(User.getToken(), orderId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            // Only the server's message is shown, and no view callback is made.
                            ToastUtils.show(baseRespose.getMsg());
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void delOrder(String orderId) {
            doEntityRequest(apiService -> apiService.delOrder(User.getToken(), orderId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            // The toast is shown first, then the view is asked to refresh. The
                            // same order is used in cancelOrder and resetAddress.
                            ToastUtils.show(baseRespose.getMsg());
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void cancelOrder(String orderId) {
            doEntityRequest(apiService -> apiService.cancelOrder(User.getToken(), orderId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ToastUtils.show(baseRespose.getMsg());
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void resetAddress(String id, String linkman, String mobile, String province, String city, String area, String address) {
            doEntityRequest(apiService -> apiService.resetAddress(User.getToken(), id, linkman, mobile, province, city, area, address), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ToastUtils.show(baseRespose.getMsg());
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void userInfo() {
            doEntityRequest(apiService -> apiService.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>(true) {

                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> baseRespose, UserInfoBean bean) {
                            // Stored login data is updated before the view is checked. It is
                            // therefore refreshed even when the attached view is not a
                            // GetUserInfoView.
                            User.setLoginData(bean);
                            if (mView instanceof GetUserInfoView) {
                                ((GetUserInfoView) mView).setUserInfo(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void userInfoSilent() {//userInfo的静默版本
            doEntityRequest(apiService -> apiService.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>(false) {

                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> baseRespose, UserInfoBean bean) {
                            User.setLoginData(bean);
                            if (mView instanceof GetUserInfoView) {
                                ((GetUserInfoView) mView).setUserInfo(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The real throwable is replaced by a bare Exception. Base error
                            // handling still runs, but it sees none of the original failure's type
                            // or message.
                            super.onError(new Exception());
                        }

                        // This override is empty, so errors reported by the server with a message
                        // and code are dropped with no handling at all.
                        @Override
                        protected void onError(String message, int code) {

                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void taskEntrance() {
            doEntityRequest(apiService -> apiService.taskEntrance(User.getToken()), TaskEntranceBean.class)
                    .subscribe(new PostLoadingCallback<TaskEntranceBean>(true) {
                        @Override
                        protected void onSuccess(NetBean<TaskEntranceBean> baseRespose, TaskEntranceBean bean) {
                            ((GetTaskEntranceView) mView).getTaskEntranceResult(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getEstimated() {
            doEntityRequest(apiService -> apiService.getEstimated(User.getToken()), EstimatedBean.class)
                    .subscribe(new PostLoadingCallback<EstimatedBean>(true) {
                        @Override
                        protected void onSuccess(NetBean<EstimatedBean> baseRespose, EstimatedBean bean) {
                            ((GetEstimatedView) mView).getEstimatedResult(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getAdImage() {
            doEntityRequest(apiService -> apiService.getAdImage(User.getToken()), AdImageBean.class)
                    .subscribe(new PostLoadingCallback<AdImageBean>(true) {
                        @Override
                        protected void onSuccess(NetBean<AdImageBean> baseRespose, AdImageBean bean) {
                            ((GetAdImageBeanView) mView).getAdImageResult(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void openNoticeImg() {
            doEntityRequest(apiService -> apiService.openNoticeImg(User.getToken()), OpenNotifyBean.class)
                    .subscribe(new PostLoadingCallback<OpenNotifyBean>(true) {
                        @Override
                        protected void onSuccess(NetBean<OpenNotifyBean> baseRespose, OpenNotifyBean bean) {
                            ((openNoticeImgView) mView).openNoticeImgResult(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getUrlConfig() {
            doEntityRequest(apiService -> apiService.getUrlConfig(User.getToken()), MineUrlConfigBean.class)
                    .subscribe(new PostLoadingCallback<MineUrlConfigBean>(true) {
                        @Override
                        protected void onSuccess(NetBean<MineUrlConfigBean> baseRespose, MineUrlConfigBean bean) {
                            ((GetUrlConfiView) mView).getUrlConfiView(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getRelationInfo() {
            doEntityRequest(apiService -> apiService.getRelationInfo(), MineGoShoppingUrlBean.class)
                    .subscribe(new PostLoadingCallback<MineGoShoppingUrlBean>(true) {
                        @Override
                        protected void onSuccess(NetBean<MineGoShoppingUrlBean> baseRespose, MineGoShoppingUrlBean bean) {
                            ((GetGoShoppingUrlView) mView).getGoShoppingUrlView(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void profitInfo() {
            doEntityRequest(apiService -> apiService.profitInfo(), ProfitInfoBean.class)
                    .subscribe(new PostLoadingCallback<ProfitInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ProfitInfoBean> baseRespose, ProfitInfoBean bean) {
                            ((ProfitInfoView) mView).setProfitInfo(bean);
                        }

                        // On a thrown failure the view receives null, so every setProfitInfo
                        // implementation must accept a null bean.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ((ProfitInfoView) mView).setProfitInfo(null);
                        }

                        // Server-reported errors are swallowed here, and the view gets no
                        // setProfitInfo call at all. That is unlike a thrown failure, which
                        // delivers null.
                        @Override
                        protected void onError(String message, int code) {

                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getDemotionTask() {
            doEntityRequest(apiService -> apiService.getDemotionTask(User.getToken()), DemotionTaskBean.class)
                    .subscribe(new PostLoadingCallback<DemotionTaskBean>() {
                        @Override
                        protected void onSuccess(NetBean<DemotionTaskBean> baseRespose, DemotionTaskBean bean) {
                            ((DemotionTaskView) mView).setDemotionTask(bean);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void submitAuditTask(String id, String remark) {
            doEntityRequest(apiService -> apiService.submitAuditTask(User.getToken(), id, remark), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ((submitAuditTaskView) mView).submitSuccess();
                        }
                    });
        }

        /**
         * Nothing is done on success, and server errors are ignored.
         */
        @SuppressLint("CheckResult")
        public void closePopup(int id) {
            doEntityRequest(apiService -> apiService.closePopup(User.getToken(), id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                        }

                        @Override
                        protected void onError(String message, int code) {

                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void homeTaskPopup() {
            doEntityRequest(apiService -> apiService.homeTaskPopup(User.getToken()), HomeTaskPopupBean.class)
                    .subscribe(new PostLoadingCallback<HomeTaskPopupBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeTaskPopupBean> baseRespose, HomeTaskPopupBean bean) {
                            ((HomeTaskPopupView) mView).setHomeTaskPopup(bean);
                        }
                    });
        }
    }

    interface GetUserInfoView extends CommonView {
        void setUserInfo(UserInfoBean bean);
    }

    interface ProfitInfoView extends CommonView {
        void setProfitInfo(ProfitInfoBean bean);
    }

    interface DemotionTaskView extends CommonView {
        void setDemotionTask(DemotionTaskBean bean);
    }

    interface HomeTaskPopupView extends CommonView {//首页任务浮窗
        void setHomeTaskPopup(HomeTaskPopupBean bean);
    }

    interface submitAuditTaskView extends CommonView {
        void submitSuccess();
    }

    /**
     * This interface and the ones below up to AfterSaleView do not extend CommonView. The
     * presenter's type bound still requires the attached view to be a CommonView, so a view using
     * them must implement both.
     */
    interface GetTaskEntranceView {
        void getTaskEntranceResult(TaskEntranceBean bean);
    }

    interface GetEstimatedView {
        void getEstimatedResult(EstimatedBean bean);
    }

    interface GetAdImageBeanView {
        void getAdImageResult(AdImageBean bean);
    }

    interface openNoticeImgView {//公告
        void openNoticeImgResult(OpenNotifyBean bean);
    }

    interface GetUrlConfiView {
        void getUrlConfiView(MineUrlConfigBean bean);
    }

    interface GetGoShoppingUrlView {
        void getGoShoppingUrlView(MineGoShoppingUrlBean bean);
    }

    interface GetProView {
        /**
         * The second argument carries the string returned for the agreement id given as the first
         * argument.
         */
        void getProSuccess(int id, String title);
    }

    interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    interface ApplyInvoiceNoView extends CommonView {
        void submitSuccess();
    }

    interface RefundApplyView extends CommonView {
        void submitSuccess();
    }

    interface LogisticsView extends CommonView {
        void setLogistics(LogisticsBean bean);

        void setFav(List<GoodsListBean> list);
    }

    interface AfterSaleView {
        /**
         * Both this callback and onRefundReason receive AfterSaleApplyTypeBean lists, from
         * different requests.
         */
        void onGoodsStatus(List<AfterSaleApplyTypeBean> list);

        void onRefundReason(List<AfterSaleApplyTypeBean> list);
    }

    interface RefreshView {
        /**
         * delOrder, cancelOrder and resetAddress all call this callback, so the view cannot tell
         * which action succeeded.
         */
        void onSuccess();
    }

    interface NewVersionView {
        /**
         * This is called with the server's version data for the version string that was sent.
         */
        void onSuccess(NewVersionBean1 bean);
    }

    interface AfterSaleApplyProcessView {
        void onSuccess(List<AfterSaleApplyProcessBean> list);
    }

    interface PayListView {
        void onSuccess(List<PayListBean> list);
    }

    /**
     * This interface extends CommentsView, not CommonView. A view implementing it must also
     * satisfy the presenter's CommonView bound to be attached.
     */
    interface MyTeamMembersView extends CommentsView {

        void setPerDayCount(String count);

        void setAllTeamCount(String count);
    }

    interface UploadUrlView {
        /**
         * This is called once for each uploadUrl success, which means once per image when reached
         * through uploadImg.
         */
        void onUploadUrlSuccess();
    }

    /**
     * 参数id 图片id
     */
    interface PicInfoView {
        void onPicInfoSuccess(PicInfoBean bean);
    }

    /**
     * 参数token
     */
    interface PicListView {
        void onPicListSuccess(PicListBean bean);
    }
}
