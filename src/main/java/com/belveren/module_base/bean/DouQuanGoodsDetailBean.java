/*
 * Read-only detail of one coupon goods item: the shared fields at the top, the external or
 * internal bean depending on platform, and lists of behaviour barrages and materials. Only
 * MaterialsBean has setters, for two values held on the client and never parsed.
 */
package com.belveren.module_base.bean;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 豆券商品详情。纯购商品（platform 为纯购）带 internal，导购商品带 external。
 */
public class DouQuanGoodsDetailBean {

    /**
     * id and goods_id are separate fields, and InternalBean carries its own goods_id as well.
     */
    private int id;
    private String goods_id;
    private int platform;
    private String goods_name;
    private String goods_image;
    private String video_url;
    /**
     * price, coupon_price and discount stay strings as received; this class does no arithmetic on
     * them.
     */
    private String price;
    private String coupon_price;
    private String discount; //券面额
    private String viewer_desc;
    private String notice_desc;
    private String notice_image;
    /**
     * Whichever of the two the response omits stays null, so check for null before reading the
     * nested fields.
     */
    private ExternalBean external;
    private InternalBean internal;
    private List<BehaviorsBean> behaviors;
    private List<MaterialsBean> materials;

    public int getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public int getPlatform() {
        return platform;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getVideo_url() {
        return video_url;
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

    public String getViewer_desc() {
        return viewer_desc;
    }

    public String getNotice_desc() {
        return notice_desc;
    }

    public String getNotice_image() {
        return notice_image;
    }

    public ExternalBean getExternal() {
        return external;
    }

    public InternalBean getInternal() {
        return internal;
    }

    public List<BehaviorsBean> getBehaviors() {
        return behaviors;
    }

    public List<MaterialsBean> getMaterials() {
        return materials;
    }

    /**
     * 导购商品信息。
     */
    public static class ExternalBean {

        /**
         * All four fields are read-only strings, kept as received.
         */
        private String from;
        private String share_page;
        private String user_commission;
        private String all_save;

        public String getFrom() {
            return from;
        }

        public String getShare_page() {
            return share_page;
        }

        public String getUser_commission() {
            return user_commission;
        }

        public String getAll_save() {
            return all_save;
        }
    }

    /**
     * 纯购商品信息。
     */
    public static class InternalBean {

        private String goods_id;
        private String spread_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSpread_price() {
            return spread_price;
        }
    }

    /**
     * 弹幕：用户头像、昵称、行为文字和底色。
     */
    public static class BehaviorsBean {

        /**
         * color is a string, so the screen turns it into a colour value itself.
         */
        private String avatar;
        private String nickname;
        private String content;
        private String color;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * 素材：type 1 文案、2 图片、3 视频，content 为文字或地址，也是列表的 item 类型。
     * bitmap（视频首帧）和 hasLoaded（已播过入场动画）只在本地使用，不参与解析。
     */
    public static class MaterialsBean implements MultiItemEntity {

        /**
         * type has two uses: the material kind, and through getItemType the list's item type, so
         * the multi-item adapter picks its layout by the same 1, 2 or 3.
         */
        private int type;
        private String content;
        /**
         * width and height read as 0 when the response leaves them out.
         */
        private int width;
        private int height;

        /**
         * transient keeps both fields out of Gson and Java serialization, so every fresh parse
         * starts with a null bitmap and hasLoaded set to false.
         */
        private transient Bitmap bitmap;
        private transient boolean hasLoaded;

        @Override
        public int getItemType() {
            return type;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        /**
         * Only holds the reference; this class never recycles the bitmap.
         */
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Set once the entry animation has run, so a row that is bound again does not replay it.
         * The flag lives only as long as this object.
         */
        public boolean hasLoaded() {
            return hasLoaded;
        }

        public void setHasLoaded(boolean hasLoaded) {
            this.hasLoaded = hasLoaded;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
