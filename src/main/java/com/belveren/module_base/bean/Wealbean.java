/*
 * Holds the goods id together with its shop and market prices. All three are kept as text, so
 * compare or compute only after parsing.
 */
package com.belveren.module_base.bean;

/**
 * The welfare goods.
 */
public class Wealbean {

    private String goods_id;
    private String shop_price;
    private String market_price;

    public String getGoods_id() {
        return goods_id;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }
}
