/*
 * Holds the data for a free-goods share poster in three parts: the sharer in UserBean, the goods
 * in GoodBean and a link string. Every field has a plain getter and setter with no checks, so any
 * of them is null until set. The nested beans are stored by reference, so changing one after
 * setUser or setGood also changes what this object returns.
 */
package com.belveren.module_base.bean;

/**
 * 免单商品分享海报的数据：分享人、商品和二维码链接。
 */
public class FreeGoodShareBean {

    private UserBean user;
    private GoodBean good;
    /**
     * The field, its getter and its setter all keep the spelling shard_url; renaming one of them
     * changes the method names callers must use.
     */
    private String shard_url;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public GoodBean getGood() {
        return good;
    }

    public void setGood(GoodBean good) {
        this.good = good;
    }

    public String getShard_url() {
        return shard_url;
    }

    public void setShard_url(String shard_url) {
        this.shard_url = shard_url;
    }

    /**
     * The sharer shown on the poster; all four fields are strings with plain accessors and no
     * validation.
     */
    public static class UserBean {

        private String nickname;
        private String head_pic;
        private String mobile;
        private String invite_code;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }

    /**
     * The goods shown on the poster; shop_price and market_price are strings, so any comparison or
     * arithmetic needs parsing first, which fails on null or non-numeric text.
     */
    public static class GoodBean {

        private String goods_name;
        private String original_img;
        private String shop_price;
        private String market_price;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }
    }
}
