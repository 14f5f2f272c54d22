/*
 * Holds one order from another platform: the order number, a platform label, the buyer's nickname
 * and level, and a list of goods rows. Each GoodsListBean extends CommonJumpBean, so a row can be
 * passed wherever a CommonJumpBean is expected. A row also carries its own status, price and
 * commission text and an optional list of refunds. The class has no setters, so its fields are
 * filled only by code that writes them directly.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * An order of another platform (Taobao, JD, PDD ...) with its goods.
 */
public class TaobaoOrderListBean {

    private String order_sn;
    private String platform_text;
    private String nickname;
    private String level;
    /**
     * This is null when the response leaves out goods_list. Check it before iterating.
     */
    private List<GoodsListBean> goods_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPlatform_text() {
        return platform_text;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * create_time is in seconds. status_color is a colour with or without '#'.
     */
    public static class GoodsListBean extends CommonJumpBean {

        private String goods_name;
        private String goods_img;
        /**
         * Multiply by 1000L before passing it to new Date(long), which expects milliseconds. For
         * example, 90 seconds becomes 90000 ms.
         */
        private long create_time;
        private String received_cash_date;
        private String tb_order_type_msg;
        private String status_text;
        /**
         * Color.parseColor only accepts the '#' form, so the reader must add the prefix when it is
         * missing.
         */
        private String status_color;
        private String text;
        private String commission;
        private String price_text;
        private String price;
        /**
         * This is an int, so it reads 0 when the key is absent. The refund_text and refund_list
         * fields go with it.
         */
        private int is_refund;
        private String refund_text;
        /**
         * Each entry holds a refunded price, its commission and the start and final status texts
         * of the refund. The list is null when absent.
         */
        private List<RefundListBean> refund_list;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getReceived_cash_date() {
            return received_cash_date;
        }

        public String getTb_order_type_msg() {
            return tb_order_type_msg;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getStatus_color() {
            return status_color;
        }

        public String getText() {
            return text;
        }

        public String getCommission() {
            return commission;
        }

        public String getPrice_text() {
            return price_text;
        }

        public String getPrice() {
            return price;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public String getRefund_text() {
            return refund_text;
        }

        public List<RefundListBean> getRefund_list() {
            return refund_list;
        }

        /**
         * Holds one refund of the goods row. All four values are text, exactly as received.
         */
        public static class RefundListBean {

            private String refund_price;
            private String commission;
            private String refund_start_text;
            private String refund_final_text;

            public String getRefund_price() {
                return refund_price;
            }

            public String getCommission() {
                return commission;
            }

            public String getRefund_start_text() {
                return refund_start_text;
            }

            public String getRefund_final_text() {
                return refund_final_text;
            }
        }
    }
}
