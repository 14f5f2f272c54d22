/*
 * Declares, screen by screen, a view callback interface and usually a presenter that extends
 * CommonPresenter, an AbsPresenter typed on that view, so the presenter can call mView without
 * casts. A presenter method builds one ApiService call in a lambda and hands it to an inherited
 * helper such as doEntityRequest, doListRequest, doObjectRequest, doJavaEntityRequest or
 * doBaseListRequest. It then subscribes a PostLoadingCallback or StateCallback and passes the
 * parsed result to mView from onSuccess or an onError override. Most requests carry
 * User.getToken(), and paged ones read the shared mPage field. Some callbacks also write shared
 * state in User, Config.WX_APPID or PreferenceUtils, or post EventUtil events. CommonPresenter
 * adds many methods that every presenter inherits, each casting mView to the one interface it
 * needs, while NoStateView and NoStatePresenter form a separate pair outside CommonView.
 */
package com.belveren.module_base.mvp;

import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.PaySuccessGDBean;
import com.belveren.module_base.User;
import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.BlindBoxData;
import com.belveren.module_base.bean.CenterUnreadBean;
import com.belveren.module_base.bean.CpsActiveTopBean;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.bean.GuideGoodsDetailBean;
import com.belveren.module_base.bean.GuideRegBean;
import com.belveren.module_base.bean.HaveLeaderBean;
import com.belveren.module_base.bean.InviteInfoBean;
import com.belveren.module_base.bean.InvitePosterBean;
import com.belveren.module_base.bean.IsShowUserLevelBean;
import com.belveren.module_base.bean.LeaderInfoBean;
import com.belveren.module_base.bean.NotificationSettingBean;
import com.belveren.module_base.bean.OrderRetrieveBean;
import com.belveren.module_base.bean.SchoolCategoryListBean;
import com.belveren.module_base.bean.SchoolShareInfoBean;
import com.belveren.module_base.bean.SchoolSpecialListBean;
import com.belveren.module_base.bean.ShareGoodsInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.ShopCouponBean;
import com.belveren.module_base.bean.SpecialListBean;
import com.belveren.module_base.bean.SpecialPageCpsBean;
import com.belveren.module_base.bean.SpeechCircleCategoryBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.UserLevelUpgradeBean;
import com.belveren.module_base.bean.UserUpgradePopInfo;
import com.belveren.module_base.bean.WealBarrageBean;
import com.belveren.module_base.bean.Wealbean;
import com.belveren.module_base.bean.WxInfoBean;
import com.belveren.module_base.config.Config;
import com.hjq.toast.ToastUtils;
import java.util.List;
import com.cg.tvlive.bean.CreateLiveResult;
import com.cg.tvlive.bean.LiveBlackBookBean;
import com.cg.tvlive.bean.LiveCenterBean;
import com.cg.tvlive.bean.LiveHisBean;
import com.cg.tvlive.bean.LivePlanBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomAdminBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveTakeGoodsBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.LotteryBean;
import com.cg.tvlive.bean.SaveLotteryBean;
import com.cg.tvlive.im.IMMessageMgr;
import com.belveren.module_base.bean.LiveRoomFriendBean;
import com.belveren.module_base.bean.LiveRoomInviteFriendInfo;
import java.util.ArrayList;
import java.util.HashMap;
import com.belveren.module_base.bean.AccountRecordSumBean;
import com.belveren.module_base.bean.AdImageBean;
import com.belveren.module_base.bean.AllFeeBean;
import com.belveren.module_base.bean.AppIdBean;
import com.belveren.module_base.bean.AuthenticationBean;
import com.belveren.module_base.bean.CommissionBean;
import com.belveren.module_base.bean.CurMonthOgBean;
import com.belveren.module_base.bean.CurMonthPlateBean;
import com.belveren.module_base.bean.DemotionTaskBean;
import com.belveren.module_base.bean.EstimatedBean;
import com.belveren.module_base.bean.FeeBean;
import com.belveren.module_base.bean.GoodsCollectBean;
import com.belveren.module_base.bean.HomeTaskPopupBean;
import com.belveren.module_base.bean.InvitationBean;
import com.belveren.module_base.bean.InviteFriendsBean;
import com.belveren.module_base.bean.LookMarkBean;
import com.belveren.module_base.bean.MerchantEntryBean;
import com.belveren.module_base.bean.MineGoShoppingUrlBean;
import com.belveren.module_base.bean.MineUrlConfigBean;
import com.belveren.module_base.bean.MonthFeeBean;
import com.belveren.module_base.bean.NextTaskList;
import com.belveren.module_base.bean.OpenNotifyBean;
import com.belveren.module_base.bean.OrderNumBean;
import com.belveren.module_base.bean.PicInfoBean;
import com.belveren.module_base.bean.PicListBean;
import com.belveren.module_base.bean.PlateCountBean;
import com.belveren.module_base.bean.PlateDishBean;
import com.belveren.module_base.bean.PlateListBean;
import com.belveren.module_base.bean.ProfitInfoBean;
import com.belveren.module_base.bean.RightsBanner;
import com.belveren.module_base.bean.SeckillGoodsBean;
import com.belveren.module_base.bean.TaskEntranceBean;
import com.belveren.module_base.bean.TaskProgreassBean;
import com.belveren.module_base.bean.TeacherBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserAccountBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WaitPayChunCodeBean;
import com.belveren.module_base.bean.WeekFeeBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.bean.contribution.ContributionH5Bean;
import com.belveren.module_base.bean.lazywelfare.WelfareUrlBean;
import com.belveren.module_base.utils.TimeUtil;
import java.util.Date;
import android.text.TextUtils;
import com.belveren.module_base.bean.AboutPureBuyBean;
import com.belveren.module_base.bean.CardListBean;
import com.belveren.module_base.bean.ConfigurationBean;
import com.belveren.module_base.bean.GoodsListBean;
import com.belveren.module_base.bean.GoodsTypeBean;
import com.belveren.module_base.bean.GuessYouLikeBean;
import com.belveren.module_base.bean.HelpCenterBean;
import com.belveren.module_base.bean.HelpDetailBean;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.bean.LogisticsBean;
import com.belveren.module_base.bean.MidCategoryTagBean;
import com.belveren.module_base.bean.NewVersionBean;
import com.belveren.module_base.bean.OrderDetailBean;
import com.belveren.module_base.bean.ShareBean;
import com.belveren.module_base.bean.SharePosterBean;
import com.belveren.module_base.bean.UnReadNumBean;
import com.belveren.module_base.bean.UserFreeBuyInfoBean;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.callback.ApiCallbackCus;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.MessageDetailsBean;
import com.belveren.module_base.bean.RegionBean;
import com.belveren.module_base.bean.SecondCategoryBean;
import com.belveren.module_base.utils.PreferenceUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.FreeGoodsDetailBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.OwnBrandListBean;
import com.belveren.module_base.bean.SearchCGGoodsListBean;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;
import com.belveren.module_base.bean.SearchVideoGuideBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.AlertBeanGroup;
import com.belveren.module_base.bean.AlertStatusBean;
import com.belveren.module_base.bean.HeadCateBean;
import com.belveren.module_base.bean.HomeJingXuanBean;
import com.belveren.module_base.bean.HomeListBean;
import com.belveren.module_base.bean.HomeMeUpgradeTipBean;
import com.belveren.module_base.bean.HomePinPaiBean;
import com.belveren.module_base.bean.HomeTabBean;
import com.belveren.module_base.bean.NewVersionBean1;
import com.belveren.module_base.bean.PayListBean;
import com.belveren.module_base.bean.SaleShareInfoBean;
import com.belveren.module_base.bean.SeckillUrlBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.TaoBaoChainBean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.bean.ProhibitBean;
import com.belveren.module_base.bean.AllTeamCountBean;
import com.belveren.module_base.bean.PerDayCountBean;
import com.belveren.module_base.bean.UploadBean;
import com.belveren.module_base.manager.LubanManager;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each screen pairs a view interface with a presenter whose type argument is that view, so mView
 * in the presenter has exactly that view's methods. Nested interfaces and classes here are
 * implicitly public and static.
 * <p>
 * Each screen pairs a view interface with a presenter. Presenters send the token from
 * User.getToken() with every request and report results only through their view.
 * <p>
 * Groups each screen's view interface with the presenter that drives it. Presenters call mView
 * only from request callbacks.
 * <p>
 * Groups each screen's view callbacks with the presenter that drives them. Every presenter sends
 * one request through a CommonPresenter helper and reports the result back through mView from
 * inside the subscriber.
 * <p>
 * mvp相关接口
 * <p>
 * MVP 模式下 Presenter 起到了桥梁的作用，所以在为接口命名时，对于 View 层定义的接口通常以 View 结尾，
 * Presenter 层的接口以 Presenter 结尾。
 */
public interface MvpContract
{


    // 课程列表页
    public interface IUpcomingClassView extends CommentsView {
    }

    /**
     * Adds no methods to CommonView. It is the shared parent of the school, share, blind box,
     * order retrieval, password, leader and team screens below, and CommentsPresenter is typed on
     * it, so any of those views can be attached to that presenter.
     */
    public interface CommentsView extends CommonView {
    }

    /**
     * Combines IStateView and IPostLoadingView. The type bound of CommonPresenter requires its
     * view to extend this, so a screen driven by any CommonPresenter subclass must implement both
     * parent interfaces as well as its own callbacks.
     */
    public interface CommonView extends IStateView, IPostLoadingView {

    }

    // 课程列表页
    public static class UpcomingClassPresenter extends CommonPresenter<IUpcomingClassView> {

    }

    //课程文章详情页
    public interface ISchoolArticleDetailView extends CommentsView {
        /**
         * Filled by SchoolArticleDetailPresenter.getSchoolShareInfo with the response as parsed.
         * The interface has no matching error callback, so a failed request never reaches this
         * method.
         */
        void getShareInfoSuccess(SchoolShareInfoBean bean);

        /**
         * Receives the articleMiniCode response after the presenter casts it to String; the view
         * gets the value, not the NetBean around it.
         */
        void getArticlecode(String articlecode);

        /**
         * Receives the article that getArticleDetail loads with byPrimaryKey.
         */
        void getArticleSuccess(SchoolSpecialListBean update);
    }

    /**
     * All three requests go through doJavaEntityRequest, which is called with only the lambda and
     * no result class, and none of them sends User.getToken().
     */
    public static class SchoolArticleDetailPresenter extends CommonPresenter<ISchoolArticleDetailView> {

        /**
         * shareChannel is the only argument. This getShareInfo variant takes no token, unlike the
         * token-first getShareInfo calls that most other presenters make.
         */
        public void getSchoolShareInfo(String shareChannel) {
            doJavaEntityRequest(service -> service.getShareInfo(shareChannel))
                    .subscribe(new PostLoadingCallback<SchoolShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<SchoolShareInfoBean> data, SchoolShareInfoBean response) {
                            mView.getShareInfoSuccess(response);
                        }
                    });
        }

        /**
         * id and url are passed to articleMiniCode unchanged, and the result comes back to the
         * view through getArticlecode.
         */
        public void articleMiniCode(String id, String url) {
            doJavaEntityRequest(service -> service.articleMiniCode(id, url)).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> data, Object response) {
                    // The payload is typed Object, so this cast throws ClassCastException inside
                    // the callback for any value that is not a String; null passes through as
                    // null.
                    mView.getArticlecode((String) response);
                }
            });
        }

        /**
         * byPrimaryKey takes only the id. IBusinessSchoolPresenter.getArticleDetail sends the same
         * request but reports to IBusinessSchoolView.
         */
        public void getArticleDetail(String id) {
            doJavaEntityRequest(service -> service.byPrimaryKey(id)).subscribe(new PostLoadingCallback<SchoolSpecialListBean>() {
                @Override
                protected void onSuccess(NetBean<SchoolSpecialListBean> data, SchoolSpecialListBean response) {
                    mView.getArticleSuccess(response);
                }
            });
        }
    }

    //课程文章列表页
    public interface ISchoolArticleView extends CommentsView {
    }

    /**
     * Adds nothing to CommonPresenter, so the article list screen can only use inherited methods,
     * such as the doBaseJavaListRequest-based getSpecialArticleList and getSearchArticleList.
     */
    public static class SchoolArticlePresenter extends CommonPresenter<ISchoolArticleView> {
    }

    //课程专题列表页
    public interface ISchoolSpecialView extends CommentsView {
        /**
         * Receives the category list loaded by SchoolSpecialPresenter.getClassfiy.
         */
        void setTopicData(List<SchoolCategoryListBean> response);
    }

    public static class SchoolSpecialPresenter extends CommonPresenter<ISchoolSpecialView> {
        /**
         * level is sent as given to getCategoryNameList with no token, and the returned list
         * reaches setTopicData without filtering or sorting.
         */
        public void getClassfiy(String level) {
            doJavaEntityRequest(service -> service.getCategoryNameList(level))
                    .subscribe(new PostLoadingCallback<List<SchoolCategoryListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<SchoolCategoryListBean>> data, List<SchoolCategoryListBean> response) {
                            mView.setTopicData(response);
                        }
                    });
        }
    }

    //课程专题详情页
    public interface ISchoolTopicView extends CommentsView {
    }

    public static class SchoolTopicPresenter extends CommonPresenter<ISchoolTopicView> {
    }

    //商学院大厅
    public interface IBusinessSchoolView extends CommonView {
        /**
         * Filled by IBusinessSchoolPresenter.getArticleDetail with the article found by its id.
         */
        void getArticleSuccess(SchoolSpecialListBean response);
    }

    /**
     * Holds the same byPrimaryKey request as SchoolArticleDetailPresenter.getArticleDetail,
     * reported to IBusinessSchoolView instead.
     */
    public static class IBusinessSchoolPresenter extends CommonPresenter<IBusinessSchoolView> {
        public void getArticleDetail(String id) {
            doJavaEntityRequest(service -> service.byPrimaryKey(id)).subscribe(new PostLoadingCallback<SchoolSpecialListBean>() {
                @Override
                protected void onSuccess(NetBean<SchoolSpecialListBean> data, SchoolSpecialListBean response) {
                    mView.getArticleSuccess(response);
                }
            });
        }
    }

    // 用户等级升级
    public interface UserUpgradePopInfoView extends CommonView {
        /**
         * Called by CommonPresenter.getUserUpgradePopInfo on success. On error that method posts
         * the SHOW_NEXT_HIGH_ALERT_DIALOG event instead, so this callback only ever sees a
         * successful response.
         */
        void setUserUpgradePopInfo(UserUpgradePopInfo Info);
    }

    // 搜索
    public interface ISpeechCircleSearchView extends CommonView {
        void getShareInfoSuccess(ShareInfoBean model);
    }

    /**
     * Serves the search screen: getList pages results through the inherited list handling, and
     * recordCircle logs the searched title.
     */
    public static class SpeechCircleSearchPresenter extends CommonPresenter<ISpeechCircleSearchView> {
        public void getList(String request, String keyword) {
            // mPage is read inside the lambda, so the page sent is whatever mPage holds when the
            // helper runs the lambda. request and keyword pass through unchanged.
            doBaseListRequest(service -> service.selectionSearch(request, keyword, mPage));
        }

        /**
         * Sends the title with the token. The empty onSuccess means the view never hears the
         * outcome, and failures are left to the callback's default handling.
         */
        public void recordCircle(String title) {
            doEntityRequest(service -> service.recordCircle(User.getToken(), title), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> data, Object response) {

                }
            });
        }
    }

    // 选题圈
    public interface ISpeechCircleSecView extends CommonView {
        void getShareInfoSuccess(ShareInfoBean bean);
    }

    public static class SpeechCircleSecPresenter extends CommonPresenter<ISpeechCircleSecView> {
        /**
         * Pages through the content of catId using mPage and a fixed trailing argument of 3.
         */
        public void getList(String request, String catId) {
            doBaseListRequest(service -> service.getContentListByCatId(request, catId, mPage, 3));
        }

        /**
         * Same recordCircle request as SpeechCircleSearchPresenter.recordCircle, with no view
         * callback on success.
         */
        public void recordCircle(String title) {
            doEntityRequest(service -> service.recordCircle(User.getToken(), title), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> data, Object response) {

                }
            });
        }
    }

    // 选题圈列表
    public interface SpeechCircleView extends CommonView {
        /**
         * Gets the category list on success and null after an error, so null here means the
         * request failed rather than an empty category set.
         */
        void getCategoryListResult(List<SpeechCircleCategoryBean> list);
    }

    public static class SpeechCirclePresenter extends CommonPresenter<SpeechCircleView> {

        public void getCategoryList() {
            // Uses doListRequest with no token and passes true to PostLoadingCallback; both
            // outcomes are forwarded to getCategoryListResult.
            doListRequest(service -> service.getCategoryList())
                    .subscribe(new PostLoadingCallback<List<SpeechCircleCategoryBean>>(true) {
                        @Override
                        protected void onError(String message, int code) {
                            // super.onError runs before the view is told, so the base error
                            // handling happens first and the null report follows it.
                            super.onError(message, code);
                            mView.getCategoryListResult(null);
                        }

                        @Override
                        protected void onSuccess(NetBean<List<SpeechCircleCategoryBean>> elementClass, List<SpeechCircleCategoryBean> data) {
                            mView.getCategoryListResult(data);
                        }
                    });
        }
    }

    /**
     * 专属商品
     */
    public interface ISpecialPageCpsView extends CommonView {
        /**
         * Gets the goods page on success and null after an error.
         */
        void getCpsGoodsListResult(BaseListBean<SpecialPageCpsBean> bean);
    }

    public static class SpecialPageCpsPresenter extends CommonPresenter<ISpecialPageCpsView> {
        public void getCpsActiveGoodsList(String listId, int typeId) {
            // listId and typeId go out unchanged with no token. The response is a single
            // BaseListBean page even though doListRequest is the helper used.
            doListRequest(service -> service.getCpsActiveGoodsList(listId, typeId))
                    .subscribe(new PostLoadingCallback<BaseListBean<SpecialPageCpsBean>>(false) {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // The null report comes after super.onError, so the view treats null
                            // as failure.
                            mView.getCpsGoodsListResult(null);
                        }

                        @Override
                        protected void onSuccess(NetBean<BaseListBean<SpecialPageCpsBean>> data, BaseListBean<SpecialPageCpsBean> response) {
                            mView.getCpsGoodsListResult(response);
                        }
                    });
        }

    }

    /**
     * Filled by CommonPresenter.getCpsActiveTopDetail: the bean on success, and null after
     * super.onError on failure.
     */
    interface ICpsTopImgOrCpsHtmlView extends MvpContract.CommentsView{
        void getTopImgOrCpsHtmlResult(CpsActiveTopBean bean);
    }

    //超级福利
    public interface WealView extends CommonView {
        /**
         * Filled by WealPresenter.getWealData.
         */
        void setData(Wealbean response);

        /**
         * Filled by WealPresenter.getWealBarrage.
         */
        void setBarrage(List<WealBarrageBean> response);

        /**
         * Filled by WealPresenter.getOrderInfo with the submitted order bean.
         */
        void submitSuccess(SubmitOrderBean response);
    }

    public static class WealPresenter extends CommonPresenter<WealView> {
        public void getWealData() {
            // Only the token is sent. doListRequest here yields a single Wealbean, not a list.
            doListRequest(service -> service.getWealData(User.getToken()))
                    .subscribe(new PostLoadingCallback<Wealbean>() {
                        @Override
                        protected void onSuccess(NetBean<Wealbean> data, Wealbean response) {
                            mView.setData(response);
                        }
                    });
        }

        public void getWealBarrage() {
            // Same pattern as getWealData, but the result is a list of barrage entries passed on
            // as received.
            doListRequest(service -> service.getWealBarrage(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<WealBarrageBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<WealBarrageBean>> data, List<WealBarrageBean> response) {
                            mView.setBarrage(response);
                        }
                    });
        }

        /**
         * price and goodId are strings in the form the caller holds them; nothing is parsed or
         * checked before sending.
         */
        public void getOrderInfo(String price, String goodId) {
            // submitOrder takes 14 positional arguments. Here goodId goes second, price sixth, a
            // quantity of 1 seventh, "submit_order" twelfth and Config.REQUEST_FIELD_SOURCE last,
            // with null in every other slot after the token.
            doEntityRequest(service -> service.submitOrder(
                    User.getToken(), goodId, null, null, null, price, 1, null, null, null,
                    null, "submit_order", null, Config.REQUEST_FIELD_SOURCE
            ), SubmitOrderBean.class).subscribe(new PostLoadingCallback<SubmitOrderBean>() {
                @Override
                protected void onSuccess(NetBean<SubmitOrderBean> data, SubmitOrderBean response) {
                    mView.submitSuccess(response);
                }
            });
        }
    }

    /**
     * Reports both outcomes of checkChancesEnabled: success with the NewcomerFreeBean, and failure
     * through the onError(String, int) override. Java does not care that the view interface is
     * declared after the presenter.
     */
    public static class NewFreeChancesPresenter extends CommonPresenter<INewFreeChancesView> {
        /**
         * 检查是否有新人免单机会
         */
        public void checkChancesEnabled(String goodsId) {
            // goodsId is the only argument and no token is sent. The result type is the nested
            // GuideGoodsDetailBean.NewcomerFreeBean.
            doEntityRequest(service -> service.checkChancesEnabled(goodsId), GuideGoodsDetailBean.NewcomerFreeBean.class)
                    .subscribe(new PostLoadingCallback<GuideGoodsDetailBean.NewcomerFreeBean>() {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // Runs after super.onError, so base error handling comes first and the
                            // view's failure callback second.
                            mView.onCheckChancesEnabledFailure();
                        }

                        @Override
                        protected void onSuccess(NetBean<GuideGoodsDetailBean.NewcomerFreeBean> data, GuideGoodsDetailBean.NewcomerFreeBean response) {
                            mView.onCheckChancesEnabledSuccess(response);
                        }
                    });
        }
    }

    /**
     * Screens using NewFreeChancesPresenter must handle both methods, since either may arrive for
     * a check.
     */
    public interface INewFreeChancesView extends CommonView {

        void onCheckChancesEnabledFailure();

        void onCheckChancesEnabledSuccess(GuideGoodsDetailBean.NewcomerFreeBean bean);
    }

    public interface IShareGoodsInfoView extends CommonView {
        /**
         * Filled by the two-argument CommonPresenter.getShareInfo(String id, String title), which
         * calls shareGoods with a fixed "app".
         */
        void onGetShareGoodsInfoSuccess(ShareGoodsInfoBean shareGoodsInfoBean);
    }

    //老用户升级 提示框
    public interface IUpGradeTipView extends CommonView {
        /**
         * Called when upOldUserLevel succeeds.
         */
        void upOldUserLevelSuccess();

        /**
         * Called from onError(Throwable) after super.onError. The onError(String, int) overload is
         * not overridden there, so errors delivered only through that path do not reach this
         * method.
         */
        void upOldUserLevelError();
    }

    public static class UpGradeTipPresenter extends CommonPresenter<IUpGradeTipView> {
        //老用户升级
        public void upOldUserLevel() {

            // Only the token is sent, and the response body is ignored beyond the fact of success.
            doEntityRequest(service -> service.upOldUserLevel(User.getToken()),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object response) {
                            mView.upOldUserLevelSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.upOldUserLevelError();
                        }

                    });
        }
    }

    //判断用户等级是否展示布局
    public interface GetUserLevelUpgrade {
        /**
         * Filled by CommonPresenter.isShowUserLevelDialog, which sends nothing unless a token
         * exists and User.getSeller() is at most 2.
         */
        void isShow(IsShowUserLevelBean response);

        /**
         * Filled by CommonPresenter.getUserLevelDialogData with the list of level benefits.
         */
        void getShowDialogResult(List<UserLevelUpgradeBean> response);

        /**
         * CommonPresenter.noLongerShowDialog calls this with true after closeV2Alert succeeds.
         */
        void noLongerDialog(boolean response);
    }

    //清除授权
    public interface ClearAuthView extends CommonView {

        /**
         * Called by CommonPresenter.clearAuth after the stored tb_auth is set to null and
         * USER_TB_AUTH_CHANGE is posted.
         */
        void onClearAuthSuccess();

        /**
         * Called when clearAuth fails through onError(Throwable), and only if mView is still set
         * at that point.
         */
        void onClearAuthFail();

    }

    //检查是否需要跳转
    public interface CheckRegView extends CommonView {

        /**
         * Called by checkGuideReg when tb_auth is non-empty, after the value is stored in User and
         * two events are posted.
         */
        void onAuthorizationSuccess(GuideRegBean bean);

        /**
         * Called with the response bean when tb_auth is empty, or with a new empty GuideRegBean
         * after onError(Throwable), so the argument is never null.
         */
        void onAuthorizationFail(GuideRegBean bean);
    }

    //检查拼多多是否需要跳转
    public interface CheckPDDRegView extends CommonView {

        /**
         * Called by checkGuidePDDReg when pdd_auth is 1, after User.setPDDAuth(true).
         */
        void onPDDAuthorizationSuccess(GuideRegBean bean);

        /**
         * Called with the bean when pdd_auth is not 1, or with a new empty GuideRegBean after
         * onError(Throwable).
         */
        void onPDDAuthorizationFail(GuideRegBean bean);
    }

    interface GuidePddRegView extends MvpContract.CommonView {
        /**
         * getGuidePddReg passes null once pdd_auth is 1 and the bean otherwise, so a non-null
         * argument means authorization is still missing.
         */
        void setGuidePddReg(GuideRegBean bean);
    }

    interface GuideRegView extends MvpContract.CommonView {
        /**
         * getGuideReg passes the bean while tb_auth is empty and null once it is set, so null
         * means the user is already authorized.
         */
        void setGuideReg(GuideRegBean bean);
    }

    /**
     * Typed on plain CommonView, so mView only offers what IStateView and IPostLoadingView declare
     * and results go through the inherited list handling.
     */
    public static class MsgCenterPresenter extends CommonPresenter<CommonView> {
        public void getList(int type) {
            // type picks which message list is paged; mPage is read when the lambda runs.
            doBaseListRequest(service -> service.getMessageList(User.getToken(), type, mPage));
        }

        /**
         * Marks one message read. The empty onSuccess leaves the view untold, and the raw NetBean
         * parameter makes that override's generic type unchecked.
         */
        public void readMsg(String msgId) {
            doEntityRequest(service -> service.readMsg(User.getToken(), msgId), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean data, Object response) {

                }
            });
        }
    }

    /**
     * 删除消息的callback
     * pos is whatever the caller passed to doDelMsg. It is not checked against the current list.
     */
    interface IDelMsgView extends CommonView {

        void delMsgResult(int pos);
    }

    interface INotificationSettingView extends MvpContract.CommonView {
        /**
         * Filled by CommonPresenter.getSwitchSetting.
         */
        void getSettingResult(NotificationSettingBean bean);

        /**
         * CommonPresenter.setSwitch passes its own type argument back here after success, so
         * clickIndex is the type the caller sent, not a value from the response.
         */
        void setSwitchResult(int clickIndex);

        /**
         * Filled by CommonPresenter.getCenterUnReadMsg.
         */
        void getCenterUnreadNum(CenterUnreadBean bean);
    }

    public interface IWxInfoView extends CommonView {
        /**
         * Called after setWxInfo succeeds, once the fixed success toast has been shown.
         */
        void setWxInfoResult();

        /**
         * Filled by getWxInfo with the stored WeChat info.
         */
        void getWxInfoResult(WxInfoBean wxInfoBean);
    }

    public static class WxInfoPresenter extends CommonPresenter<IWxInfoView> {

        /**
         * tag and weixinId are sent with the token through doListRequest, although the result is
         * only used as an Object.
         */
        public void setWxInfo(String tag, String weixinId) {
            doListRequest(service -> service.setWxInfo(User.getToken(), tag, weixinId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object response) {
                            // The fixed toast appears before the view callback runs.
                            ToastUtils.show("操作成功！");
                            mView.setWxInfoResult();
                        }
                    });
        }

        public void getWxInfo() {
            // Only the token is sent, and the bean goes to the view unchanged.
            doListRequest(service -> service.getWxInfo(User.getToken()))
                    .subscribe(new PostLoadingCallback<WxInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxInfoBean> data, WxInfoBean response) {
                            mView.getWxInfoResult(response);
                        }
                    });
        }
    }

    interface ReleaseCouponView extends MvpContract.CommonView {
        /**
         * CommonPresenter.getReleaseCouponList calls this only with a non-null list.
         */
        void getCouponListSuccess(List<ShopCouponBean> bean);

        /**
         * Called for a null list or any (String, int) error, and skipped entirely when mView is
         * null.
         */
        void getCouponListFailure();
    }

    //支付成功购买过的商品
    public interface PaySuccessGDView extends CommentsView {

        /**
         * Filled by CommonPresenter.paySuccessGD, which passes false to its callback and defines
         * no error callback.
         */
        void getPaySuccessGD(PaySuccessGDBean response);
    }

    //支付成功页：paySuccessGD 的结果交给 PaySuccessGDView
    public static class PaySuccessGDPresenter extends CommonPresenter<PaySuccessGDView> {

    }

    //分享
    public interface ShareInfoView extends CommentsView {

        /**
         * Called by CommonPresenter.getShareInfo(String type) through a cast of mView, so a screen
         * using that method must implement this interface.
         */
        void onSuccess(ShareInfoBean bean);
    }

    public interface getSearchTabView extends CommentsView {

        /**
         * Called by CommonPresenter.getSearchTab once mView is known to be non-null.
         */
        void onSuccess(List<String> data);
    }

    //盲盒
    public interface BlindBoxView extends CommentsView {

        /**
         * Called by getBlindBox only for a non-null result.
         */
        void getBlindBoxSuccess(BlindBoxData boxData);

        /**
         * Called from the (String, int) error path of getBlindBox. Its Throwable path is
         * overridden to do nothing, so failures that arrive only there are never reported.
         */
        void getBlindBoxFail();
    }

    //福利订单申请退回回寄地址
    interface OrderRetrieveSearchView extends MvpContract.CommentsView{
        /**
         * Called by orderRetrieveSearch with the bean, or with null after super.onError.
         */
        void setOrderRetrieve(OrderRetrieveBean bean);
    }

    //福利订单申请退回
    public interface OrderRetrieveDealView extends CommentsView {

        /**
         * Called by orderRetrieveDeal on success.
         */
        void OrderRetrieveSuccess();
    }

    //设置密码
    public interface SetPasswordView extends CommentsView {

        /**
         * Called by setDefaultLoginPass on success.
         */
        void setPasswordSuccess();
    }

    //查询是否有团长
    public interface HaveLeaderView extends CommentsView {

        /**
         * Called by checkMobileLeader with the response bean.
         */
        void haveLeaderBean(HaveLeaderBean bean);
    }

    //是否显示绑定手机号
    public interface CheckWxBindMobileView extends CommentsView {

        /**
         * Called by checkWxBindMobile on success.
         */
        void CheckWxBindMobileSuccess();
    }

    //免单分享
    public interface FreeAShareInfoView extends CommentsView {

        /**
         * Called by CommonPresenter.getFreeAShareInfo. FreeGoodsDetailPresenter overrides that
         * method and reports to its own view instead of this interface.
         */
        void setFreeAShareInfo(FreeGoodShareBean response);
    }

    //团长信息
    interface LeaderInfoView extends CommentsView {
        /**
         * Both getLeaderInfo overloads call this, with null after onError(Throwable).
         */
        void setLeaderInfo(LeaderInfoBean leaderInfoBean);

    }

    //检查用户
    interface ICheckUsersView extends CommentsView {
        /**
         * checkUsers passes an empty message and the response code on success, or the error
         * message and code on failure, so the view can branch on code alone.
         */
        void checkUserResult(String result, int code);

    }

    //邀请有礼
    public interface IInviteFriendsView extends CommonView {
        /**
         * Filled by InviteFriendsPresenter.getPosterData.
         */
        void getInvitePosterResult(List<InvitePosterBean> bean);

        /**
         * Filled by InviteFriendsPresenter.getInviteInfo.
         */
        void getInviteInfoResult(InviteInfoBean bean);
    }

    public static class InviteFriendsPresenter extends CommonPresenter<IInviteFriendsView> {
        public void getPosterData() {
            // Token-only request; the poster list goes to the view as received.
            doListRequest(service -> service.getInvitePoster(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<InvitePosterBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<InvitePosterBean>> data, List<InvitePosterBean> response) {
                            mView.getInvitePosterResult(response);
                        }
                    });
        }


        public void getInviteInfo() {
            // Token-only getInviteInfo, a different overload from the live-room one that also
            // takes a live id.
            doListRequest(service -> service.getInviteInfo(User.getToken()))
                    .subscribe(new PostLoadingCallback<InviteInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<InviteInfoBean> data, InviteInfoBean response) {
                            mView.getInviteInfoResult(response);
                        }
                    });
        }
    }

    //专题列表
    public interface ISpecialListView extends CommonView {
        /**
         * Filled by SpecialListPresenter on success.
         */
        void getSpecialListResult(SpecialListBean bean);

        /**
         * Called after super.onError; it carries no message, so the view only knows that the
         * request failed.
         */
        void getSpecialListError();
    }

    public static class SpecialListPresenter extends CommonPresenter<ISpecialListView> {
        public void getSpecialListData(int typeId, int limit) {
            // typeId and limit go out without a token, and false is passed to PostLoadingCallback.
            doEntityRequest(service -> service.getSpecialListData(typeId, limit), SpecialListBean.class)
                    .subscribe(new PostLoadingCallback<SpecialListBean>(false) {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            mView.getSpecialListError();
                        }

                        @Override
                        protected void onSuccess(NetBean<SpecialListBean> data, SpecialListBean response) {
                            mView.getSpecialListResult(response);
                        }
                    });
        }
    }

    public interface ILiveFinishView extends CommonView {
        /**
         * Filled by LiveFinishPresenter.getLiveDetails.
         */
        void getLiveDetailsResult(LiveDetailsBean bean);
    }

    public static class LiveFinishPresenter extends CommonPresenter<ILiveFinishView> {
        public void getLiveDetails(int id) {
            // Same liveDetail request as LiveDetailsPresenter.getLiveDetails, reported to
            // ILiveFinishView.
            doEntityRequest(service -> service.liveDetail(User.getToken(), id), LiveDetailsBean.class)
                    .subscribe(new PostLoadingCallback<LiveDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LiveDetailsBean> data, LiveDetailsBean response) {
                            mView.getLiveDetailsResult(response);
                        }
                    });
        }
    }

    public interface IUploadTxtView extends CommonView {
        void onUploadTxtSuccess();
    }

    /**
     * 商户-直播计划列表
     */
    interface ILivePlanView extends CommonView {
        void getLivePlanData(List<LivePlanBean> livePlanBeans);
    }

    class LivePlanPresenter extends CommonPresenter<ILivePlanView> {

        @Override
        public void getList() {
            // mPage is read when the lambda runs, so each call sends the page current at that
            // moment.
            doBaseListRequest(service -> service.getLiveList(User.getToken(), mPage, "plan"));
        }
    }

    /**
     * 商户-粉丝列表
     */
    interface ILiveFansView extends CommonView {
        void getLiveFansResult(int total);
    }

    class LiveFansPresenter extends CommonPresenter<ILiveFansView> {
        /**
         * Replaces the inherited getList with a fan list request made of the token and mPage.
         */
        @Override
        public void getList(){
            doBaseListRequest(
                    service -> service.getFans(User.getToken(),mPage));
        }
    }


    /**
     * 商户-直播历史列表
     */
    interface ILiveHisView extends CommonView {
        void getLiveHisData(LiveHisBean liveHisBean);
    }

    class LiveHisPresenter extends CommonPresenter<ILiveHisView>{
        /**
         * Same getLiveList endpoint as LivePlanPresenter, but with "record" as the filter.
         */
        @Override
        public void getList() {
            doBaseListRequest(service -> service.getLiveList(User.getToken(),mPage,"record"));
        }
    }


    /**
     * 商户-直播详情
     */
    interface IDetailsLiveView extends CommonView {
        /**
         * Filled by LiveDetailsPresenter.getLiveDetails.
         */
        void getLiveDetailsResult(LiveDetailsBean detailsBean);
        /**
         * liveCancel passes the raw response object here.
         */
        void liveCancelResult(Object data);
        /**
         * liveDelete passes the raw response object here.
         */
        void liveDeleteResult(Object data);

        /**
         * Success of getLiveShareWx.
         */
        void getLiveShareResult(LiveShareBean data);
        /**
         * Error message from getLiveShareWx, delivered after super.onError.
         */
        void getLiveShareError(String msg);

        /**
         * Success of getLiveSharePoster.
         */
        void getLivePosterShareResult(LivePosterShareBean data);
        /**
         * Error message from getLiveSharePoster, delivered after super.onError.
         */
        void getLivePosterShareError(String msg);
        /**
         * Success of changeTakeGoods, with no payload.
         */
        void changeTakeGoodsResult();
    }

    class LiveDetailsPresenter extends CommonPresenter<IDetailsLiveView>{
        /**
         * l_id is the live id sent to liveDetail with the token.
         */
        public void getLiveDetails(int l_id) {
            doEntityRequest(
                    service -> service.liveDetail(User.getToken(),l_id), LiveDetailsBean.class)
                    .subscribe(new PostLoadingCallback<LiveDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<LiveDetailsBean> bean, LiveDetailsBean data) {
                            mView.getLiveDetailsResult(data);
                        }
                    });
        }

        /**
         * Cancels the given live id; the response object goes to liveCancelResult unchanged.
         */
        public void liveCancel(int id) {
            doEntityRequest(
                    service -> service.liveCancel(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveCancelResult(data);
                        }
                    });
        }

        /**
         * Deletes the given live id with the same pattern as liveCancel.
         */
        public void liveDelete(int id) {
            doEntityRequest(
                    service -> service.liveDelete(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveDeleteResult(data);
                        }
                    });
        }

        //微信分享
        public void getLiveShareWx(int id) {
            // Passes false to PostLoadingCallback. Unlike LiveRoomPresenter.getLiveShareWx, errors
            // here are forwarded to the view.
            doEntityRequest(
                    service -> service.liveShareWx(User.getToken(),id), LiveShareBean.class)
                    .subscribe(new PostLoadingCallback<LiveShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveShareBean> bean, LiveShareBean data) {
                            mView.getLiveShareResult(data);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.getLiveShareError(msg);
                        }
                    });
        }

        //海报分享
        public void getLiveSharePoster(int id) {
            // Poster counterpart of getLiveShareWx with the same success and error handling.
            doEntityRequest(
                    service -> service.liveSharePoster(User.getToken(),id), LivePosterShareBean.class)
                    .subscribe(new PostLoadingCallback<LivePosterShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LivePosterShareBean> bean, LivePosterShareBean data) {
                            mView.getLivePosterShareResult(data);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            mView.getLivePosterShareError(msg);
                        }
                    });
        }

        //更改购物车
        public void changeTakeGoods(int id, List<String> goodIds) {
            // goodIds is sent as a list with the live id; success carries no data to the view.
            doEntityRequest(
                    service -> service.changeTakeGoods(User.getToken(),id,goodIds), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.changeTakeGoodsResult();
                        }
                    });
        }
    }

    interface ILiveSelectProductView extends CommonView {
        void getTakeGoods(List<LiveTakeGoodsBean> liveTakeGoodsBeanList);
    }
    class LiveSelectProductPresenter extends CommonPresenter<ILiveSelectProductView> {
        /**
         * Pages through the live's goods with mPage, the live id and an empty trailing string.
         */
        public void getList(int id) {
            doBaseListRequest(service -> service.liveTakeGoods(User.getToken(), mPage, id, ""));
        }
    }

    /**
     * 直播计划预览
     */
    interface ILivePlanPreviewView extends CommonView {
        /**
         * Receives the new live's id after the presenter parses it to int.
         */
        void createLivePlan(int l_id);
    }
    class LivePlanPreviewPresenter extends CommonPresenter<ILivePlanPreviewView> {
        /**
         * Title, start time, end time and cover go out as strings exactly as given, and ids goes
         * as a list.
         */
        public void createLive(String l_title,String l_start_time,String l_end_time
                ,String l_cover_img,List<String> ids) {
            doEntityRequest(service -> service.livePrePlay(User.getToken(),l_title,l_start_time,l_end_time,
                    l_cover_img,ids)
                    ,CreateLiveResult.class)
                    .subscribe(new PostLoadingCallback<CreateLiveResult>() {
                        @Override
                        protected void onSuccess(NetBean<CreateLiveResult> bean, CreateLiveResult data) {
                            // Integer.parseInt throws NumberFormatException if getL_id() returns
                            // null or non-numeric text, so such a response never reaches
                            // createLivePlan.
                            mView.createLivePlan(Integer.parseInt(data.getL_id()));
                        }
                    });
        }
    }

    /**
     * 直播间
     */

    interface ILiveRoomView extends CommonView {
        //商品上下架
        void getTakeGoods(List<LiveTakeGoodsBean> liveTakeGoodsBeanList);
        /**
         * pos and recStatus are the caller's own arguments to takeGoodsRec echoed back; the
         * response supplies neither.
         */
        void liveRecGoodResult(int pos,int recStatus);
        //开播成功
        void liveStartSuccessResult(LiveRoomBean bean);
        /**
         * liveStart's error message, delivered without super.onError.
         */
        void liveStartErrorResult(String msg);
        //暂停后重新开播
        void livePauseResult();
        void liveResumeResult();
        //结束直播
        void liveStopResult();
        /**
         * liveStop's error message, delivered without super.onError.
         */
        void liveStopResultError(String msg);
        //踢人
        void liveKickOutResult(int position,LiveUserInfo liveUserInfo);
        //设置 取消管理员
        void liveSetAdminResult(int position,LiveUserInfo liveUserInfo);
        //禁言
        void liveForbidTalkResult(int position,LiveUserInfo liveUserInfo);
        //禁言或踢出列表
        void liveBlackBookResult(List<LiveUserInfo> talks,HashMap<Integer,String> talkExpires,List<LiveUserInfo> kicks,HashMap<Integer,String> kickExpires);
        //抽奖
        void saveLotteryResult(int type,SaveLotteryBean saveLotteryBean);
        /**
         * Filled by getLotteryInfo.
         */
        void getLotteryInfoResult(LotteryBean lotteryBean);
        //检查是否允许抽奖
        void liveCheckIsAllowLotteryResult(boolean isAllow);

        //邀请好友数据
        void getInviteListsResult(BaseListBean<LiveRoomFriendBean> liveRoomInviteFriendBeanList);
        /**
         * Filled by getInviteListInfo.
         */
        void getInviteInfoResult(LiveRoomInviteFriendInfo info);

        //获取管理员
        void getLiveRoomAdminListResult(List<LiveUserInfo> liveUserInfos);

        /**
         * Filled by LiveRoomPresenter.getLiveShareWx, which has no error callback.
         */
        void getLiveShareResult(LiveShareBean data);
        /**
         * Filled by LiveRoomPresenter.getLiveSharePoster, which has no error callback.
         */
        void getLivePosterShareResult(LivePosterShareBean data);
    }

    /**
     * Live room actions. Each method sends one request with the token and reports through
     * ILiveRoomView, echoing caller arguments such as position, user info, isRelease or recStatus
     * where the response carries no useful data.
     */
    class LiveRoomPresenter extends CommonPresenter<ILiveRoomView> {
        //直播间购物车列表
        public void getTakeGoods(int liveId,int page) {
            // page is the caller's argument, not mPage, so this goods list is paged independently
            // of the inherited page state.
            doListRequest(service -> service.liveTakeGoods(User.getToken(), page, liveId, ""))
                    .subscribe(new PostLoadingCallback<BaseListBean<LiveTakeGoodsBean>>(true) {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<LiveTakeGoodsBean>> bean, final BaseListBean<LiveTakeGoodsBean> data) {
                            // Only the list inside the page object is passed on; the paging fields
                            // of BaseListBean are dropped.
                            mView.getTakeGoods(data.getList());
                        }
                    });
        }

        //微信分享
        public void getLiveShareWx(int liveId) {
            // Passes false and overrides no error callback, so errors never reach the view here.
            doEntityRequest(service -> service.liveShareWx(User.getToken(), liveId), LiveShareBean.class)
                    .subscribe(new PostLoadingCallback<LiveShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveShareBean> bean, LiveShareBean data) {
                            mView.getLiveShareResult(data);
                        }
                    });
        }

        //海报分享
        public void getLiveSharePoster(int liveId) {
            // Poster version with the same handling as getLiveShareWx.
            doEntityRequest(service -> service.liveSharePoster(User.getToken(), liveId), LivePosterShareBean.class)
                    .subscribe(new PostLoadingCallback<LivePosterShareBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LivePosterShareBean> bean, LivePosterShareBean data) {
                            mView.getLivePosterShareResult(data);
                        }
                    });
        }

        //获取直播间管理员列表
        public void getAdminLists(int liveId) {
            // Token and live id; the response is a list of LiveRoomAdminBean.
            doListRequest(service -> service.getAdminLists(User.getToken(), liveId))
                    .subscribe(new PostLoadingCallback<List<LiveRoomAdminBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LiveRoomAdminBean>> bean, List<LiveRoomAdminBean> data) {
                            // For null or empty data the view is not called at all.
                            if(data!=null&&data.size()>0){
                                List<LiveUserInfo> liveUserInfos=new ArrayList<>();
                                for (int i = 0; i < data.size(); i++) {
                                    // Each admin keeps only user id, nickname and head picture in
                                    // the LiveUserInfo built for the view; no admin or mute flags
                                    // are set here.
                                    liveUserInfos.add(new LiveUserInfo(data.get(i).getUser_id()
                                            ,data.get(i).getNickname(),data.get(i).getHead_pic()));
                                }
                                mView.getLiveRoomAdminListResult(liveUserInfos);
                            }
                        }

                        // Empty override: errors reach neither super.onError nor the view.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        //商品上架下架
        public void takeGoodsRec(int pos,int id,String goodIds, int recStatus) {
            // goodIds is one string here, while changeTakeGoods sends a list.
            doEntityRequest(service -> service.takeGoodsRec(User.getToken(), id, goodIds, recStatus), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(true) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveRecGoodResult(pos,recStatus);
                        }
                    });
        }

        //邀请好友信息
        public void getInviteListInfo(int liveId) {
            // Live-room overload of getInviteInfo that takes the live id.
            doListRequest(service -> service.getInviteInfo(User.getToken(),liveId))
                    .subscribe(new PostLoadingCallback<LiveRoomInviteFriendInfo>(true) {
                        @Override
                        protected void onSuccess(NetBean<LiveRoomInviteFriendInfo> bean, LiveRoomInviteFriendInfo data) {
                            List<LiveRoomFriendBean> liveRoomInviteFriendBeans=new ArrayList<>();
                            mView.getInviteInfoResult(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // Only the base error handling runs; the view gets no callback.
                            super.onError(msg, code);
                        }
                    });
        }

        //邀请好友列表
        public void getInviteLists(int liveId,int page) {
            // page comes from the caller, and true is passed to PostLoadingCallback.
            doListRequest(service -> service.getInviteLists(User.getToken(),liveId,page))
                    .subscribe(new PostLoadingCallback<BaseListBean<LiveRoomFriendBean>>(true) {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<LiveRoomFriendBean>> bean, BaseListBean<LiveRoomFriendBean> data) {
                            mView.getInviteListsResult(data);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                            // null, after super.onError, marks the failed page for the view.
                            mView.getInviteListsResult(null);
                        }
                    });
        }

        //开播
        public void liveStart(int liveId) {
            // Passes false; the result is a LiveRoomBean handed to the view unchanged.
            doEntityRequest(service -> service.liveStart(User.getToken(), liveId), LiveRoomBean.class)
                    .subscribe(new PostLoadingCallback<LiveRoomBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveRoomBean> bean, LiveRoomBean data) {
                            mView.liveStartSuccessResult(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // No super.onError, so only the view handles the message.
                            mView.liveStartErrorResult(msg);
                        }
                    });
        }

        //暂停直播
        public void livePause(int liveId) {
            // Pause reports with no data; errors get only the base handling.
            doEntityRequest(service -> service.livePause(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.livePauseResult();
                        }
                    });
        }

        //暂停后开播
        public void liveResume(int liveId) {
            // Resume mirrors livePause, reporting with no data.
            doEntityRequest(service -> service.liveResume(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveResumeResult();
                        }
                    });
        }

        //结束直播
        public void liveStop(int liveId) {
            // Passes true, unlike pause and resume.
            doEntityRequest(service -> service.liveStop(User.getToken(), liveId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(true) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveStopResult();
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            // No super.onError here either, so only the view reacts to a failed
                            // stop.
                            mView.liveStopResultError(msg);
                        }
                    });
        }

        //踢人
        public void liveKickOut(int liveId, LiveUserInfo userInfo, int position) {
            // The user id comes from userInfo and position is sent as well; on success the same
            // position and userInfo are handed back to the view.
            doEntityRequest(service -> service.liveKickOut(User.getToken(), liveId, userInfo.getUserId(), position), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveKickOutResult(position, userInfo);
                        }
                    });
        }

        //管理员
        public void liveSetLiveAdmin(int liveId, LiveUserInfo userInfo, int position) {
            // Same shape as liveKickOut, reported through liveSetAdminResult.
            doEntityRequest(service -> service.liveSetLiveAdmin(User.getToken(), liveId, userInfo.getUserId(), position), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveSetAdminResult(position, userInfo);
                        }
                    });
        }

        //禁言
        public void liveForbidTalk(int liveId, LiveUserInfo userInfo, int position) {
            // Same shape as liveKickOut, reported through liveForbidTalkResult.
            doEntityRequest(service -> service.liveForbidTalk(User.getToken(), liveId, userInfo.getUserId(), position), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.liveForbidTalkResult(position, userInfo);
                        }
                    });
        }

        //踢人或禁言列表
        public void getLiveBlackBook(int liveId, int id) {
            // Only the live id is sent; id never leaves the device and only marks which listed
            // user gets isLive 1.
            doEntityRequest(service -> service.getLiveBlackBook(User.getToken(), liveId), LiveBlackBookBean.class)
                    .subscribe(new PostLoadingCallback<LiveBlackBookBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveBlackBookBean> bean, LiveBlackBookBean data) {
                            // Fresh collections are built for each response, so the view receives
                            // new objects every time.
                            List<LiveUserInfo> kicks = new ArrayList<>();
                            List<LiveUserInfo> talks = new ArrayList<>();
                            // Both maps are keyed by user id, so a repeated id keeps the last
                            // expire while the list holds both entries.
                            HashMap<Integer,String> talkExpires=new HashMap<>();
                            HashMap<Integer,String> kickExpires=new HashMap<>();
                            //踢出列表
                            if (data != null && data.getKick() != null) {
                                for (int i = 0; i < data.getKick().size(); i++) {
                                    LiveBlackBookBean.TalkBean kickBean = data.getKick().get(i);
                                    // Kicked users use the three-argument LiveUserInfo, and their
                                    // expire goes only into kickExpires.
                                    LiveUserInfo liveUserInfo = new LiveUserInfo(kickBean.getUser_id(),
                                            kickBean.getNickname(),kickBean.getHead_pic());
                                    // Admin, muted and kicked flags come from IMMessageMgr's
                                    // static lookups, not from the response; true maps to 1 and
                                    // false to 0.
                                    liveUserInfo.setIsAdmin(IMMessageMgr.getIsAdmin(kickBean.getUser_id())?1:0);
                                    liveUserInfo.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(kickBean.getUser_id())?1:0);
                                    liveUserInfo.setIsKickOut(IMMessageMgr.getIsKickOut(kickBean.getUser_id())?1:0);
                                    // Example: id 42 with kicked users 7 and 42 gives isLive 0 for
                                    // user 7 and 1 for user 42.
                                    liveUserInfo.setIsLive(kickBean.getUser_id() == id ? 1 : 0);
                                    kicks.add(liveUserInfo);
                                    kickExpires.put(kickBean.getUser_id(),kickBean.getExpire());
                                }
                            }
                            //禁言列表
                            if (data != null && data.getTalk() != null) {
                                for (int i = 0; i < data.getTalk().size(); i++) {
                                    LiveBlackBookBean.TalkBean talkBean = data.getTalk().get(i);
                                    LiveUserInfo liveUserInfo = new LiveUserInfo(talkBean.getUser_id(),
                                            talkBean.getNickname(), talkBean.getHead_pic(),talkBean.getExpire());
                                    liveUserInfo.setIsAdmin(IMMessageMgr.getIsAdmin(talkBean.getUser_id())?1:0);
                                    liveUserInfo.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(talkBean.getUser_id())?1:0);
                                    liveUserInfo.setIsKickOut(IMMessageMgr.getIsKickOut(talkBean.getUser_id())?1:0);
                                    liveUserInfo.setIsLive(talkBean.getUser_id() == id ? 1 : 0);
                                    talks.add(liveUserInfo);
                                    talkExpires.put(talkBean.getUser_id(),talkBean.getExpire());
                                }
                            }
                            // Argument order is talks, talkExpires, kicks, kickExpires, which
                            // differs from the order the lists were filled in.
                            mView.liveBlackBookResult(talks,talkExpires, kicks,kickExpires);
                        }

                        // Errors reach neither super.onError nor the view.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        //开启/更新 抽奖
        public void saveLottery(int liveId,int lotteryId, String lotteryName, String lotteryCover, String lotteryStart
                , String lotteryEnd, String rule, int isRelease) {
            // All lottery fields go out as given, together with the token and live id.
            doEntityRequest(service -> service.saveLottery(User.getToken(),liveId,lotteryId,lotteryName,lotteryCover,lotteryStart,lotteryEnd,rule,isRelease), SaveLotteryBean.class)
                    .subscribe(new PostLoadingCallback<SaveLotteryBean>() {
                        @Override
                        protected void onSuccess(NetBean<SaveLotteryBean> bean, SaveLotteryBean data) {
                            // isRelease is echoed as the type argument, so the view learns which
                            // action it asked for.
                            mView.saveLotteryResult(isRelease,data);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failure is reported as type -1 with null after
                            // super.onError(Throwable); the view tells failure from success by
                            // that -1.
                            mView.saveLotteryResult(-1,null);
                        }
                    });
        }

        //获取 抽奖信息
        public void getLotteryInfo(int liveId) {
            // Token and live id; the LotteryBean goes to the view unchanged.
            doEntityRequest(service -> service.getLotteryInfo(User.getToken(),liveId), LotteryBean.class)
                    .subscribe(new PostLoadingCallback<LotteryBean>() {
                        @Override
                        protected void onSuccess(NetBean<LotteryBean> bean, LotteryBean data) {
                            mView.getLotteryInfoResult(data);
                        }
                    });
        }

        //检查是否允许抽奖
        public void liveCheckIsAllowLottery() {
            // Only the token is sent.
            doEntityRequest(service -> service.liveCheckIsAllowLottery(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // Success reports true. An error runs only super.onError, so false is
                            // never sent from here and a refused check produces no callback.
                            mView.liveCheckIsAllowLotteryResult(true);
                        }
                        @Override
                        protected void onError(String msg, int code) {
                            super.onError(msg, code);
                        }
                    });
        }
    }

    /**
     * 商户端=直播中心
     */
    interface ILivePlanOrHisView extends CommonView {
        /**
         * Filled by LivePlanOrHisPresenter.getLiveCenter.
         */
        void getLiveCenterData(LiveCenterBean liveCenterBean);
    }

    class LivePlanOrHisPresenter extends CommonPresenter<ILivePlanOrHisView> {
        public void getLiveCenter() {
            // Token-only request with false passed to its callback.
            doEntityRequest(service -> service.liveCenter(User.getToken()),
                    LiveCenterBean.class)
                    .subscribe(new PostLoadingCallback<LiveCenterBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LiveCenterBean> bean,
                                                 LiveCenterBean data) {
                            mView.getLiveCenterData(data);
                        }
                    });
        }
    }

    /**
     * Add-on interface: sendCode and sendMsg call validateCodeSucceed only when mView implements
     * it, so screens without it get no code-sent callback.
     */
    interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    interface MyTeamMembersView extends CommentsView {

        /**
         * Filled by CommonPresenter.getPerDayCount with bean.list.
         */
        void setPerDayCount(String count);

        /**
         * Filled by CommonPresenter.getAllTeamCount with bean.count.
         */
        void setAllTeamCount(String count);
    }

    /**
     * Extends ValidateCodeSucceed, so sendCode and sendMsg report code delivery to this screen.
     */
    public interface ILiveLoginView extends CommonView, ValidateCodeSucceed {
        /**
         * LiveLoginPresenter.checkUsers passes the response code here.
         */
        void onResult(int code);

        /**
         * isBindPhoneNumber passes both the third-party login result and the user that the server
         * returned.
         */
        void onThirdResult(ThirdLoginResultBean resultBean, UserBean user);
    }

    public static class LiveLoginPresenter extends CommonPresenter<ILiveLoginView> {

        /**
         * Overrides CommonPresenter.checkUsers to report to onResult instead of ICheckUsersView.
         */
        @Override
        public void checkUsers(String account) {
            doEntityRequest(service -> service.checkUsers(account), Object.class).subscribe(new PostLoadingCallback<Object>() {
                // onNext is overridden without calling super, so whatever
                // PostLoadingCallback.onNext normally does is skipped and each emitted NetBean
                // reaches onResult with its code.
                @Override
                public void onNext(NetBean<Object> response) {
                    mView.onResult(response.getCode());
                }

                // Left empty; the overridden onNext has already reported.
                @Override
                protected void onSuccess(NetBean<Object> response, Object data) {

                }

                // Errors delivered through this overload are dropped.
                @Override
                protected void onError(String message, int code) {

                }
            });
        }

        /**
         * A fixed 2 and "app" accompany openid and unionid; no token is sent.
         */
        public void isBindPhoneNumber(ThirdLoginResultBean resultBean) {
            doEntityRequest(service -> service.thridPartyLogin(2, resultBean.getOpenid(), resultBean.getUnionid(), "app")
                    , UserBean.class).subscribe(new PostLoadingCallback<UserBean>() {
                @Override
                protected void onSuccess(NetBean<UserBean> response, UserBean user) {
                    // The original resultBean is passed back with the returned user so the view
                    // holds both.
                    mView.onThirdResult(resultBean, user);
                }
            });
        }

    }

    public interface MyTeamView extends CommentsView {

    }

    public static class MyTeamPresenter extends CommonPresenter<MyTeamView> {

    }

    public interface MyCouponsView extends CommentsView {

    }

    public static class MyCouponsPresenter extends CommonPresenter<MyCouponsView> {

    }

    public interface RightsCenterTasKView extends CommentsView {
        void setNextTaskInfoData(NextTaskList data);
        void levelUp(int level);
    }

    public static class RightsCenterTasKPresenter extends CommonPresenter<RightsCenterTasKView> {
       /**
        * Token-only request; doListRequest yields one NextTaskList here.
        */
       public void getNextTaskInfoList() {
           doListRequest(service -> service.getNextTaskInfoBean(User.getToken()))
                   .subscribe(new PostLoadingCallback<NextTaskList>() {
                       @Override
                       protected void onSuccess(NetBean<NextTaskList> response, NextTaskList data) {
                           mView.setNextTaskInfoData(data);
                       }
                   });
       }

       public void upLevel() {
           // The response is a list of Integer, and only its first element is used.
           doListRequest(service -> service.upLevel(User.getToken()))
                   .subscribe(new PostLoadingCallback<List<Integer>>() {
                       @Override
                       protected void onSuccess(NetBean<List<Integer>> response, List<Integer> data) {
                           // List.get(0) throws IndexOutOfBoundsException on an empty list, so
                           // such a response never reaches levelUp.
                           mView.levelUp(data.get(0));
                       }
                   });
       }
    }

    public static class RXMVPPresenter extends CommonPresenter<CommonView> {
        @Override
        public void getList() {
            // Only mPage is sent.
            doBaseListRequest(service -> service.getWangAndroidHomePage(mPage));
        }
    }

    /**
     * Not a CommonView. CommonPresenter's payment methods cast mView to it, and OrderDetailView,
     * OrderListView, SubmitOrderView and MyWaitPayChunCodeListView extend it.
     */
    public interface PayView  {
        /**
         * Called by wxPay and wxPayChunCode.
         */
        void onWxPay(WxPayBean data);
        /**
         * Called by wxPay1 after Config.WX_APPID is set from the response.
         */
        void onWxPay1(WxPayBean1 data);

        /**
         * Called by aliPay and aliPayChunCode with the string result.
         */
        void onAliPay(String data);

        /**
         * Called by pay and payByChunCode on success.
         */
        void onBalancePaySuccess();

        /**
         * Called by youthPay.
         */
        void onYouthPay(YouthPayBean youthPayBean);

        /**
         * youthWxPay passes the whole NetBean, not only its data.
         */
        void onYouthPaySuccess(NetBean<WxPayBean1> data);

        /**
         * youthWxPay's error message and number arrive as respCode and errorType.
         */
        void onYouthPayFailure(String respCode, int errorType);
    }

    /**
     * Called by CommonPresenter.uploadUrl, which uploadImg reaches when the view is not a
     * GetPicInfoView.
     */
    interface UploadUrlView {
        void onUploadUrlSuccess();
    }

    /**
     * 图像识别结果 成功回调
     */
    public interface PicInfoView {
        /**
         * Filled by CommonPresenter.getPicInfo.
         */
        void onPicInfoSuccess(PicInfoBean picInfo);
    }

    /**
     * 图片打包列表 成功回调
     */
    public interface PicListView {
        /**
         * Filled by CommonPresenter.getPicList.
         */
        void onPicListSuccess(PicListBean picList);
    }

    /**
     * 累计返佣 成功回调
     */
    public interface AllFeeView {
        /**
         * Filled by CommonPresenter.getAllFee.
         */
        void onAllFeeSuccess(AllFeeBean allFee);
    }

    /**
     * 数据列表 成功回调
     */
    public interface PlateListView {
        /**
         * Filled by CommonPresenter.getPlateList.
         */
        void onPlateListSuccess(PlateListBean plateList);
    }

    /**
     * 佣金排名 成功回调
     */
    public interface PlateMinView {
        /**
         * Filled by CommonPresenter.getPlateMin.
         */
        void onPlateMinSuccess(PlateDishBean plateDish);
    }

    /**
     * 团队排名 成功回调
     */
    public interface PlateMaxView {
        /**
         * Filled by CommonPresenter.getPlateMax.
         */
        void onPlateMaxSuccess(PlateDishBean plateDish);
    }

    /**
     * 排行榜 成功回调
     */
    public interface PlateDishView {
        /**
         * getPlateDish echoes its time argument as type; for example getPlateDish(2) arrives as
         * onPlateDishSuccess(2, data).
         */
        void onPlateDishSuccess(int type, PlateDishBean plateDish);
    }

    /**
     * 本月预估-我 成功回调
     */
    public interface CurMonthOgView {
        /**
         * getCurMonthOg echoes time as type in the same way.
         */
        void onCurMonthOgSuccess(int type, CurMonthOgBean curMonthOg);
    }

    /**
     * 本月专享收益 成功回调
     */
    public interface PlateMoney {
        /**
         * Filled by getPlateMoney; it shares CurMonthPlateBean with CurMonthPlate.
         */
        void onPlateMoneySuccess(CurMonthPlateBean curMonthPlate);
    }

    /**
     * 本月已出菜数量 成功回调
     */
    public interface CurPlateCount {
        /**
         * Filled by CommonPresenter.getPlateCount.
         */
        void onCurPlateCountSuccess(PlateCountBean plateCount);
    }

    interface CurMonthPlate {
        /**
         * Filled by CommonPresenter.getCurMonthPlate.
         */
        void onCurMonthPlateSuccess(CurMonthPlateBean data);
    }

    interface RefreshView {
        /**
         * delOrder, cancelOrder, resetAddress, confirmOrder and applyInvoice all call onSuccess
         * with no argument, so the view cannot tell from the call which action finished.
         */
        void onSuccess();
    }

    /**
     * get com.belveren.zmiao appid 成功回调
     */
    public interface GetAppId {
        /**
         * Filled by CommonPresenter.getAppId.
         */
        void setAppId(AppIdBean appId);
    }

    /**
     * 获取app下载连接  成功回调
     */
    public interface InviteDownloadBeanEntry {
        /**
         * Filled by getInviteFriendsShareInfo after Config.WX_APPID is set from the response.
         */
        void setInviteDownloadEntry(InviteFriendsBean inviteFriendsBean);
    }

    /**
     * 获取商家入住网址 成功回调
     */
    public interface MerchantEntry {
        /**
         * Filled by getMerchantEntryShareInfo, also after Config.WX_APPID is set.
         */
        void setMerchantEntry(MerchantEntryBean data);
    }

    public interface InvitationInfo {
        /**
         * Filled by getInvitationInfo, after Config.WX_APPID is set.
         */
        void setInvitationInfo(InvitationBean data);
    }

    /**
     * 获取秒杀商品列表 成功回调
     */
    public interface getSeckillGoodsDialogListView {
        /**
         * Filled by getSeckillGoodsDialogData.
         */
        void getSeckillDialogData(SeckillGoodsBean seckillGoodsBean);
    }

    /**
     * 获取 懒人福利 H5地址 成功回调
     */
    public interface getWelfareUrlView {
        /**
         * openLazyWelfareH5 passes the bean when it is non-null, and null after
         * onError(Throwable).
         */
        void getWelfareUrl(WelfareUrlBean data);
    }

    /**
     * 获取 现金贡献明细 H5地址 成功回调
     */
    public interface getContributionH5UrlView {
        /**
         * openH5 passes the bean when it is non-null, and null after onError(Throwable).
         */
        void getContributionH5Url(ContributionH5Bean data);
    }

    /**
     * 获取 去购物 H5地址 成功回调
     */
    public interface GetGoShoppingUrlView {
        /**
         * Filled by getRelationInfo.
         */
        void getGoShoppingUrlView(MineGoShoppingUrlBean data);
    }

    /**
     * 获取 我的页面 衣食住行游用的URL
     */
    public interface GetUrlConfiView {
        /**
         * Filled by getUrlConfig.
         */
        void getUrlConfiView(MineUrlConfigBean data);
    }

    /**
     * 获取通知图片  成功回调
     */
    public interface openNoticeImgView {
        /**
         * Filled by openNoticeImg.
         */
        void openNoticeImgResult(OpenNotifyBean data);
    }

    /**
     * 获取广告位图片  成功回调
     */
    public interface GetAdImageBeanView {
        /**
         * Filled by getAdImage.
         */
        void getAdImageResult(AdImageBean data);
    }

    /**
     * 获取 预期收益 成功回调
     */
    public interface GetEstimatedView {
        /**
         * Filled by getEstimated.
         */
        void getEstimatedResult(EstimatedBean data);
    }

    interface GetTaskEntranceView {
        /**
         * Filled by taskEntrance.
         */
        void getTaskEntranceResult(TaskEntranceBean bean);
    }

    /**
     * 获取 任务进度 成功回调
     */
    public interface GetTaskProgressView {
        /**
         * getNextTaskInfo passes the list, or null after an error.
         */
        void getTaskProgressResult(List<TaskProgreassBean> data);
    }

    /**
     * 获取 我的订单-订单数据 成功回调
     */
    public interface GetOrderNum {
        /**
         * Filled by orderNum.
         */
        void setOrderNum(OrderNumBean data);
    }

    interface GetPicInfoView {
        /**
         * uploadImg tests mView against this interface to choose UploadPicInfoCallback for its
         * uploads.
         */
        void setPicInfo(String url);
    }

    /**
     * 获取 鉴定任务-判断是否能够领取 成功回调
     */
    public interface submitAuditTaskView extends CommonView {
        /**
         * Called by submitAuditTask on success.
         */
        void submitSuccess();
    }

    /**
     * 获取 首页任务框 成功回调
     */
    public interface HomeTaskPopupView extends CommonView {
        /**
         * Filled by homeTaskPopup.
         */
        void setHomeTaskPopup(HomeTaskPopupBean data);
    }

    /**
     * 降级任务
     */
    public  interface  DemotionTaskView extends CommonView{
        /**
         * Filled by getDemotionTask.
         */
        void setDemotionTask(DemotionTaskBean data);

    }

    interface ProfitInfoView extends CommonView {
        /**
         * profitInfo passes the bean, or null after onError(Throwable).
         */
        void setProfitInfo(ProfitInfoBean bean);
    }

    /**
     * 获取 累计收益明细-更多-个人信息 成功回调
     */
    public interface GetUserInfoView extends CommonView {
        /**
         * userInfo and userInfoSilent call this only when mView implements the interface;
         * User.setLoginData runs either way.
         */
        void setUserInfo(UserInfoBean data);
    }

    interface GetProView {
        /**
         * agreement echoes its id with the returned text.
         */
        void getProSuccess(int id, String title);
    }


    /**
     * 代付款
     */

    public interface MyWaitPayChunCodeListView extends CommonView, GetUserInfoView, PayView{
        /**
         * Filled by MyWaitChumCodePayListPresenter.getWaitPayChunCodeList.
         */
        void setWaitPayChunCodeList(List<WaitPayChunCodeBean> data);
    }



    public static class MyWaitChumCodePayListPresenter extends CommonPresenter<MyWaitPayChunCodeListView> {
        public void getWaitPayChunCodeList() {

            // Token-only request for the unpaid list.
            doListRequest(service -> service.getWaitPayChunCodeList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<WaitPayChunCodeBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<WaitPayChunCodeBean>> response, List<WaitPayChunCodeBean> data) {
                            mView.setWaitPayChunCodeList(data);
                        }
                    });
        }
    }
    public interface MyChunCodeView extends CommonView{
        /**
         * Filled by MyChunCodePresenter.getWaitPayChunCode.
         */
        void waitPay(int  data);
    }

    public static class MyChunCodePresenter extends CommonPresenter<MyChunCodeView> {
        public void getWaitPayChunCode(){
            doEntityRequest(service -> service.waitChunCodePay(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> response, Integer data) {
                            // The Integer unboxes into int here, so a null Integer throws
                            // NullPointerException before the view runs.
                            mView.waitPay(data);
                        }
                    });
        }
    }

    /**
     * Used by RefundPresenter, which pages afterSaleList.
     */
    public interface RefundView extends CommonView {

    }

    /**
     * 佣金明细
     */
    public interface ContributionView extends CommonView{
        /**
         * Filled by getCommission.
         */
        void setCommission(CommissionBean data);
        void setFee(FeeBean data);
        void setWeekFee(WeekFeeBean data);
        void setMonthFee(MonthFeeBean data);
        /**
         * Called when checkoutFeeStatus succeeds.
         */
        void buttonEnable();
        /**
         * Called when checkoutFeeStatus reports an error.
         */
        void buttonDisenable();

        /**
         * Called when checkoutFee succeeds.
         */
        void settleSuccess();
    }

    /**
     * Each getter sends only the token and passes the parsed bean to one setter; the checkout pair
     * also sends an id.
     */
    public static class ContributionPresenter extends CommonPresenter<ContributionView> {
        public void getCommission() {
            doEntityRequest(service -> service.getCommission(User.getToken()), CommissionBean.class)
                    .subscribe(new PostLoadingCallback<CommissionBean>() {
                        @Override
                        protected void onSuccess(NetBean<CommissionBean> response, CommissionBean data) {
                            mView.setCommission(data);
                        }
                    });
        }
        public void getFee() {
            doEntityRequest(service -> service.getFee(User.getToken()), FeeBean.class)
                    .subscribe(new PostLoadingCallback<FeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<FeeBean> response, FeeBean data) {
                            mView.setFee(data);
                        }
                    });
        }
        public void getWeekFee() {
            doEntityRequest(service -> service.getWeekFee(User.getToken()), WeekFeeBean.class)
                    .subscribe(new PostLoadingCallback<WeekFeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<WeekFeeBean> response, WeekFeeBean data) {
                            mView.setWeekFee(data);
                        }
                    });
        }

        public void getMonthFee() {
            doEntityRequest(service -> service.getMonthFee(User.getToken()), MonthFeeBean.class)
                    .subscribe(new PostLoadingCallback<MonthFeeBean>() {

                        @Override
                        protected void onSuccess(NetBean<MonthFeeBean> response, MonthFeeBean data) {
                            mView.setMonthFee(data);
                        }
                    });
        }

        /**
         * Success enables the button and any (String, int) error disables it, with no
         * super.onError, so only the button state reacts to a failure on this path.
         */
        public void checkoutFeeStatus(String id) {
            doEntityRequest(service -> service.checkoutFeeStatus(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.buttonEnable();
                        }

                        @Override
                        protected void onError(String message, int code) {
                            mView.buttonDisenable();
                        }
                    });
        }

        public void checkoutFee(String id) {
            // Settles id; success calls settleSuccess with no data.
            doEntityRequest(service -> service.checkoutFee(User.getToken(),id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.settleSuccess();
                        }
                    });
        }
    }

    public interface MyTeacherView extends CommonView{
        void bindSuccess(TeacherBean teacherBean);
    }

    public static class MyTeacherPresenter extends CommonPresenter<MyTeacherView> {
        /**
         * id and the token go to bindTeacher, and the returned TeacherBean goes to the view.
         */
        public void bindTeacher(String id) {
            doEntityRequest(service -> service.bindTeacher(User.getToken(),id), TeacherBean.class)
                    .subscribe(new PostLoadingCallback<TeacherBean>() {

                        @Override
                        protected void onSuccess(NetBean<TeacherBean> response, TeacherBean data) {
                            mView.bindSuccess(data);
                        }
                    });
        }
    }

    /**
     * 收益明细
     */
    public interface MyAccountView extends CommonView{
        void setUserAccountInfo(UserAccountBean userAccountInfo );
        void setAccountRecordSumInfo(AccountRecordSumBean sumBean );
    }

    public static class MyAccountPresenter extends CommonPresenter<MyAccountView> {
        public void getUserAccountInfo() {
        // Token-only request for the account summary.
        doEntityRequest(service -> service.getUserAccountInfo(User.getToken()), UserAccountBean.class)
                .subscribe(new PostLoadingCallback<UserAccountBean>() {

                    @Override
                    protected void onSuccess(NetBean<UserAccountBean> response, UserAccountBean data) {
                        mView.setUserAccountInfo(data);
                    }

                });
        }

        /**
         * begin_date and subtype go with mPage to the paged record list.
         */
        public void getUserAccountRecordInfo(String begin_date ,int subtype) {
            doBaseListRequest(service -> service.getUserAccountRecordInfo(User.getToken(), mPage,begin_date, subtype));
        }


        /**
         * Sums for the same begin_date and subtype, without paging.
         */
        public void getAccountRecordSumInfo(String begin_date ,int subtype){
            doEntityRequest(service -> service.getAccountRecordSumInfo(User.getToken(), begin_date, subtype), AccountRecordSumBean.class)
                    .subscribe(new PostLoadingCallback<AccountRecordSumBean>() {

                        @Override
                        protected void onSuccess(NetBean<AccountRecordSumBean> response, AccountRecordSumBean data) {
                            mView.setAccountRecordSumInfo(data);
                        }

                    });
        }
    }

    /**
     * 我的收藏
     */
    public interface  GoodsCollectListView extends CommonView
    {
        /**
         * Called by getGoodsCollectList on error, without super.onError.
         */
        void setListDataError(String error, int code);
        void  setListData(List<GoodsCollectBean> bean);
        void  deleteSuccess();
    }

    /**
     * Two ways to load the same list: getList through doBaseListRequest, and getGoodsCollectList,
     * which subscribes itself and hands only the list to setListData.
     */
    public static class GoodsCollectListPresenter extends CommonPresenter<GoodsCollectListView> {
        /**
         * 1 商品收藏 2 店铺收藏
         * @param type
         */
        public  void  getList(int type){
            // mPage is read when the lambda runs.
            doBaseListRequest(service -> service.getGoodsCollectList(User.getToken(),type, mPage));
        }
        /**
         * 1 商品收藏 2 店铺收藏
         * @param type
         */
        public void getGoodsCollectList(int type){
            doListRequest(service -> service.getGoodsCollectList(User.getToken(),type, mPage))
                    .subscribe(new PostLoadingCallback<BaseListBean<GoodsCollectBean>>() {
                        @Override
                        protected void onSuccess(NetBean<BaseListBean<GoodsCollectBean>> response, BaseListBean<GoodsCollectBean> data) {
                            // Only the list inside the page reaches the view.
                            mView.setListData(data.getList());
                        }
                        @Override
                        protected void onError(String message, int code) {
                            // No super.onError, so only the view handles the message and code.
                            mView.setListDataError(message,code);
                        }
                    });
        }

        public  void delGoodsCollect(List<String> goodsSources){
            // goodsSources goes as a list; success calls deleteSuccess with no data.
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(),goodsSources))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.deleteSuccess();
                        }
                    });
        }

    }

    /**
     * 我的看过列表
     */
    public interface  MyLookMarkListView extends CommonView
    {
        void  setListData(List<LookMarkBean> bean);
        void  deleteSuccess();
    }

    public static class MyLookMarkListPresenter extends CommonPresenter<MyLookMarkListView> {
        public void getLookMarkList(){
            // Token-only; the list goes to setListData unchanged.
            doListRequest(service -> service.getMyLookMarkList(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LookMarkBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<LookMarkBean>> response, List<LookMarkBean>  data) {
                            mView.setListData(data);
                        }
                    });
        }

        public  void delLookMark(List<String> goodsSources){
            // Same deletion pattern as delGoodsCollect, on the viewed list.
            doObjectRequest(service -> service.delMyLookMark(User.getToken(),goodsSources))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            mView.deleteSuccess();
                        }
                    });
        }

    }

    /**
     * ChunCode列表
     */
    public interface MyChunCodeListView extends CommonView {
        /**
         * Called after merge succeeds and the server message has been toasted.
         */
        void  meageSuccess();
    }

    /**
     * ChunCode列表
     */

    public static class MyChunCodeListPresenter extends CommonPresenter<MyChunCodeListView>{

        public void getList(int qualifyId,int status) {
            // The timestamp is taken once, before the request, from the current time through
            // TimeUtil.getSecondTimestampTwo, and sent as a string.
            int timestamp=TimeUtil.getSecondTimestampTwo(new Date(System.currentTimeMillis()));
            doBaseListRequest(service -> service.getMyChunCodeList(User.getToken(), qualifyId, mPage, status, String.valueOf(timestamp)));
        }

        public void merage(String id){
            doEntityRequest(service -> service.merge(User.getToken(), id), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> response, Object data) {
                            // Shows the server's message before telling the view.
                            ToastUtils.show(response.getMsg());
                            mView.meageSuccess();
                        }


                    });

        }
    }


    /**
     * 绑定手机号
     */
    public interface BindPhoneView extends CommonView, ValidateCodeSucceed {
      /**
       * Receives the UserBean returned by wxBind.
       */
      void  onSuccess(UserBean bean);
    }

    public static class BindPhonePresenter extends CommonPresenter<BindPhoneView> {
        public void bind(String loginType, String phone, String smsCaptha, String openId, String nickName, String photoUrl, String unionId, String parentId ){
            // All bind fields go out unchanged with a fixed "app" and no token.
            doEntityRequest(service -> service.wxBind(loginType,phone,smsCaptha,openId,nickName,photoUrl,unionId,parentId,"app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                @Override
                protected void onSuccess(NetBean<UserBean> response, UserBean data) {
                    mView.onSuccess(data);
                }
            });
        }
    }

    /**
     * 会员等级首页
     */
    public interface RightsCenterView extends CommonView
    {
        /**
         * Filled by getSlide.
         */
        void setSlide(List<RightsBanner> bean);
    }

    public static class RightsCenterPresenter extends CommonPresenter<RightsCenterView> {

        public void getSlide(){
            doListRequest(service -> service.rightsSlider(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<RightsBanner>>() {
                        @Override
                        protected void onSuccess(NetBean<List<RightsBanner>> response, List<RightsBanner> data) {
                            mView.setSlide(data);
                        }
                    });
        }

        @Override
        public void getList(){
            // Overrides the inherited getList with the rights goods list for the token and mPage.
            doBaseListRequest(service -> service.rightsGoodsList(User.getToken(), mPage));
        }
    }

    public interface RealAuthenticationView extends CommonView {
        /**
         * Called by RealAuthenticationPresenter.submitUserAuthInfo.
         */
        void onSuccess();
    }

    public interface RealAuthenticationV2View extends CommonView {
        /**
         * Called by both userAuthV2 overloads and by getOverseasAuth.
         */
        void onSuccess(AuthenticationBean bean);
    }

    interface UserFreeBuyInfoView extends CommonView {
        /**
         * Filled by CommonPresenter.userFreeBuyInfo.
         */
        void setUserFreeBuyInfo(UserFreeBuyInfoBean bean);
    }

    //未读消息数
    interface UnReadMsgView extends CommonView {
        /**
         * Filled by CommonPresenter.getUnReadNum; errors are dropped there.
         */
        void getUnReadNumResult(UnReadNumBean data);
    }

    interface ConfigurationView extends CommonView {
        /**
         * Called when getConfiguration succeeds.
         */
        void onConfigurationSuccess(ConfigurationBean configurationBean);
        /**
         * Only called when errorNo is 0; the message arrives as code and the number as smsType.
         */
        void onConfigurationError(String code, int smsType);
    }

    interface GuessYouLikeView extends MvpContract.CommonView{
        /**
         * guessYouLike (both overloads), similarGoods and both getGuideGoodsList overloads report
         * here.
         */
        void guessYouLikeSuccess(GuessYouLikeBean bean);
    }

    interface GuideGoodsDetailView extends MvpContract.CommonView {
        /**
         * getGuideGoodsDetail passes null when itemId is empty or after onError(Throwable).
         */
        void setGuideGoodsDetail(GuideGoodsDetailBean bean);
    }

    interface GuideCollectView extends CommonView {
        /**
         * Called by guideCollect after the server message is toasted.
         */
        void onGuideCollectSuccess();
    }

    interface GoodsTypeView extends CommonView {
        /**
         * GoodsTypePresenter.goodsType passes the bean, or null after onError(Throwable).
         */
        void setGoodsTypeData(GoodsTypeBean goodsTypeBean);
        /**
         * midCategoryV2 passes bean.getData().
         */
        void getGoodsTypeGoodsData(GoodsTypeBean goodsTypeBean);
        /**
         * midCategoryTag passes the list, or null after onError(Throwable).
         */
        void setMidCategoryTag(List<MidCategoryTagBean> goodsTypeBean);
        /**
         * Filled by getSharespecial.
         */
        void getShareSuccess(ShareBean shareBean);
        /**
         * Filled by getSharePoster.
         */
        void getSharePosterSuccess(List<SharePosterBean> list);
        /**
         * Filled by GoodsTypePresenter's getShareInfo override.
         */
        void getShareInfoSuccess(ShareInfoBean shareInfoBean);
    }

    //=====================================物流V接口========================================

    interface LogisticsView extends CommonView {
        /**
         * Filled by CommonPresenter.getLogistics.
         */
        void setLogistics(LogisticsBean bean);
        /**
         * Filled by LogisticsPresenter.favorite.
         */
        void setFav(List<GoodsListBean> goodsListBeans);
    }
    //=====================================帮助中心V接口========================================

    interface HelpCenterView extends CommonView {
        /**
         * Filled by getHelpCenterList.
         */
        void setHelpCenterBean(HelpCenterBean bean);
    }
    interface HelpDetailView extends CommonView {
        /**
         * Filled by getHelpDetail.
         */
        void setHelpDetail(HelpDetailBean bean);
    }

    //=====================================其他========================================
    interface UpdaterUserInfoView extends CommonView {
        /**
         * Success of UpdaterUserInfoPresenter.updaterInfo.
         */
        void onSuccess();
    }
    interface SetPersonalDataView extends CommonView {
        /**
         * Success of SetPersonalDataPresenter.updaterInfo.
         */
        void onSuccess();
    }
    interface SetPayPasswordView extends CommonView {
        /**
         * Success of SetPayPasswordPresenter.setUserPass, after a toast.
         */
        void onSuccess();
    }
    interface SetLoginPawdView extends CommonView,ValidateCodeSucceed {
        /**
         * Success of SetLoginPawdPresenter; with ValidateCodeSucceed the screen also hears from
         * sendCode.
         */
        void onSuccess();
    }

    interface AddBankInfoView extends CommonView,ValidateCodeSucceed {
        /**
         * Success of AddBankInfoPresenter.addBankCark.
         */
        void onSuccess();
    }
    interface BindingBankView extends CommonView {
        /**
         * Filled by getCardList, which also runs again after unBindCardInfo succeeds.
         */
        void getCardListInfo(CardListBean bean);
    }
    interface ProblemFeedbackView extends CommonView {
        /**
         * Called by submitFeedbackInfo on success.
         */
        void onSuccess();
        /**
         * Filled by getFeedbackType.
         */
        void getFeedbackType(List<LabelBean> labelBeans);
    }

    interface PersonalSettingsView extends CommonView {
        /**
         * Filled by getVersionInfo.
         */
        void getVersionInfo(NewVersionBean newVersionBean);
    }

    interface AboutPureBuyView extends CommonView {
        /**
         * Filled by getAboutPureBuyInfo.
         */
        void getAboutPureBuyInfo(AboutPureBuyBean aboutPureBuyBean);
    }

    interface ReplacePhoneNumberView extends CommonView {
        /**
         * Called by ReplacePhoneNumberPresenter.verifyOldMobile and by
         * CommonPresenter.checkVerifyCode.
         */
        void onVerifyOldMobileSuccess();

        /**
         * Called after changeMobile succeeds.
         */
        void onVerifyNewMobileSuccess();
    }

    interface SetPwdView extends CommonView,ValidateCodeSucceed{
        /**
         * Success of SetPwdPresenter.setPayPwd.
         */
        void onSuccess();
    }

    interface RefundApplyView extends CommonView {
        /**
         * RefundApplyPresenter.submitRefund and CommonPresenter.aftersaleApply both call it.
         */
        void submitSuccess();
    }

    interface ApplyInvoiceNoView extends CommonView {
        /**
         * Called by CommonPresenter.applyInvoiceNo.
         */
        void submitSuccess();
    }

    class RefundApplyPresenter extends CommonPresenter<RefundApplyView> {
        /**
         * All refund fields are strings; reasonImg is a single string, not a list.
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
        /**
         * paypass and repaypass are sent as given; no equality check happens here.
         */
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
        /**
         * Token-only; the label list goes to the view.
         */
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
         * imgList is an array; content, contact and type go unchanged.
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
        /**
         * Token plus a fixed 1.
         */
        public void getCardList() {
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

        /**
         * Unbinds card id, then reloads the list.
         */
        public void unBindCardInfo(int id) {
            doEntityRequest(service ->
                            service.unBindCard(User.getToken(),id),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // Calling getCardList from the callback is how the view learns of the
                            // unbind: it receives a fresh list through getCardListInfo, not a
                            // separate success call.
                            getCardList();
                        }
                    });
        }
    }




    class AddBankInfoPresenter extends CommonPresenter<AddBankInfoView> {
        /**
         * pay_bank_id is an int; every other field is sent as a string.
         */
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
        /**
         * newPassword and repeatPass go unchanged.
         */
        public void setUserLoginPass(String newPassword, String repeatPass) {
            doEntityRequest(service ->
                            service.setUserLoginPass(User.getToken(),newPassword,repeatPass),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // A fixed toast precedes the view callback.
                            ToastUtils.show("设置成功");
                            mView.onSuccess();
                        }
                    });
        }

    }

    class SetPayPasswordPresenter extends CommonPresenter<SetPayPasswordView> {
        /**
         * Same shape as setUserLoginPass, but calls setUserPass.
         */
        public void setUserPass(String newPassword, String repeatPass) {
            doEntityRequest(service ->
                            service.setUserPass(User.getToken(),newPassword,repeatPass),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ToastUtils.show("设置成功");
                            mView.onSuccess();
                        }
                    });
        }
    }
    class UpdaterUserInfoPresenter extends CommonPresenter<UpdaterUserInfoView> {
        /**
         * All profile fields go with the token; sex is an int.
         */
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

    class SetPersonalDataPresenter extends CommonPresenter<SetPersonalDataView> {
        /**
         * Same updaterUserInfo request as UpdaterUserInfoPresenter, reported to
         * SetPersonalDataView.
         */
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
     * Adds nothing. Because EvaluateView extends GetPicInfoView, the inherited uploadImg takes its
     * UploadPicInfoCallback branch for this screen.
     */
    class EvaluatePresenter extends CommonPresenter<EvaluateView> {

    }

    interface EvaluateView extends CommonView,GetPicInfoView {
    }

    /**
     * Sends a fixed 1 and 1 before locateStatus, then mPage.
     */
    class OrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus) {
            doBaseListRequest(service ->
                    service.orderList(User.getToken(),1,1,locateStatus,mPage));
        }
    }
    /**
     * Team list: a fixed 1 and 0 before locateStatus.
     */
    class TeamOrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus) {
            doBaseListRequest(service ->
                    service.teamOrderList(User.getToken(),1,0,locateStatus,mPage));
        }
    }

    /**
     * All filters go out as given, with mPage last.
     */
    class OtherOrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int source,int locateStatus,int order_type,int bn,String begin_time,String end_time) {
            doBaseListRequest(service ->
                    service.otherOrderList(User.getToken(),source,locateStatus,order_type,bn,begin_time,end_time,mPage));
        }
    }
    /**
     * Fixed 2 and 1, then the filters and mPage.
     */
    class OtherOrderOldListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus,int source,String begin_time,String end_time) {
            doBaseListRequest(service ->
                    service.oldOtherOrderList(User.getToken(),2,1,locateStatus,source,begin_time,end_time,mPage));
        }
    }
    /**
     * Fixed 2 and 0, then the filters and mPage.
     */
    class OtherTeamOrderListPresenter extends CommonPresenter<OrderListView> {
        public void getList(int locateStatus,int source,String begin_time,String end_time) {
            doBaseListRequest(service ->
                    service.otherTeamOrderList(User.getToken(),2,0,locateStatus,source,begin_time,end_time,mPage));
        }
    }

    class SearchOrdersPresenter extends CommonPresenter<OrderListView> {
        public void getList(int source,int locateStatus,String keyword) {
            // Nothing to search for: an empty list, with a total of -1 (not searched) so that the
            // history shows without the no-result line
            if (TextUtils.isEmpty(keyword)) {
                ((IListView) mView).setData(null, 1, false, -1);
                // No request is sent for an empty or null keyword; TextUtils.isEmpty covers both.
                return;
            }
            // Routing: locateStatus 0 with source 1 calls searchOrders, locateStatus 0 with any
            // other source calls searchOrdersTeam, and any non-zero locateStatus calls
            // otherOrderSearch. For example, source 2 with locateStatus 0 goes to searchOrdersTeam
            // with a fixed 1 first.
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
        /**
         * Token and order number; the bean goes to setData.
         */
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
     * Also extends GetUserInfoView, RefreshView and PayView, so the order detail screen can take
     * user info, refresh and payment callbacks from CommonPresenter.
     */
    interface OrderDetailView extends CommonView,GetUserInfoView,RefreshView,PayView {
        void refundSuccess();
        /**
         * Filled by OrderDetailPresenter.getOrderDetail.
         */
        void setData(OrderDetailBean data);
        /**
         * payCallback calls this only when mView is an OrderDetailView.
         */
        void wxPaySuccess();
    }

    /**
     * Shared by the five order list presenters and SearchOrdersPresenter, with the same extra
     * parents as OrderDetailView.
     */
    interface OrderListView extends CommonView,GetUserInfoView,RefreshView,PayView {
        void refundSuccess();
    }

    class LogisticsPresenter extends CommonPresenter<LogisticsView> {
        /**
         * Token-only; the goods list goes to setFav.
         */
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
            // Token-only request for the help list.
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
            // mid selects the help entry.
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
            // id and shopFidList are sent without a token.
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
                            // After super.onError(Throwable) the view gets null.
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
                            // Null after super.onError(Throwable).
                            mView.setMidCategoryTag(null);
                        }

                        // Empty (String, int) override: only the Throwable path reaches the view.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        public void midCategoryV2(int id,int sort_goods_num,int isPageSort) {
            // id, sort_goods_num and isPageSort go unchanged, with no token.
            doListRequest(service ->
                    service.midCategoryV2(id,sort_goods_num,isPageSort)
                    )
                    .subscribe(new PostLoadingCallback<GoodsTypeBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsTypeBean> bean, GoodsTypeBean data) {
                            // Passes bean.getData() rather than the data parameter.
                            mView.getGoodsTypeGoodsData(bean.getData());
                        }

                        // Errors on the (String, int) path are dropped.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        /**
         * Overrides CommonPresenter.getShareInfo(String) so the result reaches GoodsTypeView
         * without a cast.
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

        /**
         * Token and type; the ShareBean goes to getShareSuccess.
         */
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
        /**
         * A fixed "4" and the caller's page.
         */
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
        public void changeMobile(String oldMobile, String newMobile,
                                 int oldVerifyType ,String oldinfo, String newVerifyType) {
            // oldVerifyType is an int and newVerifyType a string; all values go as given.
            doEntityRequest(service -> service.changeMobile(User.getToken(),oldMobile,newMobile
                   ,oldVerifyType,oldinfo,newVerifyType),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // Success of changeMobile is reported as the new-mobile step.
                            mView.onVerifyNewMobileSuccess();
                        }

                    });
        }

        /**
         * Uses onCheckVerifyCode, the same endpoint as CommonPresenter.checkVerifyCode.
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
            // Token-only; the bean goes to the view.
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
        public void getVersionInfo(String version) {
            // version is sent with the token.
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
        public void submitUserAuthInfo(String realName, String idCard, String positive, String opposite) {
            // Four strings, sent as given.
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

    public interface ClassifyView extends CommonView {
        /**
         * Filled by ClassifyPresenter.category through onList.
         */
        void setData(List<CategoryBean> data);

        /**
         * Filled by ClassifyPresenter's getShareInfo override after Config.WX_APPID is set.
         */
        void getShareInfoSuccess(ShareInfoBean data);
    }

    public interface SecondClassifyView extends CommonView {
        /**
         * Filled by SecondClassifyPresenter.newCategoryChild.
         */
        void setData(SecondCategoryBean bean);
    }



    public interface SearchResultView extends CommonView{
        /**
         * getgoodsSearch success; a null result is skipped in the presenter.
         */
        void SearchResultonSuccess(GuideGoodsDetailEntity result);
        /**
         * getgoodsSearch error, without super.onError.
         */
        void SearchResultonError(String msg,int code);

        /**
         * Success of goodsSearchRecommed.
         */
        void goodsRecommedOnSuccess(GuideGoodsDetailEntity result);
        /**
         * Error of goodsSearchRecommed, without super.onError.
         */
        void goodsRecommedonError(String msg,int code);
    }

    public interface AddressView extends CommonView {
        /**
         * AddressPresenter calls it after setDefault or delAddress succeeds.
         */
        void freshView();
    }

    public interface EditAddressView extends CommonView {
        /**
         * getRegionJson's error path calls it.
         */
        void gutDistrictList();

        /**
         * getRegionJsonFile delivers the downloaded districts here.
         */
        void putDistrictList(List<DistrictBean> districtBeans);

        /**
         * Called by addAddress on success.
         */
        void addSuccess();

        /**
         * Filled by getAddress.
         */
        void setAddress(AddressBean bean);

        /**
         * Filled by getLabelList.
         */
        void setLabels(List<LabelBean> labels);
        /**
         * Echoes the label name that was sent.
         */
        void addLabelSuccess(String name);

        /**
         * Filled by matchAddress.
         */
        void matchAddress(AutoAddressBean bean);

        /**
         * Receives the message of an addAddress error whose errorType is 2003.
         */
        void addSuccessInfo(String error);
    }

    public interface BrandView extends CommonView {
        /**
         * Filled by BrandPresenter.getBrand.
         */
        void setData(BrandBean data);
    }

    public interface SubmitOrderView extends CommonView , GetUserInfoView,PayView{
        /**
         * Called by the submit* methods of SubmitOrderPresenter.
         */
        void submitSuccess(SubmitOrderBean data);

        /**
         * Called by the getOrderInfo* methods, and with null by getOrderInfoV3 on error.
         */
        void setData(SubmitOrderBean data);

        /**
         * Filled by SubmitOrderPresenter.getAddress.
         */
        void setAddress(AddressBean data);

        /**
         * Filled by goodsCheck.
         */
        void goodsCheckSuccess(GoodsCheckBean data);
    }

    public interface MsgView extends CommonView {
    }

    public interface MsgDetailView extends CommonView {
        /**
         * Filled by MsgDetailPresenter.getMsgDetail.
         */
        void getMsgDetailResult(MessageDetailsBean bean);
    }

    public static class ClassifyPresenter extends CommonPresenter<ClassifyView>{
        public void category(){
            // Subscribes AbsPresenter's StateCallback and overrides onList, which receives the
            // list and a maxPage.
            doListRequest(ApiService::newCategory).subscribe(new AbsPresenter<ClassifyView>.StateCallback<List<CategoryBean>>() {
                @Override
                protected void onList(NetBean<List<CategoryBean>> bean, List<CategoryBean> list, int maxPage) {
                   // The list reaches the view only here, since onSuccess is left empty.
                   mView.setData(list);
                }

                @Override
                protected void onSuccess(NetBean<List<CategoryBean>> bean, List<CategoryBean> categoryBeans) {

                }
            });
        }



        /**
         * Overrides CommonPresenter.getShareInfo(String) to set Config.WX_APPID and report to
         * ClassifyView.
         */
        @Override
        public void getShareInfo(String groupType) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), groupType),
                    ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {

                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> bean, ShareInfoBean data) {
                            // Config.WX_APPID is a shared static field written before the view
                            // callback; several presenters write it, and the last response to
                            // arrive wins.
                            Config.WX_APPID = data.appid;
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }
    }

    public static class SecondClassifyPresenter extends CommonPresenter<SecondClassifyView>{
        public void newCategoryChild(int category){
            // Uses StateCallback; token and category id.
            doEntityRequest(service -> service.newCategoryChild(User.getToken(),category), SecondCategoryBean.class).subscribe(new StateCallback<SecondCategoryBean>() {
                @Override
                protected void onSuccess(NetBean<SecondCategoryBean> bean, SecondCategoryBean secondCategoryBean) {
                    mView.setData(secondCategoryBean);
                }
            });
        }
    }



    public static class SearchResultPresenter extends CommonPresenter<SearchResultView> {


        /**
         * All search parameters and pageSize go out; false is passed to the callback.
         */
        public void getgoodsSearch(String key,int page,String sort,int cateId,int pageSize){
           doEntityRequest(service -> service.getgoodsSearch(User.getToken(),cateId,key,page,sort,pageSize),GuideGoodsDetailEntity.class).
                   subscribe(new PostLoadingCallback<GuideGoodsDetailEntity>(false) {
                       @Override
                       protected void onSuccess(NetBean<GuideGoodsDetailEntity> bean, GuideGoodsDetailEntity result) {
                           // A null result returns without calling the view, so neither callback
                           // fires.
                           if (result == null) {
                               return;
                           }

                           mView.SearchResultonSuccess(result);
                       }

                       @Override
                       protected void onError(String error, int errorType) {
                           // No super.onError; only the view handles the error.
                           mView.SearchResultonError( error,errorType);
                       }
                   });
        }

        public void goodsSearchRecommed(String key,int page,String sort,int cateId){
             doEntityRequest(service -> service.goodsSearchRecommed(User.getToken(),mPage,key,page,sort,cateId,0),GuideGoodsDetailEntity.class)
                     .subscribe(new PostLoadingCallback<GuideGoodsDetailEntity>() {
                         @Override
                         protected void onSuccess(NetBean<GuideGoodsDetailEntity> bean, GuideGoodsDetailEntity result) {
                             mView.goodsRecommedOnSuccess(result);
                         }

                         @Override
                         protected void onError(String error, int errorType) {
                             // No super.onError; only the view handles the error.
                             mView.goodsRecommedonError( error,errorType);
                         }
                     });
        }
    }

    public static class MsgPresenter extends CommonPresenter<MsgView> {
        public void getMessageList() {
            // Token and mPage.
            doBaseListRequest(service -> service.getMessage(User.getToken(), mPage));
        }
    }

    public static class MsgDetailPresenter extends CommonPresenter<MsgDetailView> {
        public void getMsgDetail(int type, int page, int length) {
            // type, page and length come from the caller, not mPage.
            doEntityRequest(service -> service.getMsgDetail(User.getToken(), type, page, length), MessageDetailsBean.class)
                    .subscribe(new PostLoadingCallback<MessageDetailsBean>() {

                        @Override
                        protected void onSuccess(NetBean<MessageDetailsBean> bean, MessageDetailsBean data) {
                            mView.getMsgDetailResult(data);
                        }
                    });
        }
    }

    public static class RefundPresenter extends CommonPresenter<RefundView> {
        public void getList(final int type) {
            // type selects the after-sale list; paging uses mPage.
            doBaseListRequest(service -> service.afterSaleList(User.getToken(), type, mPage));
        }
    }

    public static class AddressPresenter extends CommonPresenter<AddressView> {
        public void getList(String shopId) {
            // shopId with mPage.
            doBaseListRequest(service -> service.addressList(User.getToken(), mPage, shopId));
        }

        /**
         * Sets the default address; success asks the view to refresh.
         */
        public void setDefault(String id) {
            doObjectRequest(service -> service.setDefaultAddress(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.freshView();
                        }
                    });
        }

        /**
         * Deletes an address; it uses the same freshView callback, so the view reacts the same way
         * to either action.
         */
        public void delAddress(String id) {
            doObjectRequest(service -> service.delAddress(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.freshView();
                        }
                    });
        }
    }

    public static class EditAddressPresenter extends CommonPresenter<EditAddressView> {
        /**
         * The request order differs from the parameter list: mobile goes after address, and
         * defaultId last.
         */
        public void addAddress(String name, String mobile, String province, String city, String district, String address, String zipCode, String defaultId) {
            doEntityRequest(service -> service.addAddress(User.getToken(), name, province, city, district, address, mobile, zipCode, defaultId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.addSuccess();
                        }

                        @Override
                        protected void onError(String error, int errorType) {
                            // Example: errorType 2003 hands the message to addSuccessInfo and
                            // skips super.onError; any other type, such as 500, takes the default
                            // handling and the view gets nothing.
                            if (errorType == 2003) {
                                mView.addSuccessInfo(error);
                            } else {
                                super.onError(error, errorType);
                            }

                        }
                    });
        }

        public void getAddress(String id) {
            // Token and address id.
            doEntityRequest(service -> service.getAddress(User.getToken(), id), AddressBean.class)
                    .subscribe(new PostLoadingCallback<AddressBean>() {

                        @Override
                        protected void onSuccess(NetBean<AddressBean> bean, AddressBean data) {
                            mView.setAddress(data);
                        }
                    });
        }

        public void getLabelList() {
            // Token-only label list.
            doListRequest(service -> service.addressLabel(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LabelBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<LabelBean>> bean, List<LabelBean> data) {
                            mView.setLabels(data);
                        }
                    });
        }

        public void addLabel(final String label, String sort, View view, View pop) {
            // label and sort are sent; label is echoed to the view on success.
            doObjectRequest(service -> service.addAddressLabel(User.getToken(), label, sort))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.addLabelSuccess(label);
                        }
                    });
        }

        public void matchAddress(String address) {
            // The free-text address is sent for matching.
            doEntityRequest(service -> service.matchAddress(User.getToken(), address), AutoAddressBean.class)
                    .subscribe(new PostLoadingCallback<AutoAddressBean>() {

                        @Override
                        protected void onSuccess(NetBean<AutoAddressBean> bean, AutoAddressBean data) {
                            mView.matchAddress(data);
                        }
                    });
        }


        /**
         * Runs a custom request through ModelService.doCustomRequestAlex.
         */
        @SuppressLint("CheckResult")
        protected <E> Observable<E> doListRequestCus(ApiCallbackCus<E> callback) {
            // Returns the Observable from ModelService.doCustomRequestAlex directly, so callers
            // subscribe with their own Observer.
            return ModelService.doCustomRequestAlex(callback);
        }


        public void getRegionJson() {

            // Sends the token and the region version stored in PreferenceUtils.
            doEntityRequest(service -> service.getRegionJson(User.getToken(),PreferenceUtils.getVersionRegionCode()), RegionBean.class)
                    .subscribe(new PostLoadingCallback<RegionBean>() {
                        @Override
                        protected void onSuccess(NetBean<RegionBean> bean, RegionBean data) {
                            // Logs the whole NetBean at error level under the getRegionJson tag.
                            Log.e("getRegionJson", "onVerifyNewMobileSuccess: " + bean);
                            // Only code 1 starts the file download; any other success code ends
                            // here with no view call.
                            if (bean.getCode()==1){ //更新
                                getRegionJsonFile(bean);
                            }

                        }

                        @Override
                        protected void onError(String error, int code) {
                            // On error gutDistrictList is called, without super.onError.
                            mView.gutDistrictList();
                        }
                    });

        }

        /**
         * bean is the getRegionJson response; its data supplies both the download URL and the
         * version stored later.
         */
        public void getRegionJsonFile(NetBean<RegionBean> bean) {
            // The returned version is stored only once the download below delivers a list to the
            // view, so the next getRegionJson asks again after a failed download.
            // This goes through a plain Observer rather than a presenter callback, so no loading
            // or state handling runs for it, and onError below does nothing: a failed download
            // never reaches the view.
            doListRequestCus(service -> service.getRegionJsonFile(User.getToken(),bean.getData().getUrl()))
                    .subscribe(new Observer<List<DistrictBean>>() {

                        // Empty onSubscribe: the Disposable is not kept, so this download cannot
                        // be cancelled from here.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<DistrictBean> list) {
                            Log.e("getRegionJson", "onSuccess2: " + list);
                            if (mView != null) {
                                PreferenceUtils.putVersionRegionCode(bean.getData().getVersion());
                                mView.putDistrictList(list);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
    public static class CgBrandPresenter extends CommonPresenter<CommonView> {
        public void getList(String id) {
            // brandZoneList with the id, mPage and a page size of 10; no token.
            doBaseListRequest(service -> service.brandZoneList(id, mPage, 10));
        }
    }

    public static class BrandPresenter extends CommonPresenter<BrandView> {
        public void getBrand(String id) {
            // Token and id; the BrandBean goes to setData.
            doListRequest(service -> service.brandPage(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<BrandBean>() {

                        @Override
                        protected void onSuccess(NetBean<BrandBean> bean, BrandBean data) {
                            mView.setData(data);
                        }
                    });
        }
    }

    /**
     * Builds orders with submitOrder, submitOrderV2 or submitOrderV3, which take long positional
     * argument lists. The getOrderInfo* methods report through setData and the submit* methods
     * through submitSuccess.
     */
    public static class SubmitOrderPresenter extends CommonPresenter<SubmitOrderView> {
        /**
         * 购物车下单
         */
        public void getOrderInfoByCart(String cartId, String addressId,String couponId) {
            // couponId goes second, a quantity slot of 0 seventh, cartId eleventh and addressId
            // twelfth, with Config.REQUEST_FIELD_SOURCE last.
            doEntityRequest(service -> service.submitOrder(User.getToken(), couponId, null, null, null,
                    null, 0, null, null,

                    null, cartId, addressId, null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.setData(data);
                        }
                    });
        }

        public void getAddress(String id) {
            // Token and address id.
            doEntityRequest(service -> service.getAddress(User.getToken(), id), AddressBean.class)
                    .subscribe(new PostLoadingCallback<AddressBean>() {

                        @Override
                        protected void onSuccess(NetBean<AddressBean> bean, AddressBean data) {
                            mView.setAddress(data);
                        }
                    });
        }

        public void getOrderInfo(String goods, int num, String spec, String code, String remark, String addressId, String merge, String goodsFrom) {
            // goodsFrom goes second, goods sixth, then num, spec, code and remark, with addressId
            // twelfth and merge thirteenth.
            doEntityRequest(service -> service.submitOrder(User.getToken(), goodsFrom, null, null, null,
                    goods, num, spec, code,

                    remark, null, addressId, merge, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.setData(data);
                        }
                    });
        }
        public void getOrderInfoV3(String goods, int num, String spec, String code, String remark, String addressId, String merge, String goodsFrom,String actionGroup) {
            // submitOrderV3 takes 17 arguments: as in getOrderInfo, plus two nulls and actionGroup
            // before the source.
            doEntityRequest(service -> service.submitOrderV3(User.getToken(), goodsFrom, null, null, null,
                    goods, num, spec, code,

                    remark, null, addressId, merge,null,null ,actionGroup, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.setData(data);
                        }

                        @Override
                        protected void onError(String error, int errorType) {
                            super.onError(error, errorType);

                            // After super.onError the view gets null, so setData must accept null.
                            mView.setData(null);
                        }
                    });
        }




        //购物车联系下单
        public void submitOrderByCart(String goods, String addressId) {

            // goods second, addressId fifth, 0 seventh, "buy_cart" eleventh and "submit_order"
            // twelfth.
            doEntityRequest(service -> service.submitOrder(User.getToken(), goods, null, null, addressId,
                    null, 0, null, null,

                    null, "buy_cart", "submit_order", null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        //连续购买下单
        public void submitOrder(String goods, String addressId, String code, int num, String spec, String remark, String merge, String goodsFrom) {
            // goods second, addressId fifth, then code, num, spec, remark and merge, with
            // "submit_order" twelfth and goodsFrom thirteenth.
            doEntityRequest(service -> service.submitOrder(User.getToken(), goods, null, null, addressId,
                    code, num, spec, remark,

                    merge, null, "submit_order", goodsFrom, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.submitSuccess(data);
                        }
                    });
        }
        //购物车联系下单
        public void submitOrderByCartV2(String goods, String addressId,String couponId,String extra) {
            // submitOrderV2 adds couponId and extra after the thirteenth slot, before the source.
            doEntityRequest(service -> service.submitOrderV2(User.getToken(), goods, null, null, addressId,
                    null, 0, null, null,

                    null, "buy_cart", "submit_order", null, couponId,extra,Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.submitSuccess(data);
                        }
                    });
        }
        //购物车联系下单
        public void submitOrderByCartV3(String goods, String addressId,String couponId,String extra) {
            // Sends the same submitOrderV2 request as submitOrderByCartV2.
            doEntityRequest(service -> service.submitOrderV2(User.getToken(), goods, null, null, addressId,
                    null, 0, null, null,

                    null, "buy_cart", "submit_order", null, couponId,extra,Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.submitSuccess(data);
                        }
                    });
        }

        //连续购买下单
        public void submitOrderV2(String goods, String addressId, String code, int num, String spec, String remark, String merge, String goodsFrom,String orginPrice,String activity) {
            // Like submitOrder, plus orginPrice and activity before the source.
            doEntityRequest(service -> service.submitOrderV2(User.getToken(), goods, null, null, addressId,
                    code, num, spec, remark,

                    merge, null, "submit_order", goodsFrom, orginPrice, activity,Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.submitSuccess(data);
                        }
                    });
        }
        //连续购买下单
        public void submitOrderV3(String goods, String addressId, String code, int num, String spec, String remark, String merge, String goodsFrom,String orginPrice,String activity,String extra) {
            // Like submitOrderV2, plus extra before the source.
            doEntityRequest(service -> service.submitOrderV3(User.getToken(), goods, null, null, addressId,
                    code, num, spec, remark,

                    merge, null, "submit_order", goodsFrom, orginPrice, activity,extra,Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)

                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> bean, SubmitOrderBean data) {
                            mView.submitSuccess(data);
                        }
                    });
        }


        public void goodsCheck(String goodsIds) {
            // goodsIds string with the token; the result goes to goodsCheckSuccess.
            doEntityRequest(service -> service.goodsCheck(User.getToken(), goodsIds), GoodsCheckBean.class)
                    .subscribe(new PostLoadingCallback<GoodsCheckBean>() {

                        @Override
                        protected void onSuccess(NetBean<GoodsCheckBean> bean, GoodsCheckBean data) {
                            mView.goodsCheckSuccess(data);
                        }

                        @Override
                        protected void onError(String error, int code) {
                            // errors of the check are ignored
                        }
                    });
        }
    }

    interface IndexGroupMsgView {
        /**
         * Filled by CommonPresenter.getIndexGroupMsg, with null after onError(Throwable).
         */
        void setIndexGroupMsg(IndexV2Bean.Topic1Bean topic1Bean);
    }

    /**
     * 秒杀 - 弹幕
     */
    interface SeckillBarrageView {
        /**
         * Filled by getShareFlashsaleInfo.
         */
        void setBarrage(List<ShareFlashsaleInfoBean> barrages);
    }

    interface BarrageView {
        /**
         * getBarrage and getFreeBarrage both fill it.
         */
        void setBarrage(List<BarrageBean> list);
    }

    /**
     * 提醒
     */
    interface setRemindView {
        /**
         * setCalendar echoes its remind argument with the share info.
         */
        void remindInfo(ShareInfoBean info, int isRemind);

        /**
         * remind echoes its remind argument after success.
         */
        void remindSuccess(int isRemind);

        /**
         * remind echoes its argument after an error, following super.onError.
         */
        void remindonError(int isRemind);
    }

    /**
     * 商品搜索
     */
    interface SearchView extends CommonView {

        /**
         * Filled by SearchPresenter.guess.
         */
        void setData(List<String> bean);

        /**
         * Filled by getVideoUrl.
         */
        void setVideoUrl(String link);

        /**
         * Filled by getSearchRecommedGoods.
         */
        void getGoodsList(SearchRecommendGoodsBean bean);

        /**
         * Called on getSearchRecommedGoods error.
         */
        void getGoodsListError();

        void goodsRecommedOnSuccess(GuideGoodsDetailEntity guideGoodsDetailEntity);

        void goodsRecommedonError(String msg, int errorCode);
    }


    class SearchPresenter extends CommonPresenter<SearchView> {
        public void guess() {
            // Token-only list of suggestion strings.
            doListRequest(apis -> apis.guess(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<String>>() {
                        @Override
                        protected void onSuccess(NetBean<List<String>> netBean, List<String> strings) {
                            mView.setData(strings);
                        }
                    });
        }

        public void getVideoUrl() {
            // Only tb_teach_video from the bean is passed on.
            doEntityRequest(apis -> apis.getTeachVideo(User.getToken()), SearchVideoGuideBean.class)
                    .subscribe(new PostLoadingCallback<SearchVideoGuideBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<SearchVideoGuideBean> netBean, SearchVideoGuideBean searchVideoGuideBean) {
                            mView.setVideoUrl(searchVideoGuideBean.getTb_teach_video());
                        }
                    });

        }

        public void getSearchRecommedGoods(int page) {
            // Token and caller's page.
            doEntityRequest(apis -> apis.getSearchRecommedGoods(User.getToken(), page), SearchRecommendGoodsBean.class)
                    .subscribe(new PostLoadingCallback<SearchRecommendGoodsBean>() {
                        @Override
                        protected void onSuccess(NetBean<SearchRecommendGoodsBean> netBean, SearchRecommendGoodsBean searchRecommendGoodsBean) {
                            mView.getGoodsList(searchRecommendGoodsBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            // No super.onError; errors only call getGoodsListError.
                            mView.getGoodsListError();
                        }
                    });
        }

        public void goodsSearchRecommed(String searchTxt,int cat_id,int page,String order,boolean isDdz) {
            // isDdz becomes 1 or 0, and the trailing argument is fixed at 1.
            doEntityRequest(apis -> apis.goodsSearchRecommed(User.getToken(),cat_id,searchTxt,page,order,(isDdz?1:0),1), GuideGoodsDetailEntity.class)
                    .subscribe(new PostLoadingCallback<GuideGoodsDetailEntity>() {
                        @Override
                        protected void onSuccess(NetBean<GuideGoodsDetailEntity> netBean, GuideGoodsDetailEntity entity) {
                            mView.goodsRecommedOnSuccess(entity);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            // No super.onError.
                            mView.goodsRecommedonError(msg,errorCode);
                        }
                    });
        }
    }

    /**
     * 搜索-品牌
     */
    interface ChunGouSearchView extends CommonView {
        /**
         * Filled by searchBrand.
         */
        void getBrandSearchSuccess(OwnBrandListBean ownBrandListBean);

        /**
         * Called on searchBrand error.
         */
        void getBrandSearchFailure(String msg, int code);

        /**
         * Filled by searchGoods.
         */
        void getCgGoodsSearchSuccess(SearchCGGoodsListBean searchCGGoodsListBean);

        /**
         * Called on searchGoods error.
         */
        void getCgGoodsSearchFailure(String msg, int code);
    }

    class ChunGouSearchPresenter extends CommonPresenter<ChunGouSearchView> {
        /**
         * 查询春购数据
         **/
        public void searchGoods(String searchTxt, String orderBy, int cat_id) {
            // cat_id, searchTxt and orderBy; no token.
            doEntityRequest(apis -> apis.goodsIndex(cat_id, searchTxt, orderBy), SearchCGGoodsListBean.class)
                    .subscribe(new PostLoadingCallback<SearchCGGoodsListBean>() {
                        @Override
                        protected void onSuccess(NetBean<SearchCGGoodsListBean> netBean, SearchCGGoodsListBean searchCGGoodsListBean) {
                            mView.getCgGoodsSearchSuccess(searchCGGoodsListBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            mView.getCgGoodsSearchFailure(msg, errorCode);
                        }
                    });
        }

        /**
         * 品牌列表
         *
         * @param keyword brandName
         **/
        public void searchBrand(String keyword, int page) {
            // Fixed page size of 15; no token.
            doEntityRequest(apis -> apis.brandZoneSearch(keyword, page, 15), OwnBrandListBean.class)
                    .subscribe(new PostLoadingCallback<OwnBrandListBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<OwnBrandListBean> netBean, OwnBrandListBean brandListBean) {
                            mView.getBrandSearchSuccess(brandListBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            // No super.onError.
                            mView.getBrandSearchFailure(msg, errorCode);
                        }
                    });
        }
    }

    /**
     * 免费领商品
     */
    interface FreeGoodsDetailView extends CommonView {
        void setData(FreeGoodsDetailBean bean);

        void collectSuccess(String is_collect);

        void delCollectSuccess();

        void addCartSuccess();

        void getContactInfoSuccess(ContactInfoBean bean);

        void getShareInfoSuccess(FreeGoodShareBean bean);

        void setCartNum(Integer num);

        void onRightsSuccess();
    }

    class FreeGoodsDetailPresenter extends CommonPresenter<FreeGoodsDetailView> {
        public void goodsDetail(String goods_ids) {
            // StateCallback; goods_ids and the source field with the token.
            doEntityRequest(apis -> apis.freeGoodsDetail(User.getToken(), goods_ids, Config.REQUEST_FIELD_SOURCE), FreeGoodsDetailBean.class)
                    .subscribe(new StateCallback<FreeGoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<FreeGoodsDetailBean> netBean, FreeGoodsDetailBean bean) {
                            mView.setData(bean);
                        }
                    });
        }

        /**
         * 收藏商品
         **/
        public void collect(String goods_id) {
            // collect's result is a GoodsDetailBean whose is_collect is turned into a string by
            // concatenation with an empty string.
            doEntityRequest(apis -> apis.collect(User.getToken(), goods_id), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> netBean, GoodsDetailBean bean) {
                            // The hjq ToastUtils shows the server message.
                            ToastUtils.show(netBean.getMsg());
                            mView.collectSuccess(bean.getIs_collect() + "");
                        }
                    });
        }

        /**
         * 取消收藏
         **/
        public void delGoodsCollect(String[] ids) {
            // ids as an array, then a fixed toast.
            doObjectRequest(apis -> apis.delGoodsCollect(User.getToken(), ids))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show("取消收藏");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * 添加购物车
         **/
        public void addCart(String goods_id, int goods_number, String rec_type) {
            // null fifth argument.
            doObjectRequest(apis -> apis.addCart(User.getToken(), goods_id, goods_number, rec_type, null))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show(netBean.getMsg());
                            // Posts up_cart, then up_cart2, then calls the view.
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCartSuccess();
                        }
                    });
        }

        /**
         * 获取联系方式
         **/
        public void getContactInfo() {
            // Token-only.
            doEntityRequest(apis -> apis.getContactInfo(User.getToken()), ContactInfoBean.class)
                    .subscribe(new PostLoadingCallback<ContactInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ContactInfoBean> netBean, ContactInfoBean bean) {
                            mView.getContactInfoSuccess(bean);
                        }
                    });
        }

        /**
         * 获取分享信息
         **/
        @Override
        public void getFreeAShareInfo(String freeGoodOrderId) {
            // Overrides CommonPresenter.getFreeAShareInfo so the result goes to
            // FreeGoodsDetailView.getShareInfoSuccess rather than FreeAShareInfoView.
            doEntityRequest(apis -> apis.getFreeAShareInfo(User.getToken(), freeGoodOrderId), FreeGoodShareBean.class)
                    .subscribe(new PostLoadingCallback<FreeGoodShareBean>() {
                        @Override
                        protected void onSuccess(NetBean<FreeGoodShareBean> netBean, FreeGoodShareBean bean) {
                            mView.getShareInfoSuccess(bean);
                        }
                    });
        }

        public void getCartNum() {
            // Token-only cart count.
            doEntityRequest(apis -> apis.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> netBean, Integer integer) {
                            mView.setCartNum(integer);
                        }
                    });
        }

        /**
         * 创建订单（下单）
         **/
        public void getOrderInfo(String goodsIds, int activity_id, String activity_type, String activity_flag, String jump_member_id, String freeGoodOrderId) {
            // goodsIds sixth, then activity_id, activity_type, activity_flag and jump_member_id,
            // with freeGoodOrderId twelfth.
            doEntityRequest(apis -> apis.submitOrder(User.getToken(), null, null,
                    null, null, goodsIds, activity_id, activity_type, activity_flag, jump_member_id,
                    null, freeGoodOrderId, null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {
                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> netBean, SubmitOrderBean bean) {
                            // Only the fact of success reaches the view; the order bean is
                            // dropped.
                            mView.onRightsSuccess();
                        }
                    });
        }
    }


    /**
     * 商品详情
     */
    interface GoodsDetailView extends CommonView {
        /**
         * Filled by goodsDetail and rightsDetail.
         */
        void setData(GoodsDetailBean bean);

        void collectSuccess(String is_collect);

        void delCollectSuccess();

        void addCartSuccess();

        void getContactInfoSuccess(ContactInfoBean bean);

        void getShareInfoSuccess(ShareInfoBean bean);

        /**
         * Filled by getCartNum.
         */
        void setCartNum(Integer num);

        /**
         * Called when getOrderInfo succeeds, with no data.
         */
        void onRightsSuccess();
    }


    /**
     * 闪购商品详情
     */
    interface FlashGoodsDetailView extends CommonView {
        /**
         * Filled by getFlashGoodsDetail.
         */
        void setData(FlashGoodsDetailsBean bean);

        /**
         * Called after super.onError with the message and code.
         */
        void setFinish(String msg,int error);

        void collectSuccess(String is_collect);

        void delCollectSuccess();

        void addCarSuccess();

        void getContactInfoSuccess(ContactInfoBean bean);

        void getShareInfoSuccess(ShareInfoBean bean);

        void setCartNum(Integer num);

        void onRightsSuccess();
    }

    /**
     * 秒杀商品详情
     */
    interface FlashSaleDetailView extends GoodsDetailView {
        /**
         * Filled by FlashSaleDetailsPresenter.getFlashSaleDetail through a cast.
         */
        void setFlashSaleData(FlashSaleDetailsBean bean);

        void onFlashSaleDataError(String msg);

        /**
         * FlashSaleDetailsPresenter.remind echoes isRemind here.
         */
        void remindSuccess(int isRemind);

        /**
         * FlashSaleDetailsPresenter.setCalendar echoes isRemind here.
         */
        void remindInfo(ShareInfoBean info, int isRemind);

        /**
         * FlashSaleDetailsPresenter.getShareInfo(String, String) reports here.
         */
        void getSaleShareInfoSuccess(ShareInfoBean bean);
    }


    class FlashGoodsDetailsPresenter extends CommonPresenter<FlashGoodsDetailView> {
        public void getFlashGoodsDetail(String id) {
            // StateCallback; errors call super first, then setFinish.
            doEntityRequest(apis -> apis.flashDetail(User.getToken(), id), FlashGoodsDetailsBean.class)
                    .subscribe(new StateCallback<FlashGoodsDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<FlashGoodsDetailsBean> netBean, FlashGoodsDetailsBean flashGoodsDetailsBean) {
                            mView.setData(flashGoodsDetailsBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            super.onError(msg, errorCode);
                            mView.setFinish(msg,errorCode);
                        }
                    });
        }

        /**
         * 收藏商品
         **/
        public void collect(String goods_id) {
            doEntityRequest(apis -> apis.collect(User.getToken(), goods_id), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> netBean, GoodsDetailBean bean) {
                            // Uses blankj ToastUtils.showShort, while addCart uses the imported
                            // hjq ToastUtils.
                            com.blankj.utilcode.util.ToastUtils.showShort(netBean.getMsg());
                            mView.collectSuccess(bean.getIs_collect() + "");
                        }
                    });
        }

        /**
         * 取消收藏
         **/
        public void delGoodsCollect(String[] ids) {
            doObjectRequest(apis -> apis.delGoodsCollect(User.getToken(), ids))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            // Fixed toast text, then the view.
                            com.blankj.utilcode.util.ToastUtils.showShort("取消收藏成功");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * 添加购物车
         **/
        public void addCart(String goods_id, int goods_number, String rec_type) {
            // null fifth argument.
            doObjectRequest(apis -> apis.addCart(User.getToken(), goods_id, goods_number, rec_type, null))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show(netBean.getMsg());
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            // Events are posted before addCarSuccess, in the same order as
                            // elsewhere.
                            mView.addCarSuccess();
                        }
                    });
        }

        /**
         * 获取联系方式
         **/
        public void getContactInfo() {
            // Token-only.
            doEntityRequest(apis -> apis.getContactInfo(User.getToken()), ContactInfoBean.class)
                    .subscribe(new PostLoadingCallback<ContactInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ContactInfoBean> netBean, ContactInfoBean bean) {
                            mView.getContactInfoSuccess(bean);
                        }
                    });
        }

        /**
         * 获取分享信息
         **/
        @Override
        public void getShareInfo(String goodsId) {
            // Overrides CommonPresenter.getShareInfo(String) to report to FlashGoodsDetailView.
            doEntityRequest(apis -> apis.getShareInfo(User.getToken(), goodsId), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            mView.getShareInfoSuccess(bean);
                        }
                    });
        }

        public void getCartNum() {
            // Token-only cart count.
            doEntityRequest(apis -> apis.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> netBean, Integer integer) {
                            mView.setCartNum(integer);
                        }
                    });
        }

        public void getOrderInfo(String goodsIds, int activity_id, String activity_type, String activity_flag, String jump_member_id, String freeGoodOrderId) {
            // Same positional layout as FreeGoodsDetailPresenter.getOrderInfo.
            doEntityRequest(apis -> apis.submitOrder(User.getToken(), null, null, null, null,
                    goodsIds, activity_id, activity_type, activity_flag, jump_member_id, null, freeGoodOrderId,
                    null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {
                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> netBean, SubmitOrderBean submitOrderBean) {
                            // Only success reaches the view; the bean is dropped.
                            mView.onRightsSuccess();
                        }
                    });
        }
    }

    /**
     * Extends GoodsDetailPresenter, so mView is typed GoodsDetailView; the flash-sale callbacks
     * cast it to FlashSaleDetailView, which the screen must implement.
     */
    class FlashSaleDetailsPresenter extends GoodsDetailPresenter {
        public void getFlashSaleDetail(String infoV2, String rec_type) {
            // StateCallback; infoV2 and rec_type with the token.
            doEntityRequest(apis -> apis.flashSaleDetail(User.getToken(), infoV2, rec_type), FlashSaleDetailsBean.class)
                    .subscribe(new StateCallback<FlashSaleDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<FlashSaleDetailsBean> netBean, FlashSaleDetailsBean bean) {
                            ((FlashSaleDetailView) mView).setFlashSaleData(bean);
                        }
                    });
        }

        /**
         * 添加购物车
         **/
        public void addCart(String activity_type, int goods_id, String goods_number, String activity_id) {
            // Overload, not override: its parameters are (String, int, String, String) while
            // GoodsDetailPresenter.addCart takes (String, int, String); activity_type goes second
            // and goods_id third.
            doObjectRequest(apis -> apis.addCart(User.getToken(), activity_type, goods_id, goods_number, activity_id))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show(netBean.getMsg());
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            // Calls the inherited GoodsDetailView callback, so no cast is needed
                            // here.
                            mView.addCartSuccess();
                        }
                    });
        }

        /**
         * Overrides CommonPresenter.remind(String, String, int, int): activity_id and
         * activity_type fill the two strings, isRemind and isLook the ints, and success goes to
         * FlashSaleDetailView.remindSuccess.
         */
        @Override
        public void remind(String activity_id, String activity_type, int isRemind, int isLook) {
            doObjectRequest(apis -> apis.remind(User.getToken(), activity_id, activity_type, isRemind, isLook))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ((FlashSaleDetailView) mView).remindSuccess(isRemind);
                        }
                    });
        }

        /**
         * 获取分享信息
         **/
        @Override
        public void getShareInfo(String goodsId, String activity_id) {
            // Overrides the two-string CommonPresenter.getShareInfo; it sends getShareInfo with
            // goodsId and activity_id instead of shareGoods and reports to
            // getSaleShareInfoSuccess.
            doEntityRequest(apis -> apis.getShareInfo(User.getToken(), goodsId, activity_id), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            ((FlashSaleDetailView) mView).getSaleShareInfoSuccess(bean);
                        }
                    });
        }

        /**
         * Overrides CommonPresenter.setCalendar; it sends getShareInfo with date and title as its
         * two strings and echoes isRemind to remindInfo.
         */
        @Override
        public void setCalendar(String date, String title, int isRemind) {
            doEntityRequest(apis -> apis.getShareInfo(User.getToken(), date, title), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            ((FlashSaleDetailView) mView).remindInfo(bean, isRemind);
                        }
                    });
        }
    }

    public interface JingPinView extends CommonView {
    }

    public static class JingPinPresenter extends CommonPresenter<JingPinView> {
    }

    public interface HomeChildView extends CommonView {
        void setCategoryPage(HomeListBean bean);
    }

    public static class HomeChildPresenter extends CommonPresenter<HomeChildView> {
        public void categoryPage(int cid) {
            // cid only, no token.
            doEntityRequest(service -> service.categoryPage(cid), HomeListBean.class)
                    .subscribe(new PostLoadingCallback<HomeListBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeListBean> data, HomeListBean o) {
                            mView.setCategoryPage(o);
                        }
                    });
        }
    }

    public interface SaleShareInfoView extends CommonView {
        /**
         * Filled by CommonPresenter.getShareSaleHomeInfo.
         */
        void getSaleShareInfoSuccess(SaleShareInfoBean bean);
    }

    public interface SeckillUrlView extends CommonView {
        /**
         * Filled by CommonPresenter.getSeckillUrl.
         */
        void getSeckillUrlSuccess(SeckillUrlBean bean);
    }

    public interface MainView extends CommonView {
        /**
         * getShareCode's response message.
         */
        void onSuccess(String msg);

        /**
         * Filled by newTaskBannerSwitch.
         */
        void newTaskBannerSwitchSuccess(HomeMeUpgradeTipBean bean);

        //获取自定义首页TAB
        void getAppHomeTabBarResult(HomeTabBean tabBean);

        //显示系统广播
        void showNextAlertDialog(AlertBeanGroup alertBean);

        /**
         * getAlertList onError(Throwable), after super.
         */
        void getAlertListError();

        /**
         * Filled by checkAlertStatus.
         */
        void onCheckAlertStatusSuccess(AlertStatusBean bean);

        /**
         * Called on checkAlertStatus error, without super.
         */
        void onCheckAlertStatusFailure();
    }

    public static class MainPresenter extends CommonPresenter<MainView> {

        public void getAppHomeTabBar() {
            // No token; errors report null without super.onError.
            doEntityRequest(service -> service.getAppHomeTabBar(), HomeTabBean.class)
                    .subscribe(new PostLoadingCallback<HomeTabBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeTabBean> data, HomeTabBean o) {
                            mView.getAppHomeTabBarResult(o);
                        }

                        @Override
                        protected void onError(String error, int errorCode) {
                            mView.getAppHomeTabBarResult(null);
                        }
                    });
        }

        public void getShareCode(String code) {
            // Token and code; only the message text reaches the view.
            doEntityRequest(service -> service.shareCode(User.getToken(), code), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.onSuccess(data.getMsg());
                        }
                    });
        }

        public void newTaskBannerSwitch() {
            // false; no error callback.
            doEntityRequest(service -> service.newTaskBannerSwitch(User.getToken()), HomeMeUpgradeTipBean.class)
                    .subscribe(new PostLoadingCallback<HomeMeUpgradeTipBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<HomeMeUpgradeTipBean> data, HomeMeUpgradeTipBean bean) {
                            mView.newTaskBannerSwitchSuccess(bean);
                        }
                    });
        }

        //首页新任务入口 关闭
        public void closeNewTaskBanner() {
            // Fire-and-forget close: success is empty and errors take the default handling.
            doEntityRequest(service -> service.closeNewTaskBanner(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                        }
                    });
        }

        //获取系统广播
        public void getAlertList() {
            // doListRequest with a method reference; the result is one AlertBeanGroup.
            doListRequest(ApiService::getAlertList)
                    .subscribe(new PostLoadingCallback<AlertBeanGroup>(false) {
                        @Override
                        protected void onSuccess(NetBean<AlertBeanGroup> data, AlertBeanGroup bean) {
                            // A null group is skipped, so no dialog is shown and no error is
                            // reported.
                            if (bean != null) {
                                mView.showNextAlertDialog(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Runs after super.onError(Throwable).
                            mView.getAlertListError();
                        }
                    });
        }

        //检查系统广播已读未读
        public void checkAlertStatus(String alertId) {
            // alertId only, no token.
            doEntityRequest(service -> service.checkAlertStatus(alertId), AlertStatusBean.class)
                    .subscribe(new PostLoadingCallback<AlertStatusBean>(false) {

                        @Override
                        protected void onSuccess(NetBean<AlertStatusBean> data, AlertStatusBean bean) {
                            mView.onCheckAlertStatusSuccess(bean);
                        }

                        @Override
                        protected void onError(String error, int errorCode) {
                            // No super.onError.
                            mView.onCheckAlertStatusFailure();
                        }
                    });

        }
    }

    public static class CommentsPresenter extends CommonPresenter<CommentsView> {
        public void getList(String id) {
            // id with mPage, no token.
            doBaseListRequest(service -> service.commentList(id, mPage));
        }
    }

    public static class GoodsDetailPresenter extends CommonPresenter<GoodsDetailView> {

        public void goodsDetail(String goodsId) {
            // StateCallback, as in rightsDetail.
            doEntityRequest(service -> service.goodsDetail(User.getToken(), goodsId), GoodsDetailBean.class)
                    .subscribe(new StateCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> data, GoodsDetailBean o) {
                            mView.setData(o);
                        }
                    });
        }


        public void rightsDetail(String rightsId) {
            // Token and rightsId; same view callback as goodsDetail.
            doEntityRequest(service -> service.rightsDetail(User.getToken(), rightsId), GoodsDetailBean.class)
                    .subscribe(new StateCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> data, GoodsDetailBean o) {
                            mView.setData(o);
                        }
                    });
        }


        public void collect(String id) {
            // Token and id; the is_collect field goes to the view as a string.
            doEntityRequest(service -> service.collect(User.getToken(), id), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> data, GoodsDetailBean o) {
                            com.blankj.utilcode.util.ToastUtils.showShort(data.getMsg());
                            mView.collectSuccess(o.getIs_collect() + "");
                        }
                    });
        }

        public void delGoodsCollect(String[] collectId) {
            // Fixed toast text, then delCollectSuccess.
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(), collectId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            com.blankj.utilcode.util.ToastUtils.showShort("取消收藏成功");
                            mView.delCollectSuccess();
                        }
                    });
        }

        public void addCart(String goodsId, int quantity, String isGift) {
            // goodsId, quantity and isGift, with a null fifth argument.
            doObjectRequest(service -> service.addCart(User.getToken(), goodsId, quantity, isGift, null))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            ToastUtils.show(data.getMsg());
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCartSuccess();
                        }
                    });
        }

        public void getCartNum() {
            // Token-only cart count.
            doEntityRequest(service -> service.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> data, Integer o) {
                            mView.setCartNum(o);
                        }
                    });
        }

        public void getContactInfo() {
            // Token-only contact info.
            doEntityRequest(service -> service.getContactInfo(User.getToken()), ContactInfoBean.class)
                    .subscribe(new PostLoadingCallback<ContactInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ContactInfoBean> data, ContactInfoBean o) {
                            mView.getContactInfoSuccess(o);
                        }
                    });
        }

        /**
         * Overrides CommonPresenter.getShareInfo(String) so the result reaches
         * GoodsDetailView.getShareInfoSuccess without a cast.
         */
        @Override
        public void getShareInfo(String goodsId) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), goodsId), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> data, ShareInfoBean o) {
                            mView.getShareInfoSuccess(o);
                        }
                    });
        }


        public void getOrderInfo(String id, int goodsNum, String isGift, String rightsId, String remark, String couponId) {
            // id sixth, then goodsNum, isGift, rightsId and remark, with couponId twelfth.
            doEntityRequest(service -> service.submitOrder(User.getToken(), null, null, null, null, id,
                    goodsNum, isGift, rightsId, remark, null, couponId, null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> data, SubmitOrderBean o) {
                            // Only success reaches the view.
                            mView.onRightsSuccess();
                        }
                    });
        }

    }

    public interface HomeView extends CommonView {
        /**
         * Filled by headCate.
         */
        void setHeadCate(List<HeadCateBean> list);

        /**
         * Filled by HomePresenter's getShareInfo override.
         */
        void getShareInfoSuccess(ShareInfoBean shareInfoBean);
    }

    public static class HomePresenter extends CommonPresenter<HomeView> {
        public void headCate() {
            // No token.
            doListRequest(ApiService::headCate)
                    .subscribe(new PostLoadingCallback<List<HeadCateBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<HeadCateBean>> data, List<HeadCateBean> list) {
                            mView.setHeadCate(list);
                        }
                    });
        }

        /**
         * Overrides CommonPresenter.getShareInfo(String) for HomeView.
         */
        @Override
        public void getShareInfo(String goodsId) {
            doEntityRequest(service -> service.getShareInfo(User.getToken(), goodsId), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> data, ShareInfoBean o) {
                            mView.getShareInfoSuccess(o);
                        }
                    });
        }
    }

    interface HomeJingXuanView extends CommonView {
        /**
         * Filled by homeIndex.
         */
        void setHomeJingXuan(HomeJingXuanBean homeJingXuanBean);

        /**
         * Filled by homePinPai.
         */
        void setHomePinPai(List<HomePinPaiBean> pinPaiBeans);

        /**
         * homePinPai's Throwable error.
         */
        void homePromotionError(Throwable throwable);

        /**
         * homeIndex's Throwable error.
         */
        void homeJingXuanErrot(Throwable throwable);

        /**
         * Filled by the getLazyUrl override.
         */
        void getLazyUrlSuccess(LazyIndexBean lazyIndexBean);

        /**
         * getLazyUrl's Throwable error.
         */
        void getLazyUrlFailure(Throwable throwable);

    }

    public static class HomeJingXuanPresenter extends CommonPresenter<HomeJingXuanView> {
        /**
         * Overrides CommonPresenter.homeIndex with the same request but a typed mView.
         */
        @Override
        public void homeIndex() {
            doEntityRequest(ApiService::homeIndex, HomeJingXuanBean.class)
                    .subscribe(new PostLoadingCallback<HomeJingXuanBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeJingXuanBean> data, HomeJingXuanBean o) {
                            mView.setHomeJingXuan(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Runs after super.onError(Throwable); the (String, int) path keeps
                            // its default.
                            mView.homeJingXuanErrot(e);
                        }
                    });
        }

        //首页品牌
        public void homePinPai() {
            // No token.
            doListRequest(ApiService::homePinPai)
                    .subscribe(new PostLoadingCallback<List<HomePinPaiBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<HomePinPaiBean>> data, List<HomePinPaiBean> list) {
                            mView.setHomePinPai(list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Runs after super.onError(Throwable).
                            mView.homePromotionError(e);
                        }

                        // Empty (String, int) override: only the Throwable path reaches the view.
                        @Override
                        protected void onError(String error, int errorCode) {
                        }
                    });
        }


        /**
         * Overrides CommonPresenter.getLazyUrl, which ignores its result, so that this screen
         * receives it.
         */
        @Override
        public void getLazyUrl(String activityId, String innerCode) {
            doEntityRequest(service -> service.getLazyUrl(User.getToken(), activityId, innerCode), LazyIndexBean.class)
                    .subscribe(new PostLoadingCallback<LazyIndexBean>() {
                        @Override
                        protected void onSuccess(NetBean<LazyIndexBean> data, LazyIndexBean lazyIndexBean) {
                            mView.getLazyUrlSuccess(lazyIndexBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Runs after super.onError(Throwable).
                            mView.getLazyUrlFailure(e);
                        }
                    });
        }
    }

    /**
     * 购物车
     */
    public interface ShopCartView extends CommonView {
        /**
         * Filled by shopList.
         */
        void setData(ShopCartListBean bean);

        /**
         * Called by setCartGoods and changeNum.
         */
        void setCartSuccess();

        /**
         * Called by delCart.
         */
        void deleteSuccess();

        /**
         * Filled by favorite.
         */
        void setFav(List<GoodsListBean> list);
    }

    public static class ShopCartPresenter extends CommonPresenter<ShopCartView> {

        public void favorite() {
            // Token-only.
            doListRequest(service -> service.shopFavorite(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<GoodsListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<GoodsListBean>> data, List<GoodsListBean> bean) {
                            mView.setFav(bean);
                        }
                    });
        }

        public void shopList() {
            // Token-only.
            doEntityRequest(service -> service.shopCartList(User.getToken()), ShopCartListBean.class)
                    .subscribe(new PostLoadingCallback<ShopCartListBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShopCartListBean> data, ShopCartListBean o) {
                            mView.setData(o);
                        }
                    });
        }

        public void delCart(String[] ids) {
            // ids as an array.
            doObjectRequest(service -> service.delCart(User.getToken(), ids))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.deleteSuccess();
                        }
                    });
        }


        public void setCartGoods(String[] ids) {
            // ids as an array; success reports setCartSuccess.
            doEntityRequest(service -> service.setCartGoods(User.getToken(), ids), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.setCartSuccess();
                        }
                    });
        }

        public void changeNum(String shopCartId, int value) {
            // shopCartId and value go as given; success reports setCartSuccess like setCartGoods.
            doEntityRequest(service -> service.changeNum(User.getToken(), shopCartId, value), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.setCartSuccess();
                        }
                    });
        }
    }

    public interface AfterSaleApplyProcessView {
        /**
         * Filled by CommonPresenter.getApplyProcess.
         */
        void onSuccess(List<AfterSaleApplyProcessBean> beanList);
    }

    interface AfterSaleView {
        /**
         * Filled by getGoodsStatus.
         */
        void onGoodsStatus(List<AfterSaleApplyTypeBean> list);

        /**
         * Filled by getRefundReason and getRefundReason2.
         */
        void onRefundReason(List<AfterSaleApplyTypeBean> list);
    }

    public interface PayListView {
        /**
         * Filled by payList.
         */
        void onSuccess(List<PayListBean> beanList);
    }

    interface NewVersionView {
        /**
         * Filled by getNewVersion.
         */
        void onSuccess(NewVersionBean1 bean);
    }

    public interface ITaoBaoChainView extends CommonView {
        /**
         * Filled by TaoBaoChainPresenter.chainActivity.
         */
        void getTaoBaoChainData(TaoBaoChainBean bean);
    }

    public static class TaoBaoChainPresenter extends CommonPresenter<ITaoBaoChainView> {

        public void chainActivity(String url) {
            // Token and url.
            doEntityRequest(service -> service.chainActivity(User.getToken(), url), TaoBaoChainBean.class)
                    .subscribe(new PostLoadingCallback<TaoBaoChainBean>() {
                        @Override
                        protected void onSuccess(NetBean<TaoBaoChainBean> data, TaoBaoChainBean bean1) {
                            mView.getTaoBaoChainData(bean1);
                        }
                    });
        }
    }


    public interface ForgetPwdView extends CommonView, ValidateCodeSucceed {
        /**
         * Called by ForgetPwdPresenter.forget.
         */
        void onSuccess();
    }

    public static class ForgetPwdPresenter extends CommonPresenter<ForgetPwdView> {

        public void forget(String mobile, String code, String password) {
            // No token: mobile, code and password.
            doObjectRequest(service -> service.forget(mobile, code, password))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            // Fixed toast, then the view.
                            ToastUtils.show("修改成功");
                            mView.onSuccess();
                        }
                    });
        }
    }

    interface RegisterView extends CommonView, ValidateCodeSucceed {

        /**
         * Called by RegisterPresenter.register and by CommonPresenter.register.
         */
        void registerSuccess(UserBean userBean);
    }

    public static class RegisterPresenter extends CommonPresenter<RegisterView> {

        /**
         * Overrides CommonPresenter.register; this request takes mobile, code, "app" and password
         * in that order, and success toasts before registerSuccess.
         */
        @Override
        public void register(String mobile, String code, String password) {
            doEntityRequest(service -> service.register(mobile, code, "app", password), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> data, UserBean bean1) {
                            ToastUtils.show("注册成功");
                            mView.registerSuccess(bean1);
                        }
                    });
        }
    }

    public interface LoginView extends CommonView, ValidateCodeSucceed {
        void onResult(int verify_status);

        /**
         * Filled by LoginPresenter.isBindPhoneNumber.
         */
        void onThirdResult(ThirdLoginResultBean resultBean1, UserBean bean);
    }

    public static class LoginPresenter extends CommonPresenter<LoginView> {

        public void isBindPhoneNumber(ThirdLoginResultBean resultBean1) {
            // Same thridPartyLogin request as LiveLoginPresenter.isBindPhoneNumber.
            doEntityRequest(service -> service.thridPartyLogin(2, resultBean1.getOpenid(), resultBean1.getUnionid(), "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> data, UserBean bean) {
                            mView.onThirdResult(resultBean1, bean);
                        }
                    });
        }
    }

    public interface AccountView extends CommonView, ValidateCodeSucceed {
        /**
         * Called by both login and register.
         */
        void loginSuccess(UserBean bean);
    }

    public static class AccountPresenter extends CommonPresenter<AccountView> {

        public void login(String mobile, String password, String source, int type) {
            // source and type go out with a fixed "app"; no token.
            doEntityRequest(service -> service.login(mobile, password, source, type, "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> data, UserBean bean) {
                            // Fixed toast, then loginSuccess.
                            ToastUtils.show("登录成功");
                            mView.loginSuccess(bean);
                        }
                    });
        }

        /**
         * Five-parameter register; the request carries mobile, code, "app" and source.
         */
        public void register(String mobile, String password, String code, int index, String source) {
            doEntityRequest(service -> service.register(mobile, code, "app", source), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> data, UserBean bean) {
                            ToastUtils.show("注册成功");
                            // A successful register also calls loginSuccess.
                            mView.loginSuccess(bean);
                        }
                    });
        }
    }

    interface IndexVerifyView extends MvpContract.CommonView {
        void onVerifySuccess(UserInfoBean bean);
    }

    /**
     * Every method casts mView to one specific view interface, so a presenter must only call the
     * methods whose view interface its attached view implements. Otherwise the cast throws
     * ClassCastException.
     * <p>
     * Shared presenter for many screens. Each callback casts mView to the one view interface it
     * needs, so a screen that calls a method must implement that method's view interface, or the
     * callback throws ClassCastException when the response arrives.
     * <p>
     * Every callback casts mView to the view interface it needs, and only sendCode, sendMsg,
     * userInfo and userInfoSilent check with instanceof first. A view that calls any other method
     * here must implement that method's interface, or the cast throws ClassCastException when the
     * response arrives.
     */
    class CommonPresenter<V extends MvpContract.CommonView> extends AbsPresenter<V> {
        /**
         * 获取盲盒相关信息
         */
        public void getBlindBox(){
            // Method reference with no arguments; false.
            doListRequest(ApiService::blindBoxAlert)
                    .subscribe(new PostLoadingCallback<BlindBoxData>(false) {
                        @Override
                        protected void onSuccess(NetBean<BlindBoxData> netBean, BlindBoxData bean) {
                            // For a null result neither callback fires.
                            if (bean != null){
                                ((BlindBoxView)mView).getBlindBoxSuccess(bean);
                            }
                        }

                        // Empty Throwable override with no super call, so that path is silenced.
                        @Override
                        public void onError(Throwable e) {

                        }

                        // The (String, int) path reports failure.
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
            // Token-only.
            doEntityRequest(s -> s.paySuccessGD(User.getToken()), PaySuccessGDBean.class)
                    .subscribe(new PostLoadingCallback<PaySuccessGDBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<PaySuccessGDBean> netBean, PaySuccessGDBean bean) {
                            ((PaySuccessGDView)mView).getPaySuccessGD(bean);
                        }
                    });
        }

        public void getShareInfo(String type){
            // The view must implement ShareInfoView; GoodsDetailPresenter, HomePresenter and
            // others override this to report elsewhere.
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
            // Method reference; false.
            doListRequest(ApiService::getTab)
                    .subscribe(new PostLoadingCallback<List<String>>(false) {

                        @Override
                        protected void onSuccess(NetBean<List<String>> netBean, List<String> list) {
                            // Returns early when mView is null.
                            if (mView == null) return;
                            ((getSearchTabView)mView).onSuccess(list);
                        }
                    });
        }

        /**
         * Result and Throwable are both ignored here; HomeJingXuanPresenter overrides it to
         * report.
         */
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
            // Sends article stats through doJavaEntityRequest; nothing is reported.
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
            // Stores the result in User through setProhibit, with no view involvement.
            doEntityRequest(ApiService::prohibit, ProhibitBean.class)
                    .subscribe(new PostLoadingCallback<ProhibitBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<ProhibitBean> netBean, ProhibitBean bean) {
                            User.setProhibit(bean);
                        }

                        // Errors are dropped.
                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        /**
         * 上传成员真实数据
         */
        public void updateSchoolMemberData(String articleId, int num, int treasure) {
            // Sends member stats through doJavaEntityRequest; nothing is reported.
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
            // doBaseJavaListRequest with mPage and a page size of 10.
            doBaseJavaListRequest(api -> api.getHomePage(mPage,10));
        }


        /**
         * 获取分类列表
         */
        public void getSpecialArticleList(String belong,String categoryId) {
            // mPage, size 10, belong and categoryId.
            doBaseJavaListRequest(api -> api.getCategoryList(mPage,10,belong,categoryId));
        }

        /**
         * 获取搜索文章列表
         */
        public void getSearchArticleList(String search) {
            // mPage, size 10 and the search text.
            doBaseJavaListRequest(api -> api.getSearchArticleList(mPage,10,search));
        }

        /**
         * 获取未读消息数量
         */
        public void getCenterUnReadMsg(){
            // Method reference; false.
            doEntityRequest(ApiService::getCenterUnReadMsg, CenterUnreadBean.class)
                    .subscribe(new PostLoadingCallback<CenterUnreadBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<CenterUnreadBean> netBean, CenterUnreadBean bean) {
                            ((INotificationSettingView)mView).getCenterUnreadNum(bean);
                        }
                    });
        }

        public void getUserUpgradePopInfo(){
            // No token.
            doEntityRequest(s -> s.getUserUpgradePopInfo(), UserUpgradePopInfo.class)
                    .subscribe(new PostLoadingCallback<UserUpgradePopInfo>() {
                        @Override
                        protected void onSuccess(NetBean<UserUpgradePopInfo> netBean, UserUpgradePopInfo bean) {
                            ((UserUpgradePopInfoView)mView).setUserUpgradePopInfo(bean);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The event is posted instead of a view call.
                            EventUtil.post("SHOW_NEXT_HIGH_ALERT_DIALOG");
                        }

                    });
        }


        /**
         * 处理订单找回
         * @param orderNo String
         */
        public void orderRetrieveDeal(String orderNo){
            // orderNo only, no token.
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
            // orderNo only.
            doEntityRequest(s -> s.orderRetrieveSearch(orderNo), OrderRetrieveBean.class)
                    .subscribe(new PostLoadingCallback<OrderRetrieveBean>() {
                        @Override
                        protected void onSuccess(NetBean<OrderRetrieveBean> netBean, OrderRetrieveBean o) {
                            ((OrderRetrieveSearchView)mView).setOrderRetrieve(o);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // After super, the view gets null.
                            super.onError(msg, code);
                            ((OrderRetrieveSearchView)mView).setOrderRetrieve(null);
                        }
                    });
        }

        /**
         * 获取商铺下的商品接口
         */
        public void getGoodsByShopId(String shopId, String paramCat, String paramNationCode, int paySwitchChannel) {
            // All shop filters and paySwitchChannel go with the token and mPage.
            doBaseListRequest(api -> api.getGoodsByShopId(User.getToken(), shopId, paramCat, paramNationCode, paySwitchChannel, mPage));
        }

        /**
         * 获取商铺优惠券列表接口
         */
        public void getReleaseCouponList(String shopId) {
            // shopId only.
            doListRequest(api -> api.getReleaseCouponList(shopId))
                    .subscribe(new PostLoadingCallback<List<ShopCouponBean>>(false) {
                        @Override
                        protected void onSuccess(NetBean<List<ShopCouponBean>> netBean, List<ShopCouponBean> bean) {
                            if (mView == null) return;
                            // A null list counts as failure.
                            if (bean == null){
                                ((ReleaseCouponView)mView).getCouponListFailure();
                            }else {
                                ((ReleaseCouponView)mView).getCouponListSuccess(bean);
                            }
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // Errors skip super.onError.
                            if (mView == null) return;
                            ((ReleaseCouponView)mView).getCouponListFailure();

                        }
                    });
        }

        public void getCpsActiveTopDetail(String actId, String type){
            // Token, actId and type.
            doEntityRequest(s -> s.getCpsActiveTopDetail(User.getToken(),actId, type),
                    CpsActiveTopBean.class).subscribe(new PostLoadingCallback<CpsActiveTopBean>(false) {
                @Override
                protected void onSuccess(NetBean<CpsActiveTopBean> netBean, CpsActiveTopBean bean) {
                    ((ICpsTopImgOrCpsHtmlView) mView).getTopImgOrCpsHtmlResult(bean);
                }

                @Override
                protected void onError(String msg, int code) {
                    // After super, the view gets null.
                    super.onError(msg, code);
                    ((ICpsTopImgOrCpsHtmlView) mView).getTopImgOrCpsHtmlResult(null);
                }
            });
        }

        public void getFreeAShareInfo(String type){
            // Token and type.
            doEntityRequest(s -> s.getFreeAShareInfo(User.getToken(),type), FreeGoodShareBean.class)
                    .subscribe(new PostLoadingCallback<FreeGoodShareBean>() {
                        @Override
                        protected void onSuccess(NetBean<FreeGoodShareBean> netBean, FreeGoodShareBean bean) {
                            ((FreeAShareInfoView)mView).setFreeAShareInfo(bean);
                        }
                    });
        }

        public void getLeaderInfo(String nationCode){
            // Token and nationCode.
            doEntityRequest(s -> s.getLeaderInfo(User.getToken(), nationCode), LeaderInfoBean.class)
                    .subscribe(new PostLoadingCallback<LeaderInfoBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<LeaderInfoBean> netBean, LeaderInfoBean bean) {
                            ((LeaderInfoView)mView).setLeaderInfo(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After super, the view gets null.
                            super.onError(e);
                            ((LeaderInfoView)mView).setLeaderInfo(null);
                        }
                    });
        }

        public void guessYouLike(){
            // An empty refresh string, mPage and a size of 10.
            doEntityRequest(s -> s.guessYouLike(User.getToken(), "", mPage, 10), GuessYouLikeBean.class)
                    .subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean bean) {
                            ((GuessYouLikeView)mView).guessYouLikeSuccess(bean);
                        }
                    });
        }

        public void userFreeBuyInfo(){
            // Token-only.
            doEntityRequest(s -> s.userFreeBuyInfo(User.getToken()), UserFreeBuyInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserFreeBuyInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserFreeBuyInfoBean> netBean, UserFreeBuyInfoBean bean) {
                            ((UserFreeBuyInfoView)mView).setUserFreeBuyInfo(bean);
                        }
                    });
        }

        public void getGuideGoodsList(String guideRelationId, String searchType, String sort){
            // mPage and a page size of 10.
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
            // Same as the overload above, but with a caller-chosen page size.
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
            // Token-only.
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
            // Reports to GuideRegView and stores tb_auth once it is set.
            doEntityRequest(s -> s.getGuideReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            // Empty or null tb_auth: the view gets the bean so it can guide
                            // registration.
                            if (TextUtils.isEmpty(bean.tb_auth)){
                                ((GuideRegView)mView).setGuideReg(bean);
                            } else {
                                ((GuideRegView)mView).setGuideReg(null);
                                // Non-empty tb_auth is stored after the view hears null.
                                User.settb_auth(bean.tb_auth);
                            }
                        }
                    });
        }


        public void getGuidePddReg(){
            // Token-only.
            doEntityRequest(s -> s.getGuidePddRegReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            // Example: pdd_auth 1 stores true and sends null; pdd_auth 0 stores
                            // false and sends the bean.
                            boolean isAuth = bean.pdd_auth == 1;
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
            // Same getGuideReg request, but reports through CheckRegView and posts events on
            // authorization.
            doEntityRequest(s -> s.getGuideReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            // Returns before storing anything when mView is null.
                            if (mView == null) return;
                            if (TextUtils.isEmpty(bean.tb_auth)){
                                ((CheckRegView)mView).onAuthorizationFail(bean);
                            } else {
                                // Order: store tb_auth, post TAOBAOAUTHORIZATIONSUCCESSACTIVITY,
                                // post USER_TB_AUTH_CHANGE, then tell the view.
                                User.settb_auth(bean.tb_auth);
                                EventUtil.post("TAOBAOAUTHORIZATIONSUCCESSACTIVITY");
                                EventUtil.post("USER_TB_AUTH_CHANGE");
                                ((CheckRegView)mView).onAuthorizationSuccess(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A Throwable sends a new empty GuideRegBean, so the view never gets
                            // null here.
                            super.onError(e);
                            ((CheckRegView)mView).onAuthorizationFail(new GuideRegBean());
                        }
                    });
        }

        public void checkGuidePDDReg(){
            // Token-only.
            doEntityRequest(s -> s.getGuidePddRegReg(User.getToken()), GuideRegBean.class)
                    .subscribe(new PostLoadingCallback<GuideRegBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideRegBean> netBean, GuideRegBean bean) {
                            if (mView == null) return;
                            boolean isReg = bean.pdd_auth == 1;
                            if (isReg){
                                // Only true is stored, so a false result leaves User's PDD flag as
                                // it was, unlike getGuidePddReg, which stores either value.
                                User.setPDDAuth(isReg);
                                ((CheckPDDRegView)mView).onPDDAuthorizationSuccess(bean);
                            } else {
                                ((CheckPDDRegView)mView).onPDDAuthorizationFail(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A new empty GuideRegBean after a Throwable.
                            super.onError(e);
                            ((CheckPDDRegView)mView).onPDDAuthorizationFail(new GuideRegBean());
                        }
                    });
        }

        public void clearAuth(){
            // No token.
            doEntityRequest(s -> s.clearAuth(), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object objectBean) {
                            if (mView == null) return;
                            // Clears the stored value before announcing the change.
                            User.settb_auth(null);
                            EventUtil.post("USER_TB_AUTH_CHANGE");
                            ((ClearAuthView)mView).onClearAuthSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failure is reported only while mView is set.
                            if (mView == null) return;
                            ((ClearAuthView)mView).onClearAuthFail();
                        }
                    });
        }




        public void getGuideGoodsDetail(String shopType, String itemId){
            // shopType, itemId and "app" with the token.
            doEntityRequest(s -> s.getGuideGoodsDetail(User.getToken(), shopType, itemId, "app"),
                    GuideGoodsDetailBean.class).subscribe(
                    new PostLoadingCallback<GuideGoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GuideGoodsDetailBean> netBean,
                                                 GuideGoodsDetailBean bean) {
                            // An empty or null itemId turns a successful response into null for
                            // the view.
                            if (TextUtils.isEmpty(bean.getItemId())){
                                ((GuideGoodsDetailView)mView).setGuideGoodsDetail(null);
                            } else {
                                ((GuideGoodsDetailView)mView).setGuideGoodsDetail(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After super, null.
                            super.onError(e);
                            ((GuideGoodsDetailView)mView).setGuideGoodsDetail(null);
                        }
                    });
        }


        /**
         * 猜你喜欢
         */
        public void guessYouLike(int page, int size, String refresh) {
            // Explicit page and size; refresh is sent as given.
            doEntityRequest(apiService -> apiService.guessYouLike(User.getToken(), refresh, page, size)
                    , GuessYouLikeBean.class).subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                @Override
                protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean data) {
                    ((GuessYouLikeView) mView).guessYouLikeSuccess(data);
                }
            });
        }

        /**
         * 相似商品
         */
        public void similarGoods(int page, int size, String identifier) {
            // No token.
            doEntityRequest(apiService -> apiService.similarGoods(page, size, identifier)
                    , GuessYouLikeBean.class).subscribe(new PostLoadingCallback<GuessYouLikeBean>(false) {
                @Override
                protected void onSuccess(NetBean<GuessYouLikeBean> netBean, GuessYouLikeBean data) {
                    ((GuessYouLikeView) mView).guessYouLikeSuccess(data);
                }
            });
        }

        /**
         * 指引收藏
         */
        public void guideCollect(int type, String key, String value) {
            // type, value and key go in that order, the reverse of the parameter order for key and
            // value.
            doEntityRequest(apiService -> apiService.guideCollect(User.getToken(), type, value, key)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    // blankj toast with the server message.
                    com.blankj.utilcode.util.ToastUtils.showShort(netBean.getMsg());
                    ((GuideCollectView) mView).onGuideCollectSuccess();
                }
            });
        }


        /**
         * 删除消息
         */
        public void doDelMsg(int pos, String id) {
            // pos is not sent; it is echoed to the view on success.
            doEntityRequest(apiService -> apiService.doDelMsg(User.getToken(), id)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((IDelMsgView) mView).delMsgResult(pos);
                }


            });
        }

        /**
         * 设置通知开关
         */
        public void setSwitch(int type, int value) {
            // type and value are sent; type is echoed.
            doEntityRequest(apiService -> apiService.setSwitch(User.getToken(), type, value)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((INotificationSettingView) mView).setSwitchResult(type);
                }


            });
        }

        /**
         * 获取领导信息
         */
        public void getLeaderInfo() {
            // Token-only overload of getLeaderInfo.
            doEntityRequest(apiService -> apiService.getLeaderInfo(User.getToken())
                    , LeaderInfoBean.class).subscribe(new PostLoadingCallback<LeaderInfoBean>() {
                @Override
                protected void onSuccess(NetBean<LeaderInfoBean> netBean, LeaderInfoBean data) {
                    ((LeaderInfoView) mView).setLeaderInfo(data);
                }

                @Override
                public void onError(Throwable t) {
                    // After super, null.
                    super.onError(t);
                    ((LeaderInfoView) mView).setLeaderInfo(null);
                }


            });
        }

        /**
         * 检查微信授权后绑定手机号
         */
        public void checkWxBindMobile(String mobile, String code) {
            // No token.
            doEntityRequest(apiService -> apiService.checkWxBindMobile(mobile, code)
                    , Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((CheckWxBindMobileView) mView).CheckWxBindMobileSuccess();
                }


            });
        }


        /**
         * 是否有领导
         */
        public void checkMobileLeader(String mobile) {
            // No token.
            doEntityRequest(apiService -> apiService.checkMobileLeader(mobile)
                    , HaveLeaderBean.class).subscribe(new PostLoadingCallback<HaveLeaderBean>() {
                @Override
                protected void onSuccess(NetBean<HaveLeaderBean> netBean, HaveLeaderBean data) {
                    ((HaveLeaderView) mView).haveLeaderBean(data);
                }


            });
        }

        /**
         * 设置默认密码
         */
        public void setDefaultLoginPass(String password) {
            // The same password fills both the password and repeat fields.
            doEntityRequest(apiService -> apiService.setDefaultLoginPass(
                    User.getToken(), password, password), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((SetPasswordView) mView).setPasswordSuccess();

                }
            });
        }


        public void checkUsers(String mobile) {
            // Overridden by LiveLoginPresenter.
            doEntityRequest(apiService -> apiService.checkUsers(mobile), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((ICheckUsersView) mView).checkUserResult("", netBean.getCode());
                }

                // No super.onError; the view handles both outcomes.
                @Override
                protected void onError(String msg, int code) {
                    ((ICheckUsersView) mView).checkUserResult(msg, code);
                }
            });
        }

        /**
         * 验证更换手机短信
         */
        public void checkVerifyCode(String mobile, String code, int type) {
            // Token, mobile, code and type.
            doEntityRequest(apiService -> apiService.onCheckVerifyCode(
                    User.getToken(), mobile, code, type), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> netBean, Object data) {
                    ((ReplacePhoneNumberView) mView).onVerifyOldMobileSuccess();
                }
            });
        }

        public void register(String phone, String password, String code) {
            // Overridden by RegisterPresenter; this version sends phone, password, "app" and code.
            doEntityRequest(apiService -> apiService.register(phone, password, "app", code), UserBean.class).subscribe(new
                    PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> netBean, UserBean data) {
                            ((RegisterView) mView).registerSuccess(data);
                        }
                    });
        }

        public void homeIndex() {
            // Overridden by HomeJingXuanPresenter.
            doEntityRequest(ApiService::homeIndex, HomeJingXuanBean.class).subscribe(new PostLoadingCallback<HomeJingXuanBean>() {
                @Override
                protected void onSuccess(NetBean<HomeJingXuanBean> netBean, HomeJingXuanBean data) {
                    ((HomeJingXuanView) mView).setHomeJingXuan(data);
                }

                @Override
                public void onError(Throwable t) {
                    // After super, the Throwable goes to the view.
                    super.onError(t);
                    ((HomeJingXuanView) mView).homeJingXuanErrot(t);
                }
            });

        }

        /**
         * 获取秒杀弹幕
         */
        public void getShareFlashsaleInfo() {
            // Token-only.
            doListRequest(apiService -> apiService.getShareFlashsaleInfo(User.getToken())
            ).subscribe(new PostLoadingCallback<List<ShareFlashsaleInfoBean>>() {
                @Override
                protected void onSuccess(NetBean<List<ShareFlashsaleInfoBean>> netBean, List<ShareFlashsaleInfoBean> list) {
                    ((SeckillBarrageView) mView).setBarrage(list);
                }

            });
        }

        /**
         * 首页弹幕
         */
        public void getBarrage() {
            // Token-only; false.
            doListRequest(apiService -> apiService.getBarrage(User.getToken())
            ).subscribe(new PostLoadingCallback<List<BarrageBean>>(false) {
                @Override
                protected void onSuccess(NetBean<List<BarrageBean>> netBean, List<BarrageBean> list) {
                    ((BarrageView) mView).setBarrage(list);
                }

            });
        }

        public void getFreeBarrage() {
            // Token-only, default callback.
            doListRequest(apiService -> apiService.getFreeBarrage(User.getToken())
            ).subscribe(new PostLoadingCallback<List<BarrageBean>>() {
                @Override
                protected void onSuccess(NetBean<List<BarrageBean>> netBean, List<BarrageBean> list) {
                    ((BarrageView) mView).setBarrage(list);
                }
            });
        }

        /**
         * 获取首页群组信息
         */
        public void getIndexGroupMsg() {
            // false; the Throwable path sends null and the (String, int) path is empty.
            doEntityRequest(apiService -> apiService.getIndexGroupMsg(User.getToken())
                    , IndexV2Bean.Topic1Bean.class).subscribe(new PostLoadingCallback<IndexV2Bean.Topic1Bean>(false) {
                @Override
                protected void onSuccess(NetBean<IndexV2Bean.Topic1Bean> netBean, IndexV2Bean.Topic1Bean data) {
                    ((IndexGroupMsgView) mView).setIndexGroupMsg(data);
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    ((IndexGroupMsgView) mView).setIndexGroupMsg(null);
                }

                @Override
                protected void onError(String msg, int code) {
                }
            });
        }

        /**
         * 设置提醒
         */
        public void remind(String extra, String groupURL, int remind, int type) {
            // All four values are sent; remind is echoed.
            doObjectRequest(apiService -> apiService.remind(User.getToken(), extra, groupURL, remind, type)).subscribe(new
                    PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ((setRemindView) mView).remindSuccess(remind);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // After super, the remind value is echoed.
                            super.onError(msg, code);
                            ((setRemindView) mView).remindonError(remind);
                        }
                    });

        }

        public void setCalendar(String goodsId, String extra, int remind) {
            // getShareInfo with goodsId, extra and a fixed 0.
            doEntityRequest(apiService -> apiService.getShareInfo(User.getToken(), goodsId, extra, 0), ShareInfoBean.class).subscribe(new
                    PostLoadingCallback<ShareInfoBean>() {
                @Override
                protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean o) {
                    ((setRemindView) mView).remindInfo(o, remind);
                }
            });
        }

        public void getShareSaleHomeInfo(String goodsId) {
            // Token and goodsId.
            doEntityRequest(apiService -> apiService.getShareSaleHomeInfo(User.getToken(), goodsId), SaleShareInfoBean.class).subscribe(new
                    PostLoadingCallback<SaleShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<SaleShareInfoBean> netBean, SaleShareInfoBean data) {
                            ((SaleShareInfoView) mView).getSaleShareInfoSuccess(data);
                        }
                    });

        }

        public void getSeckillUrl() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getSeckillUrl(User.getToken()), SeckillUrlBean.class).subscribe(new
                    PostLoadingCallback<SeckillUrlBean>() {
                        @Override
                        protected void onSuccess(NetBean<SeckillUrlBean> netBean, SeckillUrlBean data) {
                            ((SeckillUrlView) mView).getSeckillUrlSuccess(data);
                        }
                    });
        }

        public void userAuthV2(String userName, String idCardNo) {
            // Token, name and ID number.
            doEntityRequest(apiService -> apiService.userAuthV2(User.getToken(), userName, idCardNo), AuthenticationBean.class).subscribe
                    (new
                             PostLoadingCallback<AuthenticationBean>() {
                                 @Override
                                 protected void onSuccess(NetBean<AuthenticationBean> netBean, AuthenticationBean data) {
                                     ((RealAuthenticationV2View) mView).onSuccess(data);
                                 }
                             });
        }

        public void userAuthV2(String userName, String idCardNo, String mobile) {
            // Adds mobile to the same request.
            doEntityRequest(apiService -> apiService.userAuthV2(User.getToken(), userName, idCardNo, mobile),
                    AuthenticationBean.class).subscribe(new
                    PostLoadingCallback<AuthenticationBean>() {
                        @Override

                        protected void onSuccess(NetBean<AuthenticationBean> netBean, AuthenticationBean data) {

                            ((RealAuthenticationV2View) mView).onSuccess(data);
                        }


                    });
        }

        public void getOverseasAuth() {
            // Token-only; errors are dropped.
            doEntityRequest(apiService -> apiService.getOverseasAuth(User.getToken()), AuthenticationBean.class).subscribe(new
                    PostLoadingCallback<AuthenticationBean>() {
                        @Override
                        protected void onSuccess(NetBean<AuthenticationBean> netBean, AuthenticationBean data) {
                            ((RealAuthenticationV2View) mView).onSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                        }
                    });
        }

        public void getCurMonthPlate() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getCurMonthPlate(User.getToken()), CurMonthPlateBean.class).subscribe(new
                    PostLoadingCallback<CurMonthPlateBean>() {
                        @Override
                        protected void onSuccess(NetBean<CurMonthPlateBean> netBean, CurMonthPlateBean data) {
                            ((CurMonthPlate) mView).onCurMonthPlateSuccess(data);
                        }
                    });
        }

        public void getPlateCount() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getPlateCount(User.getToken()), PlateCountBean.class).subscribe(new
                    PostLoadingCallback<PlateCountBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateCountBean> netBean, PlateCountBean data) {
                            ((CurPlateCount) mView).onCurPlateCountSuccess(data);
                        }
                    });
        }

        public void getPlateMoney() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getPlateMoney(User.getToken()), CurMonthPlateBean.class).subscribe(new
                    PostLoadingCallback<CurMonthPlateBean>() {
                        @Override
                        protected void onSuccess(NetBean<CurMonthPlateBean> netBean, CurMonthPlateBean data) {
                            ((PlateMoney) mView).onPlateMoneySuccess(data);
                        }
                    });
        }

        public void getCurMonthOg(int time) {
            // Token and time; time is echoed.
            doEntityRequest(apiService -> apiService.getCurMonthOg(User.getToken(), time), CurMonthOgBean.class).subscribe(new
                    PostLoadingCallback<CurMonthOgBean>() {
                        @Override
                        protected void onSuccess(NetBean<CurMonthOgBean> netBean, CurMonthOgBean data) {
                            ((CurMonthOgView) mView).onCurMonthOgSuccess(time, data);
                        }
                    });
        }

        public void getPlateDish(int time) {
            // Token and time; time is echoed.
            doEntityRequest(apiService -> apiService.getPlateDish(User.getToken(), time), PlateDishBean.class).subscribe(new
                    PostLoadingCallback<PlateDishBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateDishBean> netBean, PlateDishBean data) {
                            ((PlateDishView) mView).onPlateDishSuccess(time, data);
                        }
                    });
        }

        public void getPlateMax() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getPlateMax(User.getToken()), PlateDishBean.class).subscribe(new
                    PostLoadingCallback<PlateDishBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateDishBean> netBean, PlateDishBean data) {
                            ((PlateMaxView) mView).onPlateMaxSuccess(data);
                        }
                    });
        }

        public void getPlateMin() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getPlateMin(User.getToken()), PlateDishBean.class).subscribe(new
                    PostLoadingCallback<PlateDishBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateDishBean> netBean, PlateDishBean data) {
                            ((PlateMinView) mView).onPlateMinSuccess(data);
                        }
                    });
        }

        public void getPlateList(int time) {
            // Token and time.
            doEntityRequest(apiService -> apiService.getPlateList(User.getToken(), time), PlateListBean.class).subscribe(new
                    PostLoadingCallback<PlateListBean>() {
                        @Override
                        protected void onSuccess(NetBean<PlateListBean> netBean, PlateListBean data) {
                            ((PlateListView) mView).onPlateListSuccess(data);
                        }
                    });
        }

        public void getAllFee() {
            // Token-only.
            doEntityRequest(apiService -> apiService.getAllFee(User.getToken()), AllFeeBean.class).subscribe(new
                    PostLoadingCallback<AllFeeBean>() {
                        @Override
                        protected void onSuccess(NetBean<AllFeeBean> netBean, AllFeeBean data) {
                            ((AllFeeView) mView).onAllFeeSuccess(data);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getPicList() {
            // Token-only.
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
            // Token and id.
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
            // urls and type with the token.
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
            // Only bean.count goes on.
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
            // Only bean.list goes on, as the per-day count string.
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
            // A fixed "appPay"; the error runs only super.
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
            // Token, goodsStatus and type.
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
            // Token and type.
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
            // Token and orderNo.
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
            // Token and type.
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
            // imgs as a list.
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
            // total is a double; false.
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
            // No token.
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
            // Token and orderNo.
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
            // upload requests, answered one by one (setPicInfo or uploadUrl, see below). The
            // responses can finish in any order, and the view hears once per image, not once for
            // the whole batch.
            LubanManager.compress(imgs, outs -> {
                // Each path from the compressor is handled separately.
                for (String o : outs) {
                    String path = o;
                    File file = new File(path);
                    // Declares the media type "multipart/form-data" for the file body.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Form field "file", named after the file.
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                    // A view that takes the picture's address (GetPicInfoView) gets it through
                    // UploadPicInfoCallback; otherwise the URLs and type from the upload response
                    // are passed on to uploadUrl, which needs the view to implement UploadUrlView.
                    doEntityRequest(apiService -> apiService.uploadImg(User.getToken(), photo), UploadBean.class)
                            .subscribe(mView instanceof GetPicInfoView ? new UploadPicInfoCallback(this) : new PostLoadingCallback<UploadBean>() {
                                @Override
                                protected void onSuccess(NetBean<UploadBean> resp, UploadBean data) {
                                    // Forwards the returned urls and type.
                                    uploadUrl(data.urls, data.type);
                                }
                            });
                }
            });
        }

        @SuppressLint("CheckResult")
        public void sendCode(String mobile, int type) {
            // No token; mobile and type.
            doObjectRequest(apiService -> apiService.sendCode(mobile, type))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            // Only views with ValidateCodeSucceed are told.
                            if (mView instanceof ValidateCodeSucceed) {
                                ((ValidateCodeSucceed) mView).validateCodeSucceed();
                            }
                        }

                        @Override
                        protected void onError(String message, int code) {
                            // Only super; the view hears nothing about the failure.
                            super.onError(message, code);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void sendMsg(String code, String mobile) {
            // Token, code and mobile.
            doObjectRequest(apiService -> apiService.sendMsg(User.getToken(), code, mobile))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            if (mView instanceof ValidateCodeSucceed) {
                                ((ValidateCodeSucceed) mView).validateCodeSucceed();
                            }
                            // Logs the message at error level.
                            Log.e("sendMsg", baseRespose.getMsg());
                        }

                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // Logs the error message.
                            Log.e("sendMsg", message);
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void agreement(int id) {
            // id only.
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
                            // Toast only, no view callback.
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
                            // Toast, then RefreshView.onSuccess.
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
                            // Toast, then RefreshView.onSuccess.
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
                            // Toast, then RefreshView.onSuccess.
                            ToastUtils.show(baseRespose.getMsg());
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void userInfo() {
            // Token-only; true.
            doEntityRequest(apiService -> apiService.userInfo(User.getToken()), UserInfoBean.class)
                    .subscribe(new PostLoadingCallback<UserInfoBean>(true) {

                        @Override
                        protected void onSuccess(NetBean<UserInfoBean> baseRespose, UserInfoBean bean) {
                            // Stored before the instanceof check, so login data updates even when
                            // the screen does not implement GetUserInfoView.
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
            // Same request; false is passed.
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
                            // Passes a new, empty Exception to super instead of e, so the base
                            // handler never sees the real cause.
                            super.onError(new Exception());
                        }

                        // (String, int) errors are dropped.
                        @Override
                        protected void onError(String message, int code) {

                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void taskEntrance() {
            // Token-only; true.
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
            // Token-only; true.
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
            // Token-only; true.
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
            // Token-only; true.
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
            // Token-only; true.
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
            // No token; true.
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
            // No token.
            doEntityRequest(apiService -> apiService.profitInfo(), ProfitInfoBean.class)
                    .subscribe(new PostLoadingCallback<ProfitInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ProfitInfoBean> baseRespose, ProfitInfoBean bean) {
                            ((ProfitInfoView) mView).setProfitInfo(bean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // After super, null.
                            super.onError(e);
                            ((ProfitInfoView) mView).setProfitInfo(null);
                        }

                        @Override
                        protected void onError(String message, int code) {

                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void getDemotionTask() {
            // Token-only.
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
            // Token, id and remark.
            doEntityRequest(apiService -> apiService.submitAuditTask(User.getToken(), id, remark), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> baseRespose, Object bean) {
                            ((submitAuditTaskView) mView).submitSuccess();
                        }
                    });
        }

        @SuppressLint("CheckResult")
        public void closePopup(int id) {
            // Fire-and-forget; both callbacks are empty.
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
            // Token-only.
            doEntityRequest(apiService -> apiService.homeTaskPopup(User.getToken()), HomeTaskPopupBean.class)
                    .subscribe(new PostLoadingCallback<HomeTaskPopupBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeTaskPopupBean> baseRespose, HomeTaskPopupBean bean) {
                            ((HomeTaskPopupView) mView).setHomeTaskPopup(bean);
                        }
                    });
        }

        public void orderNum() {
            // Token-only; false.
            doEntityRequest(service -> service.orderNum(User.getToken()), OrderNumBean.class).subscribe(new PostLoadingCallback<OrderNumBean>(false) {
                @Override
                protected void onSuccess(NetBean<OrderNumBean> bean, OrderNumBean data) {
                    ((GetOrderNum) mView).setOrderNum(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        public void getNextTaskInfo() {
            // Token-only; true.
            doListRequest(apiService -> apiService.getNextTaskInfo(User.getToken())).subscribe(new PostLoadingCallback<List<TaskProgreassBean>>(true) {
                @Override
                protected void onSuccess(NetBean<List<TaskProgreassBean>> bean, List<TaskProgreassBean> data) {
                    ((GetTaskProgressView) mView).getTaskProgressResult(data);
                }

                @Override
                protected void onError(String msg, int errorNo) {
                    // After super, null.
                    super.onError(msg, errorNo);
                    ((GetTaskProgressView) mView).getTaskProgressResult(null);
                }
            });
        }

        public void isShowUserLevelDialog() {
            // Example: a token present with User.getSeller() 2 sends the request, while seller 3
            // or an empty token sends nothing and the view hears nothing.
            if (!TextUtils.isEmpty(User.getToken()) && User.getSeller() <= 2) {
                doEntityRequest(apiService -> apiService.isShowUserLevelDialog(User.getToken()), IsShowUserLevelBean.class)
                        .subscribe(new PostLoadingCallback<IsShowUserLevelBean>(false) {
                            @Override
                            protected void onSuccess(NetBean<IsShowUserLevelBean> bean, IsShowUserLevelBean data) {
                                ((GetUserLevelUpgrade) mView).isShow(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }

        public void getUserLevelDialogData() {
            // Token-only; true.
            doListRequest(apiService -> apiService.levelEquity(User.getToken())).subscribe(new PostLoadingCallback<List<UserLevelUpgradeBean>>(true) {
                @Override
                protected void onSuccess(NetBean<List<UserLevelUpgradeBean>> bean, List<UserLevelUpgradeBean> data) {
                    ((GetUserLevelUpgrade) mView).getShowDialogResult(data);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }

        public void getSeckillGoodsDialogData(String id) {
            // Token and id; false.
            doEntityRequest(apiService -> apiService.getSeckillGoodsDialogList(User.getToken(), id), SeckillGoodsBean.class)
                    .subscribe(new PostLoadingCallback<SeckillGoodsBean>(false) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        protected void onSuccess(NetBean<SeckillGoodsBean> bean, SeckillGoodsBean data) {
                            ((getSeckillGoodsDialogListView) mView).getSeckillDialogData(data);
                        }
                    });
        }

        public void noLongerShowDialog() {
            // Token-only; false.
            doEntityRequest(apiService -> apiService.closeV2Alert(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ((GetUserLevelUpgrade) mView).noLongerDialog(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        public void openH5() {
            // Token-only.
            doEntityRequest(service -> service.getH5Url(User.getToken()), ContributionH5Bean.class).subscribe(new PostLoadingCallback<ContributionH5Bean>() {
                @Override
                protected void onSuccess(NetBean<ContributionH5Bean> bean, ContributionH5Bean data) {
                    // A null result is skipped.
                    if (data != null) {
                        ((getContributionH5UrlView) mView).getContributionH5Url(data);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // After super, null.
                    super.onError(e);
                    ((getContributionH5UrlView) mView).getContributionH5Url(null);
                }
            });
        }
        //福利
        public void openLazyWelfareH5(){
            // Token-only; false.
            doEntityRequest(service -> service.getWelfareUrl(User.getToken()), WelfareUrlBean.class).subscribe(new PostLoadingCallback<WelfareUrlBean>(false) {
                @Override
                protected void onSuccess(NetBean<WelfareUrlBean> bean, WelfareUrlBean data) {
                    // A null result is skipped.
                    if (data!=null){
                        ((getWelfareUrlView) mView).getWelfareUrl(data);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // After super, null.
                    super.onError(e);
                    ((getWelfareUrlView) mView).getWelfareUrl(null);
                }
            });
        }

        public void getInvitationInfo() {
            doEntityRequest(apiService -> apiService.getShareUrl(User.getToken()), InvitationBean.class).subscribe(new PostLoadingCallback<InvitationBean>() {
                @Override
                protected void onSuccess(NetBean<InvitationBean> bean, InvitationBean data) {
                    // Sets Config.WX_APPID before the view callback.
                    Config.WX_APPID = data.getAppid();
                    ((InvitationInfo) mView).setInvitationInfo(data);
                }
            });
        }

        public void getMerchantEntryShareInfo() {
            doEntityRequest(apiService -> apiService.getMerchantEntryShare(User.getToken()), MerchantEntryBean.class).subscribe(new PostLoadingCallback<MerchantEntryBean>() {
                @Override
                protected void onSuccess(NetBean<MerchantEntryBean> bean, MerchantEntryBean data) {
                    // Sets Config.WX_APPID before the view callback.
                    Config.WX_APPID = data.getAppid();
                    ((MerchantEntry) mView).setMerchantEntry(data);
                }
            });
        }

        public void getInviteFriendsShareInfo() {

            doEntityRequest(apiService -> apiService.getInviteFriendsShare(User.getToken()), InviteFriendsBean.class)
                    .subscribe(new PostLoadingCallback<InviteFriendsBean>() {
                        @Override
                        protected void onSuccess(NetBean<InviteFriendsBean> bean, InviteFriendsBean data) {
                            // Sets Config.WX_APPID before the view callback.
                            Config.WX_APPID = data.getAppid();
                            ((InviteDownloadBeanEntry) mView).setInviteDownloadEntry(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        public void getAppId() {
            // A fixed "wxPay" and "appPay"; no token.
            doEntityRequest(apiService -> apiService.getAppId("wxPay", "appPay"), AppIdBean.class)
                    .subscribe(new PostLoadingCallback<AppIdBean>() {
                        @Override
                        protected void onSuccess(NetBean<AppIdBean> bean, AppIdBean data) {
                            ((GetAppId) mView).setAppId(data);
                        }
                    });
        }

        public void pay(String orderId, String moneyPay, String paypwd, String remark) {
            // paypwd and remark are sent, with a null fifth argument.
            doEntityRequest(apiService -> apiService.pay(User.getToken(), orderId, moneyPay, paypwd, null, remark),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ((PayView) mView).onBalancePaySuccess();
                        }
                    });
        }

        public void aliPay(String orderId, String moneyPay) {
            // A fixed "alipay"; the result is a String.
            doEntityRequest(apiService -> apiService.alipay(User.getToken(), orderId, moneyPay, "alipay", null, null),
                    String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> bean, String data) {
                            ((PayView) mView).onAliPay(data);
                        }
                    });
        }

        public void wxPay(String orderId, String moneyPay) {
            // wxpay with "wxPay" and "joinPay".
            doEntityRequest(apiService -> apiService.wxpay(User.getToken(), orderId, moneyPay, "wxPay", null, "joinPay", null),
                    WxPayBean.class)
                    .subscribe(new PostLoadingCallback<WxPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean> bean, WxPayBean data) {
                            ((PayView) mView).onWxPay(data);
                        }
                    });
        }

        public void wxPay1(String orderId, String moneyPay) {
            // wxpay1 with "wxPay" and "wxPay".
            doEntityRequest(apiService -> apiService.wxpay1(User.getToken(), orderId, moneyPay, "wxPay", null, "wxPay", null),
                    WxPayBean1.class)
                    .subscribe(new PostLoadingCallback<WxPayBean1>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean1> bean, WxPayBean1 data) {
                            // Sets Config.WX_APPID before the view callback.
                            Config.WX_APPID = data.getAppid();
                            ((PayView) mView).onWxPay1(data);
                        }
                    });
        }

        public void youthPay(String orderId) {
            // Token and orderId.
            doEntityRequest(apiService -> apiService.youthPay(User.getToken(), orderId), YouthPayBean.class)
                    .subscribe(new PostLoadingCallback<YouthPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<YouthPayBean> bean, YouthPayBean data) {
                            ((PayView) mView).onYouthPay(data);
                        }
                    });
        }

        public void youthWxPay(String orderId, String moneyPay) {
            // wxpay1 with "wxPay", "mppay" and "youths".
            doEntityRequest(apiService -> apiService.wxpay1(User.getToken(), orderId, moneyPay, "wxPay", "mppay", "youths", null),
                    WxPayBean1.class)
                    .subscribe(new PostLoadingCallback<WxPayBean1>() {

                        @Override
                        protected void onSuccess(NetBean<WxPayBean1> bean, WxPayBean1 data) {
                            ((PayView) mView).onYouthPaySuccess(bean);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            // After super, the message and number go to the view.
                            super.onError(msg, errorNo);
                            ((PayView) mView).onYouthPayFailure(msg, errorNo);
                        }
                    });
        }

        public void payByChunCode(String code, String moneyPay) {
            // A fixed "user_money_pay" and "chun_code" plus the code.
            doEntityRequest(apiService -> apiService.payByChunCode(User.getToken(), null, "user_money_pay", null, moneyPay, "chun_code", code),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            ((PayView) mView).onBalancePaySuccess();
                        }
                    });
        }

        public void aliPayChunCode(String code) {
            // A fixed "alipay" and "chun_code" plus the code.
            doEntityRequest(apiService -> apiService.alipayByChunCode(User.getToken(), null, "alipay", null, null, "chun_code", code),
                    String.class)
                    .subscribe(new PostLoadingCallback<String>() {
                        @Override
                        protected void onSuccess(NetBean<String> bean, String data) {
                            ((PayView) mView).onAliPay(data);
                        }
                    });
        }

        public void wxPayChunCode(String code) {
            // A fixed "wechat" and "chun_code" plus the code.
            doEntityRequest(apiService -> apiService.wxpayByChunCode(User.getToken(), null, "wechat", null, null, "chun_code", code),
                    WxPayBean.class)
                    .subscribe(new PostLoadingCallback<WxPayBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxPayBean> bean, WxPayBean data) {
                            ((PayView) mView).onWxPay(data);
                        }
                    });
        }


        public void confirmOrder(String orderId) {
            // Token and orderId.
            doEntityRequest(apiService -> apiService.confirmOrder(User.getToken(), orderId),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object result) {
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }

        public void applyInvoice(String orderId, String title, String tax, String address,
                                 String bankCard) {
            // Token, orderId and the invoice fields.
            doEntityRequest(apiService -> apiService.applyInvoice(
                    User.getToken(), orderId, title, tax, address, bankCard),
                    Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object result) {
                            ((RefreshView) mView).onSuccess();
                        }
                    });
        }


        public void payCallback() {
            // Token and "wechat".
            doObjectRequest(apiService -> apiService.notify(User.getToken(), "wechat"))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object result) {
                            // Only an OrderDetailView is told.
                            if (mView instanceof OrderDetailView) {
                                ((OrderDetailView) mView).wxPaySuccess();
                            }
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            // No super.onError; a fixed toast.
                            ToastUtils.show("支付失败");
                        }
                    });
        }

        public void uploadLogTxt(List<File> files) {
            // 每个日志文件一个请求，表单字段 file；成功后页面删除已上报的日志
            for (File file : files) {
                // The part is built per iteration, so each lambda captures its own file.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
                // A new UploadTxtCallback per file.
                doObjectRequest(apiService -> buildUploadLogTxtRequest(part, apiService)).subscribe(new UploadTxtCallback(this));
            }
        }

        private static Observable buildUploadLogTxtRequest(MultipartBody.Part part, ApiService apiService) {
            // Returns a raw Observable, so the element type is not checked at compile time.
            return apiService.uploadLogTxt(User.getToken(), part);
        }

        public void getShareInfo(String id, String title) {
            // Two-string overload: shareGoods with id, title and "app"; no token.
            doEntityRequest(apiService -> apiService.shareGoods(id, title, "app"), ShareGoodsInfoBean.class).subscribe(new PostLoadingCallback<ShareGoodsInfoBean>(false) {
                @Override
                protected void onSuccess(NetBean<ShareGoodsInfoBean> bean, ShareGoodsInfoBean data) {
                    ((IShareGoodsInfoView) mView).onGetShareGoodsInfoSuccess(data);
                }
            });
        }

        public void getConfiguration(String source) {
            doEntityRequest(apiService -> apiService.getConfiguration(User.getToken()), ConfigurationBean.class)
                    .subscribe(new PostLoadingCallback<ConfigurationBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<ConfigurationBean> bean, ConfigurationBean data) {
                            ((ConfigurationView) mView).onConfigurationSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            // Example: errorNo 0 reaches onConfigurationError, while 401 is
                            // dropped.
                            if (errorNo == 0) {
                                ((ConfigurationView) mView).onConfigurationError(msg, errorNo);
                            }
                        }
                    });
        }

        public void getConfiguration() {
            // Delegates with null.
            getConfiguration(null);
        }

        public void getUnReadNum() {
            // Token-only; false.
            doEntityRequest(apiService -> apiService.unReadNum(User.getToken()), UnReadNumBean.class)
                    .subscribe(new PostLoadingCallback<UnReadNumBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<UnReadNumBean> bean, UnReadNumBean data) {
                            ((UnReadMsgView) mView).getUnReadNumResult(data);
                        }

                        // Errors are dropped.
                        @Override
                        protected void onError(String msg, int errorNo) {
                        }
                    });
        }
    }

    /**
     * Gives every callback an empty default, so subclasses override only the ones they need.
     */
    abstract class NoStateView {
        public void onSuccess(Object data) {

        }

        public void onError(String errorMsg, int errorNo) {
        }

        public void onConfigurationSuccess(Object data) {

        }
    }

    /**
     * Not a CommonPresenter: V extends NoStateView, so mView has only the three NoStateView
     * methods.
     */
    class NoStatePresenter<V extends NoStateView> extends AbsPresenter<V> {
        public void getGuideReg() {
            doEntityRequest(apiService -> apiService.getGuideReg(User.getToken()), GuideRegBean.class).subscribe(new PostLoadingCallback<GuideRegBean>() {
                @Override
                protected void onSuccess(NetBean<GuideRegBean> bean, GuideRegBean data) {
                    // Empty tb_auth: the view gets the bean.
                    if (TextUtils.isEmpty(data.tb_auth)) {
                        mView.onSuccess(data);
                    } else {
                        mView.onSuccess(null);
                        // Unlike CommonPresenter.getGuideReg, this also posts USER_TB_AUTH_CHANGE.
                        User.settb_auth(data.tb_auth);
                        EventUtil.post("USER_TB_AUTH_CHANGE");
                    }
                }

                // Errors are dropped.
                @Override
                protected void onError(String msg, int errorNo) {

                }
            });
        }

        public void getGuideChainClipBoard(String code) {
            // Token and code; false.
            doEntityRequest(apiService -> apiService.getGuideChainClipBoard(User.getToken(), code), GuideGoodsDetailBean.class).subscribe(new PostLoadingCallback<GuideGoodsDetailBean>(false) {
                @Override
                protected void onSuccess(NetBean<GuideGoodsDetailBean> bean, GuideGoodsDetailBean data) {
                    mView.onSuccess(data);
                }

                @Override
                protected void onError(String msg, int errorNo) {
                    // Only errorNo 0 is forwarded.
                    if (errorNo == 0) {
                        mView.onError(msg, errorNo);
                    }
                }
            });
        }

        public void getConfiguration(String source) {
            // Token-only; false.
            doEntityRequest(apiService -> apiService.getConfiguration(User.getToken()), ConfigurationBean.class)
                    .subscribe(new PostLoadingCallback<ConfigurationBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<ConfigurationBean> bean, ConfigurationBean data) {
                            mView.onConfigurationSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int errorNo) {
                            // Only errorNo 0 is forwarded.
                            if (errorNo == 0) {
                                mView.onError(msg, errorNo);
                            }
                        }
                    });
        }
    }
}
