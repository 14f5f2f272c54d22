package com.belveren.module_base.mvp;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AfterSaleApplyProcessBean;
import com.belveren.module_base.bean.AfterSaleApplyTypeBean;
import com.belveren.module_base.bean.AlertBeanGroup;
import com.belveren.module_base.bean.AlertStatusBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.GoodsListBean;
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
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.ShopCartListBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.TaoBaoChainBean;
import com.belveren.module_base.bean.ThirdLoginResultBean;
import com.belveren.module_base.bean.UserBean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.hjq.toast.ToastUtils;
import java.util.List;

/**
 * Groups each screen's view callbacks with the presenter that drives them. Every presenter sends
 * one request through a CommonPresenter helper and reports the result back through mView from
 * inside the subscriber.
 */
public interface MvpContract {

    /**
     * This is mixed into the forgot-password, register, login and account views so a shared
     * verification-code step can report success on any of them.
     */
    public interface ValidateCodeSucceed {
        void validateCodeSucceed();
    }

    public interface CommonView extends IStateView, IPostLoadingView {
    }

    public interface JingPinView extends CommonView {
    }

    /**
     * This has no methods of its own and relies entirely on CommonPresenter.
     */
    public static class JingPinPresenter extends CommonPresenter<JingPinView> {
    }

    public interface HomeChildView extends CommonView {
        void setCategoryPage(HomeListBean bean);
    }

    public static class HomeChildPresenter extends CommonPresenter<HomeChildView> {
        public void categoryPage(int cid) {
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
        void getSaleShareInfoSuccess(SaleShareInfoBean bean);
    }

    public interface SeckillUrlView extends CommonView {
        void getSeckillUrlSuccess(SeckillUrlBean bean);
    }

    public interface MainView extends CommonView {
        void onSuccess(String msg);

        void newTaskBannerSwitchSuccess(HomeMeUpgradeTipBean bean);

        //获取自定义首页TAB
        void getAppHomeTabBarResult(HomeTabBean tabBean);

        //显示系统广播
        void showNextAlertDialog(AlertBeanGroup alertBean);

        void getAlertListError();

        void onCheckAlertStatusSuccess(AlertStatusBean bean);

        void onCheckAlertStatusFailure();
    }

    public static class MainPresenter extends CommonPresenter<MainView> {

        public void getAppHomeTabBar() {
            doEntityRequest(service -> service.getAppHomeTabBar(), HomeTabBean.class)
                    .subscribe(new PostLoadingCallback<HomeTabBean>() {
                        @Override
                        protected void onSuccess(NetBean<HomeTabBean> data, HomeTabBean o) {
                            mView.getAppHomeTabBarResult(o);
                        }

                        // On any coded error the view still gets a call, with null.
                        // getAppHomeTabBarResult must therefore accept null as the failure signal.
                        @Override
                        protected void onError(String error, int errorCode) {
                            mView.getAppHomeTabBarResult(null);
                        }
                    });
        }

        /**
         * The view gets the server's message text, not the response body.
         */
        public void getShareCode(String code) {
            doEntityRequest(service -> service.shareCode(User.getToken(), code), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.onSuccess(data.getMsg());
                        }
                    });
        }

        /**
         * Constructed with false, as in closeNewTaskBanner, getAlertList and checkAlertStatus. The
         * other requests use the no-argument constructor.
         */
        public void newTaskBannerSwitch() {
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
            doEntityRequest(service -> service.closeNewTaskBanner(User.getToken()), Object.class)
                    .subscribe(new PostLoadingCallback<Object>(false) {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                        }
                    });
        }

        //获取系统广播
        public void getAlertList() {
            doListRequest(ApiService::getAlertList)
                    .subscribe(new PostLoadingCallback<AlertBeanGroup>(false) {
                        @Override
                        protected void onSuccess(NetBean<AlertBeanGroup> data, AlertBeanGroup bean) {
                            // A null result is dropped quietly. On that path the view gets neither
                            // showNextAlertDialog nor getAlertListError, so it must not wait for
                            // one of the two.
                            if (bean != null) {
                                mView.showNextAlertDialog(bean);
                            }
                        }

                        // Only Throwable failures reach getAlertListError. The coded-error
                        // overload is not overridden here, so a server error code goes only to the
                        // default handling.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.getAlertListError();
                        }
                    });
        }

        //检查系统广播已读未读
        public void checkAlertStatus(String alertId) {
            doEntityRequest(service -> service.checkAlertStatus(alertId), AlertStatusBean.class)
                    .subscribe(new PostLoadingCallback<AlertStatusBean>(false) {

                        @Override
                        protected void onSuccess(NetBean<AlertStatusBean> data, AlertStatusBean bean) {
                            mView.onCheckAlertStatusSuccess(bean);
                        }

                        // Every coded error becomes onCheckAlertStatusFailure, with no message or
                        // code passed on. The view cannot tell one failure from another.
                        @Override
                        protected void onError(String error, int errorCode) {
                            mView.onCheckAlertStatusFailure();
                        }
                    });

        }
    }

    public interface CommentsView extends CommonView {
    }

    public static class CommentsPresenter extends CommonPresenter<CommentsView> {
        public void getList(String id) {
            // mPage comes from CommonPresenter. The page requested is whatever value it holds when
            // getList is called, and this method does not change it.
            doBaseListRequest(service -> service.commentList(id, mPage));
        }
    }

    public interface GoodsDetailView extends CommonView {
        void setData(GoodsDetailBean bean);

        void collectSuccess(String isCollect);

        void delCollectSuccess();

        void setCartNum(Integer num);

        void addCartSuccess();

        void getContactInfoSuccess(ContactInfoBean infoBean);

        void getShareInfoSuccess(ShareInfoBean shareInfoBean);

        void onRightsSuccess();
    }

    public static class GoodsDetailPresenter extends CommonPresenter<GoodsDetailView> {

        /**
         * This and rightsDetail use StateCallback, while the other requests here use
         * PostLoadingCallback. Both fill the same setData view method with a GoodsDetailBean.
         */
        public void goodsDetail(String goodsId) {
            doEntityRequest(service -> service.goodsDetail(User.getToken(), goodsId), GoodsDetailBean.class)
                    .subscribe(new StateCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> data, GoodsDetailBean o) {
                            mView.setData(o);
                        }
                    });
        }


        public void rightsDetail(String rightsId) {
            doEntityRequest(service -> service.rightsDetail(User.getToken(), rightsId), GoodsDetailBean.class)
                    .subscribe(new StateCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> data, GoodsDetailBean o) {
                            mView.setData(o);
                        }
                    });
        }


        public void collect(String id) {
            doEntityRequest(service -> service.collect(User.getToken(), id), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> data, GoodsDetailBean o) {
                            // This is the fully qualified blankj ToastUtils, because the imported
                            // ToastUtils is the hjq one. It shows the server's message rather than
                            // fixed text.
                            com.blankj.utilcode.util.ToastUtils.showShort(data.getMsg());
                            // Concatenating with "" turns the value into text, for example 1 into
                            // "1". collectSuccess therefore always receives a String.
                            mView.collectSuccess(o.getIs_collect() + "");
                        }
                    });
        }

        public void delGoodsCollect(String[] collectId) {
            doObjectRequest(service -> service.delGoodsCollect(User.getToken(), collectId))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            // Unlike collect, a fixed message is shown here and the server's
                            // message is not used.
                            com.blankj.utilcode.util.ToastUtils.showShort("取消收藏成功");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * The last addCart argument is always null from this screen.
         */
        public void addCart(String goodsId, int quantity, String isGift) {
            doObjectRequest(service -> service.addCart(User.getToken(), goodsId, quantity, isGift, null))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            ToastUtils.show(data.getMsg());
                            // Both cart events are posted before the view is told, so other
                            // listeners refresh even if addCartSuccess leaves the screen. The two
                            // names are separate event keys, and each subscriber listens for its
                            // own key.
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCartSuccess();
                        }
                    });
        }

        public void getCartNum() {
            doEntityRequest(service -> service.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> data, Integer o) {
                            mView.setCartNum(o);
                        }
                    });
        }

        public void getContactInfo() {
            doEntityRequest(service -> service.getContactInfo(User.getToken()), ContactInfoBean.class)
                    .subscribe(new PostLoadingCallback<ContactInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ContactInfoBean> data, ContactInfoBean o) {
                            mView.getContactInfoSuccess(o);
                        }
                    });
        }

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


        /**
         * Only the goods, rights, remark and coupon fields are filled. Every other submitOrder
         * slot is null and the source comes from Config.REQUEST_FIELD_SOURCE. On success the
         * SubmitOrderBean is dropped and the view only gets onRightsSuccess.
         */
        public void getOrderInfo(String id, int goodsNum, String isGift, String rightsId, String remark, String couponId) {
            doEntityRequest(service -> service.submitOrder(User.getToken(), null, null, null, null, id,
                    goodsNum, isGift, rightsId, remark, null, couponId, null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {

                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> data, SubmitOrderBean o) {
                            mView.onRightsSuccess();
                        }
                    });
        }

    }

    public interface HomeView extends CommonView {
        void setHeadCate(List<HeadCateBean> list);

        void getShareInfoSuccess(ShareInfoBean shareInfoBean);
    }

    public static class HomePresenter extends CommonPresenter<HomeView> {
        public void headCate() {
            doListRequest(ApiService::headCate)
                    .subscribe(new PostLoadingCallback<List<HeadCateBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<HeadCateBean>> data, List<HeadCateBean> list) {
                            mView.setHeadCate(list);
                        }
                    });
        }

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


    public interface HomeJingXuanView extends CommonView {
        void setHomeJingXuan(HomeJingXuanBean bean);

        void homeJingXuanErrot(Throwable e);

        void setHomePinPai(List<HomePinPaiBean> list);

        void homePromotionError(Throwable e);

        void getLazyUrlSuccess(LazyIndexBean bean);

        void getLazyUrlFailure(Throwable e);
    }

    public static class HomeJingXuanPresenter extends CommonPresenter<HomeJingXuanView> {
        /**
         * Declared in CommonPresenter, so this override replaces the shared homeIndex for this
         * screen. A failure goes to both super.onError and homeJingXuanErrot.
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
                            mView.homeJingXuanErrot(e);
                        }
                    });
        }

        //首页品牌
        public void homePinPai() {
            doListRequest(ApiService::homePinPai)
                    .subscribe(new PostLoadingCallback<List<HomePinPaiBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<HomePinPaiBean>> data, List<HomePinPaiBean> list) {
                            mView.setHomePinPai(list);
                        }

                        // super runs first so the shared failure handling finishes before the view
                        // is told. The failing Throwable is handed on unchanged.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mView.homePromotionError(e);
                        }

                        // This empty override replaces whatever the callback does by default for
                        // an error carrying a server code. For this request only Throwable
                        // failures reach the view, through homePromotionError.
                        @Override
                        protected void onError(String error, int errorCode) {
                        }
                    });
        }


        /**
         * Also overrides a CommonPresenter method. The token, activityId and innerCode are passed
         * to getLazyUrl in that order.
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
                            mView.getLazyUrlFailure(e);
                        }
                    });
        }
    }

    /**
     * 购物车
     */
    public interface ShopCartView extends CommonView {
        void setData(ShopCartListBean bean);

        void setCartSuccess();

        void deleteSuccess();

        void setFav(List<GoodsListBean> list);
    }

    public static class ShopCartPresenter extends CommonPresenter<ShopCartView> {

        public void favorite() {
            doListRequest(service -> service.shopFavorite(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<GoodsListBean>>() {
                        @Override
                        protected void onSuccess(NetBean<List<GoodsListBean>> data, List<GoodsListBean> bean) {
                            mView.setFav(bean);
                        }
                    });
        }

        public void shopList() {
            doEntityRequest(service -> service.shopCartList(User.getToken()), ShopCartListBean.class)
                    .subscribe(new PostLoadingCallback<ShopCartListBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShopCartListBean> data, ShopCartListBean o) {
                            mView.setData(o);
                        }
                    });
        }

        /**
         * The ids array is passed to the service as given. deleteSuccess fires only when the
         * server reports success.
         */
        public void delCart(String[] ids) {
            doObjectRequest(service -> service.delCart(User.getToken(), ids))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.deleteSuccess();
                        }
                    });
        }


        /**
         * Both setCartGoods and changeNum report through setCartSuccess. The view cannot tell
         * which call finished.
         */
        public void setCartGoods(String[] ids) {
            doEntityRequest(service -> service.setCartGoods(User.getToken(), ids), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.setCartSuccess();
                        }
                    });
        }

        public void changeNum(String shopCartId, int value) {
            doEntityRequest(service -> service.changeNum(User.getToken(), shopCartId, value), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            mView.setCartSuccess();
                        }
                    });
        }
    }

    /**
     * Unlike the other views, these four do not extend CommonView, so they do not inherit its
     * state and loading callbacks.
     */
    public interface AfterSaleApplyProcessView {
        void onSuccess(List<AfterSaleApplyProcessBean> beanList);
    }

    public interface AfterSaleView {
        void onGoodsStatus(List<AfterSaleApplyTypeBean> beanList);

        void onRefundReason(List<AfterSaleApplyTypeBean> beanList);
    }

    public interface PayListView {
        void onSuccess(List<PayListBean> beanList);
    }

    public interface NewVersionView {
        void onSuccess(NewVersionBean1 bean1);
    }

    public interface ITaoBaoChainView extends CommonView {
        void getTaoBaoChainData(TaoBaoChainBean bean);
    }

    public static class TaoBaoChainPresenter extends CommonPresenter<ITaoBaoChainView> {

        public void chainActivity(String url) {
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
        void onSuccess();
    }

    public static class ForgetPwdPresenter extends CommonPresenter<ForgetPwdView> {

        public void forget(String mobile, String code, String password) {
            doObjectRequest(service -> service.forget(mobile, code, password))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> data, Object o) {
                            ToastUtils.show("修改成功");
                            mView.onSuccess();
                        }
                    });
        }
    }

    public interface RegisterView extends CommonView, ValidateCodeSucceed {
        void registerSuccess(UserBean bean);
    }

    public static class RegisterPresenter extends CommonPresenter<RegisterView> {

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

        void onThirdResult(ThirdLoginResultBean resultBean1, UserBean bean);
    }

    public static class LoginPresenter extends CommonPresenter<LoginView> {

        /**
         * The ThirdLoginResultBean passed in is sent back with the server's UserBean. That lets
         * the view act on the third-party ids and the account in one step. The literal 2 is passed
         * as the first service argument.
         */
        public void isBindPhoneNumber(ThirdLoginResultBean resultBean1) {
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
        void loginSuccess(UserBean bean);
    }

    public static class AccountPresenter extends CommonPresenter<AccountView> {

        public void login(String mobile, String password, String source, int type) {
            doEntityRequest(service -> service.login(mobile, password, source, type, "app"), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> data, UserBean bean) {
                            ToastUtils.show("登录成功");
                            mView.loginSuccess(bean);
                        }
                    });
        }

        /**
         * The password argument is accepted but never used in this body. The request sends mobile,
         * code, "app" and source, and index is ignored. Success goes to the same loginSuccess
         * callback as login.
         */
        public void register(String mobile, String password, String code, int index, String source) {
            doEntityRequest(service -> service.register(mobile, code, "app", source), UserBean.class)
                    .subscribe(new PostLoadingCallback<UserBean>() {
                        @Override
                        protected void onSuccess(NetBean<UserBean> data, UserBean bean) {
                            ToastUtils.show("注册成功");
                            mView.loginSuccess(bean);
                        }
                    });
        }
    }

}
