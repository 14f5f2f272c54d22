/*
 * Carries one page of recommended goods: info gives the big title, listType the row layout, and
 * list the goods with an endPage flag. listType sits on the outer bean, while each DataBean row
 * has its own copy that starts at 0, so the outer value reaches the rows only through setListType.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Goods recommended on the search screen. listType tells the row layout of every goods (0 for the
 * app's own goods).
 */
public class SearchRecommendGoodsBean {

    private InfoBean info;
    /**
     * Stays 0 when unset, which selects the layout of the app's own goods.
     */
    private int listType;
    /**
     * A single object, not an array: it wraps data and endPage.
     */
    private ListBean list;

    public InfoBean getInfo() {
        return info;
    }

    public int getListType() {
        return listType;
    }

    public ListBean getList() {
        return list;
    }

    public static class InfoBean {

        public String big_title;
    }

    public static class ListBean {

        private List<DataBean> data;
        /**
         * endPage defaults to false when unset, so a missing flag reads as not the end page.
         */
        private boolean endPage;

        public List<DataBean> getData() {
            return data;
        }

        public boolean isEndPage() {
            return endPage;
        }

        /**
         * listType is copied from the outer bean by the search screen. discount is in tenths (10 means no
         * discount).
         */
        public static class DataBean extends CommonJumpBean {

            private int listType;
            private String goods_name;
            private String original_img;
            private String shop_price;
            private String market_price;
            private String goodsSales;
            /**
             * Tenths as an int: 8 means eight tenths of the price, so 100 becomes 80; an unset 0
             * is not the same as 10.
             */
            private int discount;
            /**
             * A second set of name, picture, tag, price and sales fields next to goods_name,
             * original_img and the shop prices; the two sets are independent and either may be
             * null.
             */
            private String title;
            private String picUrl;
            private String tag;
            private String itemPrice;
            private String itemDiscountPrice;
            private String couponPrice;
            private String itemSales;
            private String user_commission;

            public int getListType() {
                return listType;
            }

            /**
             * The only setter; until the search screen calls it, every row reports 0 whatever the
             * outer listType is.
             */
            public void setListType(int listType) {
                this.listType = listType;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getGoodsSales() {
                return goodsSales;
            }

            public int getDiscount() {
                return discount;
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
}
