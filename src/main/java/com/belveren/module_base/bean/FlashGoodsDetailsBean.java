/*
 * Mostly public fields read directly, plus a few getters and the one setter, setIs_collect. Prices
 * and money values stay strings, while stock counts and flags are ints.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 限时抢购商品详情。时间为秒；goods_num 为活动总库存，buy_num 为已抢数量。
 */
public class FlashGoodsDetailsBean {

    public String id; //活动 id
    public String goods_id;
    public String goods_name;
    public String original_img;
    public List<String> images;
    public String price; //抢购价
    public String market_price;
    public String spread_price;
    public String shipping_price;
    public int is_free_shipping;
    public int is_overseas;
    public int is_on_sale;
    public int is_end;
    public int is_collect;
    public String collect_id;
    public long start_time;
    public long end_time;
    /**
     * The remaining stock is goods_num minus buy_num, so 100 and 37 leave 63.
     */
    public int goods_num;
    public int buy_num;
    public int buy_limit; //0 为不可购买
    public String brand_name;
    public String brand_logo;
    public String goods_content;
    public String comment_count;
    public String high_rate;
    public List<Comment> comments;
    public List<SpecAttr> spec_attr;
    public List<SpecPrice> spec_price;
    public String user_fees;
    public String user_allowance;

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * The only setter, so the collect flag can change after parsing.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getUser_fees() {
        return user_fees;
    }

    public String getUser_allowance() {
        return user_allowance;
    }

    /**
     * Same fields as CommentListBean, but public and without getters.
     */
    public static class Comment {

        public String nickname;
        public String head_pic;
        public float goods_rank;
        public String content;
        public List<String> img;
        public String spec_key_name;
        public long add_time;
    }

    public static class SpecAttr {

        public String name;
        public List<SpecItem> spec_item;

        public static class SpecItem {

            public String id;
            public String item;
            public boolean check; //本地选中状态
        }
    }

    /**
     * 规格价格，按价格从低到高排序。key 为规格项 id 以 "_" 相连。
     */
    public static class SpecPrice implements Comparable<SpecPrice> {

        /**
         * For example, items 12 and 34 give the key "12_34".
         */
        public String key;
        public String item_id;
        public String price;
        public String spread_price;
        public String image;
        public int store_count;
        public int limit_num;
        public int is_flash; //0 该规格不参与抢购
        public String user_fees;
        public String user_allowance;

        /**
         * Sorting puts the lowest price first and compares numerically, so "9.9" comes before
         * "19.9", unlike a string comparison.
         */
        @Override
        public int compareTo(SpecPrice o) {
            return Double.compare(toDouble(price), toDouble(o.price));
        }

        /**
         * A null or empty price counts as 0 and so sorts first; any other non-numeric text throws
         * NumberFormatException out of compareTo and out of the sort.
         */
        private static double toDouble(String s) {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        }
    }
}
