/*
 * Holds one barrage entry as four read-only strings; even flash_sale_id and goods_id are text
 * here, unlike the int flash_sale_id of cart rows.
 */
package com.belveren.module_base.bean;

/**
 * Barrage entry of the flash sale detail page; a tap opens that flash sale.
 */
public class ShareFlashsaleInfoBean {

    private String flash_sale_id;
    private String goods_id;
    private String head_pic;
    private String barrage_text;

    public String getFlash_sale_id() {
        return flash_sale_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getBarrage_text() {
        return barrage_text;
    }
}
