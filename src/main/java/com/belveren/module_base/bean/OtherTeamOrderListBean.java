/*
 * Same shape as OtherOrderListBean, but for team orders and without is_newcomer_free or
 * pdd_switch. Its GoodsListBean is a separate nested type, so neither can be passed where the
 * other is expected, even though the shared fields match.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * An order of another platform made by a team member; the row shows its first goods.
 */
public class OtherTeamOrderListBean {

    private String order_sn;
    private List<GoodsListBean> goods_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * create_time is in seconds.
     */
    public static class GoodsListBean extends CommonJumpBean {

        private String goods_name;
        private String goods_img;
        /**
         * Seconds, as in the other order list; multiply by 1000 for millisecond APIs, so 90
         * becomes 90000.
         */
        private long create_time;
        private String status_text;
        /**
         * A colour kept as a string; a malformed value throws if parsed with Color.parseColor.
         */
        private String status_color;
        private String tb_order_type_msg;
        private String text;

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
    }
}
