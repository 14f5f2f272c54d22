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

/**
 * Each screen pairs a view interface with a presenter whose type argument is that view, so mView
 * in the presenter has exactly that view's methods. Nested interfaces and classes here are
 * implicitly public and static.
 */
public interface MvpContract
{

    // 课程列表页
    public interface IUpcomingClassView extends CommentsView {
    }

    /**
     * CommentsView adds nothing to CommonView; views extending either one get the same IStateView
     * and IPostLoadingView hooks.
     */
    public interface CommentsView extends CommonView {
    }

    /**
     * The base view contract. Every view below that extends it, directly or through CommentsView,
     * must also implement the state and post-loading hooks.
     */
    public interface CommonView extends IStateView, IPostLoadingView {

    }

    // 课程列表页
    public static class UpcomingClassPresenter extends CommonPresenter<IUpcomingClassView> {

    }

    //课程文章详情页
    public interface ISchoolArticleDetailView extends CommentsView {
        void getShareInfoSuccess(SchoolShareInfoBean bean);

        void getArticlecode(String articlecode);

        void getArticleSuccess(SchoolSpecialListBean update);
    }

    public static class SchoolArticleDetailPresenter extends CommonPresenter<ISchoolArticleDetailView> {

        public void getSchoolShareInfo(String shareChannel) {
            doJavaEntityRequest(service -> service.getShareInfo(shareChannel))
                    .subscribe(new PostLoadingCallback<SchoolShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<SchoolShareInfoBean> data, SchoolShareInfoBean response) {
                            // The parsed bean is handed to the view unchanged; no null check is
                            // made here.
                            mView.getShareInfoSuccess(response);
                        }
                    });
        }

        public void articleMiniCode(String id, String url) {
            doJavaEntityRequest(service -> service.articleMiniCode(id, url)).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> data, Object response) {
                    // The cast assumes this endpoint's data is a String; any other JSON shape
                    // throws ClassCastException here, inside the success callback.
                    mView.getArticlecode((String) response);
                }
            });
        }

        public void getArticleDetail(String id) {
            // The same byPrimaryKey request also backs IBusinessSchoolPresenter.getArticleDetail.
            // A change to SchoolSpecialListBean affects both screens.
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

    public static class SchoolArticlePresenter extends CommonPresenter<ISchoolArticleView> {
    }

    //课程专题列表页
    public interface ISchoolSpecialView extends CommentsView {
        void setTopicData(List<SchoolCategoryListBean> response);
    }

    public static class SchoolSpecialPresenter extends CommonPresenter<ISchoolSpecialView> {
        public void getClassfiy(String level) {
            doJavaEntityRequest(service -> service.getCategoryNameList(level))
                    .subscribe(new PostLoadingCallback<List<SchoolCategoryListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<SchoolCategoryListBean>> data, List<SchoolCategoryListBean> response) {
                            // The view receives the list exactly as parsed, with no filtering or
                            // null check here.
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
        void getArticleSuccess(SchoolSpecialListBean response);
    }

    public static class IBusinessSchoolPresenter extends CommonPresenter<IBusinessSchoolView> {
        public void getArticleDetail(String id) {
            // Shares its endpoint and bean with SchoolArticleDetailPresenter.getArticleDetail, but
            // reports to IBusinessSchoolView.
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
        void setUserUpgradePopInfo(UserUpgradePopInfo Info);
    }

    // 搜索
    public interface ISpeechCircleSearchView extends CommonView {
        void getShareInfoSuccess(ShareInfoBean model);
    }

    public static class SpeechCircleSearchPresenter extends CommonPresenter<ISpeechCircleSearchView> {
        public void getList(String request, String keyword) {
            // mPage is the base presenter's page field. The lambda reads it when the service call
            // is built, so paging state must be set before doBaseListRequest invokes it.
            doBaseListRequest(service -> service.selectionSearch(request, keyword, mPage));
        }

        public void recordCircle(String title) {
            // The result is discarded and the view is never notified. Callers must not wait on any
            // callback from recordCircle.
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
        public void getList(String request, String catId) {
            // Same paging as the search list, plus a fixed trailing argument that callers cannot
            // change.
            doBaseListRequest(service -> service.getContentListByCatId(request, catId, mPage, 3));
        }

        public void recordCircle(String title) {
            // Same as the search presenter: the result is ignored and no view method is called.
            doEntityRequest(service -> service.recordCircle(User.getToken(), title), Object.class).subscribe(new PostLoadingCallback<Object>() {
                @Override
                protected void onSuccess(NetBean<Object> data, Object response) {

                }
            });
        }
    }

    // 选题圈列表
    public interface SpeechCircleView extends CommonView {
        void getCategoryListResult(List<SpeechCircleCategoryBean> list);
    }

    public static class SpeechCirclePresenter extends CommonPresenter<SpeechCircleView> {

        public void getCategoryList() {
            doListRequest(service -> service.getCategoryList())
                    .subscribe(new PostLoadingCallback<List<SpeechCircleCategoryBean>>(true) {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // On failure the view gets null instead of a list, so
                            // getCategoryListResult must handle null as well as an empty list.
                            // super.onError runs first so the base error handling still happens.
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
        void getCpsGoodsListResult(BaseListBean<SpecialPageCpsBean> bean);
    }

    public static class SpecialPageCpsPresenter extends CommonPresenter<ISpecialPageCpsView> {
        public void getCpsActiveGoodsList(String listId, int typeId) {
            doListRequest(service -> service.getCpsActiveGoodsList(listId, typeId))
                    .subscribe(new PostLoadingCallback<BaseListBean<SpecialPageCpsBean>>(false) {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // As with the category list, failure is passed on as a null
                            // BaseListBean, so the view must check for null before reading it.
                            mView.getCpsGoodsListResult(null);
                        }

                        @Override
                        protected void onSuccess(NetBean<BaseListBean<SpecialPageCpsBean>> data, BaseListBean<SpecialPageCpsBean> response) {
                            mView.getCpsGoodsListResult(response);
                        }
                    });
        }

    }

    public interface ICpsTopImgOrCpsHtmlView extends CommentsView {
        void getTopImgOrCpsHtmlResult(CpsActiveTopBean bean);
    }

    //超级福利
    public interface WealView extends CommonView {
        void setData(Wealbean response);

        void setBarrage(List<WealBarrageBean> response);

        void submitSuccess(SubmitOrderBean response);
    }

    public static class WealPresenter extends CommonPresenter<WealView> {
        public void getWealData() {
            // doListRequest is used here for a single Wealbean as well as for lists. The method
            // name does not limit the shape of the response.
            doListRequest(service -> service.getWealData(User.getToken()))
                    .subscribe(new PostLoadingCallback<Wealbean>() {
                        @Override
                        protected void onSuccess(NetBean<Wealbean> data, Wealbean response) {
                            mView.setData(response);
                        }
                    });
        }

        public void getWealBarrage() {
            doListRequest(service -> service.getWealBarrage(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<WealBarrageBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<WealBarrageBean>> data, List<WealBarrageBean> response) {
                            mView.setBarrage(response);
                        }
                    });
        }

        public void getOrderInfo(String price, String goodId) {
            // Only goodId and price vary per call; every other positional argument is fixed for
            // this flow. Argument order must match the service signature exactly, because many
            // neighbouring slots are null.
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
     * Declared before INewFreeChancesView; Java allows a nested type to be referenced before its
     * declaration in the enclosing interface.
     */
    public static class NewFreeChancesPresenter extends CommonPresenter<INewFreeChancesView> {
        /**
         * 检查是否有新人免单机会
         */
        public void checkChancesEnabled(String goodsId) {
            // The class token passed to doEntityRequest matches the callback's type parameter in
            // every call in this file. Keep the two in step when changing the response type.
            doEntityRequest(service -> service.checkChancesEnabled(goodsId), GuideGoodsDetailBean.NewcomerFreeBean.class)
                    .subscribe(new PostLoadingCallback<GuideGoodsDetailBean.NewcomerFreeBean>() {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // Failure has its own view method rather than a null success value, so
                            // onCheckChancesEnabledSuccess can assume a result object was parsed.
                            mView.onCheckChancesEnabledFailure();
                        }

                        @Override
                        protected void onSuccess(NetBean<GuideGoodsDetailBean.NewcomerFreeBean> data, GuideGoodsDetailBean.NewcomerFreeBean response) {
                            mView.onCheckChancesEnabledSuccess(response);
                        }
                    });
        }
    }

    public interface INewFreeChancesView extends CommonView {

        void onCheckChancesEnabledFailure();

        void onCheckChancesEnabledSuccess(GuideGoodsDetailBean.NewcomerFreeBean bean);
    }

    public interface IShareGoodsInfoView extends CommonView {
        void onGetShareGoodsInfoSuccess(ShareGoodsInfoBean shareGoodsInfoBean);
    }

    //老用户升级 提示框
    public interface IUpGradeTipView extends CommonView {
        void upOldUserLevelSuccess();

        void upOldUserLevelError();
    }

    public static class UpGradeTipPresenter extends CommonPresenter<IUpGradeTipView> {
        //老用户升级
        public void upOldUserLevel() {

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
        void isShow(IsShowUserLevelBean response);

        void getShowDialogResult(List<UserLevelUpgradeBean> response);

        void noLongerDialog(boolean response);
    }

    //清除授权
    public interface ClearAuthView extends CommonView {

        void onClearAuthSuccess();

        void onClearAuthFail();

    }

    //检查是否需要跳转
    public interface CheckRegView extends CommonView {

        void onAuthorizationSuccess(GuideRegBean bean);

        void onAuthorizationFail(GuideRegBean bean);
    }

    //检查拼多多是否需要跳转
    public interface CheckPDDRegView extends CommonView {

        void onPDDAuthorizationSuccess(GuideRegBean bean);

        void onPDDAuthorizationFail(GuideRegBean bean);
    }

    public interface GuidePddRegView extends CommonView {

        void setGuidePddReg(GuideRegBean bean);
    }

    public interface GuideRegView extends CommonView {

        void setGuideReg(GuideRegBean bean);
    }

    /**
     * Bound to the plain CommonView, so this presenter can only call CommonView methods on mView.
     * It has no screen-specific callbacks.
     */
    public static class MsgCenterPresenter extends CommonPresenter<CommonView> {
        public void getList(int type) {
            doBaseListRequest(service -> service.getMessageList(User.getToken(), type, mPage));
        }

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
     */
    public interface IDelMsgView extends CommonView {
        void delMsgResult(int position);
    }

    public interface INotificationSettingView extends CommonView {
        void setSwitchResult(int typeId);

        void getSettingResult(NotificationSettingBean notificationSettingBean);

        void getCenterUnreadNum(CenterUnreadBean centerUnreadBean);
    }

    public interface IWxInfoView extends CommonView {
        void setWxInfoResult();

        void getWxInfoResult(WxInfoBean wxInfoBean);
    }

    public static class WxInfoPresenter extends CommonPresenter<IWxInfoView> {

        public void setWxInfo(String tag, String weixinId) {
            doListRequest(service -> service.setWxInfo(User.getToken(), tag, weixinId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object response) {
                            // The success toast is shown here before the view callback, so
                            // setWxInfoResult does not need to show its own message.
                            ToastUtils.show("操作成功！");
                            mView.setWxInfoResult();
                        }
                    });
        }

        public void getWxInfo() {
            doListRequest(service -> service.getWxInfo(User.getToken()))
                    .subscribe(new PostLoadingCallback<WxInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<WxInfoBean> data, WxInfoBean response) {
                            mView.getWxInfoResult(response);
                        }
                    });
        }
    }

    public interface ReleaseCouponView extends CommonView {

        void getCouponListSuccess(List<ShopCouponBean> bean);

        void getCouponListFailure();
    }

    //支付成功购买过的商品
    public interface PaySuccessGDView extends CommentsView {

        void getPaySuccessGD(PaySuccessGDBean response);
    }

    //分享
    public interface ShareInfoView extends CommentsView {

        void onSuccess(ShareInfoBean bean);
    }

    public interface getSearchTabView extends CommentsView {

        void onSuccess(List<String> data);
    }

    //盲盒
    public interface BlindBoxView extends CommentsView {

        void getBlindBoxSuccess(BlindBoxData boxData);

        void getBlindBoxFail();
    }

    //福利订单申请退回回寄地址
    public interface OrderRetrieveSearchView extends CommentsView {

        void setOrderRetrieve(OrderRetrieveBean response);
    }

    //福利订单申请退回
    public interface OrderRetrieveDealView extends CommentsView {

        void OrderRetrieveSuccess();
    }

    //设置密码
    public interface SetPasswordView extends CommentsView {

        void setPasswordSuccess();
    }

    //查询是否有团长
    public interface HaveLeaderView extends CommentsView {

        void haveLeaderBean(HaveLeaderBean bean);
    }

    //是否显示绑定手机号
    public interface CheckWxBindMobileView extends CommentsView {

        void CheckWxBindMobileSuccess();
    }

    //免单分享
    public interface FreeAShareInfoView extends CommentsView {

        void setFreeAShareInfo(FreeGoodShareBean response);
    }

    //团长信息
    public interface LeaderInfoView extends CommentsView {

        void setLeaderInfo(LeaderInfoBean bean);
    }

    //检查用户
    public interface ICheckUsersView extends CommentsView {

        void checkUserResult(String userName, int errorCode);
    }

    //邀请有礼
    public interface IInviteFriendsView extends CommonView {
        void getInvitePosterResult(List<InvitePosterBean> bean);

        void getInviteInfoResult(InviteInfoBean bean);
    }

    public static class InviteFriendsPresenter extends CommonPresenter<IInviteFriendsView> {
        public void getPosterData() {
            // getPosterData and getInviteInfo are independent requests, so their results can reach
            // the view in either order.
            doListRequest(service -> service.getInvitePoster(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<InvitePosterBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<InvitePosterBean>> data, List<InvitePosterBean> response) {
                            mView.getInvitePosterResult(response);
                        }
                    });
        }


        public void getInviteInfo() {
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
        void getSpecialListResult(SpecialListBean bean);

        void getSpecialListError();
    }

    public static class SpecialListPresenter extends CommonPresenter<ISpecialListView> {
        public void getSpecialListData(int typeId, int limit) {
            doEntityRequest(service -> service.getSpecialListData(typeId, limit), SpecialListBean.class)
                    .subscribe(new PostLoadingCallback<SpecialListBean>(false) {
                        @Override
                        protected void onError(String message, int code) {
                            super.onError(message, code);
                            // The error and success hooks are exclusive for one request. The view
                            // hears of the outcome through exactly one of them.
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
        void getLiveDetailsResult(LiveDetailsBean bean);
    }

    public static class LiveFinishPresenter extends CommonPresenter<ILiveFinishView> {
        public void getLiveDetails(int id) {
            // The token and the live id are both sent; the result goes to the view unchanged.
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

}
