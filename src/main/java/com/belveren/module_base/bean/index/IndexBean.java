/*
 * Holds one waterfall goods item. It extends CommonJumpBean, so tapping it can reuse the shared
 * jump fields. It adds the name, thumbnail and two prices as text, plus a list of tag names.
 */
package com.belveren.module_base.bean.index;

import com.belveren.module_base.bean.CommonJumpBean;
import java.util.List;

/**
 * Goods of the home feed's waterfall.
 */
public class IndexBean extends CommonJumpBean {

    private String goods_name;
    private String thumb_img;
    private String shop_price;
    private String market_price;
    /**
     * This is null when the item has no tags. Check it before iterating.
     */
    private List<GoodsTagBean> goods_tag;

    public String getGoods_name() {
        return goods_name;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public List<GoodsTagBean> getGoods_tag() {
        return goods_tag;
    }

    /**
     * Holds one tag, of which only the name is read.
     */
    public static class GoodsTagBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
