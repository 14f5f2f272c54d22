/*
 * Extends the goods detail with flash sale fields: platform, time window, reminder state, sale
 * price and purchase limit. It overrides getGoodsLimit to apply its own limit rule.
 */
package com.belveren.module_base.bean;

public class FlashSaleDetailsBean extends GoodsDetailBean{
    public int platform;//0:天猫，1:京东，2:拼多多
    public String goods_remark;//商品备注
    public String itemId;//拼多多id
    public long start_time;//秒杀活动开始时间
    public long end_time;//秒杀活动结束时间
    public int show_store;//是否显示剩余库存，0：否，1：是
    /**
     * Starts at -1, so "not set" differs from the 0 and 1 states.
     */
    public int remind = -1;//秒杀开始提醒，0：未提醒，1：已提醒
    public String price;//秒杀价
    public long time;
    public int remind_sum;//提醒人数
    public int limit_type;//商品限购类型，0：不限购，1：限购
    public int limit_num;//限购数量
    public String from;

    /**
     * Returns 0 when limit_type is 0, whatever limit_num holds. Any other limit_type returns
     * limit_num, so limit_type 1 with limit_num 3 gives 3.
     */
    @Override
    public int getGoodsLimit() {
        if(limit_type==0)return 0;
        return limit_num;
    }
}
