/*
 * Holds the data for sharing one goods item: ids, title, prices, commission figures, coupon
 * details, image and link addresses, and a user level. Each field has a plain getter and setter
 * that read or write it directly, with no parsing, checks or defaults. Most money amounts are kept
 * as strings, so any arithmetic or formatting happens in callers; share_commission is the one
 * double. Fields never set stay null for object types and 0 for the int and double fields.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class ShareGoodsInfoBean {

    private String uid;
    private String tb_auth;
    private String identify;
    private String title;
    /**
     * Prices are kept as text, so parse them before comparing or adding: as strings, "9" sorts
     * after "10" because '9' is greater than '1'.
     */
    private String item_price;
    private String item_discount_price;
    /**
     * The only numeric commission in this class. Unlike user_commission and max_commission it
     * needs no parsing, and it reads as 0.0 when never set.
     */
    private double share_commission;
    private String user_commission;
    private String max_commission;
    private String user_allowance;
    private String user_fees;
    private String practice_user_commission;
    private String tkl;
    private String invite_code;
    private String recommand;
    private String coupon_price;
    private String item_sales;
    private String pic_url;
    private String tag;
    /**
     * type and user_level are ints, so an unset value reads as 0 rather than null, and callers
     * cannot tell "not set" from a real 0.
     */
    private int type;
    /**
     * Declared as Object, so whatever was stored, whether a string, a number or null, comes back
     * unchanged; callers must check the runtime type before casting.
     */
    private Object coupon_start_time;
    private Object coupon_end_time;
    /**
     * Untyped like the coupon times, unlike coupon_url, goods_url and app_download_url, which are
     * plain strings.
     */
    private Object jump_url;
    private String coupon_url;
    private int user_level;
    private String goods_url;
    private String app_download_url;
    /**
     * The getter returns this stored list itself, not a copy, so changes a caller makes to it are
     * seen by every later reader of this bean.
     */
    private List<String> banners;
    /**
     * The element type is left open as List<?>: elements can be read only as Object, and only null
     * can be added through this reference.
     */
    private List<?> detail_images;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTb_auth() {
        return tb_auth;
    }

    public void setTb_auth(String tb_auth) {
        this.tb_auth = tb_auth;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getItem_discount_price() {
        return item_discount_price;
    }

    public void setItem_discount_price(String item_discount_price) {
        this.item_discount_price = item_discount_price;
    }

    public double getShare_commission() {
        return share_commission;
    }

    public void setShare_commission(double share_commission) {
        this.share_commission = share_commission;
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

    public String getPractice_user_commission() {
        return practice_user_commission;
    }

    public void setPractice_user_commission(String practice_user_commission) {
        this.practice_user_commission = practice_user_commission;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getRecommand() {
        return recommand;
    }

    public void setRecommand(String recommand) {
        this.recommand = recommand;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getItem_sales() {
        return item_sales;
    }

    public void setItem_sales(String item_sales) {
        this.item_sales = item_sales;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored Object without conversion; casting it to String throws ClassCastException
     * if a number was stored.
     */
    public Object getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(Object coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public Object getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(Object coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public Object getJump_url() {
        return jump_url;
    }

    public void setJump_url(Object jump_url) {
        this.jump_url = jump_url;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }

    public int getUser_level() {
        return user_level;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public String getGoods_url() {
        return goods_url;
    }

    public void setGoods_url(String goods_url) {
        this.goods_url = goods_url;
    }

    public String getApp_download_url() {
        return app_download_url;
    }

    public void setApp_download_url(String app_download_url) {
        this.app_download_url = app_download_url;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public List<?> getDetail_images() {
        return detail_images;
    }

    /**
     * Stores the given list reference as is; passing null clears it, and getDetail_images then
     * returns null.
     */
    public void setDetail_images(List<?> detail_images) {
        this.detail_images = detail_images;
    }
}
