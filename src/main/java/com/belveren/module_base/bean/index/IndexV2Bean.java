/*
 * Models a multi-section payload as nine lists, one per section key, each holding a nested bean
 * type whose public fields mirror the JSON keys of that section. Apart from
 * BannerBean.getXBannerUrl and IncomeBean.getUser_commission, each method is a plain getter or
 * setter, so data comes in through field writes by a JSON reader or through setters, and goes out
 * through the getters. Eight of the nine element types extend CommonJumpBean and override its
 * topic, goods, from and platform accessors to read fields they inherit from it. Short type names
 * such as ExtendBean, ImageInfoBean, GroupUserBean and InterDataBean are declared at several
 * depths, and Java resolves a simple name to the nearest enclosing declaration, which decides what
 * each field really holds.
 */
package com.belveren.module_base.bean.index;

import com.belveren.module_base.bean.CommonJumpBean;
import com.google.gson.annotations.SerializedName;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexV2Bean implements Serializable {

    /**
     * Holds TopCatBean elements. Their extend field is typed by the empty ExtendBean nested inside
     * TopCatBean, not by the ExtendBean declared in this class, so extra parameters sent for
     * top_cat entries are not kept.
     */
    public List<TopCatBean> top_cat;

    /**
     * The only section whose element type extends the XBanner entity SimpleBannerInfo instead of
     * CommonJumpBean. A BannerBean list can therefore serve as XBanner data, with getXBannerUrl
     * supplying each item's URL.
     */
    public List<BannerBean> banner;

    /**
     * Holds Topic1Bean elements. Their hc_detail holds Topic1Bean.HcDetailBean children, and their
     * image_info keeps width and height.
     */
    public List<Topic1Bean> topic1;

    /**
     * Holds CatIconBean elements. Their image_info, backdrop_img_info and extend types have no
     * fields, so only each icon's scalar fields and inherited jump data carry values.
     */
    public List<CatIconBean> cat_icon;

    /**
     * Holds ShopPlaceBean elements. Their typed data runs three levels deep: each entry's
     * hc_detail holds HcDetailBeanX children, whose inter_data holds goods items.
     */
    public List<ShopPlaceBean> shop_place;

    /**
     * Holds Topic2Bean elements, the branch with goods prices, commission tables and timed lists.
     * Topic2Bean is the only section type that implements Serializable itself, and every type
     * nested in it does too.
     */
    public List<Topic2Bean> topic2;

    /**
     * Holds BackImgBean elements. As with CatIconBean, their image, backdrop and extend
     * sub-objects are field-less classes.
     */
    public List<BackImgBean> back_img;

    /**
     * Holds BarrageBean elements. The per-message data sits in each entry's hc_detail list of
     * HcDetailBeanXX, not in the entry itself.
     */
    public List<BarrageBean> barrage;

    /**
     * Holds FloatBoxBean elements. Unlike BackImgBean, their image_info keeps width and height.
     */
    public List<FloatBoxBean> float_box;

    /**
     * Returns the list object the field holds, or null when the section was absent. No empty-list
     * default is substituted, here or in any other getter of this class.
     */
    public List<TopCatBean> getTop_cat() {
        return top_cat;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * the getter. Every list setter in this file behaves this way.
     */
    public void setTop_cat(List<TopCatBean> top_cat) {
        this.top_cat = top_cat;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<Topic1Bean> getTopic1() {
        return topic1;
    }

    public void setTopic1(List<Topic1Bean> topic1) {
        this.topic1 = topic1;
    }

    public List<CatIconBean> getCat_icon() {
        return cat_icon;
    }

    public void setCat_icon(List<CatIconBean> cat_icon) {
        this.cat_icon = cat_icon;
    }

    public List<ShopPlaceBean> getShop_place() {
        return shop_place;
    }

    public void setShop_place(List<ShopPlaceBean> shop_place) {
        this.shop_place = shop_place;
    }

    public List<Topic2Bean> getTopic2() {
        return topic2;
    }

    public void setTopic2(List<Topic2Bean> topic2) {
        this.topic2 = topic2;
    }

    public List<BackImgBean> getBack_img() {
        return back_img;
    }

    public void setBack_img(List<BackImgBean> back_img) {
        this.back_img = back_img;
    }

    public List<BarrageBean> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<BarrageBean> barrage) {
        this.barrage = barrage;
    }

    public List<FloatBoxBean> getFloat_box() {
        return float_box;
    }

    public void setFloat_box(List<FloatBoxBean> float_box) {
        this.float_box = float_box;
    }

    /**
     * Extra-parameters object. Inside Topic2Bean the simple name ExtendBean resolves to this
     * class, because Topic2Bean declares no ExtendBean of its own. TopCatBean and
     * Topic2Bean.HcDetailBean each declare a nested ExtendBean that hides this one within their
     * bodies. As a result, Topic2Bean.extend is the only field in the file typed by this class.
     */
    public static class ExtendBean implements Serializable {
        /**
         * These fields are private but still get filled, because Gson writes fields by reflection
         * and does not need the setters.
         */
        private String type;
        /**
         * data_type is an int, while type, list_type and goods_type are Strings. A missing key
         * leaves 0 here and null there, so 0 cannot be told apart from an explicit zero.
         */
        private int data_type;
        private String list_type;
        private String goods_type;
        /**
         * group_id is a String. Gson reads a JSON number given here as its text, so 12 becomes
         * "12" and 12.0 becomes "12.0". Compare the two forms as text, not as numbers.
         */
        private String group_id;
        private String group_name;
        /**
         * is_kill exists only in this ExtendBean. Topic2Bean.ExtendBeanXXXX declares the other six
         * fields but not this one, so retyping Topic2Bean.extend to that class would lose is_kill.
         */
        private int is_kill;

        public int getIs_kill() {
            return is_kill;
        }

        public void setIs_kill(int is_kill) {
            this.is_kill = is_kill;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getData_type() {
            return data_type;
        }

        public void setData_type(int data_type) {
            this.data_type = data_type;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }

    /**
     * Element of top_cat. Its topic accessors override CommonJumpBean's and read the inherited
     * topic_type and topic_content fields. image_info, backdrop_img_info and extend are typed by
     * empty classes nested below, so Gson skips any keys sent inside those objects and keeps only
     * an empty instance.
     */
    public static class TopCatBean extends CommonJumpBean{

        public int id;
        public String title;
        public String image;
        /**
         * Typed by TopCatBean.ImageInfoBean, which has no fields. Width and height sent under
         * image_info are discarded; only null versus non-null shows whether the key was present.
         */
        public ImageInfoBean image_info;
        /**
         * backdrop_type, backdrop_img_show, margin_type, zone_type, style_type and other_type are
         * int codes this class gives no meaning to. Each reads 0 when its key is missing. With
         * Gson, a JSON value of 2.0 reads as 2, while 2.5 makes parsing fail.
         */
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBean backdrop_img_info;
        /**
         * Kept as the raw string. No colour parsing happens in this class, so a malformed value
         * only fails where a caller parses it.
         */
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int other_type;
        /**
         * Typed by TopCatBean.ExtendBean, the empty class below, because a member class hides the
         * same-named IndexV2Bean.ExtendBean within this body.
         */
        public ExtendBean extend;
        /**
         * group_user_num is an int here and in most sections, but Topic2Bean declares it as a
         * String. Code shared across sections cannot read it through one type.
         */
        public int group_user_num;
        /**
         * Wildcard lists carry no element type, so Gson fills them with its generic values: a Map
         * for each JSON object, Double for numbers, String and Boolean. For example, [1, {"a":2}]
         * becomes a list holding 1.0 and a map.
         */
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        public List<?> hc_detail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBean getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBean image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBean getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBean backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Overrides the base accessor by reading the inherited topic_type field. TopCatBean
         * declares no field of that name itself.
         */
        @Override
        public int getTopic_type() {
            return topic_type;
        }

        @Override
        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        /**
         * Reads the topic_content field inherited from CommonJumpBean. The setter below writes
         * that same inherited field, so both accessors act on one stored value.
         */
        @Override
        public String getTopic_content() {
            return topic_content;
        }

        @Override
        public void setTopic_content(String topic_content) {
            this.topic_content = topic_content;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        /**
         * Returns an instance of the empty nested ExtendBean, or null. It never exposes
         * IndexV2Bean.ExtendBean's fields such as group_id.
         */
        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        /**
         * The declared type is List<?>, so callers must cast each element. Under Gson a JSON
         * object element arrives as a Map, never as one of this file's bean types.
         */
        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * Field-less holder. An instance only records that image_info was a JSON object; the
         * values inside are dropped.
         */
        public static class ImageInfoBean {
        }

        /**
         * Field-less holder for backdrop_img_info. It keeps no data from the JSON object.
         */
        public static class BackdropImgInfoBean {
        }

        /**
         * Empty ExtendBean scoped to TopCatBean. It hides the outer ExtendBean for every use of
         * that simple name inside TopCatBean.
         */
        public static class ExtendBean {
        }
    }

    /**
     * Element of banner. Its base is SimpleBannerInfo, not CommonJumpBean, so from, type,
     * topic_content and topic_type are declared here. None of those four has a getter or setter,
     * so callers read the public fields.
     */
    public static class BannerBean extends SimpleBannerInfo {

        /**
         * Kept as a String. Other sections also carry a cps_active_id String, so the same key
         * reads the same way across types.
         */
        public String cps_active_id;
        /**
         * ad_id is an int while ad_code is a String, so the two cannot be swapped without changing
         * how the JSON values are read.
         */
        public int ad_id;
        /**
         * ad_code is the value getXBannerUrl returns, so it is the field XBanner receives as each
         * slide's URL.
         */
        public String ad_code;
        public int pid;
        public int media_type;
        public String ad_name;
        /**
         * ad_link is not used by getXBannerUrl; only ad_code reaches XBanner.
         */
        public String ad_link;
        public String goods_id;
        /**
         * Int code stored next to link_content. This class does not interpret it or check it
         * against link_content.
         */
        public int link_type;
        /**
         * Typed as Object, so under Gson the runtime type follows the JSON: a string gives String,
         * a number gives Double (5 becomes 5.0), an object gives a Map and an array gives a List.
         */
        public Object link_content;
        public String bgcolor;
        /**
         * Declared locally because BannerBean does not extend CommonJumpBean, where the other
         * sections get their from field.
         */
        public String from;
        public int type;
        /**
         * topic_content and topic_type are plain public fields here with no accessors. Unlike the
         * CommonJumpBean sections, there is no override to keep in step with.
         */
        public String topic_content;
        public int topic_type;

        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        public int getAd_id() {
            return ad_id;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public String getAd_code() {
            return ad_code;
        }

        public void setAd_code(String ad_code) {
            this.ad_code = ad_code;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getMedia_type() {
            return media_type;
        }

        public void setMedia_type(int media_type) {
            this.media_type = media_type;
        }

        public String getAd_name() {
            return ad_name;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }

        public String getAd_link() {
            return ad_link;
        }

        public void setAd_link(String ad_link) {
            this.ad_link = ad_link;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getLink_type() {
            return link_type;
        }

        public void setLink_type(int link_type) {
            this.link_type = link_type;
        }

        /**
         * Returns whatever runtime type the reader produced. Callers must check it with instanceof
         * before casting; for example, a JSON object yields a Map, not a String.
         */
        public Object getLink_content() {
            return link_content;
        }

        public void setLink_content(Object link_content) {
            this.link_content = link_content;
        }

        public String getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(String bgcolor) {
            this.bgcolor = bgcolor;
        }

        /**
         * Overrides the SimpleBannerInfo hook that XBanner calls for each item's URL and returns
         * ad_code. If the slide URL moves to another field, this method must change with it.
         */
        @Override
        public Object getXBannerUrl() {
            return ad_code;
        }
    }

    /**
     * Element of topic1. Unlike TopCatBean it has typed children. hc_detail resolves to
     * Topic1Bean.HcDetailBean and group_user to Topic1Bean.GroupUserBean, both nested below, not
     * to the Topic2Bean or ShopPlaceBean classes with the same simple names.
     */
    public static class Topic1Bean extends CommonJumpBean {

        /**
         * cps_active_id is present here but absent from TopCatBean, so a missing key reads as null
         * only in the sections that declare it.
         */
        public String cps_active_id;
        public int id;
        public String title;
        public String image;
        /**
         * Typed by ImageInfoBeanX, which keeps width and height as ints. Both are 0 when
         * image_info or its keys are missing.
         */
        public ImageInfoBeanX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int other_type;
        /**
         * Typed by ExtendBeanX, which holds h5_url, height and second.
         */
        public ExtendBeanX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> inter_data;
        /**
         * Children of type Topic1Bean.HcDetailBean. Each child extends CommonJumpBean, so it
         * carries its own inherited jump fields, separate from the parent's.
         */
        public List<HcDetailBean> hc_detail;
        /**
         * Typed by Topic1Bean.GroupUserBean, whose head_pic is private and reachable only through
         * getHead_pic.
         */
        public List<GroupUserBean> group_user;

        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Reads the topic_type field inherited from CommonJumpBean. Topic1Bean adds no topic field
         * of its own.
         */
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

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        /**
         * Returns null when hc_detail was absent. Check for null before iterating the children.
         */
        public List<HcDetailBean> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<HcDetailBean> hc_detail) {
            this.hc_detail = hc_detail;
        }

        public List<GroupUserBean> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<GroupUserBean> group_user) {
            this.group_user = group_user;
        }

        /**
         * Single-field user entry. head_pic is private here, while ShopPlaceBean's
         * HcDetailBeanX.GroupUserBean exposes a public head_pic; these are separate types and not
         * interchangeable.
         */
        public static class GroupUserBean {
            private String head_pic;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * Image size as ints. A caller that computes an aspect ratio such as height / width must
         * guard against width 0, which a missing key produces. With integer division, 300 / 600
         * gives 0, not 0.5.
         */
        public static class ImageInfoBeanX {
            public int width;
            public int height;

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
         * Field-less holder for backdrop_img_info. It keeps no data.
         */
        public static class BackdropImgInfoBeanX {
        }

        /**
         * Extra parameters for a Topic1Bean. The fields are declared after their accessors;
         * declaration order matters neither to Java nor to Gson's reflective reads.
         */
        public static class ExtendBeanX {
            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public String h5_url;
            public int height;
            /**
             * second has no getter or setter, so callers read and write the public field. It reads
             * 0 when the key is missing.
             */
            public int second;

        }

        /**
         * Child entry of a Topic1Bean. It extends CommonJumpBean, so each child holds its own
         * inherited topic and goods fields. group_user, tag and inter_data are wildcard lists
         * here, unlike ShopPlaceBean.HcDetailBeanX, whose equivalents are typed.
         */
        public static class HcDetailBean extends CommonJumpBean {

            public List<?> group_user;
            public int id;
            public String title;
            public String image;
            /**
             * Typed by ImageInfoBeanXX, nested below, which keeps width and height.
             */
            public ImageInfoBeanXX image_info;
            /**
             * hcd_type is an int code that this class gives no meaning to; it is 0 when the key is
             * missing.
             */
            public int hcd_type;
            public List<?> tag;
            public List<?> inter_data;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ImageInfoBeanXX getImage_info() {
                return image_info;
            }

            public void setImage_info(ImageInfoBeanXX image_info) {
                this.image_info = image_info;
            }

            public int getHcd_type() {
                return hcd_type;
            }

            public void setHcd_type(int hcd_type) {
                this.hcd_type = hcd_type;
            }

            /**
             * Reads the child's own inherited topic_type, not the parent Topic1Bean's value.
             */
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

            public List<?> getTag() {
                return tag;
            }

            public void setTag(List<?> tag) {
                this.tag = tag;
            }

            public List<?> getGroup_user() {
                return group_user;
            }

            public void setGroup_user(List<?> group_user) {
                this.group_user = group_user;
            }

            public List<?> getInter_data() {
                return inter_data;
            }

            public void setInter_data(List<?> inter_data) {
                this.inter_data = inter_data;
            }

            /**
             * Width and height of a child image as ints, each 0 when its key is absent.
             */
            public static class ImageInfoBeanXX {

                public int width;
                public int height;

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
        }
    }

    /**
     * Element of cat_icon. It has TopCatBean's shape plus cps_active_id. Its image_info,
     * backdrop_img_info and extend types are empty classes, so only the scalar fields and
     * inherited jump fields carry data.
     */
    public static class CatIconBean  extends CommonJumpBean{

        public int id;
        public String title;
        public String image;
        /**
         * ImageInfoBeanXXX has no fields, so icon dimensions are not kept even if the JSON sends
         * them.
         */
        public ImageInfoBeanXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int other_type;
        public ExtendBeanXX extend;
        public int group_user_num;
        /**
         * The four wildcard lists hold Gson's generic values, such as Map and Double, never beans
         * from this file.
         */
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        public List<?> hc_detail;
        /**
         * Declared last among the fields; field order has no effect on how Gson maps keys.
         */
        public String cps_active_id;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Reads the inherited topic_type field; CatIconBean declares no copy of it.
         */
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

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * Returns null when the key was absent, never an empty string.
         */
        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        /**
         * Field-less holder for image_info.
         */
        public static class ImageInfoBeanXXX {
        }

        /**
         * Field-less holder for backdrop_img_info.
         */
        public static class BackdropImgInfoBeanXX {
        }

        /**
         * Field-less holder for extend. Any keys inside that object are dropped.
         */
        public static class ExtendBeanXX {
        }
    }

    /**
     * Element of shop_place. Its hc_detail children (HcDetailBeanX) hold typed tag, group_user and
     * inter_data lists, so the data runs three levels deep: ShopPlaceBean, then HcDetailBeanX,
     * then InterDataBean. Each level is a separate list that is null when its key is absent.
     */
    public static class ShopPlaceBean  extends CommonJumpBean{

        public String cps_active_id;
        public int id;
        public String title;
        public String image;
        /**
         * Typed by ImageInfoBeanXXXX, which keeps width and height.
         */
        public ImageInfoBeanXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int other_type;
        /**
         * Typed by ExtendBeanXXX, which holds height and h5_url but, unlike Topic1Bean's
         * ExtendBeanX, no second field.
         */
        public ExtendBeanXXX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        /**
         * Children of type HcDetailBeanX, declared below. This is the only list in ShopPlaceBean
         * with a concrete element type.
         */
        public List<HcDetailBeanX> hc_detail;

        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Reads the inherited topic_type field of the shop entry itself; each HcDetailBeanX child
         * holds its own.
         */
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

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        /**
         * Returns the typed child list, or null when hc_detail was absent.
         */
        public List<HcDetailBeanX> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<HcDetailBeanX> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * Width and height as ints, defaulting to 0.
         */
        public static class ImageInfoBeanXXXX {
            public int width;
            public int height;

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
         * Field-less holder for backdrop_img_info.
         */
        public static class BackdropImgInfoBeanXXX {
        }

        /**
         * height and h5_url are declared after their accessors. height reads 0 and h5_url null
         * when their keys are missing.
         */
        public static class ExtendBeanXXX {
            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getH5_url() {
                return h5_url;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public int height;
            public String h5_url;


        }

        /**
         * Child of a ShopPlaceBean. It extends CommonJumpBean, so its goods and topic fields are
         * inherited per child. tag, group_user and inter_data resolve to the TagBean,
         * GroupUserBean and InterDataBean nested in this class, not to Topic2Bean's classes of the
         * same names.
         */
        public static class HcDetailBeanX extends CommonJumpBean {

            /**
             * cps_active_id is kept per child, separately from the parent ShopPlaceBean's
             * cps_active_id.
             */
            public String cps_active_id;

            public int id;
            public String title;
            public String image;
            /**
             * Typed by ImageInfoBeanXXXXX, which keeps width and height.
             */
            public ImageInfoBeanXXXXX image_info;
            /**
             * hcd_type is an int code that this class gives no meaning to; it is 0 when the key is
             * missing.
             */
            public int hcd_type;
            /**
             * Resolves to HcDetailBeanX.TagBean, which has name and color.
             */
            public List<TagBean> tag;
            /**
             * Resolves to HcDetailBeanX.GroupUserBean, whose head_pic is public.
             */
            public List<GroupUserBean> group_user;
            /**
             * Resolves to HcDetailBeanX.InterDataBean, the goods items of this child.
             */
            public List<InterDataBean> inter_data;

            public String getCps_active_id() {
                return cps_active_id;
            }

            public void setCps_active_id(String cps_active_id) {
                this.cps_active_id = cps_active_id;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ImageInfoBeanXXXXX getImage_info() {
                return image_info;
            }

            public void setImage_info(ImageInfoBeanXXXXX image_info) {
                this.image_info = image_info;
            }

            public int getHcd_type() {
                return hcd_type;
            }

            public void setHcd_type(int hcd_type) {
                this.hcd_type = hcd_type;
            }

            /**
             * Reads the topic_type field inherited by this child.
             */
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

            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            public List<GroupUserBean> getGroup_user() {
                return group_user;
            }

            public void setGroup_user(List<GroupUserBean> group_user) {
                this.group_user = group_user;
            }

            public List<InterDataBean> getInter_data() {
                return inter_data;
            }

            public void setInter_data(List<InterDataBean> inter_data) {
                this.inter_data = inter_data;
            }

            /**
             * Width and height of the child image as ints, each 0 when absent.
             */
            public static class ImageInfoBeanXXXXX {

                public int width;
                public int height;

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
             * Tag label with name and color, both Strings. The fields are declared after their
             * accessors and are public, so they can be read either way.
             */
            public static class TagBean {
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public String name;
                public String color;
            }

            /**
             * User entry whose head_pic is public. It is a different type from
             * Topic1Bean.GroupUserBean even though the shape matches.
             */
            public static class GroupUserBean {

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }

                public String head_pic;
            }

            /**
             * Goods item under a ShopPlaceBean child. goods_id, topic_type and topic_content are
             * not declared here; the overrides below read the fields inherited from
             * CommonJumpBean. Prices are Strings, so any arithmetic needs parsing first, and a
             * missing price stays null rather than 0.
             */
            public static class InterDataBean extends CommonJumpBean {

                public String cps_active_id;
                public String image;
                /**
                 * url is kept alongside image and thumb_img as three independent Strings; this
                 * class does not derive any one of them from another.
                 */
                public String url;
                public String goods_name;
                /**
                 * sales_sum_txt has no getter or setter, so callers read the public field. It is
                 * separate from the int sales_sum and is not derived from it.
                 */
                public String sales_sum_txt;
                public String thumb_img;
                /**
                 * is_overseas and is_preview_goods are int flags that read 0 when their keys are
                 * missing.
                 */
                public int is_overseas;
                public int is_preview_goods;
                /**
                 * shop_price and market_price are Strings, so a value such as "19.90" keeps its
                 * trailing zero. Parse it before comparing the two prices.
                 */
                public String shop_price;
                public String market_price;
                public int sales_sum;
                /**
                 * Both lists are wildcard-typed, so their elements are Gson generic values, such
                 * as a Map per JSON object.
                 */
                public List<?> goods_tag;
                public List<?> group_user;

                public String getCps_active_id() {
                    return cps_active_id;
                }

                public void setCps_active_id(String cps_active_id) {
                    this.cps_active_id = cps_active_id;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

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

                /**
                 * Reads the goods_id field inherited from CommonJumpBean; no local goods_id field
                 * exists.
                 */
                @Override
                public String getGoods_id() {
                    return goods_id;
                }

                @Override
                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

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

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                public int getIs_preview_goods() {
                    return is_preview_goods;
                }

                public void setIs_preview_goods(int is_preview_goods) {
                    this.is_preview_goods = is_preview_goods;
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

                public int getSales_sum() {
                    return sales_sum;
                }

                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
                }

                public List<?> getGoods_tag() {
                    return goods_tag;
                }

                public void setGoods_tag(List<?> goods_tag) {
                    this.goods_tag = goods_tag;
                }

                public List<?> getGroup_user() {
                    return group_user;
                }

                public void setGroup_user(List<?> group_user) {
                    this.group_user = group_user;
                }


            }
        }
    }

    /**
     * Element of topic2 and the most detailed section. It and every type nested inside it
     * implement Serializable. Inside this body, ExtendBean resolves to IndexV2Bean.ExtendBean,
     * while ImageInfoBean, BackdropImgInfoBean, TagBean, GroupUserBean, InterDataBean and
     * HcDetailBean resolve to the classes nested here.
     */
    public static class Topic2Bean extends CommonJumpBean implements Serializable {

        public String cps_active_id;
        public int id;
        public String title;
        public String image;
        /**
         * Typed by Topic2Bean.ImageInfoBean, which keeps width and height, unlike TopCatBean's
         * empty ImageInfoBean of the same simple name.
         */
        public ImageInfoBean image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        /**
         * Typed by Topic2Bean.BackdropImgInfoBean, which has no fields.
         */
        public BackdropImgInfoBean backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        /**
         * display_position and buyer_num have no getter or setter, so callers use the public
         * fields. buyer_num is a String, so a count arrives as text.
         */
        public int display_position;
        public String buyer_num;
        /**
         * group_user_num is a String here, while TopCatBean and the other sections declare it as
         * an int. A JSON number 3 reads as "3" here under Gson.
         */
        public String group_user_num;
        public int other_type;

        /**
         * Accessor placed among the field declarations; its position has no effect on behaviour.
         */
        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        /**
         * Resolves to IndexV2Bean.ExtendBean, which includes is_kill, not to
         * Topic2Bean.ExtendBeanXXXX.
         */
        public ExtendBean extend;

        /**
         * Resolves to Topic2Bean.TagBean, with public name and color.
         */
        public List<TagBean> tag;
        /**
         * Resolves to Topic2Bean.GroupUserBean, whose head_pic is public, not to
         * InterDataBean.GroupUserBean, whose head_pic is private.
         */
        public List<GroupUserBean> group_user;
        /**
         * Goods items of type Topic2Bean.InterDataBean, each of which can carry its own nested
         * inter_data and an IncomeBean commission table.
         */
        public List<InterDataBean> inter_data;
        /**
         * Children of type Topic2Bean.HcDetailBean. These carry timed data through hcd_extend,
         * extend and the list of Topic2ListBean entries.
         */
        public List<HcDetailBean> hc_detail;

        /**
         * Reads the goods_id field inherited from CommonJumpBean; Topic2Bean declares no goods_id
         * of its own.
         */
        @Override
        public String getGoods_id() {
            return goods_id;
        }

        @Override
        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ImageInfoBean getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBean image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBean getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBean backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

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

        /**
         * Returns the String form of the count. Callers needing a number must parse it and handle
         * null when the key is absent.
         */
        public String getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(String group_user_num) {
            this.group_user_num = group_user_num;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public void setTag(List<TagBean> tag) {
            this.tag = tag;
        }

        public List<GroupUserBean> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<GroupUserBean> group_user) {
            this.group_user = group_user;
        }

        public List<InterDataBean> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<InterDataBean> inter_data) {
            this.inter_data = inter_data;
        }

        public List<HcDetailBean> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<HcDetailBean> hc_detail) {
            this.hc_detail = hc_detail;
        }


        /**
         * Has the same six fields as IndexV2Bean.ExtendBean except is_kill. Topic2Bean.extend is
         * typed by that outer class, not by this one.
         */
        public static class ExtendBeanXXXX implements Serializable {

            private String type;
            private int data_type;
            private String list_type;
            private String goods_type;
            private String group_id;
            private String group_name;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public int getData_type() {
                return data_type;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public String getList_type() {
                return list_type;
            }

            public void setList_type(String list_type) {
                this.list_type = list_type;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }
        }

        /**
         * Image size as ints, 0 when absent. The fields are declared after the accessors, which
         * has no effect on behaviour.
         */
        public static class ImageInfoBean implements Serializable {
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

            public int width;
            public int height;

        }

        /**
         * Field-less holder for backdrop_img_info. It keeps no data from the JSON.
         */
        public static class BackdropImgInfoBean implements Serializable {
        }

        /**
         * Tag label with public name and color fields. Topic2Bean.HcDetailBean declares its own
         * TagBean with private fields, which is a separate type.
         */
        public static class TagBean implements Serializable {

            public String name;
            public String color;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }

        /**
         * User entry with a public head_pic. Topic2Bean.group_user and the Topic2ListBean and
         * HcDetailBean group_user lists use this type.
         */
        public static class GroupUserBean implements Serializable {

            public String head_pic;

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }
        }

        /**
         * Goods item of a Topic2Bean. goods_id, topic_type, topic_content, from and platform come
         * from CommonJumpBean, and the overrides below read and write those inherited fields.
         * Several fields are declared between methods further down; that layout changes nothing. A
         * missing String field reads null and a missing int reads 0.
         */
        public static class InterDataBean extends CommonJumpBean implements Serializable {

            /**
             * Prices are Strings, so "9.90" and "9.9" compare as different text until parsed.
             */
            public String goods_name;
            public String shop_price;
            public String market_price;
            public String thumb_img;

            /**
             * tag_name is a String and tag_id an int; this class does not link the two.
             */
            public String tag_name;
            public int tag_id;
            /**
             * active_id is an int, while the sections carry cps_active_id as a String. These are
             * separate keys.
             */
            public int active_id;
            /**
             * A wildcard list here, whereas HcDetailBean.InterDataBean types goods_tag as
             * List<GoodsTagBean>. Elements here are Gson generic values, such as a Map with a name
             * key.
             */
            public List<?> goods_tag;
            /**
             * The fully qualified type names this class's own nested IncomeBean.
             * HcDetailBean.InterDataBean and Topic2ListBean use the same type, so
             * getUser_commission behaves alike for all three.
             */
            private Topic2Bean.InterDataBean.IncomeBean income;

            /**
             * Resolves to InterDataBean.GroupUserBean, declared inside this class, which hides
             * Topic2Bean.GroupUserBean here.
             */
            public List<GroupUserBean> group_user;

            /**
             * Private, with the getter and setter below as its only access path outside
             * reflection.
             */
            private int record_id;
            /**
             * sales_sum is an int; sales_sum_txt holds separate display text and is not computed
             * from it.
             */
            public int sales_sum;
            /**
             * share_sum, share_sum_txt and praise_txt have no accessors in this class, so callers
             * read the public fields.
             */
            public int share_sum;
            public String share_sum_txt;
            public String sales_sum_txt;
            public int is_overseas;
            public int is_preview_goods;
            public String praise_txt;
            private int flash_sale_id;
            private int is_seckill;


            /**
             * The list holds the enclosing type itself, so items can nest to any depth, with each
             * level null when its key is absent. It is declared as ArrayList, so the setter
             * accepts only an ArrayList, and a caller passing another List type will not compile.
             */
            public ArrayList<InterDataBean> inter_data;

            /**
             * sale_num is a String, distinct from the int sales_sum; the two keys are read
             * independently.
             */
            private String sale_num;
            private String discount;
            /**
             * commission_rate and the later commissionRate are two different JSON keys under
             * Gson's default naming. Each gets filled only from its own spelling.
             */
            private String commission_rate;
            private String coupon_price;
            private String source_desc;
            private String viewer_desc;

            @Override
            public String getGoods_id() {
                return goods_id;
            }

            @Override
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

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

            /**
             * Reads the inherited from field; InterDataBean declares no local copy.
             */
            @Override
            public String getFrom() {
                return from;
            }

            @Override
            public void setFrom(String from) {
                this.from = from;
            }

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }


            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }

            public int getTag_id() {
                return tag_id;
            }

            public void setTag_id(int tag_id) {
                this.tag_id = tag_id;
            }

            public int getActive_id() {
                return active_id;
            }

            public void setActive_id(int active_id) {
                this.active_id = active_id;
            }

            public String getSales_sum_txt() {
                return sales_sum_txt;
            }

            public void setSales_sum_txt(String sales_sum_txt) {
                this.sales_sum_txt = sales_sum_txt;
            }

            public int getIs_preview_goods() {
                return is_preview_goods;
            }

            public void setIs_preview_goods(int is_preview_goods) {
                this.is_preview_goods = is_preview_goods;
            }

            public ArrayList<InterDataBean> getInter_data() {
                return inter_data;
            }

            /**
             * Requires an ArrayList because the field is declared as one. Pass a new
             * ArrayList(list) to convert another List.
             */
            public void setInter_data(ArrayList<InterDataBean> inter_data) {
                this.inter_data = inter_data;
            }

            public List<?> getGoods_tag() {
                return goods_tag;
            }

            public void setGoods_tag(List<?> goods_tag) {
                this.goods_tag = goods_tag;
            }

            public List<GroupUserBean> getGroup_user() {
                return group_user;
            }

            public void setGroup_user(List<GroupUserBean> group_user) {
                this.group_user = group_user;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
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

            public String getThumb_img() {
                return thumb_img;
            }

            public void setThumb_img(String thumb_img) {
                this.thumb_img = thumb_img;
            }


            /**
             * User entry whose head_pic is private and reachable only through getHead_pic.
             * InterDataBean.group_user uses this type.
             */
            public static class GroupUserBean implements Serializable {

                private String head_pic;

                public String getHead_pic() {
                    return head_pic;
                }

                public void setHead_pic(String head_pic) {
                    this.head_pic = head_pic;
                }
            }

            public int getSales_sum() {
                return sales_sum;
            }

            public void setSales_sum(int sales_sum) {
                this.sales_sum = sales_sum;
            }

            public int getIs_overseas() {
                return is_overseas;
            }

            public void setIs_overseas(int is_overseas) {
                this.is_overseas = is_overseas;
            }

            public String getSale_num() {
                return sale_num;
            }

            public void setSale_num(String sale_num) {
                this.sale_num = sale_num;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            /**
             * Reads the int platform field inherited from CommonJumpBean; it is 0 when the key is
             * absent.
             */
            @Override
            public int getPlatform() {
                return platform;
            }

            @Override
            public void setPlatform(int platform) {
                this.platform = platform;
            }

            /**
             * Returns null when income was absent, so check for null before calling
             * getUser_commission. Unlike Topic2ListBean, this class gives no default instance.
             */
            public Topic2Bean.InterDataBean.IncomeBean getIncome() {
                return income;
            }

            public void setIncome(Topic2Bean.InterDataBean.IncomeBean income) {
                this.income = income;
            }

            /**
             * A String here, while the tag keys of the section beans are lists. The JSON value
             * must be a string or null; an array under this key fails to parse under Gson.
             */
            private String tag;
            /**
             * itemDiscountPrice uses a camelCase key, unlike the snake_case discount and
             * coupon_price. Each is filled only from its own spelling.
             */
            private String itemDiscountPrice;
            /**
             * commissionRate is separate from commission_rate, so the two can hold different
             * values.
             */
            private String commissionRate;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
            public String getItemDiscountPrice() {
                return itemDiscountPrice;
            }

            public void setItemDiscountPrice(String itemDiscountPrice) {
                this.itemDiscountPrice = itemDiscountPrice;
            }

            public String getCommissionRate() {
                return commissionRate;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }


            /**
             * cps is a String and is_cps an int flag; this class does not tie one to the other.
             */
            private String cps;
            private int is_cps;

            public int getIs_cps() {
                return is_cps;
            }

            public void setIs_cps(int is_cps) {
                this.is_cps = is_cps;
            }

            public String getCps() {
                return cps;
            }

            public void setCps(String cps) {
                this.cps = cps;
            }

            public String getSource_desc() {
                return source_desc;
            }

            public void setSource_desc(String source_desc) {
                this.source_desc = source_desc;
            }

            public String getViewer_desc() {
                return viewer_desc;
            }

            public void setViewer_desc(String viewer_desc) {
                this.viewer_desc = viewer_desc;
            }

            /**
             * source is an int and source_desc a String. The same pairing holds for viewer and
             * viewer_desc, both Strings.
             */
            private int source;
            private String viewer;

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getViewer() {
                return viewer;
            }

            public void setViewer(String viewer) {
                this.viewer = viewer;
            }


            /**
             * Commission per member level; the JSON keys are the level numbers.
             */
            public static class IncomeBean implements Serializable {

                @SerializedName("1")
                private CommissionBean commissionLevel1;
                @SerializedName("2")
                private CommissionBean commissionLevel2;
                @SerializedName("3")
                private CommissionBean commissionLevel3;
                @SerializedName("4")
                private CommissionBean commissionLevel4;
                @SerializedName("5")
                private CommissionBean commissionLevel5;
                @SerializedName("6")
                private CommissionBean commissionLevel6;
                @SerializedName("7")
                private CommissionBean commissionLevel7;
                /**
                 * Level 8 also serves as the fallback in getUser_commission for every level that
                 * no branch names.
                 */
                @SerializedName("8")
                private CommissionBean commissionLevel8;

                /**
                 * Returns null when key "1" was missing from the JSON. The same holds for each
                 * level getter below with its own key.
                 */
                public CommissionBean getCommissionLevel1() {
                    return commissionLevel1;
                }

                public void setCommissionLevel1(CommissionBean commissionLevel1) {
                    this.commissionLevel1 = commissionLevel1;
                }

                public CommissionBean getCommissionLevel2() {
                    return commissionLevel2;
                }

                public void setCommissionLevel2(CommissionBean commissionLevel2) {
                    this.commissionLevel2 = commissionLevel2;
                }

                public CommissionBean getCommissionLevel3() {
                    return commissionLevel3;
                }

                public void setCommissionLevel3(CommissionBean commissionLevel3) {
                    this.commissionLevel3 = commissionLevel3;
                }

                public CommissionBean getCommissionLevel4() {
                    return commissionLevel4;
                }

                public void setCommissionLevel4(CommissionBean commissionLevel4) {
                    this.commissionLevel4 = commissionLevel4;
                }

                public CommissionBean getCommissionLevel5() {
                    return commissionLevel5;
                }

                public void setCommissionLevel5(CommissionBean commissionLevel5) {
                    this.commissionLevel5 = commissionLevel5;
                }

                public CommissionBean getCommissionLevel6() {
                    return commissionLevel6;
                }

                public void setCommissionLevel6(CommissionBean commissionLevel6) {
                    this.commissionLevel6 = commissionLevel6;
                }

                public CommissionBean getCommissionLevel7() {
                    return commissionLevel7;
                }

                public void setCommissionLevel7(CommissionBean commissionLevel7) {
                    this.commissionLevel7 = commissionLevel7;
                }

                public CommissionBean getCommissionLevel8() {
                    return commissionLevel8;
                }

                public void setCommissionLevel8(CommissionBean commissionLevel8) {
                    this.commissionLevel8 = commissionLevel8;
                }

                /**
                 * One level's commission, kept as a String, so a value like "1.50" keeps its
                 * formatting and must be parsed before any arithmetic.
                 */
                public static class CommissionBean implements Serializable {

                    private String user_commission;

                    public String getUser_commission() {
                        return user_commission;
                    }

                    public void setUser_commission(String user_commission) {
                        this.user_commission = user_commission;
                    }
                }

                // Level 0 uses the level 2 commission; any level not listed uses level 8.
                public String getUser_commission(int level){
                    // The chosen level's CommissionBean must be non-null, or the call throws
                    // NullPointerException. For example, level 3 reads commissionLevel3 and level
                    // 0 reads commissionLevel2, while -1 and 9 both fall through to
                    // commissionLevel8.
                    if (level==1) {
                        return commissionLevel1.getUser_commission();
                    } else if (level==0 || level==2) {
                        return commissionLevel2.getUser_commission();
                    } else if (level==3) {
                        return commissionLevel3.getUser_commission();
                    } else if (level==4) {
                        return commissionLevel4.getUser_commission();
                    } else if (level==5) {
                        return commissionLevel5.getUser_commission();
                    } else if (level==6) {
                        return commissionLevel6.getUser_commission();
                    } else if (level==7) {
                        return commissionLevel7.getUser_commission();
                    } else {
                        return commissionLevel8.getUser_commission();
                    }
                }
            }
        }

        /**
         * Tag entry with only a name. HcDetailBean.InterDataBean.goods_tag resolves to this type,
         * since HcDetailBean declares no GoodsTagBean of its own.
         */
        public static class GoodsTagBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Child of a Topic2Bean. Inside this body, ImageInfoBean, ExtendBean, InterDataBean and
         * TagBean resolve to the classes nested here, while GroupUserBean resolves to
         * Topic2Bean.GroupUserBean. Besides the shared child fields, it carries timed data in
         * hcd_extend and extend and a list of Topic2ListBean entries.
         */
        public static class HcDetailBean extends CommonJumpBean implements Serializable {

            public String cps_active_id;
            public int id;
            public String title;
            public String image;
            /**
             * Typed by HcDetailBean.ImageInfoBean, a width and height pair separate from
             * Topic2Bean.ImageInfoBean.
             */
            public ImageInfoBean image_info;
            public int hcd_type;
            public int status;
            /**
             * style_type is private here, while the section beans expose it as public. It is read
             * only through getStyle_type.
             */
            private int style_type;
            /**
             * hcd_extend and extend are read from two different keys into types with identical
             * fields: status, three time Strings and an int countdown. They are filled
             * independently.
             */
            private HcdExtendBean hcd_extend;
            /**
             * Resolves to HcDetailBean.ExtendBean, which hides IndexV2Bean.ExtendBean inside this
             * class.
             */
            public ExtendBean extend;
            public List<TagBean> tag;
            /**
             * Resolves to Topic2Bean.GroupUserBean with its public head_pic, because HcDetailBean
             * declares no GroupUserBean of its own.
             */
            public List<GroupUserBean> group_user;
            /**
             * Resolves to HcDetailBean.InterDataBean, whose fields are private and whose goods_tag
             * is typed.
             */
            public List<InterDataBean> inter_data;
            /**
             * date and desc are free Strings that this class does not parse.
             */
            public String date;
            public String desc;
            /**
             * select is an int that reads 0 when absent; this class attaches no meaning to its
             * values.
             */
            public int select;
            /**
             * timeStr, dateStr and dateTime have no accessors and camelCase keys. dateTime is a
             * long, so a JSON value too large for an int still fits.
             */
            public String timeStr;
            public String dateStr;
            public long dateTime;
            /**
             * Entries of type Topic2ListBean, each starting with a non-null IncomeBean unless the
             * JSON or a setter replaces it.
             */
            public List<Topic2ListBean> list;
            /**
             * flash_sale_id is a String here and in Topic2ListBean.
             */
            public String flash_sale_id;

            public String getCps_active_id() {
                return cps_active_id;
            }

            public void setCps_active_id(String cps_active_id) {
                this.cps_active_id = cps_active_id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStyle_type() {
                return style_type;
            }

            public void setStyle_type(int style_type) {
                this.style_type = style_type;
            }

            public HcdExtendBean getHcd_extend() {
                return hcd_extend;
            }

            public void setHcd_extend(HcdExtendBean hcd_extend) {
                this.hcd_extend = hcd_extend;
            }

            public ExtendBean getExtend() {
                return extend;
            }

            public void setExtend(ExtendBean extend) {
                this.extend = extend;
            }

            @Override
            public String getGoods_id() {
                return goods_id;
            }

            @Override
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public int getSelect() {
                return select;
            }

            public void setSelect(int select) {
                this.select = select;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            /**
             * Returns null when list was absent; no empty list is substituted.
             */
            public List<Topic2ListBean> getList() {
                return list;
            }

            public void setList(List<Topic2ListBean> list) {
                this.list = list;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public ImageInfoBean getImage_info() {
                return image_info;
            }

            public void setImage_info(ImageInfoBean image_info) {
                this.image_info = image_info;
            }

            public int getHcd_type() {
                return hcd_type;
            }

            public void setHcd_type(int hcd_type) {
                this.hcd_type = hcd_type;
            }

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

            public List<TagBean> getTag() {
                return tag;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            public List<GroupUserBean> getGroup_user() {
                return group_user;
            }

            public void setGroup_user(List<GroupUserBean> group_user) {
                this.group_user = group_user;
            }

            public List<InterDataBean> getInter_data() {
                return inter_data;
            }

            public void setInter_data(List<InterDataBean> inter_data) {
                this.inter_data = inter_data;
            }

            /**
             * Child image size as ints, each 0 when absent.
             */
            public static class ImageInfoBean implements Serializable {

                public int width;
                public int height;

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
             * Timing block read from hcd_extend. The times are Strings, so comparing them needs
             * parsing first. count_down_time is a separate int that nothing here derives from
             * them.
             */
            public static class HcdExtendBean implements Serializable {

                private int status;
                private String start_time;
                private String end_time;
                private String cur_time;
                /**
                 * An int, so its range is plus or minus about 2.1 billion. It reads 0 when the key
                 * is absent, which looks the same as a countdown that has reached zero.
                 */
                private int count_down_time;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getCur_time() {
                    return cur_time;
                }

                public void setCur_time(String cur_time) {
                    this.cur_time = cur_time;
                }

                public int getCount_down_time() {
                    return count_down_time;
                }

                public void setCount_down_time(int count_down_time) {
                    this.count_down_time = count_down_time;
                }
            }

            /**
             * Same fields as HcdExtendBean but a distinct type read from the extend key. It hides
             * IndexV2Bean.ExtendBean within HcDetailBean.
             */
            public static class ExtendBean implements Serializable {

                private int status;
                private String start_time;
                private String end_time;
                private String cur_time;
                private int count_down_time;

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getCur_time() {
                    return cur_time;
                }

                public void setCur_time(String cur_time) {
                    this.cur_time = cur_time;
                }

                public int getCount_down_time() {
                    return count_down_time;
                }

                public void setCount_down_time(int count_down_time) {
                    this.count_down_time = count_down_time;
                }
            }

            /**
             * Goods item of a Topic2Bean child. All declared fields are private and reached
             * through accessors. inter_data nests this same type, so items recurse. goods_tag
             * holds Topic2Bean.GoodsTagBean entries.
             */
            public static class InterDataBean extends CommonJumpBean implements Serializable {

                /**
                 * tag_id and active_id are ints that read 0 when their keys are missing.
                 */
                private int tag_id;
                private int active_id;
                private String goods_name;
                private String shop_price;
                private String market_price;
                private String thumb_img;
                private String sales_sum_txt;
                private String tag_name;
                /**
                 * msg is a free String that this class does not interpret.
                 */
                private String msg;
                private List<?> group_user;
                /**
                 * Resolves to this same HcDetailBean.InterDataBean type, so nesting can continue
                 * to any depth. Each level is null when its key is absent.
                 */
                private List<InterDataBean> inter_data;
                private int is_overseas;
                private int is_preview_goods;
                private int sales_sum;
                private int share_sum;
                private String share_sum_txt;
                private String praise_txt;
                /**
                 * hour is an int and date a String; this class does not check or combine them.
                 */
                private int hour;
                private String date;
                /**
                 * Typed elements: each JSON object becomes a Topic2Bean.GoodsTagBean, and any key
                 * other than name is dropped.
                 */
                private List<GoodsTagBean> goods_tag;
                private String cps;
                private int is_cps;
                /**
                 * Spelled out in full because inside HcDetailBean the simple name InterDataBean
                 * means HcDetailBean.InterDataBean, which declares no IncomeBean.
                 */
                private Topic2Bean.InterDataBean.IncomeBean income;

                public int getTag_id() {
                    return tag_id;
                }

                public void setTag_id(int tag_id) {
                    this.tag_id = tag_id;
                }

                public int getActive_id() {
                    return active_id;
                }

                public void setActive_id(int active_id) {
                    this.active_id = active_id;
                }

                @Override
                public String getGoods_id() {
                    return goods_id;
                }

                @Override
                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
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

                public String getThumb_img() {
                    return thumb_img;
                }

                public void setThumb_img(String thumb_img) {
                    this.thumb_img = thumb_img;
                }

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

                public String getTag_name() {
                    return tag_name;
                }

                public void setTag_name(String tag_name) {
                    this.tag_name = tag_name;
                }

                public String getMsg() {
                    return msg;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public List<?> getGroup_user() {
                    return group_user;
                }

                public void setGroup_user(List<?> group_user) {
                    this.group_user = group_user;
                }

                public List<InterDataBean> getInter_data() {
                    return inter_data;
                }

                public void setInter_data(List<InterDataBean> inter_data) {
                    this.inter_data = inter_data;
                }

                /**
                 * Reads the inherited from field; no local field of that name exists here.
                 */
                @Override
                public String getFrom() {
                    return from;
                }

                @Override
                public void setFrom(String from) {
                    this.from = from;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                public int getIs_preview_goods() {
                    return is_preview_goods;
                }

                public void setIs_preview_goods(int is_preview_goods) {
                    this.is_preview_goods = is_preview_goods;
                }

                public int getSales_sum() {
                    return sales_sum;
                }

                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
                }

                public int getShare_sum() {
                    return share_sum;
                }

                public void setShare_sum(int share_sum) {
                    this.share_sum = share_sum;
                }

                public String getShare_sum_txt() {
                    return share_sum_txt;
                }

                public void setShare_sum_txt(String share_sum_txt) {
                    this.share_sum_txt = share_sum_txt;
                }

                public String getPraise_txt() {
                    return praise_txt;
                }

                public void setPraise_txt(String praise_txt) {
                    this.praise_txt = praise_txt;
                }

                public int getHour() {
                    return hour;
                }

                public void setHour(int hour) {
                    this.hour = hour;
                }

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public List<GoodsTagBean> getGoods_tag() {
                    return goods_tag;
                }

                public void setGoods_tag(List<GoodsTagBean> goods_tag) {
                    this.goods_tag = goods_tag;
                }

                public String getSales_sum_txt() {
                    return sales_sum_txt;
                }

                public void setSales_sum_txt(String sales_sum_txt) {
                    this.sales_sum_txt = sales_sum_txt;
                }

                public int getIs_cps() {
                    return is_cps;
                }

                public void setIs_cps(int is_cps) {
                    this.is_cps = is_cps;
                }

                public String getCps() {
                    return cps;
                }

                public void setCps(String cps) {
                    this.cps = cps;
                }

                /**
                 * Returns null when the key was absent. Check before calling getUser_commission.
                 */
                public Topic2Bean.InterDataBean.IncomeBean getIncome() {
                    return income;
                }

                public void setIncome(Topic2Bean.InterDataBean.IncomeBean income) {
                    this.income = income;
                }
            }

            /**
             * Tag label with private name and color. This is a separate type from
             * Topic2Bean.TagBean and HcDetailBeanX.TagBean.
             */
            public static class TagBean implements Serializable {

                private String name;
                private String color;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }

            /**
             * Entry of HcDetailBean.list, holding timed-sale goods data. All fields are private
             * and reached through accessors; getGoods_id, getTopic_type, getTopic_content, getFrom
             * and getPlatform read inherited CommonJumpBean fields. Unlike the other goods items,
             * income starts with an empty IncomeBean.
             */
            public static class Topic2ListBean extends CommonJumpBean implements Serializable {

                private int id;
                /**
                 * promId uses a camelCase key, so Gson fills it only from "promId", not from
                 * "prom_id".
                 */
                private int promId;
                /**
                 * start_date is a String, while start_time and end_time are longs. This class does
                 * not derive one from the other.
                 */
                private String start_date;
                private long start_time;
                private long end_time;
                /**
                 * price is a String and is not derived from shop_price, special_price or
                 * sec_skill_price.
                 */
                private String price;
                /**
                 * goods_num, buy_limit, order_num and buy_num are independent ints, each 0 when
                 * absent; this class does not check them against one another.
                 */
                private int goods_num;
                private int buy_limit;
                private int order_num;
                private int buy_num;
                private String describes;
                private int option_count;
                private int hot_count;
                private int equal_count;
                private int is_enable;
                private String goods_name;
                private String cover;
                private int limit_store;

                /**
                 * status is an int that reads 0 when the key is absent; this class gives its
                 * values no meaning.
                 */
                private int status;
                /**
                 * Resolves to Topic2Bean.GroupUserBean, with public head_pic, since neither this
                 * class nor HcDetailBean declares a GroupUserBean.
                 */
                private List<GroupUserBean> group_user;
                private String original_img;
                /**
                 * flash_sale_id is a String here, matching HcDetailBean.flash_sale_id.
                 */
                private String flash_sale_id;
                private int is_remind;
                /**
                 * virtual_sales_sum, virtual_remind_sum and remind_sum are separate ints; none is
                 * computed from another here.
                 */
                private int virtual_sales_sum;
                private int is_show_remind;
                private int virtual_remind_sum;
                /**
                 * special_price and sec_skill_price are Strings, parsed by any caller that
                 * compares them.
                 */
                private String special_price;
                private String sec_skill_price;
                private String robbed_num;
                /**
                 * robbed_percent is a float, while kill_market_percent and percent are Strings. A
                 * JSON 0.5 reads as 0.5f here but as the text "0.5" in those two.
                 */
                private float robbed_percent;
                private String kill_market_percent;
                private int show_store;
                private int store_count;
                private int remind_sum;
                private String percent;
                /**
                 * Starts as an IncomeBean whose eight levels are null. A JSON income object
                 * replaces it, and a JSON null sets it to null. Without either, getUser_commission
                 * on it throws until the levels are set.
                 */
                private Topic2Bean.InterDataBean.IncomeBean income = new Topic2Bean.InterDataBean.IncomeBean();

                /**
                 * The no-argument constructor that Gson calls when creating instances, so the
                 * income initializer above runs for each parsed entry.
                 */
                public Topic2ListBean() {
                }

                private int share_sum;
                private String share_sum_txt;
                private String praise_txt;
                private int sales_sum;
                private String sales_sum_txt;
                private int is_overseas;
                private String thumb_img;
                private String shop_price;
                private String market_price;
                /**
                 * spread_price is a String, not derived from shop_price and market_price.
                 */
                private String spread_price;

                /**
                 * coupon_price is a String, kept as sent.
                 */
                private String coupon_price;


                /**
                 * A single String, unlike the list-typed tag keys of the section beans.
                 */
                private String tag;

                public String getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }

                /**
                 * is_cps is an int flag and cps a String; the two are filled independently.
                 */
                private int is_cps;
                private String cps;

                /**
                 * Reads the int platform field inherited from CommonJumpBean.
                 */
                @Override
                public int getPlatform() {
                    return platform;
                }

                @Override
                public void setPlatform(int platform) {
                    this.platform = platform;
                }

                public String getSales_sum_txt() {
                    return sales_sum_txt;
                }

                public void setSales_sum_txt(String sales_sum_txt) {
                    this.sales_sum_txt = sales_sum_txt;
                }

                public int getIs_cps() {
                    return is_cps;
                }

                public void setIs_cps(int is_cps) {
                    this.is_cps = is_cps;
                }

                public String getCps() {
                    return cps;
                }

                public void setCps(String cps) {
                    this.cps = cps;
                }


                public int getSales_sum() {
                    return sales_sum;
                }

                public void setSales_sum(int sales_sum) {
                    this.sales_sum = sales_sum;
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

                public String getSpread_price() {
                    return spread_price;
                }

                public void setSpread_price(String spread_price) {
                    this.spread_price = spread_price;
                }


                public String getThumb_img() {
                    return thumb_img;
                }

                public void setThumb_img(String thumb_img) {
                    this.thumb_img = thumb_img;
                }

                public int getIs_overseas() {
                    return is_overseas;
                }

                public void setIs_overseas(int is_overseas) {
                    this.is_overseas = is_overseas;
                }

                /**
                 * The accessor comes before its field declaration, which Java allows for instance
                 * fields.
                 */
                public int getInit_sale_num() {
                    return init_sale_num;
                }

                public void setInit_sale_num(int init_sale_num) {
                    this.init_sale_num = init_sale_num;
                }

                /**
                 * init_sale_num is an int that reads 0 when absent, separate from sales_sum and
                 * virtual_sales_sum.
                 */
                private int init_sale_num;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getPromId() {
                    return promId;
                }

                public void setPromId(int promId) {
                    this.promId = promId;
                }

                /**
                 * start_time is a long, so values above the int range, about 2.1 billion, are held
                 * without overflow.
                 */
                public long getStart_time() {
                    return start_time;
                }

                public void setStart_time(long start_time) {
                    this.start_time = start_time;
                }

                public long getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(long end_time) {
                    this.end_time = end_time;
                }

                public String getStart_date() {
                    return start_date;
                }

                public void setStart_date(String start_date) {
                    this.start_date = start_date;
                }

                /**
                 * Reads the goods_id field inherited from CommonJumpBean.
                 */
                @Override
                public String getGoods_id() {
                    return goods_id;
                }

                @Override
                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getGoods_num() {
                    return goods_num;
                }

                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public int getBuy_limit() {
                    return buy_limit;
                }

                public void setBuy_limit(int buy_limit) {
                    this.buy_limit = buy_limit;
                }

                public int getOrder_num() {
                    return order_num;
                }

                public void setOrder_num(int order_num) {
                    this.order_num = order_num;
                }

                public int getBuy_num() {
                    return buy_num;
                }

                public void setBuy_num(int buy_num) {
                    this.buy_num = buy_num;
                }

                public String getDescribes() {
                    return describes;
                }

                public void setDescribes(String describes) {
                    this.describes = describes;
                }

                public int getOption_count() {
                    return option_count;
                }

                public void setOption_count(int option_count) {
                    this.option_count = option_count;
                }

                public int getHot_count() {
                    return hot_count;
                }

                public void setHot_count(int hot_count) {
                    this.hot_count = hot_count;
                }

                public int getEqual_count() {
                    return equal_count;
                }

                public void setEqual_count(int equal_count) {
                    this.equal_count = equal_count;
                }

                public int getIs_enable() {
                    return is_enable;
                }

                public void setIs_enable(int is_enable) {
                    this.is_enable = is_enable;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public int getLimit_store() {
                    return limit_store;
                }

                public void setLimit_store(int limit_store) {
                    this.limit_store = limit_store;
                }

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

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public List<GroupUserBean> getGroup_user() {
                    return group_user;
                }

                public void setGroup_user(List<GroupUserBean> group_user) {
                    this.group_user = group_user;
                }

                public String getOriginal_img() {
                    return original_img;
                }

                public void setOriginal_img(String original_img) {
                    this.original_img = original_img;
                }

                public String getFlash_sale_id() {
                    return flash_sale_id;
                }

                public void setFlash_sale_id(String flash_sale_id) {
                    this.flash_sale_id = flash_sale_id;
                }

                public int getIs_remind() {
                    return is_remind;
                }

                public void setIs_remind(int is_remind) {
                    this.is_remind = is_remind;
                }

                public int getVirtual_sales_sum() {
                    return virtual_sales_sum;
                }

                public void setVirtual_sales_sum(int virtual_sales_sum) {
                    this.virtual_sales_sum = virtual_sales_sum;
                }

                public int getIs_show_remind() {
                    return is_show_remind;
                }

                public void setIs_show_remind(int is_show_remind) {
                    this.is_show_remind = is_show_remind;
                }

                public int getVirtual_remind_sum() {
                    return virtual_remind_sum;
                }

                public void setVirtual_remind_sum(int virtual_remind_sum) {
                    this.virtual_remind_sum = virtual_remind_sum;
                }

                public String getSpecial_price() {
                    return special_price;
                }

                public void setSpecial_price(String special_price) {
                    this.special_price = special_price;
                }

                public String getSec_skill_price() {
                    return sec_skill_price;
                }

                public void setSec_skill_price(String sec_skill_price) {
                    this.sec_skill_price = sec_skill_price;
                }

                public String getRobbed_num() {
                    return robbed_num;
                }

                public void setRobbed_num(String robbed_num) {
                    this.robbed_num = robbed_num;
                }

                public float getRobbed_percent() {
                    return robbed_percent;
                }

                public void setRobbed_percent(float robbed_percent) {
                    this.robbed_percent = robbed_percent;
                }

                public String getKill_market_percent() {
                    return kill_market_percent;
                }

                public void setKill_market_percent(String kill_market_percent) {
                    this.kill_market_percent = kill_market_percent;
                }

                public int getShow_store() {
                    return show_store;
                }

                public void setShow_store(int show_store) {
                    this.show_store = show_store;
                }

                public int getStore_count() {
                    return store_count;
                }

                public void setStore_count(int store_count) {
                    this.store_count = store_count;
                }

                public int getRemind_sum() {
                    return remind_sum;
                }

                public void setRemind_sum(int remind_sum) {
                    this.remind_sum = remind_sum;
                }

                public String getPercent() {
                    return percent;
                }

                public void setPercent(String percent) {
                    this.percent = percent;
                }

                @Override
                public String getFrom() {
                    return from;
                }

                @Override
                public void setFrom(String from) {
                    this.from = from;
                }

                public int getShare_sum() {
                    return share_sum;
                }

                public void setShare_sum(int share_sum) {
                    this.share_sum = share_sum;
                }

                public String getShare_sum_txt() {
                    return share_sum_txt;
                }

                public void setShare_sum_txt(String share_sum_txt) {
                    this.share_sum_txt = share_sum_txt;
                }

                public String getPraise_txt() {
                    return praise_txt;
                }

                public void setPraise_txt(String praise_txt) {
                    this.praise_txt = praise_txt;
                }



                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
                }

                /**
                 * Returns the initial empty IncomeBean unless the JSON or setIncome replaced it,
                 * so it can still be null after a null from either.
                 */
                public Topic2Bean.InterDataBean.IncomeBean getIncome() {
                    return income;
                }

                public void setIncome(Topic2Bean.InterDataBean.IncomeBean income) {
                    this.income = income;
                }
            }
        }
    }

    /**
     * Element of barrage. The entry has the common section fields, while each message sits in
     * hc_detail as an HcDetailBeanXX carrying a user id, an avatar and text.
     */
    public static class BarrageBean extends CommonJumpBean {

        public String cps_active_id;
        public int id;
        public String title;
        public String image;
        /**
         * ImageInfoBeanXXXXXXXX has no fields, so barrage image sizes are not kept.
         */
        public ImageInfoBeanXXXXXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;
        public int other_type;
        /**
         * Typed by ExtendBeanXXXXXX, which holds only second.
         */
        public ExtendBeanXXXXXX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        /**
         * Message entries of type HcDetailBeanXX. The list is null when the key is absent.
         */
        public List<HcDetailBeanXX> hc_detail;

        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Reads the entry's inherited topic_type; each message in hc_detail has its own.
         */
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

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        /**
         * Returns the message list as stored, without copying or filtering.
         */
        public List<HcDetailBeanXX> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<HcDetailBeanXX> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * Field-less holder for image_info.
         */
        public static class ImageInfoBeanXXXXXXXX {
        }

        /**
         * Field-less holder for backdrop_img_info.
         */
        public static class BackdropImgInfoBeanXXXXXX {
        }

        /**
         * Holds one int, second, which reads 0 when absent. No other field of the extend object is
         * kept.
         */
        public static class ExtendBeanXXXXXX {

            public int second;

            public int getSecond() {
                return second;
            }

            public void setSecond(int second) {
                this.second = second;
            }

        }

        /**
         * A single barrage message. It extends CommonJumpBean, so each message also carries
         * inherited goods and topic fields, which the overrides below read directly.
         */
        public static class HcDetailBeanXX extends CommonJumpBean {

            /**
             * user_id is an int that reads 0 when absent. head_pic and barrage_text are Strings
             * that read null.
             */
            public int user_id;
            public String head_pic;
            public String barrage_text;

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

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getHead_pic() {
                return head_pic;
            }

            public void setHead_pic(String head_pic) {
                this.head_pic = head_pic;
            }

            public String getBarrage_text() {
                return barrage_text;
            }

            public void setBarrage_text(String barrage_text) {
                this.barrage_text = barrage_text;
            }

            /**
             * Reads the goods_id field inherited by the message.
             */
            @Override
            public String getGoods_id() {
                return goods_id;
            }

            @Override
            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

        }
    }

    /**
     * Element of back_img. Its image_info, backdrop_img_info and extend types have no fields, and
     * its four lists are wildcard-typed, so only the scalar fields and inherited jump fields carry
     * usable values.
     */
    public static class BackImgBean extends CommonJumpBean {

        public String cps_active_id;
        public int id;
        public String title;
        public String image;
        /**
         * ImageInfoBeanXXXXXXX has no fields, so no dimensions are kept for this image.
         */
        public ImageInfoBeanXXXXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;

        public int other_type;
        /**
         * ExtendBeanXXXXX has no fields, so the extend object's contents are dropped.
         */
        public ExtendBeanXXXXX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        public List<?> hc_detail;

        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Reads the inherited topic_type field; BackImgBean declares none of its own.
         */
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

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * Field-less holder for image_info.
         */
        public static class ImageInfoBeanXXXXXXX {
        }

        /**
         * Field-less holder for backdrop_img_info.
         */
        public static class BackdropImgInfoBeanXXXXX {
        }

        /**
         * Field-less holder for extend.
         */
        public static class ExtendBeanXXXXX {
        }
    }

    /**
     * Element of float_box. It has the same field set as BackImgBean, except that its image_info
     * type keeps width and height. Its extend and backdrop types are still empty, and its lists
     * are wildcard-typed.
     */
    public static class FloatBoxBean extends CommonJumpBean {

        public String cps_active_id;
        public int id;
        public String title;
        public String image;
        /**
         * Typed by ImageInfoBeanXXXXXXXXX, which keeps width and height, each 0 when absent.
         */
        public ImageInfoBeanXXXXXXXXX image_info;
        public int backdrop_type;
        public String backdrop_content;
        public int backdrop_img_show;
        public BackdropImgInfoBeanXXXXXXX backdrop_img_info;
        public String inner_backcolor;
        public int margin_type;
        public int zone_type;
        public int style_type;

        public int other_type;
        /**
         * ExtendBeanXXXXXXX has no fields, so only the presence of extend is recorded.
         */
        public ExtendBeanXXXXXXX extend;
        public int group_user_num;
        public List<?> tag;
        public List<?> group_user;
        public List<?> inter_data;
        public List<?> hc_detail;


        public String getCps_active_id() {
            return cps_active_id;
        }

        public void setCps_active_id(String cps_active_id) {
            this.cps_active_id = cps_active_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public ImageInfoBeanXXXXXXXXX getImage_info() {
            return image_info;
        }

        public void setImage_info(ImageInfoBeanXXXXXXXXX image_info) {
            this.image_info = image_info;
        }

        public int getBackdrop_type() {
            return backdrop_type;
        }

        public void setBackdrop_type(int backdrop_type) {
            this.backdrop_type = backdrop_type;
        }

        public String getBackdrop_content() {
            return backdrop_content;
        }

        public void setBackdrop_content(String backdrop_content) {
            this.backdrop_content = backdrop_content;
        }

        public int getBackdrop_img_show() {
            return backdrop_img_show;
        }

        public void setBackdrop_img_show(int backdrop_img_show) {
            this.backdrop_img_show = backdrop_img_show;
        }

        public BackdropImgInfoBeanXXXXXXX getBackdrop_img_info() {
            return backdrop_img_info;
        }

        public void setBackdrop_img_info(BackdropImgInfoBeanXXXXXXX backdrop_img_info) {
            this.backdrop_img_info = backdrop_img_info;
        }

        public String getInner_backcolor() {
            return inner_backcolor;
        }

        public void setInner_backcolor(String inner_backcolor) {
            this.inner_backcolor = inner_backcolor;
        }

        public int getMargin_type() {
            return margin_type;
        }

        public void setMargin_type(int margin_type) {
            this.margin_type = margin_type;
        }

        public int getZone_type() {
            return zone_type;
        }

        public void setZone_type(int zone_type) {
            this.zone_type = zone_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }

        /**
         * Reads the inherited topic_type field of the floating entry.
         */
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

        public int getOther_type() {
            return other_type;
        }

        public void setOther_type(int other_type) {
            this.other_type = other_type;
        }

        public ExtendBeanXXXXXXX getExtend() {
            return extend;
        }

        public void setExtend(ExtendBeanXXXXXXX extend) {
            this.extend = extend;
        }

        public int getGroup_user_num() {
            return group_user_num;
        }

        public void setGroup_user_num(int group_user_num) {
            this.group_user_num = group_user_num;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }

        public List<?> getGroup_user() {
            return group_user;
        }

        public void setGroup_user(List<?> group_user) {
            this.group_user = group_user;
        }

        public List<?> getInter_data() {
            return inter_data;
        }

        public void setInter_data(List<?> inter_data) {
            this.inter_data = inter_data;
        }

        public List<?> getHc_detail() {
            return hc_detail;
        }

        public void setHc_detail(List<?> hc_detail) {
            this.hc_detail = hc_detail;
        }

        /**
         * Width and height as ints. Guard against width 0 before dividing, since a missing key
         * produces 0.
         */
        public static class ImageInfoBeanXXXXXXXXX {

            public int width;
            public int height;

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
         * Field-less holder for backdrop_img_info.
         */
        public static class BackdropImgInfoBeanXXXXXXX {
        }

        /**
         * Field-less holder for extend. Any keys inside are dropped.
         */
        public static class ExtendBeanXXXXXXX {
        }
    }
}
