/*
 * Groups two public lists, prom_goods and hot_sale, each with its own row type. Jactivity is a
 * third row type, and no field of this class holds it. All row fields are public strings,
 * including prices.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 首页分类页：限时抢购 prom_goods 与热销 hot_sale。
 */
public class HomeListBean {

    public List<PromGoods> prom_goods;
    public List<HotSale> hot_sale;

    public static class PromGoods {

        public String id; //抢购活动 id
        public String goods_id;
        public String title;
        public String original_img;
        public String price;
    }

    /**
     * Carries shop_price and spread_price as separate strings; nothing here computes one from the
     * other.
     */
    public static class HotSale {

        public String goods_id;
        public String goods_name;
        public String original_img;
        public String shop_price;
        public String spread_price;
    }

    public static class Jactivity {

        public String title;
        public String prom_img;
        public String price;
        public String shop_price;
    }
}
