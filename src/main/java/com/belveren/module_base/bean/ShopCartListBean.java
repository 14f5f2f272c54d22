/*
 * Holds the cart grouped by shop: each CartBean carries a shop's name, logo and rows, plus a local
 * tick for the whole shop. Each row mixes server data with two local flags, isChecked and isFocus,
 * that the screen sets. The shop tick and the row ticks are separate fields, and nothing here
 * keeps them in step.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * The cart: one CartBean a shop. current_time is the server time in seconds, used for the seckill
 * countdowns.
 */
public class ShopCartListBean {

    /**
     * Public and read directly; the rows' seckill times are measured against it, e.g.
     * seckill_end_time 1000 with current_time 940 leaves 60 in the same unit.
     */
    public long current_time;
    private List<CartBean> cart;

    public List<CartBean> getCart() {
        return cart;
    }

    /**
     * isChecked is not sent by the server: it holds whether the whole shop is ticked.
     */
    public static class CartBean {

        private String name;
        private String logo;
        private List<ListBean> list;
        private boolean isChecked;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public List<ListBean> getList() {
            return list;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Stores only the shop flag; the rows' isChecked values are left as they are, so ticking a
         * shop means setting each row too.
         */
        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        /**
         * id is the cart row id. isChecked and isFocus are not sent by the server: they hold the tick and
         * whether the number field has focus.
         */
        public static class ListBean extends CommonJumpBean {

            private String id;
            private String goods_name;
            private String original_img;
            private String spec_key_name;
            private String member_goods_price;
            private int goods_num;
            /**
             * is_overseas, is_seckill and flash_sale_id are public ints read directly, while
             * is_grounding is text.
             */
            public int is_overseas;
            public int is_seckill;
            public int flash_sale_id;
            public String is_grounding;
            public long seckill_start_time;
            public long seckill_end_time;
            public boolean isFocus;
            /**
             * isChecked is public and also has accessors; both reach the same field.
             */
            public boolean isChecked;

            public String getId() {
                return id;
            }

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

            /**
             * The only setter for server data here, so goods_num can be changed after the cart
             * loads.
             */
            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean isChecked) {
                this.isChecked = isChecked;
            }
        }
    }
}
