/*
 * Holds one shop's name and logo and the goods bought there as ListBean rows, all read through
 * getters; list is null if never filled.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * One shop of an order with its goods.
 */
public class OrderListBrandBean {

    private String name;
    private String logo;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bought goods item. is_overseas and is_seckill are public ints, and the rest is
     * read-only. member_goods_price is a string and goods_num an int, so a line total needs the
     * price parsed first. For example, "19.90" and 3 give 59.70.
     */
    public static class ListBean {

        public int is_overseas;
        public int is_seckill;
        private String goods_name;
        private String original_img;
        private String spec_key_name;
        private String member_goods_price;
        private int goods_num;
        /**
         * prom_type is an int here, while GoodsDetailBean keeps prom_type as a string, so
         * comparing the two needs a conversion.
         */
        private int prom_type;

        public String getGoods_name() {
            return goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public String getMember_goods_price() {
            return member_goods_price;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getProm_type() {
            return prom_type;
        }
    }
}
