/*
 * Wraps one row of a mixed coupon-and-goods list. Through MultiItemEntity it gives the
 * BaseRecyclerViewAdapterHelper multi-type adapter an item type, and it also carries a span size
 * plus a goods or coupon payload set afterward. Type and span come from the constructor, and
 * nothing ties a type to which payload is filled.
 */
package com.belveren.module_base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopCouponAndGoodsBean implements MultiItemEntity {

    /**
     * Two entries of COUPON_SMALL_SPAN_SIZE add up to one entry of ONE_LINE_SPAN_SIZE.
     */
    public static final int ONE_LINE_SPAN_SIZE = 2;
    public static final int COUPON_SMALL_SPAN_SIZE = 1;
    /**
     * Item type values returned by getItemType, which the multi-type adapter reads to choose a row
     * layout.
     */
    public static final int COUPON_BIG_TYPE = 1;
    public static final int COUPON_SMALL_TYPE = 2;
    public static final int GOODS_TYPE = 3;

    private int spanSize;
    private int itemType;
    private GuideGoodsDetailBean goodsBean;
    /**
     * goodsPosition and goodsSize are only stored here; callers set their values and read them
     * back.
     */
    private int goodsPosition;
    private int goodsSize;
    private ShopCouponBean shopCouponBean;

    public ShopCouponAndGoodsBean(int itemType,int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public GuideGoodsDetailBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GuideGoodsDetailBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public ShopCouponBean getShopCouponBean() {
        return shopCouponBean;
    }

    public void setShopCouponBean(ShopCouponBean shopCouponBean) {
        this.shopCouponBean = shopCouponBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getGoodsPosition() {
        return goodsPosition;
    }

    public void setGoodsPosition(int goodsPosition) {
        this.goodsPosition = goodsPosition;
    }

    public int getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(int goodsSize) {
        this.goodsSize = goodsSize;
    }
}
