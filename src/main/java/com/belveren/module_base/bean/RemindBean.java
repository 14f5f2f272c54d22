/*
 * Groups flash_sale_id and goods_id strings, a goods_name, start_time and end_time longs, and
 * remind, index and platform ints. All fields are public and set together by the single
 * constructor, which stores each argument unchanged.
 */
package com.belveren.module_base.bean;

public class RemindBean {
    public String flash_sale_id;
    public String goods_id;
    public String goods_name;
    public long start_time;
    public long end_time;
    public int remind;
    public int index;
    public int platform;

    public RemindBean(String flash_sale_id, String goods_id, String goods_name, long start_time, long end_time, int remind, int index, int platform) {
        this.flash_sale_id = flash_sale_id;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.start_time = start_time;
        this.end_time = end_time;
        this.remind = remind;
        this.index = index;
        this.platform = platform;
    }
}
