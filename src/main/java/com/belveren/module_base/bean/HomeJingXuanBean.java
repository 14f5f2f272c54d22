/*
 * Holds a home-screen payload as public lists: category tabs, banner sliders, promotion goods
 * grouped by date, and mid-page banners. Every field is public with no accessors, so callers read
 * them directly and get null for any list that was never set. Slider plugs into the XBanner
 * library by extending SimpleBannerInfo.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class HomeJingXuanBean {

    /**
     * category : [{"id":1,"mobile_name":"淘宝"},{"id":2,"mobile_name":"京东"},{"id":3,"mobile_name":"拼多多"}]
     */

    public List<Category> category;
    /**
     * Each Slider is a SimpleBannerInfo, so the list can be given to the banner widget as it is.
     */
    public List<Slider> slider;
    public List<PromGoods> prom_goods;
    public List<MidBanner> mid_banner;

    public static class Category {
        /**
         * id : 1
         * mobile_name : 淘宝
         */

        public int id;
        public String mobile_name;
    }

    public static class Slider extends SimpleBannerInfo {
        /**
         * ad_id : 1133
         * pid : 45
         * ad_name : 新人专享
         * ad_link : /pages/cloudCopy/newPersonPrice
         * link_content : #2FDC70
         * link_type : 2
         * media_type : 0
         */

        public int ad_id;
        public int pid;
        /**
         * The value handed to the banner widget through getXBannerUrl; the sample above lists no
         * ad_code.
         */
        public String ad_code;
        public String ad_name;
        public String ad_link;
        public String link_content;
        public String bgcolor;
        public int link_type;
        public int media_type;
        public int goods_id;

        /**
         * Returns ad_code rather than ad_link, so the banner shows ad_code while ad_link stays
         * available for handling taps.
         */
        @Override
        public Object getXBannerUrl() {
            return ad_code;
        }
    }

    public static class PromGoods {
        /**
         * date : 2020-07-22
         * start_time : null
         * start_date : 待定
         */

        public String date;
        /**
         * The goods of one date group; each item keeps its prices as strings and its times as
         * longs.
         */
        public List<PromGoods.Goods> list;

        public static class Goods {
            /**
             * id : 1
             * item_id : 20-07-22-17-00-00
             * goods_id : 16885
             * goods_name : 石斛3盒 6盒ag
             * shop_price : 1299.00
             * price : 2.00
             * start_time : 1595408400000
             * end_time : 1595419200000
             * buy_limit : 0
             * order_num : 6
             * buy_num : 2
             * goods_num : 701
             * description : a
             * market_price : 2000.00
             * spread_price : 0.00
             * goods_cover : null
             * stock_show_num : 990
             */

            public int id;
            public String item_id;
            public String goods_id;
            public String goods_name;
            public String shop_price;
            public String price;
            public long start_time;
            public long end_time;
            public int buy_limit;
            public int order_num;
            public int buy_num;
            public int goods_num;
            public String cover;
            public String description;
            public String market_price;
            public String spread_price;
            public int stock_show_num;
        }
    }

    public static class MidBanner {
        /**
         * ad_position_pid : 28
         * type : 1
         * link_content : 1,2
         * id : 3
         * name : testtitle1
         * goods_count : 1
         * start_time : 1597357200000
         * current_time : 1597433384000
         * end_time : 1597852500000
         * status : 2
         * sort : 3
         * atype : 0
         * ptype : 1
         */

        public int ad_position_pid;
        public int type;
        public String link_content;
        public int id;
        public String name;
        public String logo;
        public int goods_count;
        public long start_time;
        public long current_time;
        public long end_time;
        public int status;
        public int sort;
        public int atype;
        public int ptype;
        /**
         * Starts false; the sample above lists no canShow key, so it stays false unless code sets
         * it.
         */
        public boolean canShow=false;
    }
}
