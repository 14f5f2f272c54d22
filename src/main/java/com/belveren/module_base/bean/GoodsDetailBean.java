/*
 * Holds one goods detail: prices, stock, flags, brand, comments and spec data. Spec data comes as
 * spec attributes, each holding its selectable items, plus a separate list of per-spec price rows.
 * Most fields are read-only through getters; only is_collect, slide and each spec item's check
 * flag can be changed, so a screen can alter collection and selection state on the loaded object.
 * Flag fields are ints rather than booleans, and nested lists are null when absent.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 纯购商品详情，也是抢购（FlashSaleDetailsBean）与免单（FreeGoodsDetailBean）详情的基类。
 * 价格等数值按字符串解析；slide 不来自接口，由权益升级页填入顶部轮播。
 */
public class GoodsDetailBean {

    /**
     * Public and without accessors, unlike the private fields below, so callers read and write
     * flash_sale_id and is_live directly.
     */
    public String flash_sale_id;
    public int is_live;
    private String goods_id;
    private String goods_name;
    private String original_img;
    private List<String> images;
    private String shop_price;
    private String market_price;
    private String spread_price;
    private String shipping_price;
    private int is_free_shipping;
    private String store_count;
    private int buy_limit; //限购数量，0 不限购
    private String prom_type;
    private String prom_id;
    private int is_on_sale;
    private int is_overseas;
    private int is_welfare;
    private int gift; //1 礼包商品（权益升级列表）
    private int is_collect;
    private String collect_id;
    private String brand_name;
    private String brand_logo;
    private String goods_content;
    private String comment_count;
    private String high_rate;
    private List<CommentsBean> comments;
    private List<SpecAttrBean> spec_attr;
    private List<SpecPriceBean> spec_price;
    private String user_fees;
    private String user_allowance;
    private List<RightsBanner> slide;

    /**
     * The getter name differs from the field: buy_limit is read through getGoodsLimit, and there
     * is no getBuy_limit.
     */
    public int getGoodsLimit() {
        return buy_limit;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public List<String> getImages() {
        return images;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getSpread_price() {
        return spread_price;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public int getIs_free_shipping() {
        return is_free_shipping;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getProm_type() {
        return prom_type;
    }

    public String getProm_id() {
        return prom_id;
    }

    public int getIs_on_sale() {
        return is_on_sale;
    }

    public int getIs_overseas() {
        return is_overseas;
    }

    public int getIs_welfare() {
        return is_welfare;
    }

    public int getGift() {
        return gift;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * The only setter among the flag fields; it lets the collection flag be changed on the loaded
     * object without replacing it.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getCollect_id() {
        return collect_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getHigh_rate() {
        return high_rate;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<SpecAttrBean> getSpec_attr() {
        return spec_attr;
    }

    public List<SpecPriceBean> getSpec_price() {
        return spec_price;
    }

    public String getUser_fees() {
        return user_fees;
    }

    public String getUser_allowance() {
        return user_allowance;
    }

    public List<RightsBanner> getSlide() {
        return slide;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through getSlide.
     */
    public void setSlide(List<RightsBanner> slide) {
        this.slide = slide;
    }

    /**
     * One review with its rating as a float, its text, an image list, the chosen spec name and
     * add_time as a long; every field is read-only.
     */
    public static class CommentsBean {

        private String nickname;
        private String head_pic;
        private float goods_rank;
        private String content;
        private List<String> img;
        private String spec_key_name;
        private long add_time;

        public String getNickname() {
            return nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public float getGoods_rank() {
            return goods_rank;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImg() {
            return img;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }

        public long getAdd_time() {
            return add_time;
        }
    }

    /**
     * One spec dimension with its name and its selectable items. Selection is tracked on each item
     * through check, so if only one item may be chosen, a screen must clear the other items' flags
     * itself.
     */
    public static class SpecAttrBean {

        private String name;
        private List<SpecItemBean> spec_item;

        public String getName() {
            return name;
        }

        public List<SpecItemBean> getSpec_item() {
            return spec_item;
        }

        public static class SpecItemBean {

            private String id;
            private String item;
            private boolean check; //本地选中状态

            public String getId() {
                return id;
            }

            public String getItem() {
                return item;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * 规格价格，按 price 从低到高排序。key 为规格项 id 以 "_" 相连。
     */
    public static class SpecPriceBean implements Comparable<SpecPriceBean> {

        /**
         * All fields are public and mutable with no accessors. Here store_count is an int, while
         * the outer class keeps its own store_count as a string.
         */
        public String key;
        public String key_name;
        public String item_id;
        public double price;
        public double retail_price;
        public String spread_price;
        public String image;
        public int store_count;
        public int limit_num;
        public String user_fees;
        public String user_allowance;

        /**
         * Orders by price alone, so sorting puts the cheapest spec first. For example, prices
         * 59.0, 39.9 and 49.0 sort to 39.9, 49.0, 59.0. Equal prices compare as 0 and keep their
         * input order under List.sort or Collections.sort. In a TreeSet or TreeMap, two specs with
         * the same price count as one element.
         */
        @Override
        public int compareTo(SpecPriceBean o) {
            // Double.compare gives a total order, including NaN, which sorts after every number.
            return Double.compare(price, o.price);
        }
    }
}
