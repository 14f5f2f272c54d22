/*
 * Holds one order number with its goods list. Each goods item extends CommonJumpBean, so it
 * carries that class's jump data as well as its own fields. If goods_list is null or empty, there
 * is no first goods item to show.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * An order of another platform in the user's own order list; the row shows its first goods.
 */
public class OtherOrderListBean {

    private String order_sn;
    private List<GoodsListBean> goods_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * create_time is in seconds. pdd_switch "0" on a PDD goods (platform 3) opens the topic without
     * the goods.
     */
    public static class GoodsListBean extends CommonJumpBean {

        private String goods_name;
        private String goods_img;
        /**
         * Java date APIs take milliseconds, so multiply by 1000 first; for example, 60 becomes
         * 60000.
         */
        private long create_time;
        private String status_text;
        /**
         * A string; if passed to Color.parseColor, a malformed value throws
         * IllegalArgumentException.
         */
        private String status_color;
        private String tb_order_type_msg;
        private String text;
        private int is_newcomer_free;
        /**
         * A string, so a check against "0" must use equals, and it is false when the field is
         * null.
         */
        private String pdd_switch;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getTb_order_type_msg() {
            return tb_order_type_msg;
        }

        public String getText() {
            return text;
        }

        public int getIs_newcomer_free() {
            return is_newcomer_free;
        }

        public String getPdd_switch() {
            return pdd_switch;
        }
    }
}
