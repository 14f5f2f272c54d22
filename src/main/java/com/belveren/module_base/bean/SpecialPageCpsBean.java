/*
 * Carries one goods item for a special page: title, prices, coupon data, category and shop fields,
 * commission figures, sales text, a video address and banner images. It extends CommonJumpBean and
 * overrides the topic_type, topic_content, itemId and from accessors so they read and write the
 * fields declared there, which must be visible to this subclass. The other accessors read and
 * write this class's own fields directly. Ids, ratings and counts are doubles, while prices and
 * several commission values are strings, so callers convert as needed.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class SpecialPageCpsBean extends CommonJumpBean{

    private String title;
    private String itemPrice;
    private String coupon_id;
    private String picUrl;
    private double shopDsr;
    private double commissionRate;
    private String coupon_info;
    private String itemUrl;
    private String couponUrl;
    private String couponStartTime;
    private String couponEndTime;
    private String level_one_category_name;
    /**
     * Category ids are doubles, so String.valueOf on an id of 5 gives "5.0". Convert to long
     * before building text or comparing with string ids.
     */
    private double level_one_category_id;
    private String category_name;
    private double category_id;
    private double sellerId;
    private String shopName;
    private String couponPrice;
    private String itemDiscountPrice;
    private double commission;
    /**
     * Held as a double, so compare it with numbers such as 1.0 rather than with text.
     */
    private double user_type;
    private String qgInfo;
    private String dqVideoUrl;
    /**
     * Remaining and total counts are doubles, so a ratio such as 30 / 100 gives 0.3 with no
     * integer truncation.
     */
    private double couponRemainCount;
    private double couponTotalCount;
    /**
     * These commission amounts are strings, unlike commission, commissionRate and
     * share_commission, which are doubles.
     */
    private String user_commission;
    private String max_commission;
    private String user_allowance;
    private String user_fees;
    private String tag;
    private double share_commission;
    private String itemSales;
    /**
     * getBanners returns this stored list itself, so edits made through it change this bean.
     */
    private List<String> banners;

    /**
     * These overrides only return or assign the inherited field, so any extra logic in
     * CommonJumpBean's own accessors does not run for this type.
     */
    @Override
    public int getTopic_type() {
        return topic_type;
    }

    @Override
    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    @Override
    public String getTopic_content() {
        return topic_content;
    }

    @Override
    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    /**
     * Reads the inherited itemId, so code holding this object as a CommonJumpBean sees the same
     * value.
     */
    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getShopDsr() {
        return shopDsr;
    }

    public void setShopDsr(double shopDsr) {
        this.shopDsr = shopDsr;
    }

    public double getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(double commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getLevel_one_category_name() {
        return level_one_category_name;
    }

    public void setLevel_one_category_name(String level_one_category_name) {
        this.level_one_category_name = level_one_category_name;
    }

    public double getLevel_one_category_id() {
        return level_one_category_id;
    }

    public void setLevel_one_category_id(double level_one_category_id) {
        this.level_one_category_id = level_one_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public double getCategory_id() {
        return category_id;
    }

    public void setCategory_id(double category_id) {
        this.category_id = category_id;
    }

    /**
     * Returns a double although setSellerId takes a long. The long is widened on assignment, so
     * 123 is read back as 123.0.
     */
    public double getSellerId() {
        return sellerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getItemDiscountPrice() {
        return itemDiscountPrice;
    }

    public void setItemDiscountPrice(String itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    /**
     * Same pass-through override as the topic accessors, applied to the inherited from field.
     */
    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    public String getItemSales() {
        return itemSales;
    }

    public void setItemSales(String itemSales) {
        this.itemSales = itemSales;
    }

    public String getQgInfo() {
        return qgInfo;
    }

    public void setQgInfo(String qgInfo) {
        this.qgInfo = qgInfo;
    }

    public String getDqVideoUrl() {
        return dqVideoUrl;
    }

    public void setDqVideoUrl(String dqVideoUrl) {
        this.dqVideoUrl = dqVideoUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public double getUser_type() {
        return user_type;
    }

    public void setUser_type(double user_type) {
        this.user_type = user_type;
    }

    public double getCouponRemainCount() {
        return couponRemainCount;
    }

    public void setCouponRemainCount(double couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public double getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(double couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }
    public String getUser_commission() {
        return user_commission;
    }

    public void setUser_commission(String user_commission) {
        this.user_commission = user_commission;
    }

    public String getMax_commission() {
        return max_commission;
    }

    public void setMax_commission(String max_commission) {
        this.max_commission = max_commission;
    }

    public String getUser_allowance() {
        return user_allowance;
    }

    public void setUser_allowance(String user_allowance) {
        this.user_allowance = user_allowance;
    }

    public String getUser_fees() {
        return user_fees;
    }

    public void setUser_fees(String user_fees) {
        this.user_fees = user_fees;
    }

    public double getShare_commission() {
        return share_commission;
    }

    public void setShare_commission(double share_commission) {
        this.share_commission = share_commission;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }
}
