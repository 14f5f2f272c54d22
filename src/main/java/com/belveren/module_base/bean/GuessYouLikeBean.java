/*
 * Holds one page of a goods list: data holds the items, and endPage tells a pager whether to stop
 * requesting more. Only getters exist, and every item field is a string, including prices, sales
 * and commission, so numeric use needs parsing. data is null if never filled.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 猜你喜欢 / 导购商品列表的一页，endPage 表示最后一页。
 */
public class GuessYouLikeBean {

    private List<DataBean> data;
    private boolean endPage;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isEndPage() {
        return endPage;
    }

    /**
     * One item. itemPrice, itemDiscountPrice and couponPrice are separate strings; this class
     * derives none of them from the others, so the values are shown as given.
     */
    public static class DataBean {

        private String itemId;
        private String from;
        private String title;
        private String picUrl;
        private String tag;
        private String itemPrice;
        private String itemDiscountPrice; //券后价
        private String couponPrice;
        private String itemSales;
        private String user_commission;

        public String getItemId() {
            return itemId;
        }

        public String getFrom() {
            return from;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTag() {
            return tag;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public String getItemDiscountPrice() {
            return itemDiscountPrice;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getItemSales() {
            return itemSales;
        }

        public String getUser_commission() {
            return user_commission;
        }
    }
}
