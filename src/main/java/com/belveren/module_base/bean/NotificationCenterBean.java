/*
 * Holds one notification entry: title, content and article text, an image type, URI and size, a
 * send time with a separate time string and date title, a jump type, jump_btn and jump content, an
 * is_see int, a goods list and a new-order flag. Most members plainly read or write one field;
 * getIs_new_order alone converts, turning the stored int into a boolean. The nested ImgInfoBean,
 * goodsBean and JumpContentBean describe nested parts, and JumpContentBean uses a fastjson
 * JSONField annotation so its order id can be filled from two key spellings.
 */
package com.belveren.module_base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class NotificationCenterBean {

    private String message_title;
    private String message_content;
    private String article;
    private int img_type;
    private String img_uri;
    /**
     * send_time is a long, so it can hold values beyond the int range; MessageDetailsBean's
     * same-named field is an int.
     */
    private long send_time;
    private int jump_type;
    /**
     * Declared Object, so it can hold any value. JumpContentBean below has fields for order data,
     * but nothing in this class converts jump_content into it.
     */
    private Object jump_content;
    private int rec_id;
    private int is_see;
    /**
     * The element type goodsBean is a non-static inner class, so each element is tied to an
     * enclosing NotificationCenterBean instance.
     */
    private List<goodsBean> list;
    /**
     * Unlike in MessageDetailsBean, img_info here is an object carrying integer width and height
     * rather than a string.
     */
    private ImgInfoBean img_info;
    private String jump_btn;
    private int is_new_order;

    public int getRec_id() {
        return rec_id;
    }

    public void setRec_id(int rec_id) {
        this.rec_id = rec_id;
    }

    public int getIs_see() {
        return is_see;
    }

    public void setIs_see(int is_see) {
        this.is_see = is_see;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }

    public int getImg_type() {
        return img_type;
    }

    public void setImg_type(int img_type) {
        this.img_type = img_type;
    }

    public String getMessage_title() {
        return message_title;
    }

    public void setMessage_title(String message_title) {
        this.message_title = message_title;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getImg_uri() {
        return img_uri;
    }

    public void setImg_uri(String img_uri) {
        this.img_uri = img_uri;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public Object getJump_content() {
        return jump_content;
    }

    public void setJump_content(Object jump_content) {
        this.jump_content = jump_content;
    }

    /**
     * send_time_str and date_title are declared after the accessors above and have no link to
     * send_time in this class; whatever fills them must keep them consistent with it.
     */
    private String send_time_str;
    private String date_title;

    public String getSend_time_str() {
        return send_time_str;
    }

    public void setSend_time_str(String send_time_str) {
        this.send_time_str = send_time_str;
    }

    public String getDate_title() {
        return date_title;
    }

    public void setDate_title(String date_title) {
        this.date_title = date_title;
    }

    public ImgInfoBean getImg_info() {
        return img_info;
    }

    public void setImg_info(ImgInfoBean img_info) {
        this.img_info = img_info;
    }

    public String getJump_btn() {
        return jump_btn;
    }

    public void setJump_btn(String jump_btn) {
        this.jump_btn = jump_btn;
    }

    public List<goodsBean> getList() {
        return list;
    }

    public void setList(List<goodsBean> list) {
        this.list = list;
    }

    /**
     * Only a stored value of exactly 1 yields true. For example, setIs_new_order(1) then
     * getIs_new_order() gives true, while 0, 2 or -1 give false. The getter returns boolean but
     * the setter takes int, so the pair does not form a read/write property of one type.
     */
    public boolean getIs_new_order() {
        return is_new_order == 1;
    }

    public void setIs_new_order(int is_new_order) {
        this.is_new_order = is_new_order;
    }

    /**
     * Static nested, so it can be created without an outer instance; both dimensions are ints that
     * read 0 until set.
     */
    public static class ImgInfoBean {

        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * A non-static inner class: each instance holds an implicit reference to an enclosing
     * NotificationCenterBean, so creating one needs an outer instance, as in outer.new
     * goodsBean().
     */
    public class goodsBean {
        public String thumb_img;
        public String user_commission;
        public String goods_name;
        public String goods_id;
        public String tag;
        /**
         * more_url is the only private field in goodsBean. The others are public, so reading them
         * directly or through their accessors gives the same value.
         */
        private String more_url;
        public int topic_type;
        /**
         * Stored as a float, which holds whole numbers exactly only up to 16777216; RemindBean
         * keeps its same-named value as a String.
         */
        public float flash_sale_id;
        public String shop_price;
        public int platform;
        /**
         * topic_content and from are Object, accepting any value; readers check the runtime type
         * before casting.
         */
        public Object topic_content;
        public String market_price;
        public String coupon_price;
        public Object from;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public void setThumb_img(String thumb_img) {
            this.thumb_img = thumb_img;
        }

        public float getFlash_sale_id() {
            return flash_sale_id;
        }

        public void setFlash_sale_id(float flash_sale_id) {
            this.flash_sale_id = flash_sale_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public Object getFrom() {
            return from;
        }

        public void setFrom(Object from) {
            this.from = from;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public Object getTopic_content() {
            return topic_content;
        }

        public void setTopic_content(Object topic_content) {
            this.topic_content = topic_content;
        }

        public String getUser_commission() {
            return user_commission;
        }

        public void setUser_commission(String user_commission) {
            this.user_commission = user_commission;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getMore_url() {
            return more_url;
        }

        public void setMore_url(String more_url) {
            this.more_url = more_url;
        }
    }

    public static class JumpContentBean {
        /**
         * alternateNames lets fastjson fill this field from either an orderId or an order_id key
         * in the input, so both spellings land in one field.
         */
        @JSONField(alternateNames = {"orderId", "order_id"})
        private String orderId;
        private String orderSn;
        private String settledPrice;
        private String commission;
        /**
         * isMy, orderType and platform are plain ints that read 0 until set; no method here maps
         * them to named cases.
         */
        private int isMy;
        private int orderType;
        private int platform;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getSettledPrice() {
            return settledPrice;
        }

        public void setSettledPrice(String settledPrice) {
            this.settledPrice = settledPrice;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public int getIsMy() {
            return isMy;
        }

        public void setIsMy(int isMy) {
            this.isMy = isMy;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getPlatform() {
            return platform;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }
    }
}
