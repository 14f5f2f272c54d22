/*
 * Holds one team member's order: ids, pay time, the consignee and buyer, totals, level, status
 * text and colour, a delivery flag and its goods rows. Each goods row extends CommonJumpBean and
 * adds the name, image, price, count and spec text. The object is read-only once filled.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * An order of a team member. delivery 1 shows the logistics entry.
 */
public class TeamOrderListBean {

    private String order_id;
    private String order_sn;
    private String pay_time;
    private String consignee;
    private String mobile;
    private String buyer;
    private String total_amount;
    private String total_commission;
    private String level;
    private String status_text;
    private String status_color;
    /**
     * This is a double, so compare it with 1.0. A missing key leaves 0.0, and the logistics entry
     * then stays hidden.
     */
    private double delivery;
    /**
     * This is null when the response omits it. Check it before building the goods rows.
     */
    private List<GoodsListBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBuyer() {
        return buyer;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_commission() {
        return total_commission;
    }

    public String getLevel() {
        return level;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getStatus_color() {
        return status_color;
    }

    public double getDelivery() {
        return delivery;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean extends CommonJumpBean {

        private String goods_name;
        private String goods_img;
        private String goods_price;
        /**
         * The count is text, so parse it before doing any arithmetic with it.
         */
        private String goods_num;
        private String spec_key_name;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getSpec_key_name() {
            return spec_key_name;
        }
    }
}
