/*
 * Callbacks through which DouQuanGoodPresenter delivers the goods detail or its error, the share
 * info, and each page of the goods list together with whether a further page exists.
 */
package com.belveren.component.biz.goods.douquan;

import com.belveren.module_base.bean.DouQuanGoodsDetailBean;
import com.belveren.module_base.bean.DouQuanListGoodsBean;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.mvp.MvpContract;

public interface DouQuanGoodView extends MvpContract.CommonView {
    /**
     * 获取商品详情 返回成功
     */
    void getDouQuanDetailSuccess(DouQuanGoodsDetailBean bean);

    /**
     * 获取商品详情 错误
     */
    void getDouQuanDetailError(String msg, int code);

    void getShareInfoSuccess(ShareInfoBean bean);

    /**
     * 商品列表
     */
    void getDouQuanListBean(boolean hasNextPage,DouQuanListGoodsBean bean);
}
