package com.belveren.module_base.mvp;

import android.text.TextUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AboutPureBuyBean;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.bean.UnReadNumBean;
import com.belveren.module_base.bean.UserFreeBuyInfoBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.hjq.toast.ToastUtils;
import java.util.List;

public interface MvpContract {

    /**
     * This is a marker that joins state and post-loading handling. Nearly every view here extends
     * it, and it declares nothing of its own.
     */
    interface CommonView extends IStateView, IPostLoadingView {
    }

    //=====================================我的V接口========================================
    interface GetUserInfoView extends CommonView {
        void setUserInfo(UserInfoBean bean);
    }

    /**
     * This does not extend CommonView, so it can be combined with one without duplicating state
     * methods. EvaluateView does this.
     */
    interface GetPicInfoView {
        void setPicInfo(String url);
    }

    interface UserFreeBuyInfoView extends CommonView {
        void setUserFreeBuyInfo(UserFreeBuyInfoBean bean);
    }

    interface UnReadMsgView extends CommonView {
        void getUnReadNumResult(UnReadNumBean bean);
    }

    /**
     * This is a mixin for views that take an SMS code. It is added to the password and bank card
     * views next to their own onSuccess.
     */
    interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    interface ConfigurationView extends CommonView {
        void onConfigurationSuccess(ConfigurationBean configurationBean);
        /**
         * The error code is passed as a String, not an int, and comes with the SMS type the
         * request was made for.
         */
        void onConfigurationError(String code, int smsType);
    }

    interface RefreshView {
        void onSuccess();
    }

    //=====================================首页V接口========================================
    interface GuessYouLikeView extends CommonView {
        void guessYouLikeSuccess(GuessYouLikeBean bean);
    }
    //=====================================指南购V接口========================================
    interface GuideGoodsDetailView extends CommonView {
        void setGuideGoodsDetail(GuideGoodsDetailBean bean);
    }
    interface GuideCollectView extends CommonView {
        void onGuideCollectSuccess();
    }

    interface GoodsTypeView extends CommonView {
        void setGoodsTypeData(GoodsTypeBean goodsTypeBean);
        void getGoodsTypeGoodsData(GoodsTypeBean goodsTypeBean);
        void setMidCategoryTag(List<MidCategoryTagBean> goodsTypeBean);
        void getShareSuccess(ShareBean shareBean);
        void getSharePosterSuccess(List<SharePosterBean> list);
        void getShareInfoSuccess(ShareInfoBean shareInfoBean);
    }

    //=====================================物流V接口========================================

    interface LogisticsView extends CommonView {
        void setLogistics(LogisticsBean bean);
        void setFav(List<GoodsListBean> goodsListBeans);
    }
    //=====================================帮助中心V接口========================================

    interface HelpCenterView extends CommonView {
        void setHelpCenterBean(HelpCenterBean bean);
    }
    interface HelpDetailView extends CommonView {
        void setHelpDetail(HelpDetailBean bean);
    }

    //=====================================其他========================================
    interface UpdaterUserInfoView extends CommonView {
        void onSuccess();
    }
    interface SetPersonalDataView extends CommonView {
        void onSuccess();
    }
    interface SetPayPasswordView extends CommonView {
        void onSuccess();
    }
    interface SetLoginPawdView extends CommonView,ValidateCodeSucceed {
        void onSuccess();
    }

    interface AddBankInfoView extends CommonView,ValidateCodeSucceed {
        void onSuccess();
    }
    interface BindingBankView extends CommonView {
        void getCardListInfo(CardListBean bean);
    }
    interface ProblemFeedbackView extends CommonView {
        void onSuccess();
        void getFeedbackType(List<LabelBean> labelBeans);
    }

    interface PersonalSettingsView extends CommonView {
        void getVersionInfo(NewVersionBean newVersionBean);
    }

    interface AboutPureBuyView extends CommonView {
        void getAboutPureBuyInfo(AboutPureBuyBean aboutPureBuyBean);
    }

    interface ReplacePhoneNumberView extends CommonView {
        void onVerifyOldMobileSuccess();
        void onVerifyNewMobileSuccess();
    }

    interface SetPwdView extends CommonView,ValidateCodeSucceed{
        void onSuccess();
    }

    interface RefundApplyView extends CommonView {
        void submitSuccess();
    }
    interface ApplyInvoiceNoView extends CommonView {
        void submitSuccess();
    }
    interface RealAuthenticationView extends CommonView {
        void onSuccess();
    }


    /**
     * This does not extend CommonView. It is only mixed into order views, which get state and
     * loading handling from CommonView separately.
     */
    interface PayView {
        void onAliPay(String ordersn);
        void onWxPay(WxPayBean bean);
        void onWxPay1(WxPayBean1 bean);
        void onBalancePaySuccess();
        void onYouthPay(YouthPayBean bean);
        /**
         * Success hands over the whole NetBean rather than just its data, so the receiver can read
         * the reply fields as well as the payment payload.
         */
        void onYouthPaySuccess(NetBean<WxPayBean1> netBean);
        /**
         * Failure carries the server message and code, so the view decides how to report it.
         */
        void onYouthPayFailure(String msg, int code);
    }

    class RefundApplyPresenter extends CommonPresenter<RefundApplyView> {
        /**
         * Only success reaches the view. Failures are left entirely to PostLoadingCallback's
         * default handling, so submitSuccess is never called on error.
         */
        public void submitRefund(String orderSn,String type,String reason,String reasonImg,String refundMessage) {
            doObjectRequest(service ->
                            service.submitRefund(User.getToken(),orderSn,type,reason,reasonImg,refundMessage))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.submitSuccess();
                        }
                    });
        }
    }

    class SetPwdPresenter extends CommonPresenter<SetPwdView> {
        public void setPayPwd(String paypass,String repaypass) {
            doObjectRequest(service ->
                            service.setPaypass(User.getToken(),paypass,repaypass))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onSuccess();
                        }
                    });
        }
    }


    class ProblemFeedbackPresenter extends CommonPresenter<ProblemFeedbackView> {
        public void getFeedbackType() {
            doListRequest(service ->
                            service.geteedbackType(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LabelBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LabelBean>> bean, List<LabelBean> data) {
                            mView.getFeedbackType(data);
                        }
                    });
        }

        /**
         * imgList is handed to the service as is. A null or empty array is not checked here.
         */
        public void submitFeedbackInfo(String content,String contact,String type,String[] imgList) {
            doObjectRequest(service ->
                            service.submitFeedback(User.getToken(),content,contact,type,imgList))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onSuccess();
                        }
                    });
        }
    }
    class BindingBankPresenter extends CommonPresenter<BindingBankView> {
        public void getCardList() {
            // The card list request always sends 1 as its second argument. Only the token varies
            // between calls.
            doEntityRequest(service ->
                            service.getCardList(User.getToken(),1),
                    CardListBean.class)
                    .subscribe(new PostLoadingCallback<CardListBean>() {
                        @Override
                        protected void onSuccess(NetBean<CardListBean> bean, CardListBean data) {
                            mView.getCardListInfo(data);
                        }
                    });
        }

        public void unBindCardInfo(int id) {
            doEntityRequest(service ->
                            service.unBindCard(User.getToken(),id),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // There is no separate view callback for unbinding. A successful
                            // unbind reloads the card list, and the view learns of the removal
                            // through getCardListInfo.
                            getCardList();
                        }
                    });
        }
    }




    class AddBankInfoPresenter extends CommonPresenter<AddBankInfoView> {
        public void addBankCark(String card_holder, String card_number,
                                int pay_bank_id, String mobile, String code, String card_province,String card_city) {
            doEntityRequest(service ->
                            service.addBankCard(User.getToken(),card_holder,card_number,pay_bank_id,mobile
                            ,code,card_province,card_city),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onSuccess();
                        }
                    });
        }

    }
    class SetLoginPawdPresenter extends CommonPresenter<SetLoginPawdView> {
        public void setUserLoginPass(String newPassword, String repeatPass) {
            doEntityRequest(service ->
                            service.setUserLoginPass(User.getToken(),newPassword,repeatPass),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // The toast is shown before the view callback, so it appears even if
                            // onSuccess closes the screen.
                            ToastUtils.show("设置成功");
                            mView.onSuccess();
                        }
                    });
        }

    }

    class SetPayPasswordPresenter extends CommonPresenter<SetPayPasswordView> {
        public void setUserPass(String newPassword, String repeatPass) {
            doEntityRequest(service ->
                            service.setUserPass(User.getToken(),newPassword,repeatPass),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // This has the same order as the login password presenter: toast
                            // first, then the view callback.
                            ToastUtils.show("设置成功");
                            mView.onSuccess();
                        }
                    });
        }
    }
    /**
     * This sends exactly the same request as SetPersonalDataPresenter. The two differ only in
     * which view type gets onSuccess.
     */
    class UpdaterUserInfoPresenter extends CommonPresenter<UpdaterUserInfoView> {
        public void updaterInfo(String nickId, String trueName,String birthday
                , int sex, String headUrl) {
            doEntityRequest(service ->
                            service.updaterUserInfo(User.getToken(),nickId,trueName,birthday,sex,headUrl),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onSuccess();
                        }
                    });
        }
    }

    /**
     * This is identical to UpdaterUserInfoPresenter.updaterInfo apart from the view type it
     * reports to.
     */
    class SetPersonalDataPresenter extends CommonPresenter<SetPersonalDataView> {
        public void updaterInfo(String nickId, String trueName,String birthday
                , int sex, String headUrl) {
            doEntityRequest(service ->
                            service.updaterUserInfo(User.getToken(),nickId,trueName,birthday,sex,headUrl),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onSuccess();
                        }
                    });
        }

    }

    /**
     * There are no methods of its own. The evaluate screen uses only what CommonPresenter
     * provides.
     */
    class EvaluatePresenter extends CommonPresenter<EvaluateView> {

    }

    interface EvaluateView extends CommonView,GetPicInfoView {
    }

    class OrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus) {
            // The result is not subscribed here; delivery is left to doBaseListRequest. The page
            // sent is the current mPage, so callers move between pages by changing mPage before
            // calling.
            doBaseListRequest(service ->
                    service.orderList(User.getToken(),1,1,locateStatus,mPage));
        }
    }
    class TeamOrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus) {
            // This differs from OrderListPresenter only in the endpoint and the third numeric
            // argument. Both presenters feed the same OrderListView.
            doBaseListRequest(service ->
                    service.teamOrderList(User.getToken(),1,0,locateStatus,mPage));
        }
    }

    class OtherOrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int source,int locateStatus,int order_type,int bn,String begin_time,String end_time) {
            // Every filter argument is sent as given. No defaults are filled in, and empty or null
            // times are not checked.
            doBaseListRequest(service ->
                    service.otherOrderList(User.getToken(),source,locateStatus,order_type,bn,begin_time,end_time,mPage));
        }
    }
    class OtherOrderOldListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus,int source,String begin_time,String end_time) {
            doBaseListRequest(service ->
                    service.oldOtherOrderList(User.getToken(),2,1,locateStatus,source,begin_time,end_time,mPage));
        }
    }
    class OtherTeamOrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus,int source,String begin_time,String end_time) {
            doBaseListRequest(service ->
                    service.otherTeamOrderList(User.getToken(),2,0,locateStatus,source,begin_time,end_time,mPage));
        }
    }

    class SearchOrdersPresenter extends CommonPresenter<OrderListView> {
        /**
         * The cast means any view given to this presenter must also implement IListView, or an
         * empty keyword throws ClassCastException before any request is sent.
         */
        public void getList(int source,int locateStatus,String keyword) {
            // Nothing to search for: show an empty list
            if (TextUtils.isEmpty(keyword)) {
                ((IListView) mView).setData(null, 1, false, 0);
                return;
            }
            // A locateStatus of 0 picks the endpoint by source: searchOrders when source is 1,
            // searchOrdersTeam otherwise. Any other locateStatus goes to otherOrderSearch for both
            // source values, and source is passed through unchanged.
            if (locateStatus == 0) {
                if (source == 1) {
                    doBaseListRequest(service ->
                            service.searchOrders(User.getToken(),1,source,locateStatus,keyword,mPage));
                } else {
                    doBaseListRequest(service ->
                            service.searchOrdersTeam(User.getToken(),1,source,locateStatus,keyword,mPage));
                }
            } else if (source == 1) {
                doBaseListRequest(service ->
                        service.otherOrderSearch(User.getToken(),source,locateStatus,keyword,mPage));
            } else {
                doBaseListRequest(service ->
                        service.otherOrderSearch(User.getToken(),source,locateStatus,keyword,mPage));
            }
        }
    }

    class OrderDetailPresenter extends CommonPresenter<OrderDetailView> {
        public void getOrderDetail(String ordersn) {
            doEntityRequest(service ->
                    service.orderDetail(User.getToken(),ordersn), OrderDetailBean.class)
                    .subscribe(new PostLoadingCallback<OrderDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<OrderDetailBean> bean, OrderDetailBean data) {
                            mView.setData(data);
                        }
                    });
        }

    }

    /**
     * This combines user info, refresh and payment callbacks, so one screen can reload itself
     * after a payment or refund without another presenter.
     */
    interface OrderDetailView extends CommonView,GetUserInfoView,RefreshView,PayView {
        void refundSuccess();
        void setData(OrderDetailBean data);
        void wxPaySuccess();
    }

    /**
     * This has the same mix of callbacks as OrderDetailView but no single-order setData. Lists are
     * delivered through the list requests instead.
     */
    interface OrderListView extends CommonView,GetUserInfoView,RefreshView,PayView {
        void refundSuccess();
    }

    class LogisticsPresenter extends CommonPresenter<LogisticsView> {
        public void favorite() {
            doListRequest(service ->
                    service.shopFavorite(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<GoodsListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<GoodsListBean>> bean, List<GoodsListBean> list) {
                            mView.setFav(list);
                        }
                    });
        }
    }


    class HelpCenterPresenter extends CommonPresenter<HelpCenterView> {
        /**
         * 帮助中心
         */
        public void getHelpCenterList() {
            doEntityRequest(service ->
                            service.getHelpList(User.getToken()),
                    HelpCenterBean.class)
                    .subscribe(new PostLoadingCallback<HelpCenterBean>() {
                        @Override
                        protected void onSuccess(NetBean<HelpCenterBean> bean, HelpCenterBean data) {
                            mView.setHelpCenterBean(data);
                        }
                    });
        }
    }

    class HelpDetailPresenter extends CommonPresenter<HelpDetailView> {
        /**
         * 帮助详情
         */
        public void getHelpDetail(int mid) {
            doEntityRequest(service ->
                            service.getHelpDetail(User.getToken(),mid),
                    HelpDetailBean.class)
                    .subscribe(new PostLoadingCallback<HelpDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<HelpDetailBean> bean, HelpDetailBean data) {
                            mView.setHelpDetail(data);
                        }
                    });
        }
    }

    class GoodsTypePresenter extends CommonPresenter<GoodsTypeView> {
        public void goodsType(int id,String shopFidList) {
            // Catalogue requests in this presenter (goodsType, midCategoryTag, midCategoryV2) send
            // no token. The share requests below do send one.
            doEntityRequest(service ->
                            service.goodsType(id,shopFidList),
                    GoodsTypeBean.class)
                    .subscribe(new PostLoadingCallback<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsTypeBean> bean, GoodsTypeBean data) {
                            mView.setGoodsTypeData(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The view gets null after the base error handling runs, so
                            // setGoodsTypeData must treat null as a failed load.
                            mView.setGoodsTypeData(null);
                        }
                    });
        }

        public void midCategoryTag(int id) {
            doListRequest(service ->
                    service.midCategoryTag(id))
                    .subscribe(new PostLoadingCallback<List<MidCategoryTagBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<MidCategoryTagBean>> bean, List<MidCategoryTagBean> data) {
                            mView.setMidCategoryTag(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Transport errors send null to the view, so setMidCategoryTag must
                            // accept null as well as a list.
                            mView.setMidCategoryTag(null);
                        }

                        // This empty override means an error reply from the server causes no view
                        // callback at all, unlike the Throwable path above, which sends null.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        public void midCategoryV2(int id,int sort_goods_num,int isPageSort) {
            doListRequest(service ->
                    service.midCategoryV2(id,sort_goods_num,isPageSort)
                    )
                    .subscribe(new PostLoadingCallback<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsTypeBean> bean, GoodsTypeBean data) {
                            mView.getGoodsTypeGoodsData(bean.getData());
                        }

                        // Server error replies are dropped here too, so getGoodsTypeGoodsData is
                        // only called on success and the view keeps whatever it showed before.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        /**
         * This overrides the CommonPresenter version so the result goes to getShareInfoSuccess on
         * GoodsTypeView.
         */
        @Override
        public void getShareInfo(String type) {
            doEntityRequest(service ->
                            service.getShareInfo(User.getToken(),type),
                    ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> bean, ShareInfoBean data) {
                            mView.getShareInfoSuccess(data);
                        }

                    });
        }

        public void getSharespecial(String type) {
            doEntityRequest(service ->
                            service.getSharespecial(User.getToken(),type),
                    ShareBean.class)
                    .subscribe(new PostLoadingCallback<ShareBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareBean> bean, ShareBean data) {
                            mView.getShareSuccess(data);
                        }

                    });
        }
        public void getSharePoster(int page) {
            doListRequest(service ->
                            service.getSharePoster(User.getToken(),"4",page)
                    )
                    .subscribe(new PostLoadingCallback<List<SharePosterBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<SharePosterBean>> bean, List<SharePosterBean> data) {
                            mView.getSharePosterSuccess(data);
                        }

                    });
        }

    }


    class ReplacePhoneNumberPresenter extends CommonPresenter<ReplacePhoneNumberView> {
        /**
         * This is the second step of the number change. Success is reported as
         * onVerifyNewMobileSuccess, while the old number's check reports through its own callback.
         */
        public void changeMobile(String oldMobile, String newMobile,
                                 int oldVerifyType ,String oldinfo, String newVerifyType) {
            doEntityRequest(service -> service.changeMobile(User.getToken(),oldMobile,newMobile
                   ,oldVerifyType,oldinfo,newVerifyType),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onVerifyNewMobileSuccess();
                        }

                    });
        }

        /**
         * This only checks the code for the current number through onCheckVerifyCode. The number
         * is not changed until changeMobile succeeds.
         */
        public void verifyOldMobile(String mobile, String oldinfo, int type) {
            doEntityRequest(service ->
                            service.onCheckVerifyCode(User.getToken()
                                    ,mobile,oldinfo,type),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onVerifyOldMobileSuccess();
                        }

                    });
        }
    }

    class AboutPureBuyPresenter extends CommonPresenter<AboutPureBuyView> {
        public void getAboutPureBuyInfo() {
            doEntityRequest(service ->
                            service.getAboutPureBuyInfo(User.getToken()),
                    AboutPureBuyBean.class)
                    .subscribe(new PostLoadingCallback<AboutPureBuyBean>() {
                        @Override
                        protected void onSuccess(NetBean<AboutPureBuyBean> bean, AboutPureBuyBean data) {
                            mView.getAboutPureBuyInfo(data);
                        }

                    });
        }
    }

    class PersonalSettingsPresenter extends CommonPresenter<PersonalSettingsView> {
        /**
         * The installed version is sent to the server, and the reply is passed straight to the
         * view, null included.
         */
        public void getVersionInfo(String version) {
            doEntityRequest(service ->
                            service.getNewVersionInfo(User.getToken(),version),
                    NewVersionBean.class)
                    .subscribe(new PostLoadingCallback<NewVersionBean>() {
                        @Override
                        protected void onSuccess(NetBean<NewVersionBean> bean, NewVersionBean data) {
                            mView.getVersionInfo(data);
                        }

                    });
        }

    }
    class RealAuthenticationPresenter extends CommonPresenter<RealAuthenticationView> {
        /**
         * All four values are sent as given. No empty or format checks are done on the name or ID
         * number here.
         */
        public void submitUserAuthInfo(String realName, String idCard, String positive, String opposite) {
            doObjectRequest(service ->
                            service.submitUserAuth(User.getToken(),realName,idCard,positive,opposite))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.onSuccess();
                        }
                    });
        }
    }


}
