/*
 * Callbacks between a product spec dialog and its host. Display data arrives through selectSpec,
 * and the quantity plus chosen SKU id go back through addCar or buyNow.
 */
package com.belveren.module_base.interfaceutils;

import java.util.List;

public interface DialogSpecInterface {
    /**
     * 规格展示
     */
    void selectSpec(String productName, String img, int stock,List<String> specName, List<String> option,String productIntegral,String productPrice,int minBuyNum,String orderSeckillEndTime,String productSkuId);

    /**
     * 展示几件
     */
    void num(int num);

    /**
     * 加入购物车
     */
    void addCar(int num, String skuId);

    /**
     * 立即购买
     */
    void buyNow(int num, String skuId);


}
