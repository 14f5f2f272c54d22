/*
 * Holds the order that the cart submit request returns: its id and number, the time it was added,
 * the parts of its price, the minutes left to pay and the shop as a ShopCartListBean. There are no
 * setters or constructor arguments, so the values come only from code that writes the private
 * fields directly. Every amount and time stays text, and the reader must parse it.
 */
package com.belveren.module_base.bean;

/**
 * The order made by Api/Cart/submitOrder. remaining_time is the number of minutes left to pay.
 */
public class SubmitOrderBean {

    private String order_id;
    private String order_sn;
    private String add_time;
    private String goods_price;
    private String shipping_price;
    private String order_amount;
    private String total_amount;
    /**
     * This is text, so it has to be parsed into a number before a countdown uses it. It is null
     * when the key is missing.
     */
    private String remaining_time;
    private ShopCartListBean brand;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public ShopCartListBean getBrand() {
        return brand;
    }
}
