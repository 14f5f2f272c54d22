package com.belveren.module_base.mvp;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.BarrageBean;
import com.belveren.module_base.bean.ContactInfoBean;
import com.belveren.module_base.bean.FlashGoodsDetailsBean;
import com.belveren.module_base.bean.FlashSaleDetailsBean;
import com.belveren.module_base.bean.FreeGoodShareBean;
import com.belveren.module_base.bean.FreeGoodsDetailBean;
import com.belveren.module_base.bean.GoodsDetailBean;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.OwnBrandListBean;
import com.belveren.module_base.bean.SearchCGGoodsListBean;
import com.belveren.module_base.bean.SearchRecommendGoodsBean;
import com.belveren.module_base.bean.SearchVideoGuideBean;
import com.belveren.module_base.bean.ShareFlashsaleInfoBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.eventbus.EventUtil;
import com.hjq.toast.ToastUtils;
import java.util.List;

public interface MvpContract {
    /**
     * Combines IStateView and IPostLoadingView and adds no methods of its own.
     */
    interface CommonView extends IStateView, IPostLoadingView {
    }

    interface IndexGroupMsgView {
        void setIndexGroupMsg(IndexV2Bean.Topic1Bean bean);
    }

    /**
     * 秒杀 - 弹幕
     */
    interface SeckillBarrageView {
        /**
         * Takes flash-sale share entries, not BarrageBean like BarrageView.
         */
        void setBarrage(List<ShareFlashsaleInfoBean> barrages);
    }

    /**
     * 弹幕
     */
    interface BarrageView {
        void setBarrage(List<BarrageBean> barrages);
    }

    /**
     * 提醒
     */
    interface setRemindView {
        /**
         * isRemind is passed back in all three callbacks, so the view knows which state the result
         * applies to.
         */
        void remindInfo(ShareInfoBean info, int isRemind);

        void remindSuccess(int isRemind);

        void remindonError(int isRemind);
    }

    /**
     * 商品搜索
     */
    interface SearchView extends CommonView {

        void setData(List<String> bean);

        void setVideoUrl(String link);

        void getGoodsList(SearchRecommendGoodsBean bean);

        void getGoodsListError();

        void goodsRecommedOnSuccess(GuideGoodsDetailEntity guideGoodsDetailEntity);

        void goodsRecommedonError(String msg, int errorCode);
    }


    class SearchPresenter extends CommonPresenter<SearchView> {
        public void guess() {
            // doListRequest is used because the response is a list of strings, not an entity
            // class.
            doListRequest(apis -> apis.guess(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<String>>() {
                        @Override
                        protected void onSuccess(NetBean<List<String>> netBean, List<String> strings) {
                            mView.setData(strings);
                        }
                    });
        }

        public void getVideoUrl() {
            doEntityRequest(apis -> apis.getTeachVideo(User.getToken()), SearchVideoGuideBean.class)
                    .subscribe(new PostLoadingCallback<SearchVideoGuideBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<SearchVideoGuideBean> netBean, SearchVideoGuideBean searchVideoGuideBean) {
                            // Only the tb_teach_video field is handed to the view; the rest of the
                            // bean is dropped.
                            mView.setVideoUrl(searchVideoGuideBean.getTb_teach_video());
                        }
                    });

        }

        /**
         * The page number is passed through unchanged.
         */
        public void getSearchRecommedGoods(int page) {
            doEntityRequest(apis -> apis.getSearchRecommedGoods(User.getToken(), page), SearchRecommendGoodsBean.class)
                    .subscribe(new PostLoadingCallback<SearchRecommendGoodsBean>() {
                        @Override
                        protected void onSuccess(NetBean<SearchRecommendGoodsBean> netBean, SearchRecommendGoodsBean searchRecommendGoodsBean) {
                            mView.getGoodsList(searchRecommendGoodsBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            // The error details are dropped; the view is only told that the list
                            // failed.
                            mView.getGoodsListError();
                        }
                    });
        }

        public void goodsSearchRecommed(String searchTxt,int cat_id,int page,String order,boolean isDdz) {
            // The API takes cat_id before searchTxt, the reverse of this method's parameters.
            // isDdz is sent as 1 or 0, and the last argument is always 1.
            doEntityRequest(apis -> apis.goodsSearchRecommed(User.getToken(),cat_id,searchTxt,page,order,(isDdz?1:0),1), GuideGoodsDetailEntity.class)
                    .subscribe(new PostLoadingCallback<GuideGoodsDetailEntity>() {
                        @Override
                        protected void onSuccess(NetBean<GuideGoodsDetailEntity> netBean, GuideGoodsDetailEntity entity) {
                            mView.goodsRecommedOnSuccess(entity);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            mView.goodsRecommedonError(msg,errorCode);
                        }
                    });
        }
    }

    /**
     * 搜索-品牌
     */
    interface ChunGouSearchView extends CommonView {
        void getBrandSearchSuccess(OwnBrandListBean ownBrandListBean);

        void getBrandSearchFailure(String msg, int code);

        void getCgGoodsSearchSuccess(SearchCGGoodsListBean searchCGGoodsListBean);

        void getCgGoodsSearchFailure(String msg, int code);
    }

    class ChunGouSearchPresenter extends CommonPresenter<ChunGouSearchView> {
        /**
         * 查询春购数据
         **/
        public void searchGoods(String searchTxt, String orderBy, int cat_id) {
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
            // The page size is fixed at 15 per request.
            doEntityRequest(apis -> apis.brandZoneSearch(keyword, page, 15), OwnBrandListBean.class)
                    .subscribe(new PostLoadingCallback<OwnBrandListBean>(false) {
                        @Override
                        protected void onSuccess(NetBean<OwnBrandListBean> netBean, OwnBrandListBean brandListBean) {
                            mView.getBrandSearchSuccess(brandListBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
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

        /**
         * is_collect arrives as a String made from the response flag.
         */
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
            // Detail loads use StateCallback; the user actions below use PostLoadingCallback.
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
            doEntityRequest(apis -> apis.collect(User.getToken(), goods_id), GoodsDetailBean.class)
                    .subscribe(new PostLoadingCallback<GoodsDetailBean>() {
                        @Override
                        protected void onSuccess(NetBean<GoodsDetailBean> netBean, GoodsDetailBean bean) {
                            ToastUtils.show(netBean.getMsg());
                            // Concatenating with "" turns the flag into a String for the view. A
                            // null reference becomes the text "null".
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
                            // The toast shows fixed text, not the server message that collect
                            // shows.
                            ToastUtils.show("取消收藏");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * 添加购物车
         **/
        public void addCart(String goods_id, int goods_number, String rec_type) {
            doObjectRequest(apis -> apis.addCart(User.getToken(), goods_id, goods_number, rec_type, null))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show(netBean.getMsg());
                            // Both cart events are posted before the view callback, so event
                            // subscribers are notified before addCartSuccess runs.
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
            // @Override means CommonPresenter declares this method. This version sends the result
            // to getShareInfoSuccess.
            doEntityRequest(apis -> apis.getFreeAShareInfo(User.getToken(), freeGoodOrderId), FreeGoodShareBean.class)
                    .subscribe(new PostLoadingCallback<FreeGoodShareBean>() {
                        @Override
                        protected void onSuccess(NetBean<FreeGoodShareBean> netBean, FreeGoodShareBean bean) {
                            mView.getShareInfoSuccess(bean);
                        }
                    });
        }

        public void getCartNum() {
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
            // Only goodsIds, the activity fields, jump_member_id, freeGoodOrderId and the source
            // are filled in; every other slot is null. The returned SubmitOrderBean is not passed
            // on, and the view is only told the call succeeded.
            doEntityRequest(apis -> apis.submitOrder(User.getToken(), null, null,
                    null, null, goodsIds, activity_id, activity_type, activity_flag, jump_member_id,
                    null, freeGoodOrderId, null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {
                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> netBean, SubmitOrderBean bean) {
                            mView.onRightsSuccess();
                        }
                    });
        }
    }


    /**
     * 商品详情
     */
    interface GoodsDetailView extends CommonView {
        void setData(GoodsDetailBean bean);

        void collectSuccess(String is_collect);

        void delCollectSuccess();

        void addCartSuccess();

        void getContactInfoSuccess(ContactInfoBean bean);

        void getShareInfoSuccess(ShareInfoBean bean);

        void setCartNum(Integer num);

        void onRightsSuccess();
    }


    /**
     * 闪购商品详情
     */
    interface FlashGoodsDetailView extends CommonView {
        void setData(FlashGoodsDetailsBean bean);

        /**
         * Receives the error message and code when the detail load fails.
         */
        void setFinish(String msg,int error);

        void collectSuccess(String is_collect);

        void delCollectSuccess();

        /**
         * Named addCarSuccess here, unlike addCartSuccess in the other detail views. The presenter
         * calls this exact name.
         */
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
         * FlashSaleDetailView extends GoodsDetailView, so it also gets the inherited callbacks
         * such as addCartSuccess.
         */
        void setFlashSaleData(FlashSaleDetailsBean bean);

        void onFlashSaleDataError(String msg);

        void remindSuccess(int isRemind);

        void remindInfo(ShareInfoBean info, int isRemind);

        void getSaleShareInfoSuccess(ShareInfoBean bean);
    }


    class FlashGoodsDetailsPresenter extends CommonPresenter<FlashGoodsDetailView> {
        public void getFlashGoodsDetail(String id) {
            // The detail load uses StateCallback. Errors also end the screen through setFinish.
            doEntityRequest(apis -> apis.flashDetail(User.getToken(), id), FlashGoodsDetailsBean.class)
                    .subscribe(new StateCallback<FlashGoodsDetailsBean>() {
                        @Override
                        protected void onSuccess(NetBean<FlashGoodsDetailsBean> netBean, FlashGoodsDetailsBean flashGoodsDetailsBean) {
                            mView.setData(flashGoodsDetailsBean);
                        }

                        @Override
                        protected void onError(String msg, int errorCode) {
                            // The base error handling runs first; only then is the view told to
                            // finish with the same message and code.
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
                            com.blankj.utilcode.util.ToastUtils.showShort(netBean.getMsg());
                            // Concatenating with "" passes the flag as a String. A null reference
                            // arrives as "null".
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
                            // The toast shows fixed text here; collect shows the server's message
                            // instead.
                            com.blankj.utilcode.util.ToastUtils.showShort("取消收藏成功");
                            mView.delCollectSuccess();
                        }
                    });
        }

        /**
         * 添加购物车
         **/
        public void addCart(String goods_id, int goods_number, String rec_type) {
            doObjectRequest(apis -> apis.addCart(User.getToken(), goods_id, goods_number, rec_type, null))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show(netBean.getMsg());
                            // Both cart events are posted before addCarSuccess runs.
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCarSuccess();
                        }
                    });
        }

        /**
         * 获取联系方式
         **/
        public void getContactInfo() {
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
            // This overrides a CommonPresenter method. The share info goes to getShareInfoSuccess.
            doEntityRequest(apis -> apis.getShareInfo(User.getToken(), goodsId), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            mView.getShareInfoSuccess(bean);
                        }
                    });
        }

        public void getCartNum() {
            doEntityRequest(apis -> apis.getCartNum(User.getToken()), Integer.class)
                    .subscribe(new PostLoadingCallback<Integer>() {
                        @Override
                        protected void onSuccess(NetBean<Integer> netBean, Integer integer) {
                            mView.setCartNum(integer);
                        }
                    });
        }

        public void getOrderInfo(String goodsIds, int activity_id, String activity_type, String activity_flag, String jump_member_id, String freeGoodOrderId) {
            // Same order request as the free-goods presenter. The response body is ignored, and
            // only onRightsSuccess is signalled.
            doEntityRequest(apis -> apis.submitOrder(User.getToken(), null, null, null, null,
                    goodsIds, activity_id, activity_type, activity_flag, jump_member_id, null, freeGoodOrderId,
                    null, Config.REQUEST_FIELD_SOURCE), SubmitOrderBean.class)
                    .subscribe(new PostLoadingCallback<SubmitOrderBean>() {
                        @Override
                        protected void onSuccess(NetBean<SubmitOrderBean> netBean, SubmitOrderBean submitOrderBean) {
                            mView.onRightsSuccess();
                        }
                    });
        }
    }

    /**
     * Inherits from GoodsDetailPresenter. Callbacks specific to flash sales reach the view through
     * a cast, so it must be used with a view that implements FlashSaleDetailView.
     */
    class FlashSaleDetailsPresenter extends GoodsDetailPresenter {
        public void getFlashSaleDetail(String infoV2, String rec_type) {
            // The detail load uses StateCallback, like the other detail presenters.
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
            // The arguments are passed to apis.addCart in the order received. Here goods_id is an
            // int and goods_number is a String, unlike the other addCart methods.
            doObjectRequest(apis -> apis.addCart(User.getToken(), activity_type, goods_id, goods_number, activity_id))
                    .subscribe(new PostLoadingCallback<Object>() {
                        @Override
                        protected void onSuccess(NetBean<Object> netBean, Object o) {
                            ToastUtils.show(netBean.getMsg());
                            // The same two cart events are posted here, then the inherited
                            // addCartSuccess is called.
                            EventUtil.post("up_cart");
                            EventUtil.post("up_cart2");
                            mView.addCartSuccess();
                        }
                    });
        }

        @Override
        public void remind(String activity_id, String activity_type, int isRemind, int isLook) {
            // isRemind is both sent and echoed back to remindSuccess. The view gets the value it
            // asked for, not one read from the response.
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
            // The activity-aware overload sends its result to getSaleShareInfoSuccess, not the
            // inherited getShareInfoSuccess.
            doEntityRequest(apis -> apis.getShareInfo(User.getToken(), goodsId, activity_id), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            ((FlashSaleDetailView) mView).getSaleShareInfoSuccess(bean);
                        }
                    });
        }

        @Override
        public void setCalendar(String date, String title, int isRemind) {
            // isRemind is not part of the request. It is captured and handed back with the
            // response to remindInfo.
            doEntityRequest(apis -> apis.getShareInfo(User.getToken(), date, title), ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {
                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> netBean, ShareInfoBean bean) {
                            ((FlashSaleDetailView) mView).remindInfo(bean, isRemind);
                        }
                    });
        }
    }
}
