/*
 * Defines the home index MVP contract: IIndexView receives results and IndexPresenter sends the
 * network requests. Each presenter method builds a request through the inherited CommonPresenter
 * helpers, usually passing the current user token. It then subscribes a PostLoadingCallback and
 * forwards the parsed bean, or the error, to mView. Because the callbacks call mView directly, the
 * view has to be attached while a request is in flight. The index load also stores its result as
 * JSON in ConfigSPManager under "home_data".
 */
package com.belveren.component.biz.home.mvp;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.Wealbean;
import com.belveren.module_base.bean.index.IndexV2Bean;
import com.belveren.module_base.bean.lazywelfare.LazyIndexBean;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.ConfigSPManager;
import com.google.gson.Gson;

public interface MvpIndex {


    interface IIndexView extends MvpContract.CommonView {
        void onLoadIndexSuccess(IndexV2Bean data);

        void onLoadIndexFailure(final String msg, int code);
        /**获取懒福利的URl*/
        void getLazyUrlSuccess(LazyIndexBean data);
        void getLazyUrlFailure(Throwable throwable);

        /**
         * Receives the recommended goods bean plus the response's message text as the flag.
         */
        void getWealGoodId(Wealbean data, String flag);
    }


    class IndexPresenter extends MvpContract.CommonPresenter<IIndexView> {

        public void onLoadIndexData() {
            doEntityRequest(apiService -> apiService.getIndexData(User.getToken()), IndexV2Bean.class)
                    .subscribe(new PostLoadingCallback<IndexV2Bean>() {

                        @Override
                        protected void onSuccess(NetBean<IndexV2Bean> bean, IndexV2Bean data) {
                            // Writes the Gson JSON of the bean before notifying the view, so the
                            // stored copy matches what the view receives.
                            ConfigSPManager.putString("home_data",new Gson().toJson(data));
                            mView.onLoadIndexSuccess(data);
                        }

                        @Override
                        protected void onError(String msg, int code) {
                            // The base error handling runs first, and then the view receives the
                            // same message and code.
                            super.onError(msg, code);
                            mView.onLoadIndexFailure(msg,code);
                        }
                    });
        }

        public void onLoadIndexGroupMsg() {
        }


        public void onLoadStaggeredGridLayoutData() {
            // Fetches whichever page the inherited mPage holds at call time.
            doBaseListRequest(service -> service.getStaggeredData(mPage));
        }

        /**获取懒福利的URl*/
        @Override
        public void getLazyUrl(String idx, String number) {
            // Passes the token, idx and number to the lazy-welfare endpoint and hands the parsed
            // LazyIndexBean to the view.
            doEntityRequest(apiService -> apiService.getLazyUrl(User.getToken(),idx,number), LazyIndexBean.class)
                    .subscribe(new PostLoadingCallback<LazyIndexBean>() {
                        @Override
                        protected void onSuccess(NetBean<LazyIndexBean> bean, LazyIndexBean data) {
                            mView.getLazyUrlSuccess(data);
                        }
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mView.getLazyUrlFailure(t);
                        }
                    });

        }
        /**获取推荐商品*/
        public void getWealData(){
            // No error override is given, so a failed request never reaches the view. Only a
            // success calls getWealGoodId.
            doListRequest(service -> service.getWealData(User.getToken())).subscribe(new PostLoadingCallback<Wealbean>(false) {
                @Override
                protected void onSuccess(NetBean<Wealbean> bean, Wealbean data) {
                    mView.getWealGoodId(data,bean.getMsg());
                }
            });
        }

    }

}
