/*
 * Holds a more_url String and a public list of flash-sale entries; each entry extends
 * CommonJumpBean, keeps names and prices as Strings, and overrides the topic accessors over the
 * fields it inherits.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class SeckillGoodsBean {

    public String more_url;
    public List<SeckillGoodsEntity> list;

    /**
     * A non-static inner class, so creating one in code needs an enclosing SeckillGoodsBean
     * instance, as in outer.new SeckillGoodsEntity().
     */
    public class SeckillGoodsEntity extends CommonJumpBean {
        public String flash_sale_id;
        public String goods_name;
        public String thumb_img;
        public String market_price;
        public String shop_price;
        public String user_commission;

        @Override
        public int getTopic_type() {
            return topic_type;
        }

        @Override
        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        @Override
        public String getTopic_content() {
            return topic_content;
        }

        @Override
        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }
    }
}
