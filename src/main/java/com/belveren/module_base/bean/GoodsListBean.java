/*
 * Carries the display fields of one goods item in a list, with extra fields for flash sale items.
 * Every field is public and also has a getter and setter, so both kinds of access point at the
 * same value. Prices are Strings, except sec_kill_price, which is a float. The class adds no
 * logic, so checks for null or empty values fall to the caller.
 */
package com.belveren.module_base.bean;

/**
 * 附近商品
 */
public class GoodsListBean extends CommonJumpBean {

    public String goods_name;
    public String shop_price;
    /**
     * Kept as a String here, while GoodsCollectBean keeps its commission as a double.
     */
    public String commission;
    public String original_img;
    public String spread_price; // 进市场价
    public int is_overseas; // 是否海外商品（0：否，1：是）。新增字段
    /**
     * A String here, so a missing value is null; in GoodsCollectBean and GoodsTypeBean.Goods the
     * same field is an int, where a missing value is 0.
     */
    public String flash_sale_id;//秒杀商品才有这个
    public int is_seckill; // 是否秒杀（1：否，2：是）
    public String market_price;//秒杀新增市场价字段
    public String special_price;//秒杀新增特价字段
    /**
     * A float that defaults to 0.0, so an unset price and a real zero price cannot be told apart.
     */
    public float sec_kill_price;//秒杀新增特价字段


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

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getSpread_price() {
        return spread_price;
    }

    public void setSpread_price(String spread_price) {
        this.spread_price = spread_price;
    }

    public int getIs_overseas() {
        return is_overseas;
    }

    public void setIs_overseas(int is_overseas) {
        this.is_overseas = is_overseas;
    }

    public String getFlash_sale_id() {
        return flash_sale_id;
    }

    public void setFlash_sale_id(String flash_sale_id) {
        this.flash_sale_id = flash_sale_id;
    }

    public int getIs_seckill() {
        return is_seckill;
    }

    public void setIs_seckill(int is_seckill) {
        this.is_seckill = is_seckill;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getSpecial_price() {
        return special_price;
    }

    public void setSpecial_price(String special_price) {
        this.special_price = special_price;
    }

    public float getSec_kill_price() {
        return sec_kill_price;
    }

    public void setSec_kill_price(float sec_kill_price) {
        this.sec_kill_price = sec_kill_price;
    }
}
