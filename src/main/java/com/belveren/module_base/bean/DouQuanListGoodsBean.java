/*
 * Holds one page of DouQuan goods as received from outside: the list itself comes from
 * BaseListBean, and this class adds a title, a buyer count, buyer avatars and a total. None of the
 * fields is assigned in this code, so each stays null, or 0 for totalCount, until something fills
 * it from outside.
 */
package com.belveren.module_base.bean;

import com.belveren.module_base.api.model.BaseListBean;
import com.belveren.module_base.bean.index.IndexV2Bean;

import java.util.List;

/**
 * 豆券商品列表的一页：list 与分页规则来自 BaseListBean。
 */
public class DouQuanListGoodsBean extends BaseListBean<DouQuanListGoodsBean.DataBean> {

    private String title;
    /**
     * Kept as text rather than a number, so any formatting or arithmetic is left to the caller.
     */
    private String buyer_num;
    private List<AvatarsBean> avatars;
    /**
     * Reads as 0 when the count was never set.
     */
    private int totalCount;

    public String getTitle() {
        return title;
    }

    public String getBuyer_num() {
        return buyer_num;
    }

    public List<AvatarsBean> getAvatars() {
        return avatars;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class AvatarsBean {

        private String head_pic;

        public String getHead_pic() {
            return head_pic;
        }
    }

    public static class DataBean {

        private String id;
        private String goods_name;
        private String goods_image;
        private String tag;
        /**
         * Both prices and the discount are strings, so comparing or summing them requires parsing
         * first.
         */
        private String price;
        private String coupon_price;
        private String discount;
        private String sale_num;
        private String viewer_desc;
        /**
         * Reuses the income type nested inside IndexV2Bean instead of declaring a separate one.
         */
        private IndexV2Bean.Topic2Bean.InterDataBean.IncomeBean income;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getTag() {
            return tag;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getDiscount() {
            return discount;
        }

        public String getSale_num() {
            return sale_num;
        }

        public String getViewer_desc() {
            return viewer_desc;
        }

        public IndexV2Bean.Topic2Bean.InterDataBean.IncomeBean getIncome() {
            return income;
        }
    }
}
