package com.belveren.module_base.mvp;

import android.text.TextUtils;
import com.cg.tvlive.bean.PaySuccessGDBean;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.BlindBoxData;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.CpsActiveTopBean;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.bean.OrderRetrieveBean;
import com.belveren.module_base.bean.ProhibitBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.ShopCouponBean;
import com.belveren.module_base.bean.UserFreeBuyInfoBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.UserUpgradePopInfo;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.eventbus.EventUtil;
import java.util.List;

/**
 * mvp相关接口
 * <p>
 * MVP 模式下 Presenter 起到了桥梁的作用，所以在为接口命名时，对于 View 层定义的接口通常以 View 结尾，
 * Presenter 层的接口以 Presenter 结尾。
 */
public interface MvpContract {

    /**
     * Base view for CommonPresenter. It joins the state view and the post-loading view contracts.
     */
    interface CommonView extends IStateView, IPostLoadingView {

    }

    interface IndexVerifyView extends MvpContract.CommonView {
        void onVerifySuccess(UserInfoBean bean);
    }

    /**
     * Null means the goods were not found or the request failed.
     */
    interface GuideGoodsDetailView extends MvpContract.CommonView {
        void setGuideGoodsDetail(GuideGoodsDetailBean bean);
    }

    /**
     * One of the two methods is called after clearAuth, depending on the outcome.
     */
    interface ClearAuthView extends MvpContract.CommonView {
        void onClearAuthSuccess();
        void onClearAuthFail();
    }

    /**
     * The fail method gets either the server bean or, on error, an empty GuideRegBean, never null.
     */
    interface CheckPDDRegView extends MvpContract.CommonView {
        void onPDDAuthorizationSuccess(GuideRegBean bean);
        void onPDDAuthorizationFail(GuideRegBean bean);
    }

    /**
     * Same contract as CheckPDDRegView, for Taobao authorization.
     */
    interface CheckRegView extends MvpContract.CommonView {
        void onAuthorizationSuccess(GuideRegBean bean);
        void onAuthorizationFail(GuideRegBean bean);
    }

    /**
     * Null means the user is already PDD-authorized and no guide is needed.
     */
    interface GuidePddRegView extends MvpContract.CommonView {
        void setGuidePddReg(GuideRegBean bean);
    }

    /**
     * Null means a Taobao token was returned and stored, so no guide is needed.
     */
    interface GuideRegView extends MvpContract.CommonView {
        void setGuideReg(GuideRegBean bean);
    }

    /**
     * getSettingResult is filled by getSwitchSetting, and getCenterUnreadNum by
     * getCenterUnReadMsg.
     */
    interface INotificationSettingView extends MvpContract.CommonView {
        void getSettingResult(NotificationSettingBean bean);

        void setSwitchResult(int clickIndex);

        void getCenterUnreadNum(CenterUnreadBean bean);
    }

    /**
     * Failure is reported for errors and for a null list alike.
     */
    interface ReleaseCouponView extends MvpContract.CommonView {
        void getCouponListSuccess(List<ShopCouponBean> bean);

        void getCouponListFailure();
    }

    /**
     * This view is shared by guessYouLike and both getGuideGoodsList overloads.
     */
    interface GuessYouLikeView extends MvpContract.CommonView{
        void guessYouLikeSuccess(GuessYouLikeBean bean);
    }

    interface UserFreeBuyInfoView extends MvpContract.CommonView{
        void setUserFreeBuyInfo(UserFreeBuyInfoBean bean);
    }

    interface UserUpgradePopInfoView extends MvpContract.CommonView{
        void setUserUpgradePopInfo(UserUpgradePopInfo info);
    }

    /**
     * Receives null when the request fails with a Throwable.
     */
    interface LeaderInfoView extends MvpContract.CommentsView{
        void setLeaderInfo(LeaderInfoBean bean);
    }

    interface FreeAShareInfoView extends MvpContract.CommentsView{
        void setFreeAShareInfo(FreeGoodShareBean bean);
    }

    /**
     * getBlindBoxFail fires only on onError(String, int), not on a Throwable.
     */
    interface BlindBoxView extends MvpContract.CommentsView{
        void getBlindBoxSuccess(BlindBoxData bean);
        void getBlindBoxFail();
    }

    /**
     * Receives null when the search fails.
     */
    interface OrderRetrieveSearchView extends MvpContract.CommentsView{
        void setOrderRetrieve(OrderRetrieveBean bean);
    }

    interface OrderRetrieveDealView extends MvpContract.CommentsView{
        void OrderRetrieveSuccess();
    }


    interface getSearchTabView extends MvpContract.CommentsView{
        void onSuccess(List<String> list);
    }

    interface ShareInfoView extends MvpContract.CommentsView{
        void onSuccess(ShareInfoBean bean);
    }

    interface PaySuccessGDView extends MvpContract.CommentsView{
        void getPaySuccessGD(PaySuccessGDBean bean);
    }

    /**
     * Receives null when the request fails.
     */
    interface ICpsTopImgOrCpsHtmlView extends MvpContract.CommentsView{
        void getTopImgOrCpsHtmlResult(CpsActiveTopBean bean);
    }

    /**
     * Every method casts mView to one specific view interface, so a presenter must only call the
     * methods whose view interface its attached view implements. Otherwise the cast throws
     * ClassCastException.
     */
    class CommonPresenter<V extends MvpContract.CommonView> extends AbsPresenter<V> {
        /**
         * 获取盲盒相关信息
         */
        public void getBlindBox(){
            doListRequest(ApiService::blindBoxAlert)
                    .subscribe(new PostLoadingCallback<BlindBoxData>(false) {
                        @Override
                        protected void onSuccess(NetBean<BlindBoxData> netBean, BlindBoxData bean) {
                            // A null payload is dropped silently. The view hears neither success
                            // nor failure.
                            if (bean != null){
                                ((BlindBoxView)mView).getBlindBoxSuccess(bean);
                            }
                        }

                        // This empty override does not call super, so a Throwable produces neither
                        // the inherited handling nor getBlindBoxFail. Only onError(String, int)
                        // reports failure to the view.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        protected void onError(String msg, int code) {
                            ((BlindBoxView)mView).getBlindBoxFail();
                        }
                    });
        }

        /**
         * 查询支付成功后的功德信息
         */
        public void paySuccessGD(){
            doEntityRequest(s -> s.paySuccessGD(User.getToken()), PaySuccessGDBean.class)
                    .subscribe(new PostLoadingCallback<PaySuccessGDBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<PaySuccessGDBean> netBean, PaySuccessGDBean bean) {
                            ((PaySuccessGDView)mView).getPaySuccessGD(bean);
                        }
                    });
        }

        public void getShareInfo(String type){
            doEntityRequest(s -> s.getShareInfo(User.getToken(), type), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            ((ShareInfoView)mView).onSuccess(bean);
                        }
                    });
        }




        /**
         * 搜索页面接口
         */
        public void getSearchTab(){
            doListRequest(ApiService::getTab)
                    .subscribe(new PostLoadingCallback<List<String>>(false) {

                        @Override
                        protected void onSuccess(NetBean<List<String>> netBean, List<String> list) {
                            // The list is passed on as received and may be null.
                            if (mView == null) return;
                            ((getSearchTabView)mView).onSuccess(list);
                        }
                    });
        }

        public void getLazyUrl(String cluid,String custom){
            doEntityRequest(s -> s.getLazyUrl(User.getToken(), cluid, custom), LazyIndexBean.class)
                    .subscribe(new PostLoadingCallback<LazyIndexBean>() {

                        @Override
                        protected void onSuccess(NetBean<LazyIndexBean> netBean, LazyIndexBean bean) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }

        /**
         * 上传文章真实数据
         */
        public void upDateSchoolArticleData(String articleId, long realClick, long realLike, long realComment) {
            // The result is ignored. Only the upload itself matters.
            doJavaEntityRequest(api -> api.updateRealData(articleId, realClick, realLike, realComment))
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object bean) {
                        }
                    });
        }

        /**
         * 获取淘宝禁售品类
         */
        public void getTBProhibit() {
            doEntityRequest(ApiService::prohibit, ProhibitBean.class)
                    .subscribe(new PostLoadingCallback<ProhibitBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<ProhibitBean> netBean, ProhibitBean bean) {
                            User.setProhibit(bean);
                        }

                        // This empty override replaces the inherited error handling. On failure
                        // the prohibit data stored in User is left as it was.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        /**
         * 上传成员真实数据
         */
        public void updateSchoolMemberData(String articleId, int num, int treasure) {
            // The result is ignored, the same as for the article data upload.
            doJavaEntityRequest(api -> api.updateMemberData(articleId, num, treasure))
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object bean) {
                        }
                    });
        }

        /**
         * 首页
         */
        public void getHomePage() {
            // The page comes from mPage, 10 items per page. Handling of the result is left to
            // doBaseJavaListRequest.
            doBaseJavaListRequest(api -> api.getHomePage(mPage,10));
        }


        /**
         * 获取分类列表
         */
        public void getSpecialArticleList(String belong,String categoryId) {
            doBaseJavaListRequest(api -> api.getCategoryList(mPage,10,belong,categoryId));
        }

        /**
         * 获取搜索文章列表
         */
        public void getSearchArticleList(String search) {
            doBaseJavaListRequest(api -> api.getSearchArticleList(mPage,10,search));
        }

        /**
         * 获取未读消息数量
         */
        public void getCenterUnReadMsg(){
            doEntityRequest(ApiService::getCenterUnReadMsg, CenterUnreadBean.class)
                    .subscribe(new PostLoadingCallback<CenterUnreadBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<CenterUnreadBean> netBean, CenterUnreadBean bean) {
                            ((INotificationSettingView)mView).getCenterUnreadNum(bean);
                        }
                    });
        }

        public void getUserUpgradePopInfo(){
            doEntityRequest(s -> s.getUserUpgradePopInfo(), UserUpgradePopInfo.class)
                    .subscribe(new PostLoadingCallback<UserUpgradePopInfo>() {
                        @Override
                        protected void onSuccess(NetBean<UserUpgradePopInfo> netBean, UserUpgradePopInfo bean) {
                            ((UserUpgradePopInfoView)mView).setUserUpgradePopInfo(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The view is never told about a failure. The event is posted instead,
                            // so whatever waits for the next dialog can still go on.
                            EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                        }

                    });
        }


        /**
         * 处理订单找回
         * @param orderNo String
         */
        public void orderRetrieveDeal(String orderNo){
            doEntityRequest(s -> s.orderRetrieveDeal(orderNo), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ((OrderRetrieveDealView)mView).OrderRetrieveSuccess();
                        }
                    });
        }

        /**
         * 查询订单找回信息
         * @param orderNo String
         */
        public void orderRetrieveSearch(String orderNo){
            doEntityRequest(s -> s.orderRetrieveSearch(orderNo), OrderRetrieveBean.class)
                    .subscribe(new PostLoadingCallback<OrderRetrieveBean>() {
                        @Override
                        protected void onSuccess(NetBean<OrderRetrieveBean> netBean, OrderRetrieveBean o) {
                            ((OrderRetrieveSearchView)mView).setOrderRetrieve(o);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The inherited handling runs first. After it, null tells the view
                            // that no retrieve record is available.
                            super.onError(msg, code);
                            ((OrderRetrieveSearchView)mView).setOrderRetrieve(null);
                        }
                    });
        }

        /**
         * 获取商铺下的商品接口
         */
        public void getGoodsByShopId(String shopId, String paramCat, String paramNationCode, int paySwitchChannel) {
            // No page size is sent, only the page number from mPage.
            doBaseListRequest(api -> api.getGoodsByShopId(User.getToken(), shopId, paramCat, paramNationCode, paySwitchChannel, mPage));
        }

        /**
         * 获取商铺优惠券列表接口
         */
        public void getReleaseCouponList(String shopId) {
            doListRequest(api -> api.getReleaseCouponList(shopId))
                    .subscribe(new PostLoadingCallback<List<ShopCouponBean>>(false) {
                        @Override
                        protected void onSuccess(NetBean<List<ShopCouponBean>> netBean, List<ShopCouponBean> bean) {
                            if (mView == null) return;
                            // A null list is reported as failure, but an empty list still goes to
                            // getCouponListSuccess.
                            if (bean == null){
                                ((ReleaseCouponView)mView).getCouponListFailure();
                            }else {
                                ((ReleaseCouponView)mView).getCouponListSuccess(bean);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The mView null checks return early when no view is attached, so a
                            // late response does nothing.
                            if (mView == null) return;
                            ((ReleaseCouponView)mView).getCouponListFailure();

                        }
                    });
        }

        public void getCpsActiveTopDetail(String actId, String type){
            doEntityRequest(s -> s.getCpsActiveTopDetail(User.getToken(),actId, type),
                    CpsActiveTopBean.class).subscribe(new PostLoadingCallback<CpsActiveTopBean>(false) {
                @Override
                protected void onSuccess(NetBean<CpsActiveTopBean> netBean, CpsActiveTopBean bean) {
                    ((ICpsTopImgOrCpsHtmlView) mView).getTopImgOrCpsHtmlResult(bean);
                }

                @Override
                protected void onError(String msg, int code) {
                    // Null tells the view that the request failed, after the inherited handling
                    // has run.
                    super.onError(msg, code);
                    ((ICpsTopImgOrCpsHtmlView) mView).getTopImgOrCpsHtmlResult(null);
                }
            });
        }

        public void getFreeAShareInfo(String type){
            doEntityRequest(s -> s.getFreeAShareInfo(User.getToken(),type), FreeGoodShareBean.class)
                    .subscribe(new PostLoadingCallback<FreeGoodShareBean>() {
                        @Override
                        protected void onSuccess(NetBean<FreeGoodShareBean> netBean, FreeGoodShareBean bean) {
                            ((FreeAShareInfoView)mView).setFreeAShareInfo(bean);
                        }
                    });
        }

        public void getLeaderInfo(String nationCode){
            doEntityRequest(s -> s.getLeaderInfo(User.getToken(), nationCode), LeaderInfoBean.class)
                    .subscribe(new PostLoadingCallback<LeaderInfoBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LeaderInfoBean> netBean, LeaderInfoBean bean) {
                            ((LeaderInfoView)mView).setLeaderInfo(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure is reported through the Throwable overload. Here null tells
                            // the view the request failed.
                            super.onError(e);
                            ((LeaderInfoView)mView).setLeaderInfo(null);
                        }
                    });
        }

        public void guessYouLike(){
            // Pages are fixed at 10 items and the page comes from mPage. The second argument is
            // always an empty string.
            doEntityRequest(s -> s.guessYouLike(User.getToken(), "", mPage, 10), GuessYouLikeBean.class)
                    .subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean bean) {
                            ((GuessYouLikeView)mView).guessYouLikeSuccess(bean);
                        }
                    });
        }

        public void userFreeBuyInfo(){
            doEntityRequest(s -> s.userFreeBuyInfo(User.getToken()), UserFreeBuyInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserFreeBuyInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserFreeBuyInfoBean> netBean, UserFreeBuyInfoBean bean) {
                            ((UserFreeBuyInfoView)mView).setUserFreeBuyInfo(bean);
                        }
                    });
        }

        public void getGuideGoodsList(String guideRelationId, String searchType, String sort){
            // This overload fixes the page size at 10. The one below takes the size from the
            // caller.
            doEntityRequest(s -> s.getGuideGoodsList(User.getToken(), mPage, 10,
                    guideRelationId, searchType, sort, "app"), GuessYouLikeBean.class)
                    .subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean bean) {
                            ((GuessYouLikeView)mView).guessYouLikeSuccess(bean);
                        }
                    });
        }

        public void getGuideGoodsList(String guideRelationId, String searchType, String sort, int pageSize){
            // Same request with a caller-chosen page size. Both results go to GuessYouLikeView.
            doEntityRequest(s -> s.getGuideGoodsList(User.getToken(), mPage, pageSize,
                    guideRelationId, searchType, sort, "app"), GuessYouLikeBean.class)
                    .subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean bean) {
                            ((GuessYouLikeView)mView).guessYouLikeSuccess(bean);
                        }
                    });
        }

        public void getSwitchSetting(){
            doEntityRequest(s -> s.getSwitchSetting(User.getToken()), NotificationSettingBean.class)
                    .subscribe(new PostLoadingCallback<NotificationSettingBean>() {
                        @Override
                        protected void onSuccess(NetBean<NotificationSettingBean> netBean,
                                                 NotificationSettingBean bean) {
                            ((INotificationSettingView)mView).getSettingResult(bean);
                        }

                    });
        }


        public void getGuideReg(){
            doEntityRequest(s -> s.getGuideReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            // An empty tb_auth means Taobao is not yet authorized, so the view
                            // gets the bean to show the guide. A non-empty value is saved, and the
                            // view gets null, meaning nothing needs to be shown.
                            if (TextUtils.isEmpty(bean.tb_auth)){
                                ((GuideRegView)mView).setGuideReg(bean);
                            } else {
                                ((GuideRegView)mView).setGuideReg(null);
                                User.settb_auth(bean.tb_auth);
                            }
                        }
                    });
        }


        public void getGuidePddReg(){
            doEntityRequest(s -> s.getGuidePddRegReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            // Only the value 1 counts as authorized. Any other number, for example
                            // 0 or 2, is treated as not authorized.
                            boolean isAuth = bean.pdd_auth == 1;
                            // Both outcomes are written, so a response of 0 also clears a flag
                            // stored as true earlier. checkGuidePDDReg never writes false.
                            User.setPDDAuth(isAuth);
                            if (isAuth){
                                ((GuidePddRegView)mView).setGuidePddReg(null);
                            } else {
                                ((GuidePddRegView)mView).setGuidePddReg(bean);
                            }
                        }
                    });
        }

        public void checkGuideReg(){
            doEntityRequest(s -> s.getGuideReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            if (mView == null) return;
                            if (TextUtils.isEmpty(bean.tb_auth)){
                                ((CheckRegView)mView).onAuthorizationFail(bean);
                            } else {
                                // The token is saved before the two events are posted, so a
                                // handler that reads it sees the new value.
                                User.settb_auth(bean.tb_auth);
                                EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
                                EventUtil.post("USER_TB_AUTH_CHANGE");
                                ((CheckRegView)mView).onAuthorizationSuccess(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view still gets a non-null bean, so onAuthorizationFail never
                            // receives null. Its fields keep their defaults.
                            super.onError(e);
                            ((CheckRegView)mView).onAuthorizationFail(new GuideRegBean());
                        }
                    });
        }

        public void checkGuidePDDReg(){
            doEntityRequest(s -> s.getGuidePddRegReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            if (mView == null) return;
                            boolean isReg = bean.pdd_auth == 1;
                            if (isReg){
                                // Only a positive result is stored. With pdd_auth 0 the stored
                                // flag keeps whatever value it had.
                                User.setPDDAuth(isReg);
                                ((CheckPDDRegView)mView).onPDDAuthorizationSuccess(bean);
                            } else {
                                ((CheckPDDRegView)mView).onPDDAuthorizationFail(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // As in checkGuideReg, a failure passes an empty GuideRegBean rather
                            // than null.
                            super.onError(e);
                            ((CheckPDDRegView)mView).onPDDAuthorizationFail(new GuideRegBean());
                        }
                    });
        }

        public void clearAuth(){
            doEntityRequest(s -> s.clearAuth(), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        // Stored auth is cleared only after the server confirms it.
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object objectBean) {
                            if (mView == null) return;
                            // Clearing the stored token must come before the event, so listeners
                            // see the cleared state.
                            User.settb_auth(null);
                            EventUtil.post("USER_TB_AUTH_CHANGE");
                            ((ClearAuthView)mView).onClearAuthSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mView == null) return;
                            ((ClearAuthView)mView).onClearAuthFail();
                        }
                    });
        }




        public void getGuideGoodsDetail(String shopType, String itemId){
            doEntityRequest(s -> s.getGuideGoodsDetail(User.getToken(), shopType, itemId, "app"),
                    GuideGoodsDetailBean.class).subscribe(
                    new PostLoadingCallback<GuideGoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideGoodsDetailBean> netBean,
                                                 GuideGoodsDetailBean bean) {
                            // A bean with an empty item id is treated the same as no goods and is
                            // passed on as null.
                            if (TextUtils.isEmpty(bean.getItemId())){
                                ((GuideGoodsDetailView)mView).setGuideGoodsDetail(null);
                            } else {
                                ((GuideGoodsDetailView)mView).setGuideGoodsDetail(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors also give null, so the view handles "not found" and "failed"
                            // in one path.
                            super.onError(e);
                            ((GuideGoodsDetailView)mView).setGuideGoodsDetail(null);
                        }
                    });
        }

    }

}
