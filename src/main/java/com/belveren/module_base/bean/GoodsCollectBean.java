/*
 * Represents one collected goods item, with its price, image and commission fields and a check
 * flag for selection. It extends CommonJumpBean and re-exposes the inherited topic, goods id and
 * from fields through its own getters and setters. Flags such as is_on_sale and is_enable are kept
 * as raw strings, and this class never interprets them. The commission fields use mixed types:
 * commission is a double, while max_commission and user_commission are Strings.
 */
package com.belveren.module_base.bean;

public class GoodsCollectBean extends CommonJumpBean {

    /**
     * Identifies the collect record, which is separate from the inherited goods_id.
     */
    public int collect_id;
    public String goods_name;
    private String is_on_sale;
    public String shop_price;
    /**
     * A double that defaults to 0.0 when it is not set, unlike the String commission fields, which
     * default to null.
     */
    private double commission;
    public String original_img;
    /**
     * Public and also reached through isCheck and setCheck; this state is local to the client for
     * tracking selection.
     */
    public boolean isCheck;
    private String img;
    private String is_enable;
    private String tag;
    private String couponPrice;
    private String itemSales;
    private String market_price;

    /**
     * Returns max_commission, which is declared below its accessors.
     */
    public String getMax_commission() {
        return max_commission;
    }

    public void setMax_commission(String max_commission) {
        this.max_commission = max_commission;
    }

    private String max_commission;

    public String getUser_commission() {
        return user_commission;
    }

    public void setUser_commission(String user_commission) {
        this.user_commission = user_commission;
    }

    private String user_commission;
    /**
     * Two separate signals mark a flash sale item; is_seckill uses 2 for yes, while flash_sale_id
     * uses any nonzero value. Nothing here keeps the two in agreement.
     */
    public int is_seckill; // 是否秒杀（1：否，2：是）
    public int flash_sale_id; // 秒杀活动id；等于0时：普通商品；否则秒杀商品
    public String prom_id;
    /**
     * An int code; this class does not check its value against the listed codes.
     */
    public int prom_type;//1：普惠，营销，3：所有


    /**
     * Returns topic_type, which is inherited from CommonJumpBean.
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

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    /**
     * Returns goods_id, which is inherited from CommonJumpBean.
     */
    @Override
    public String getGoods_id() {
        return goods_id;
    }

    @Override
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public int getFlash_sale_id() {
        return flash_sale_id;
    }

    public void setFlash_sale_id(int flash_sale_id) {
        this.flash_sale_id = flash_sale_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    /**
     * Follows the boolean getter naming, so this pairs with setCheck rather than a setIsCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getIs_enable() {
        return is_enable;
    }

    public void setIs_enable(String is_enable) {
        this.is_enable = is_enable;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * Returns from, which is inherited from CommonJumpBean.
     */
    @Override
    public String getFrom() {
        return from;
    }

    @Override
    public void setFrom(String from) {
        this.from = from;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Returns the raw string; the caller must decide which values count as on sale.
     */
    public String getIs_on_sale() {
        return is_on_sale;
    }

    public void setIs_on_sale(String is_on_sale) {
        this.is_on_sale = is_on_sale;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public String getItemSales() {
        return itemSales;
    }

    public void setItemSales(String itemSales) {
        this.itemSales = itemSales;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }
}
