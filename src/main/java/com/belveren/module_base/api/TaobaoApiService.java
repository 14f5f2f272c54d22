/*
 * Declares one Retrofit GET request to a goods-description endpoint: the caller's string is sent
 * as the data query parameter, and the parsed TaobaoGoodsDetailsBean is delivered as an RxJava
 * Observable.
 */
package com.belveren.module_base.api;

import com.belveren.module_base.bean.TaobaoGoodsDetailsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TaobaoApiService {
    /**
     * 获取淘宝商品详情
     * https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/?data={"id":"605471347213"}&type=jsonp&dataType=jsonp
     */
    @GET("/h5/mtop.taobao.detail.getdesc/6.0/")
    Observable<TaobaoGoodsDetailsBean> getTaobaoGoodsDetails(
            @Query("data") String data
    );
}
