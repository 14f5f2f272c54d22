/*
 * Issues the coupon-goods network requests and hands each result to the bound view: the goods
 * detail, the share text, two log calls and a paged goods list. Each method builds a request with
 * doEntityRequest over the api and subscribes a callback that calls into mView. The detail and
 * list requests use StateCallback; share info and the two logs use PostLoadingCallback. For the
 * list, an IListView is told whether to replace or append its rows, and then the next-page flag
 * and the list bean go to the view.
 */
package com.belveren.component.biz.goods.douquan;

import com.belveren.module_base.User;
import com.belveren.module_base.api.model.NetBean;
import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.mvp.IListView;
import com.belveren.module_base.mvp.MvpContract;

public class DouQuanGoodPresenter extends MvpContract.CommonPresenter<DouQuanGoodView> {
    /**
     * 获取商品详情
     *
     * @param id 商品id
     */
    public void getDetail(String id) {
        // Errors go through super first, so the base callback's own handling runs, and then the
        // message and code are passed to the view.
        doEntityRequest(api -> api.dQGoodsDetail(id), DouQuanGoodsDetailBean.class).subscribe(new StateCallback<DouQuanGoodsDetailBean>() {

            @Override
            protected void onError(String msg, int code) {
                super.onError(msg, code);
                mView.getDouQuanDetailError(msg, code);
            }

            @Override
            protected void onSuccess(NetBean<DouQuanGoodsDetailBean> result, DouQuanGoodsDetailBean bean) {
                mView.getDouQuanDetailSuccess(bean);
            }
        });
    }

    /**
     * 获取分享文案
     *
     * @param goodsId 商品id
     */
    @Override
    public void getShareInfo(String goodsId) {
        // The request sends the current user token along with the goods id, and the bean reaches
        // the view only on success.
        doEntityRequest(api -> api.getShareInfo(User.getToken(), goodsId), ShareInfoBean.class).subscribe(new PostLoadingCallback<ShareInfoBean>() {
            @Override
            protected void onSuccess(NetBean<ShareInfoBean> result, ShareInfoBean bean) {
                mView.getShareInfoSuccess(bean);
            }
        });
    }

    /**
     * 豆券详情 分享日志记录
     *
     * @param goodsId 商品id
     */
    public void douQuanShareLog(String goodsId) {
        // Log requests discard their result: onSuccess is empty, so the view hears nothing when
        // the log call succeeds.
        doEntityRequest(api -> api.douQuanShareLog(goodsId), Object.class).subscribe(new PostLoadingCallback<Object>() {

            @Override
            protected void onSuccess(NetBean<Object> result, Object bean) {

            }

        });

    }

    /**
     * 豆券详情 购买日志记录
     *
     * @param goodsId 商品id
     */
    public void douQuanBuyLog(String goodsId) {

        // Same pattern as the share log, using the buy-log endpoint.
        doEntityRequest(api -> api.douQuanBuyLog(goodsId), Object.class).subscribe(new PostLoadingCallback<Object>() {

            @Override
            protected void onSuccess(NetBean<Object> result, Object bean) {

            }

        });
    }

    /**
     * 获取豆券商品列表
     *
     * @param keyword  关键字
     * @param page     第几页
     * @param pageSize 每页多少条
     */
    public void dQGoodsList(String keyword, int page, int pageSize) {
        doEntityRequest(api -> api.dQGoodsList(keyword, page, pageSize), DouQuanListGoodsBean.class).subscribe(new StateCallback<DouQuanListGoodsBean>() {

            @Override
            protected void onList(NetBean<DouQuanListGoodsBean> bean, DouQuanListGoodsBean listBean, int currentPage) {
                super.onList(bean, listBean, currentPage);
                if (mView instanceof IListView) {
                    // The first page replaces the rows shown and later pages are appended. A view
                    // that is not an IListView skips this step and only receives
                    // getDouQuanListBean.
                    if (isFirstPage()) {
                        ((IListView) mView).setData(listBean.getList(), currentPage, bean.hasNextPage(), listBean.getTotalCount());
                    } else {
                        ((IListView) mView).addData(listBean.getList(), currentPage, bean.hasNextPage(), listBean.getTotalCount());
                    }
                }
                // StateCallback has already run checkHasNextPage for this page, so this call gives
                // getDouQuanListBean the same flag that setData/addData got.
                bean.checkHasNextPage(currentPage);
                mView.getDouQuanListBean(bean.hasNextPage(), listBean);
            }

            @Override
            protected void onSuccess(NetBean<DouQuanListGoodsBean> result, DouQuanListGoodsBean bean) {

            }
        });
    }
}
