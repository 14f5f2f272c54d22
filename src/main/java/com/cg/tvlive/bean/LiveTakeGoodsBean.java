/*
 * Serializable record of one product offered in a live stream: sales count, ID, name, price, two
 * image URLs, stock, promotion and flash-sale data, selection and featured flags, plus two topic
 * fields. Every field is private and reached only through its own getter and setter. Nothing
 * validates or derives values, so whatever a caller sets comes back unchanged.
 */
package com.cg.tvlive.bean;

import java.io.Serializable;

public class LiveTakeGoodsBean implements Serializable{
    /**
     * No constructor initialises fields, so an unset int field reads 0 and an unset String field
     * reads null.
     */
    private int goods_sale;//-- 售卖人数
    private String goods_id;//-- 商品ID
    private String goods_name;//-- 商品名称
    /**
     * The price is kept as text, so nothing here parses or rounds it, and callers that compute
     * with it must convert it themselves.
     */
    private String shop_price;//-- 商品价格
    private String thumb_img;//-- 商品图片 - 小图
    private String original_img;//-- 商品图片 - 大图
    private int store_count;//-- 商品库存
    private int prom_type;//-- 促销类型
    private String prom_id;//-- 促销ID
    /**
     * is_seckill, select and is_rec are ints rather than booleans, so any int value is stored as
     * given, and this class attaches no meaning to particular values.
     */
    private int is_seckill;//-- 是否秒杀
    private int flash_sale_id;//-- 秒杀ID
    private int select;//-- 是否已添加到直播商品
    /**
     * gift is only stored and returned, and the class attaches no behaviour to it.
     */
    private int gift;
    private int collect_id;//-- 收藏ID
    private int is_rec;//-- 是否为精选商品

    public int getIs_rec() {
        return is_rec;
    }

    public void setIs_rec(int is_rec) {
        this.is_rec = is_rec;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(int collect_id) {
        this.collect_id = collect_id;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public int getGoods_sale() {
        return goods_sale;
    }

    public void setGoods_sale(int goods_sale) {
        this.goods_sale = goods_sale;
    }

    public String getGoods_id() {
        return goods_id;
    }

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

    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }

    public int getProm_type() {
        return prom_type;
    }

    public void setProm_type(int prom_type) {
        this.prom_type = prom_type;
    }

    public String getProm_id() {
        return prom_id;
    }

    public void setProm_id(String prom_id) {
        this.prom_id = prom_id;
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

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    /**
     * topic_type and topic_content are declared after the accessors but are ordinary private ints
     * like the rest, defaulting to 0.
     */
    private int topic_type;
    private int topic_content;

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public int getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(int topic_content) {
        this.topic_content = topic_content;
    }
}
