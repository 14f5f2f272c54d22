/*
 * Holds one special page in read-only parts: banner slides, a single recommended goods, the zones
 * and the thematic style. Every nested type except ThematicBean and ExtendBean extends
 * CommonJumpBean, so each banner, goods and zone also carries the inherited values read by
 * getGoods_id, getTopic_type and getTopic_content. Zones pick their row by zone_type.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * A special (thematic) page: a banner on top, one recommended goods, then the zones. goods is an
 * object; an empty one prints like a new GoodsBean, which is how the adapter tells that there is
 * none.
 */
public class SpecialListBean {

    private List<BannerBean> banner;
    /**
     * goods is a single object, not a list, unlike banner and zone.
     */
    private GoodsBean goods;
    private List<ZoneBean> zone;
    private ThematicBean thematic;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<ZoneBean> getZone() {
        return zone;
    }

    public ThematicBean getThematic() {
        return thematic;
    }

    public static class BannerBean extends CommonJumpBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * Prices are numbers as text: the recommend row parses them.
     */
    public static class GoodsBean extends CommonJumpBean {

        private String goods_name;
        private String thumb_img;
        private String goods_tag;
        /**
         * Kept as text, such as "59.90"; text that is not a number does not parse.
         */
        private String shop_price;
        private String market_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getThumb_img() {
            return thumb_img;
        }

        public String getGoods_tag() {
            return goods_tag;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        /**
         * The emptiness check relies on this text, so every field has to be in it: a goods with
         * only goods_name="Tea" set prints differently from a fresh GoodsBean, while a field left
         * out here would be ignored. The inherited values come through getGoods_id, getTopic_type
         * and getTopic_content, so they shape the text too.
         */
        @Override
        public String toString() {
            return "GoodsBean{goods_id=" + getGoods_id() + ", goods_name=" + goods_name + ", thumb_img=" + thumb_img
                    + ", goods_tag=" + goods_tag + ", shop_price=" + shop_price + ", market_price=" + market_price
                    + ", topic_type=" + getTopic_type() + ", topic_content=" + getTopic_content() + "}";
        }
    }

    /**
     * background_type 1 paints background_color, 2 loads background_img.
     */
    public static class ThematicBean {

        private String thematic_name;
        /**
         * background_type is 0 when unset, matching neither 1 nor 2.
         */
        private int background_type;
        private String background_color;
        private String background_img;

        public String getThematic_name() {
            return thematic_name;
        }

        public int getBackground_type() {
            return background_type;
        }

        public String getBackground_color() {
            return background_color;
        }

        public String getBackground_img() {
            return background_img;
        }
    }

    /**
     * zone_type 3 and 4 pick the image and web rows, any other value the goods row.
     */
    public static class ZoneBean extends CommonJumpBean {

        /**
         * zone_type stays 0 when unset, which falls to the goods row.
         */
        private int zone_type;
        private int margin_type;
        private String image;
        /**
         * extend holds the web row's height and address and stays null if never set.
         */
        private ExtendBean extend;
        private List<GoodsBeanX> goods;

        public int getZone_type() {
            return zone_type;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public String getImage() {
            return image;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public List<GoodsBeanX> getGoods() {
            return goods;
        }

        /**
         * pixel is the height of the web row in pt, as text.
         */
        public static class ExtendBean {

            /**
             * Text holding a number, e.g. "200" for a 200 pt row; it must be parsed before use.
             */
            private String pixel;
            private String h5_url;

            public String getPixel() {
                return pixel;
            }

            public String getH5_url() {
                return h5_url;
            }
        }

        /**
         * Goods of a goods zone; like GoodsBean without goods_tag and without a toString override,
         * so it prints with the default Object text.
         */
        public static class GoodsBeanX extends CommonJumpBean {

            private String goods_name;
            private String thumb_img;
            private String shop_price;
            private String market_price;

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
        }
    }
}
