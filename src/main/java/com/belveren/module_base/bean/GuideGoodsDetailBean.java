/*
 * Holds one guide product's detail as parsed fields: prices, sales counts, commission, coupon
 * window, media lists, shop info, a warm prompt and a newcomer offer. It sits on top of the
 * CommonJumpBean it extends, and re-exposes the goods id, topic content and topic type it inherits
 * through overrides. A few getters turn null or empty text into "", so callers can show those
 * values directly. The nested Tag enum maps platform tag text to a type number and a badge
 * Drawable, and sizes that badge for a given text size. The nested ShopInfoBean, WarmPrompt and
 * NewcomerFreeBean hold the sub-objects.
 */
package com.belveren.module_base.bean;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.belveren.module_base.R;
import com.belveren.module_base.utils.ModuleApp;

import java.util.List;

public class GuideGoodsDetailBean extends CommonJumpBean {
    /**
     * Getters hand back these list references as stored, so a caller who changes the list from
     * getBanners or getDetailImages changes this bean's list too; either list is null until set.
     */
    private List<String> banners;
    private List<String> detailImages;
    private String tkl;
    private String title;
    /**
     * 商品描述
     */
    private String intro;
    private String picUrl;
    /**
     * 标签样式
     */
    private String tag;
    /**
     * 券后价
     */
    private String itemDiscountPrice;
    /**
     * 原价
     */
    private String itemPrice;
    /**
     * 优惠券价格
     */
    private String couponPrice;
    private String itemSales;
    private String itemSales24h;
    private String itemSales2h;
    private String commission;
    private String commissionRate;
    private String couponUrl;
    /**
     * Typed as Object, so whatever structure fills it must be inspected or cast by the caller.
     */
    private Object qgInfo;
    private String jumpUrl;
    private String h5ShareUrl;
    private String dqVideoUrl;
    private String user_commission;
    private String max_commission;
    private int is_collect;
    private String rec_text;


    private String user_fees;
    private String user_allowance;
    private String all_save;
    private String share_page;
    /**
     * Coupon start and end are kept as raw longs with no unit conversion, and both are 0 until
     * set.
     */
    private long couponStartTime;
    private long couponEndTime;
    private String video_url;
    private String shopName;
    /**
     * Starts at -1 so that an unset value differs from a real 0; it stays -1 until setUser_type,
     * or a deserializer that keeps field initializers, assigns it.
     */
    private int user_type = -1;
    private ShopInfoBean shopInfo;
    private WarmPrompt warm_prompt;
    private String task_center_url;
    private NewcomerFreeBean newcomer_free;

    public WarmPrompt getWarm_prompt() {
        return warm_prompt;
    }

    public void setWarm_prompt(WarmPrompt warm_prompt) {
        this.warm_prompt = warm_prompt;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    /**
     * This override and the five below read or write the fields inherited from CommonJumpBean
     * directly, with no conversion or defaulting.
     */
    @Override
    public String getGoods_id() {
        return goods_id;
    }

    @Override
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    @Override
    public String getTopic_content() {
        return topic_content;
    }

    @Override
    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getRec_text() {
        return rec_text;
    }

    public void setRec_text(String rec_text) {
        this.rec_text = rec_text;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    @Override
    public int getTopic_type() {
        return topic_type;
    }

    @Override
    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public NewcomerFreeBean getNewcomer_free() {
        return newcomer_free;
    }

    public void setNewcomer_free(NewcomerFreeBean newcomer_free) {
        this.newcomer_free = newcomer_free;
    }

    public String getTask_center_url() {
        return task_center_url;
    }

    public void setTask_center_url(String task_center_url) {
        this.task_center_url = task_center_url;
    }

    public String getUser_fees() {
        return user_fees;
    }

    public void setUser_fees(String user_fees) {
        this.user_fees = user_fees;
    }

    public String getUser_allowance() {
        return user_allowance;
    }

    public void setUser_allowance(String user_allowance) {
        this.user_allowance = user_allowance;
    }

    public String getAll_save() {
        return all_save;
    }

    public void setAll_save(String all_save) {
        this.all_save = all_save;
    }

    public String getShare_page() {
        return share_page;
    }

    public void setShare_page(String share_page) {
        this.share_page = share_page;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public String getTitle() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as "" and the caller never
        // gets null; getItemDiscountPrice and getUser_commission follow the same pattern.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getItemDiscountPrice() {
        return TextUtils.isEmpty(itemDiscountPrice) ? "" : itemDiscountPrice;
    }

    public void setItemDiscountPrice(String itemDiscountPrice) {
        this.itemDiscountPrice = itemDiscountPrice;
    }

    public String getItemPrice() {
        // Unlike getItemDiscountPrice, this returns the value as stored, so null is possible.
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getItemSales() {
        return itemSales;
    }

    public void setItemSales(String itemSales) {
        this.itemSales = itemSales;
    }

    public String getItemSales2h() {
        return itemSales2h;
    }

    public void setItemSales2h(String itemSales2h) {
        this.itemSales2h = itemSales2h;
    }

    public String getItemSales24h() {
        return itemSales24h;
    }

    public void setItemSales24h(String itemSales24h) {
        this.itemSales24h = itemSales24h;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(String commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getH5ShareUrl() {
        return h5ShareUrl;
    }

    public void setH5ShareUrl(String h5ShareUrl) {
        this.h5ShareUrl = h5ShareUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public long getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(long couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public long getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(long couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public Object getQgInfo() {
        return qgInfo;
    }

    public void setQgInfo(Object qgInfo) {
        this.qgInfo = qgInfo;
    }


    public String getDqVideoUrl() {
        return dqVideoUrl;
    }

    public void setDqVideoUrl(String dqVideoUrl) {
        this.dqVideoUrl = dqVideoUrl;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getUser_commission() {
        return TextUtils.isEmpty(user_commission) ? "" : user_commission;
    }

    public void setUser_commission(String user_commission) {
        this.user_commission = user_commission;
    }

    public Object getMax_commission() {
        // Normalizes like getUser_commission, but the declared type is Object, so callers reach
        // the String or "" only through a cast or toString.
        return TextUtils.isEmpty(max_commission) ? "" : max_commission;
    }

    public void setMax_commission(String max_commission) {
        this.max_commission = max_commission;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    /**
     * 标签类型,包括手淘，京东，拼多多,唯品会
     */
    public enum Tag {
        /**
         * Each constant loads its Drawable from ModuleApp's application resources when the enum
         * class initializes, so ModuleApp.getApplication() must already return the app before Tag
         * is first touched; a NullPointerException there fails initialization of the whole enum.
         * Short and long forms of one platform share a type and a badge resource.
         */
        淘("淘", 1, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_taobao)),
        淘宝("淘宝", 1, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_taobao)),
        天猫("天猫", 1, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_tmall)),
        京("京", 2, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_jd)),
        京东("京东", 2, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_jd)),
        拼("拼", 3, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_pdd)),
        拼多多("拼多多", 3, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_pdd)),
        唯("唯", 4, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_wph)),
        唯品会("唯品会", 4, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_wph)),
        /**
         * Type 0 covers 纯, 优选, 推荐, 纯购 and 新品; 纯 and 优选 use ic_badge_chungou1, the same resource
         * getTagImage falls back to.
         */
        纯("纯", 0, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_chungou1)),
        优选("优选", 0, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_chungou1)),
        推荐("推荐", 0, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_taobao_recommand)),
        纯购("纯购", 0, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_chungou)),
        新品("新品", 0, ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_new)),
        ;
        private String text;//文案
        private int type;//类型,0为纯购，1为手淘，2为京东，3为拼多多,4为唯品会
        private Drawable tagImage;

        Tag(String text, int type, Drawable tagImage) {
            this.text = text;
            this.type = type;
            this.tagImage = tagImage;
        }


        /**
         * The base width is 29pt for names that isCGGoods accepts and 14pt for any other name,
         * converted to px by AdaptScreenUtils.
         */
        public static int getTagImageWid(String tagName, Drawable tagImage, float... textSizes) {
            int wid = isCGGoods(tagName)
                    ? AdaptScreenUtils.pt2Px(29)
                    : AdaptScreenUtils.pt2Px(14);
            // The intrinsic width of tagImage is used only when the pt conversion yields 0 and a
            // Drawable is given.
            if (wid == 0 && tagImage != null) {
                wid = tagImage.getIntrinsicWidth();
            }
            // Only the first text size counts, and the width scales by size/14 with truncation: a
            // 28px base with textSizes[0]=21 gives 42, and with 10 gives 20.
            if (textSizes != null && textSizes.length > 0) {
                wid = (int) (wid * (textSizes[0] / 14f));
            }
            return wid;
        }

        public static int getTagImageHeight(String tagName, Drawable tagImage, float... textSizes) {
            // The height is 14pt for every tag name, with the same zero fallback and first-size
            // scaling as the width; for example, a 28px base at size 7 gives 14.
            int hit = AdaptScreenUtils.pt2Px(14);
            if (hit == 0 && tagImage != null) {
                hit = tagImage.getIntrinsicHeight();
            }
            if (textSizes != null && textSizes.length > 0) {
                hit = (int) (hit * (textSizes[0] / 14f));
            }
            return hit;
        }

        public static Drawable getTagImage(String tagName) {
            // The default badge is fetched from resources on every call, even when a constant
            // matches below. A name that matches no constant, null included, gets this
            // ic_badge_chungou1 badge.
            Drawable tagImage = ModuleApp.getApplication().getResources().getDrawable(R.drawable.ic_badge_chungou1);
            // Each test is an exact, case-sensitive equals on the constant's text. A match returns
            // that constant's own Drawable object, which is shared with every other caller.
            if (天猫.getText().equals(tagName)) {
                tagImage = 天猫.getTagImage();
            } else if (淘.getText().equals(tagName)) {
                tagImage = 淘.getTagImage();
            } else if (淘宝.getText().equals(tagName)) {
                tagImage = 淘宝.getTagImage();
            } else if (拼.getText().equals(tagName)) {
                tagImage = 拼.getTagImage();
            } else if (拼多多.getText().equals(tagName)) {
                tagImage = 拼多多.getTagImage();
            } else if (京.getText().equals(tagName)) {
                tagImage = 京.getTagImage();
            } else if (京东.getText().equals(tagName)) {
                tagImage = 京东.getTagImage();
            } else if (唯.getText().equals(tagName)) {
                tagImage = 唯.getTagImage();
            } else if (唯品会.getText().equals(tagName)) {
                tagImage = 唯品会.getTagImage();
            } else if (推荐.getText().equals(tagName)) {
                tagImage = 推荐.getTagImage();
            } else if (纯.getText().equals(tagName)) {
                tagImage = 纯.getTagImage();
            } else if (纯购.getText().equals(tagName)) {
                tagImage = 纯购.getTagImage();
            } else if (新品.getText().equals(tagName)) {
                tagImage = 新品.getTagImage();
            } else if (优选.getText().equals(tagName)) {
                tagImage = 优选.getTagImage();
            }
            return tagImage;
        }

        public Drawable getTagImage() {
            return tagImage;
        }

        /**
         * Enum constants are single instances, so these setters change the text, type or badge
         * seen by every caller. That includes the static lookups, which compare against getText.
         */
        public void setTagImage(Drawable tagImage) {
            this.tagImage = tagImage;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * {@link #type ==1}
         *
         * @param tagName
         * @return true: 达到条件, false : 未达到条件
         */
        public static boolean isTaobaoGoods(String tagName) {
            // True only for the exact text 天猫, 淘 or 淘宝; null gives false.
            return 天猫.getText().equals(tagName) || 淘.getText().equals(tagName) || 淘宝.getText().equals(tagName);
        }

        public static boolean isTaobaoGoods(int type) {
            // Compares with 淘's type, 1, which 淘宝 and 天猫 share.
            return 淘.getType() == type;
        }

        /**
         * {@link #type ==2}
         *
         * @param tagName
         * @return true: 达到条件, false : 未达到条件
         */
        public static boolean isJdGoods(String tagName) {
            // This check and the PDD, 唯 and type-0 text checks below match exact constant text
            // only, so text with extra spaces or other characters returns false.
            return 京.getText().equals(tagName) || 京东.getText().equals(tagName);
        }

        public static boolean isJdGoods(int type) {
            return 京.getType() == type;
        }

        /**
         * {@link #type ==3}
         *
         * @param tagName
         * @return true: 达到条件, false : 未达到条件
         */
        public static boolean isPddGoods(String tagName) {
            return 拼.getText().equals(tagName) || 拼多多.getText().equals(tagName);
        }

        public static boolean isPddGoods(int type) {
            return 拼.getType() == type;
        }

        /**
         * {@link #type ==4}
         *
         * @param tagName
         * @return true: 达到条件, false : 未达到条件
         */
        public static boolean isWphGoods(String tagName) {
            return 唯.getText().equals(tagName) || 唯品会.getText().equals(tagName);
        }

        public static boolean isWphGoods(int type) {
            return 唯.getType() == type;
        }

        /**
         * {@link #type ==0}
         *
         * @param tagName
         * @return true: 达到条件, false : 未达到条件
         */
        public static boolean isCGGoods(String tagName) {
            // Five texts count as type 0. This result also selects the wider 29pt badge in
            // getTagImageWid.
            return 纯.getText().equals(tagName) || 推荐.getText().equals(tagName) || 纯购.getText().equals(tagName) || 新品.getText().equals(tagName) || 优选.getText().equals(tagName);
        }

        public static boolean isCGGoods(int type) {
            // True exactly when type is 0.
            return 纯.getType() == type;
        }

        public static boolean isCPSGoods(int type) {
            // True for any positive type, so for 1 to 4 and also for unlisted positive values such
            // as 7. Zero and negative values, including user_type's default of -1, give false.
            return type > 0 && !isCGGoods(type);
        }
    }

    /**
     * A title and content pair stored as given; both getters return null until set.
     */
    public static class WarmPrompt {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Shop sub-object in which every field is a String returned as stored.
     */
    public static class ShopInfoBean {
        /**
         * user_id string 	卖家id
         * seller_nick 	string 	掌柜旺旺
         * shop_title 	string 	店铺名称
         * shop_dqr 	object 	店铺descore
         * shop_type 	string 	店铺类型(B=商城，C=集市)
         * shop_logo 	string 	店铺logo
         * shop_url string	店铺链接
         */
        private String user_id;
        private String seller_nick;
        private String shop_title;
        /**
         * 店铺描述
         */
        private String shop_dsr;
        /**
         * 店铺类型(B=商城，C=集市)
         */
        private String shop_type;
        /**
         * 店铺logo
         */
        private String pict_url;

        private String shop_url;


        public String getPict_url() {
            return pict_url;
        }

        /**
         * Stores the argument, named shop_logo, into pict_url, the field that getPict_url returns.
         */
        public void setPict_url(String shop_logo) {
            this.pict_url = shop_logo;
        }

        public String getSeller_nick() {
            return seller_nick;
        }

        public void setSeller_nick(String seller_nick) {
            this.seller_nick = seller_nick;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getShop_url() {
            return shop_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getShop_dsr() {
            return shop_dsr;
        }

        public void setShop_dsr(String shop_dsr) {
            this.shop_dsr = shop_dsr;
        }
    }

    /**
     * Newcomer offer details. Prices stay strings, while counts, flags and times are ints that are
     * 0 until set.
     */
    public static class NewcomerFreeBean {
        private String shop_price;
        private String time_limit;
        private String rebate_price;
        private int store_count;
        private int is_privileged;//优惠价格 0 按规则、1按活动
        private int is_newcomer_free;//1有新人专享活动 0 没活动
        private int valid_time;//新人活动截止时间
        /**
         * end_time and cur_time are plain ints with no conversion; any comparison between them is
         * done by callers.
         */
        private int end_time;
        private int cur_time;

        public int getIs_privileged() {
            return is_privileged;
        }

        public void setIs_privileged(int is_privileged) {
            this.is_privileged = is_privileged;
        }

        public String getRebate_price() {
            return rebate_price;
        }

        public void setRebate_price(String rebate_price) {
            this.rebate_price = rebate_price;
        }

        public String getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(String time_limit) {
            this.time_limit = time_limit;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getIs_newcomer_free() {
            return is_newcomer_free;
        }

        public void setIs_newcomer_free(int is_newcomer_free) {
            this.is_newcomer_free = is_newcomer_free;
        }

        public int getValid_time() {
            return valid_time;
        }

        public void setValid_time(int valid_time) {
            this.valid_time = valid_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public int getCur_time() {
            return cur_time;
        }

        public void setCur_time(int cur_time) {
            this.cur_time = cur_time;
        }
    }
}
