/*
 * Read-only tree of an after-sale order as received: order-level status flags and amounts at the
 * top, then a list of shops (BrandBean), each holding its own goods lines (ListBean). Amounts stay
 * strings, flags and counts are ints, and end_time is a count of seconds.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 售后订单列表项，按店铺分组的商品在 brand 里。
 */
public class AfterSaleBean {

    private int order_id;
    private int status; //1待付款 2待发货 3已发货 4待评价 5已取消 ...
    private int shipping_status;
    private int after_sale_status;
    /**
     * These int flags read as 0 when the response omits them.
     */
    private int gift;
    private int is_free_activity;
    private int is_welfare;
    private int is_edited_address;
    /**
     * Money values are strings, so any formatting or arithmetic is left to the screen.
     */
    private String total_amount;
    private String commission;
    private String shipping_price;
    /**
     * The order-level count, separate from each goods line's own goods_num.
     */
    private int goods_num;
    private long end_time; //秒
    /**
     * Stays null when the response has no brand field, since nothing initialises it.
     */
    private List<BrandBean> brand;

    public int getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getAfter_sale_status() {
        return after_sale_status;
    }

    public int getGift() {
        return gift;
    }

    public int getIs_free_activity() {
        return is_free_activity;
    }

    public int getIs_welfare() {
        return is_welfare;
    }

    public int getIs_edited_address() {
        return is_edited_address;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCommission() {
        return commission;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    /**
     * Shop group: name and logo for the header, and list for the goods rows beneath it. It shares
     * its simple name with the top-level bean.BrandBean, so imports must pick the right one.
     */
    public static class BrandBean {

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
         * One goods line within a shop; the price stays a string and the int flags read as 0 when
         * absent.
         */
        public static class ListBean {

            private String goods_name;
            private String original_img;
            private String spec_key_name;
            private String member_goods_price;
            private int goods_num;
            private int prom_type;
            private int is_seckill;
            private int is_overseas;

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

            public int getIs_seckill() {
                return is_seckill;
            }

            public int getIs_overseas() {
                return is_overseas;
            }
        }
    }
}
