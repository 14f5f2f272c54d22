/*
 * Holds one recovered order: the order number and a child order number, a ready-made status text,
 * and the goods name, image, count, paid price and income. Every field is a string with a getter
 * only, goods_num included, so any arithmetic needs parsing.
 */
package com.belveren.module_base.bean;

/**
 * An order found by its number on the order recovery screen.
 */
public class OrderRetrieveBean {

    private String order_sn;
    private String child_order_sn;
    private String statusStr;
    private String goods_name;
    private String goods_img;
    private String goods_num;
    private String pay_price;
    private String income;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getChild_order_sn() {
        return child_order_sn;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getIncome() {
        return income;
    }
}
