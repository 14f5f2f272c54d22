/*
 * Holds one order: amounts as strings, status and many int flags, the consignee address in parts,
 * the shops with their cart goods in brand, and optional after_sale and refund parts. Fields are
 * read through getters, except is_overseas, is_live and cert, which are public. Nested objects and
 * lists are null when absent, so callers must check cert, after_sale, refund and brand before use.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * One order as Api/Order/orderDetail sends it. add_time is the order time as text; end_time is
 * the payment deadline in seconds.
 */
public class OrderDetailBean {

    /**
     * Public with no accessors, unlike the private fields below, so callers read and write these
     * directly.
     */
    public int is_overseas;
    public int is_live;
    /**
     * Holds realname and id_card as plain public strings; it is null when the order carries none.
     */
    public CertBean cert;
    private String order_id;
    private String order_sn;
    private String order_amount;
    private String goods_price;
    private String shipping_price;
    private String add_time;
    private long end_time;
    private int status;
    private int shipping_status;
    private int gift;
    /**
     * isWelfare is camelCase, while its neighbours use underscores; getIsWelfare follows that
     * spelling.
     */
    private int isWelfare;
    private int is_blind_box;
    private int is_free_activity;
    private int is_edited_address;
    private int is_refundable;
    private int surplus_confirm_time;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String user_note;
    /**
     * Reuses ShopCartListBean.CartBean for each shop, so a change to that class changes what this
     * field carries.
     */
    private List<ShopCartListBean.CartBean> brand;
    private AfterSaleBean after_sale;
    private RefundBean refund;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public String getAdd_time() {
        return add_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getGift() {
        return gift;
    }

    public int getIsWelfare() {
        return isWelfare;
    }

    public int getIs_blind_box() {
        return is_blind_box;
    }

    public int getIs_free_activity() {
        return is_free_activity;
    }

    public int getIs_edited_address() {
        return is_edited_address;
    }

    public int getIs_refundable() {
        return is_refundable;
    }

    public int getSurplus_confirm_time() {
        return surplus_confirm_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_note() {
        return user_note;
    }

    public List<ShopCartListBean.CartBean> getBrand() {
        return brand;
    }

    public AfterSaleBean getAfter_sale() {
        return after_sale;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public static class CertBean {

        public String realname;
        public String id_card;
    }

    /**
     * Read-only after-sale data. Its ints default to 0 when absent, so 0 cannot be told apart from
     * a missing value.
     */
    public static class AfterSaleBean {

        private int status;
        private int apply_type;
        private String apply_msg;
        private int return_type;

        public int getStatus() {
            return status;
        }

        public int getApply_type() {
            return apply_type;
        }

        public String getApply_msg() {
            return apply_msg;
        }

        public int getReturn_type() {
            return return_type;
        }
    }

    /**
     * Both fields, including refund_time, are kept as text rather than numbers.
     */
    public static class RefundBean {

        private String refund_time;
        private String reason;

        public String getRefund_time() {
            return refund_time;
        }

        public String getReason() {
            return reason;
        }
    }
}
