package com.belveren.module_base.mvp;
import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import com.belveren.module_base.User;
import com.belveren.module_base.api.ApiService;
import com.belveren.module_base.api.base.ModelService;
import com.belveren.module_base.api.callback.ApiCallbackCus;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.AddressBean;
import com.belveren.module_base.bean.AutoAddressBean;
import com.belveren.module_base.bean.BrandBean;
import com.belveren.module_base.bean.CategoryBean;
import com.belveren.module_base.bean.DistrictBean;
import com.belveren.module_base.bean.GoodsCheckBean;
import com.belveren.module_base.bean.GuideGoodsDetailEntity;
import com.belveren.module_base.bean.LabelBean;
import com.belveren.module_base.bean.MessageDetailsBean;
import com.belveren.module_base.bean.RegionBean;
import com.belveren.module_base.bean.SecondCategoryBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.bean.SubmitOrderBean;
import com.belveren.module_base.bean.UserInfoBean;
import com.belveren.module_base.bean.WxPayBean;
import com.belveren.module_base.bean.WxPayBean1;
import com.belveren.module_base.bean.YouthPayBean;
import com.belveren.module_base.config.Config;
import com.belveren.module_base.utils.PreferenceUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.List;

/**
 * Groups each screen's view interface with the presenter that drives it. Presenters call mView
 * only from request callbacks.
 */
public interface MvpContract {

    public interface ClassifyView extends CommonView {
        void setData(List<CategoryBean> data);

        void getShareInfoSuccess(ShareInfoBean data);
    }

    public interface SecondClassifyView extends CommonView {
        void setData(SecondCategoryBean bean);
    }



    public interface SearchResultView extends CommonView{
        void SearchResultonSuccess(GuideGoodsDetailEntity result);
        void SearchResultonError(String msg,int code);

        void goodsRecommedOnSuccess(GuideGoodsDetailEntity result);
        void goodsRecommedonError(String msg,int code);
    }

    public interface RefundView extends CommonView {

    }

    public interface AddressView extends CommonView {
        void freshView();
    }

    public interface EditAddressView extends CommonView {
        void gutDistrictList();

        void putDistrictList(List<DistrictBean> districtBeans);

        void addSuccess();

        void setAddress(AddressBean bean);

        void setLabels(List<LabelBean> labels);
        void addLabelSuccess(String name);

        void matchAddress(AutoAddressBean bean);

        /**
         * Receives the error message for error type 2003 from addAddress, not a success payload.
         */
        void addSuccessInfo(String error);
    }

    public interface BrandView extends CommonView {
        void setData(BrandBean data);
    }

    /**
     * Order submission screens also need the user info and payment callbacks, so this view
     * combines all three contracts.
     */
    public interface SubmitOrderView extends CommonView , GetUserInfoView,PayView{
        void submitSuccess(SubmitOrderBean data);

        void setData(SubmitOrderBean data);

        void setAddress(AddressBean data);

        void goodsCheckSuccess(GoodsCheckBean data);
    }

    /**
     * PayView does not extend CommonView; it only gets state and loading methods when it is mixed
     * into a view like SubmitOrderView.
     */
    public interface PayView  {
        void onWxPay(WxPayBean data);
        void onWxPay1(WxPayBean1 data);

        void onAliPay(String data);

        void onBalancePaySuccess();

        void onYouthPay(YouthPayBean youthPayBean);

        /**
         * The full NetBean is passed on, not only the data, so the view can read the response code
         * as well.
         */
        void onYouthPaySuccess(NetBean<WxPayBean1> data);

        void onYouthPayFailure(String respCode, int errorType);
    }

    /**
     * Base view for every screen here: it adds no methods of its own, only the state and
     * post-loading contracts.
     */
    public interface CommonView extends IStateView, IPostLoadingView {
    }

    public interface MsgView extends CommonView {
    }

    public interface MsgDetailView extends CommonView {
        void getMsgDetailResult(MessageDetailsBean bean);
    }

    public interface GetUserInfoView extends CommonView {
        void setUserInfo(UserInfoBean userInfoBean);
    }

    public static class ClassifyPresenter extends CommonPresenter<ClassifyView>{
        public void category(){
            doListRequest(ApiService::newCategory).subscribe(new AbsPresenter<ClassifyView>.StateCallback<List<CategoryBean>>() {
                @Override
                protected void onList(NetBean<List<CategoryBean>> bean, List<CategoryBean> list, int maxPage) {
                   // Only onList forwards data; maxPage is not passed on, and onSuccess is left
                   // empty on purpose.
                   mView.setData(list);
                }

                @Override
                protected void onSuccess(NetBean<List<CategoryBean>> bean, List<CategoryBean> categoryBeans) {

                }
            });
        }



        @Override
        public void getShareInfo(String groupType) {
            // User.getToken() runs inside the lambda, so the token is read when the request is
            // built, not when getShareInfo is called.
            doEntityRequest(service -> service.getShareInfo(User.getToken(), groupType),
                    ShareInfoBean.class)
                    .subscribe(new PostLoadingCallback<ShareInfoBean>() {

                        @Override
                        protected void onSuccess(NetBean<ShareInfoBean> bean, ShareInfoBean data) {
                            // WX_APPID is overwritten before the view is told, so anything the
                            // view starts from getShareInfoSuccess already sees the app id from
                            // this response.
                            Config.WX_APPID = data.appid;
                            mView.getShareInfoSuccess(data);
                        }
                    });
        }
    }

    public static class SecondClassifyPresenter extends CommonPresenter<SecondClassifyView>{
        public void newCategoryChild(int category){
            doEntityRequest(service -> service.newCategoryChild(User.getToken(),category), SecondCategoryBean.class).subscribe(new StateCallback<SecondCategoryBean>() {
                @Override
                protected void onSuccess(NetBean<SecondCategoryBean> bean, SecondCategoryBean secondCategoryBean) {
                    mView.setData(secondCategoryBean);
                }
            });
        }
    }



    public static class SearchResultPresenter extends CommonPresenter<SearchResultView> {


        public void getgoodsSearch(String key,int page,String sort,int cateId,int pageSize){
           // The service takes cateId before key, which is not the order of this method's
           // parameters.
           doEntityRequest(service -> service.getgoodsSearch(User.getToken(),cateId,key,page,sort,pageSize),GuideGoodsDetailEntity.class).
                   subscribe(new PostLoadingCallback<GuideGoodsDetailEntity>(false) {
                       @Override
                       protected void onSuccess(NetBean<GuideGoodsDetailEntity> bean, GuideGoodsDetailEntity result) {
                           // A null result is dropped without telling the view, so neither the
                           // success nor the error callback fires.
                           if (result == null) {
                               return;
                           }

                           mView.SearchResultonSuccess(result);
                       }

                       @Override
                       protected void onError(String error, int errorType) {
                           mView.SearchResultonError( error,errorType);
                       }
                   });
        }

        public void goodsSearchRecommed(String key,int page,String sort,int cateId){
             // The presenter's mPage and the page argument are both sent, and the last argument is
             // always 0.
             doEntityRequest(service -> service.goodsSearchRecommed(User.getToken(),mPage,key,page,sort,cateId,0),GuideGoodsDetailEntity.class)
                     .subscribe(new PostLoadingCallback<GuideGoodsDetailEntity>() {
                         @Override
                         protected void onSuccess(NetBean<GuideGoodsDetailEntity> bean, GuideGoodsDetailEntity result) {
                             mView.goodsRecommedOnSuccess(result);
                         }

                         @Override
                         protected void onError(String error, int errorType) {
                             mView.goodsRecommedonError( error,errorType);
                         }
                     });
        }
    }

    public static class MsgPresenter extends CommonPresenter<MsgView> {
        public void getMessageList() {
            // The page comes from the presenter's mPage, not from an argument, so paging is driven
            // by the presenter state.
            doBaseListRequest(service -> service.getMessage(User.getToken(), mPage));
        }
    }

    public static class MsgDetailPresenter extends CommonPresenter<MsgDetailView> {
        public void getMsgDetail(int type, int page, int length) {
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
            // type is final so the lambda can capture it; the page again comes from mPage.
            doBaseListRequest(service -> service.afterSaleList(User.getToken(), type, mPage));
        }
    }

    public static class AddressPresenter extends CommonPresenter<AddressView> {
        public void getList(String shopId) {
            // The list is paged by mPage and filtered by shopId.
            doBaseListRequest(service -> service.addressList(User.getToken(), mPage, shopId));
        }

        public void setDefault(String id) {
            doObjectRequest(service -> service.setDefaultAddress(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // Setting the default changes the whole list, so the view reloads
                            // instead of editing one row.
                            mView.freshView();
                        }
                    });
        }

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
        public void addAddress(String name, String mobile, String province, String city, String district, String address, String zipCode, String defaultId) {
            doEntityRequest(service -> service.addAddress(User.getToken(), name, mobile, province, city, district, address, zipCode, defaultId), Object.class)
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            mView.addSuccess();
                        }

                        @Override
                        protected void onError(String error, int errorType) {
                            // Error type 2003 is handed to the view as text through
                            // addSuccessInfo; every other error type gets the default handling of
                            // PostLoadingCallback.
                            if (errorType == 2003) {
                                mView.addSuccessInfo(error);
                            } else {
                                super.onError(error, errorType);
                            }

                        }
                    });
        }

        public void getAddress(String id) {
            doEntityRequest(service -> service.getAddress(User.getToken(), id), AddressBean.class)
                    .subscribe(new PostLoadingCallback<AddressBean>() {

                        @Override
                        protected void onSuccess(NetBean<AddressBean> bean, AddressBean data) {
                            mView.setAddress(data);
                        }
                    });
        }

        public void getLabelList() {
            doListRequest(service -> service.addressLabel(User.getToken()))
                    .subscribe(new PostLoadingCallback<List<LabelBean>>() {

                        @Override
                        protected void onSuccess(NetBean<List<LabelBean>> bean, List<LabelBean> data) {
                            mView.setLabels(data);
                        }
                    });
        }

        public void addLabel(final String label, String sort, View view, View pop) {
            doObjectRequest(service -> service.addAddressLabel(User.getToken(), label, sort))
                    .subscribe(new PostLoadingCallback<Object>() {

                        @Override
                        protected void onSuccess(NetBean<Object> bean, Object data) {
                            // The label name comes from the argument, not from the response body.
                            mView.addLabelSuccess(label);
                        }
                    });
        }

        public void matchAddress(String address) {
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
            return ModelService.doCustomRequestAlex(callback);
        }


        public void getRegionJson() {

            // Sends the region version saved from the last download together with the token.
            doEntityRequest(service -> service.getRegionJson(User.getToken(),PreferenceUtils.getVersionRegionCode()), RegionBean.class)
                    .subscribe(new PostLoadingCallback<RegionBean>() {
                        @Override
                        protected void onSuccess(NetBean<RegionBean> bean, RegionBean data) {
                            Log.e("getRegionJson", "onVerifyNewMobileSuccess: " + bean);
                            // Only code 1 (update) starts the file download; any other successful
                            // code leaves the view without a district list call.
                            if (bean.getCode()==1){ //更新
                                getRegionJsonFile(bean);
                            }

                        }

                        @Override
                        protected void onError(String error, int code) {
                            // A failed version check falls back to gutDistrictList on the view
                            // instead of the default error handling.
                            mView.gutDistrictList();
                        }
                    });

        }

        public void getRegionJsonFile(NetBean<RegionBean> bean) {
            // The returned version is stored before the file request is made, so the next
            // getRegionJson sends this version whether or not the download below delivers a list.
            PreferenceUtils.putVersionRegionCode(bean.getData().getVersion());
            // This goes through a plain Observer rather than a presenter callback, so no loading
            // or state handling runs for it, and onError below does nothing: a failed download
            // never reaches the view.
            doListRequestCus(service -> service.getRegionJsonFile(User.getToken(),bean.getData().getUrl()))
                    .subscribe(new Observer<List<DistrictBean>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<DistrictBean> list) {
                            Log.e("getRegionJson", "onSuccess2: " + list);
                            // mView is checked here because the list can arrive after the view has
                            // gone; the presenter callbacks elsewhere call mView without this
                            // check.
                            if (mView != null) {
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
            // The page size is fixed at 10, and unlike the other calls no token is sent.
            doBaseListRequest(service -> service.brandZoneList(id, mPage, 10));
        }
    }

    public static class BrandPresenter extends CommonPresenter<BrandView> {
        public void getBrand(String id) {
            doListRequest(service -> service.brandPage(User.getToken(), id))
                    .subscribe(new PostLoadingCallback<BrandBean>() {

                        @Override
                        protected void onSuccess(NetBean<BrandBean> bean, BrandBean data) {
                            mView.setData(data);
                        }
                    });
        }
    }

    public static class SubmitOrderPresenter extends CommonPresenter<SubmitOrderView> {
        /**
         * 购物车下单
         */
        public void getOrderInfoByCart(String cartId, String addressId,String couponId) {
            // Positional arguments for submitOrder: couponId goes in the slot that getOrderInfo
            // uses for goodsFrom, and the quantity is 0 because the cart id names the goods.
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
            doEntityRequest(service -> service.getAddress(User.getToken(), id), AddressBean.class)
                    .subscribe(new PostLoadingCallback<AddressBean>() {

                        @Override
                        protected void onSuccess(NetBean<AddressBean> bean, AddressBean data) {
                            mView.setAddress(data);
                        }
                    });
        }

        public void getOrderInfo(String goods, int num, String spec, String code, String remark, String addressId, String merge, String goodsFrom) {
            // Same submitOrder call as the cart variant, but the goods, quantity, spec and code
            // slots are filled and the cart id slot is null.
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
            // The two nulls before actionGroup fill the slots that submitOrderV3 uses for the
            // original price and activity.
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
                            // The default error handling runs first, then the view is cleared with
                            // null, so setData in the view must accept null.
                            super.onError(error, errorType);

                            mView.setData(null);
                        }
                    });
        }




        //购物车联系下单
        public void submitOrderByCart(String goods, String addressId) {

            // Arguments are positional and must match the ApiService signature. The literals
            // "buy_cart" and "submit_order" sit in the slots that getOrderInfoByCart fills with
            // cartId and addressId, and addressId moves to the fifth slot.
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
            // Unlike submitOrderV2, this sends extra after activity.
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
            doEntityRequest(service -> service.goodsCheck(User.getToken(), goodsIds), GoodsCheckBean.class)
                    .subscribe(new PostLoadingCallback<GoodsCheckBean>() {

                        @Override
                        protected void onSuccess(NetBean<GoodsCheckBean> bean, GoodsCheckBean data) {
                            mView.goodsCheckSuccess(data);
                        }

                        // Errors of the check are not passed to super either, so no default error
                        // handling runs and goodsCheckSuccess is simply not called.
                        @Override
                        protected void onError(String error, int code) {
                            // errors of the check are ignored
                        }
                    });
        }
    }
}
