/*
 * Holds the summary of one order for a list row. It carries totals and prices as strings, status
 * with a ready-made status_text, the same family of int flags as OrderDetailBean, and brand, a
 * list of OrderListBrandBean shops with their goods. Only is_live is public; the rest is read
 * through getters.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * One row of the order list.
 */
public class OrderListBean {

    public int is_live;
    private String order_id;
    private String order_sn;
    /**
     * Called total_amount here but order_amount in OrderDetailBean, so code that shows both views
     * must read different getters.
     */
    private String total_amount;
    private String add_time;
    private long end_time;
    private int status;
    private String status_text;
    private int shipping_status;
    private String shipping_price;
    private int gift;
    private int isWelfare;
    private int is_blind_box;
    private int is_free_activity;
    private int is_refundable;
    private int is_edited_address;
    /**
     * A single int takes the place of the detail's nested after-sale object, so a row can show an
     * after-sale state without the detail.
     */
    private int after_sale_status;
    private String commission;
    private String full_text;
    /**
     * Nothing here keeps goods_num equal to the summed goods_num of the items in brand.
     */
    private int goods_num;
    private List<OrderListBrandBean> brand;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTotal_amount() {
        return total_amount;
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

    public String getStatus_text() {
        return status_text;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public String getShipping_price() {
        return shipping_price;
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

    public int getIs_refundable() {
        return is_refundable;
    }

    public int getIs_edited_address() {
        return is_edited_address;
    }

    public int getAfter_sale_status() {
        return after_sale_status;
    }

    public String getCommission() {
        return commission;
    }

    public String getFull_text() {
        return full_text;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public List<OrderListBrandBean> getBrand() {
        return brand;
    }
}
