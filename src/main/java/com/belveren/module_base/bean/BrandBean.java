/*
 * Read-only brand page data whose goods reuse GoodsListBean. It shares its simple name with
 * AfterSaleBean.BrandBean, so imports must pick the right one.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 品牌页：背景、logo、名称和商品。
 */
public class BrandBean {

    private String name;
    private String logo;
    private String background;
    private List<GoodsListBean> goods;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBackground() {
        return background;
    }

    public List<GoodsListBean> getGoods() {
        return goods;
    }
}
