/*
 * Holds the response for a goods category: paging totals, a banner slider list and goods lists.
 * Slider adapts banner entries for the banner library, and Goods extends CommonJumpBean.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsTypeBean {

    public String info;
    public String curl;
    public String tag_curl;
    public int total;
    public int last_page;
    public List<Slider> slider;
    public List<Goods> goods;
    /**
     * Has the same element type as goods; this class does not say which of the two lists a
     * response fills.
     */
    public List<Goods> data;
    public String bgcolor;

    /**
     * Banner entry for the banner library's SimpleBannerInfo.
     */
    public static class Slider extends SimpleBannerInfo{

        /**
         * Returns ad_code as the banner's url value, so the banner shows whatever ad_code holds; a
         * null ad_code passes through unchanged.
         */
        @Override
        public Object getXBannerUrl() {
            return ad_code;
        }

        public int ad_id;
        public String ad_code;
        public String ad_name;
        public int pid;
        public String bgcolor;
        public String goods_id;
        public String ad_link;
        public int link_type;
        public String link_content;
    }

    public static class Goods extends CommonJumpBean{

        public String goods_name;
        public String shop_price;
        public String original_img;
        public String spread_price; // 进市场价
        public int is_overseas; // 是否海外商品（0：否，1：是）。新增字段
        public int is_seckill; // 是否秒杀（1：否，2：是）
        /**
         * An int here, so a missing value reads as 0, which the existing comment treats as an
         * ordinary item.
         */
        public int flash_sale_id; // 秒杀活动id；等于0时：普通商品；否则秒杀商品
    }
}
