/*
 * Carries the data for one alert or popup entry: title and image, backdrop settings, layout type
 * codes, an extend block of display limits, and untyped user and tag lists. It extends
 * CommonJumpBean and re-exposes that class's topic and goods id fields through its own getters and
 * setters. It holds no logic beyond two flag conversions in ExtendBean, where "1" becomes true and
 * any other value becomes false.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class AlertBean extends CommonJumpBean {

    private int id;
    private String title;
    private String image;
    /**
     * Pixel size of the main image, when it is provided.
     */
    private ImageInfoBean image_info;
    private int display_position;
    private int backdrop_type;
    private String backdrop_content;
    /**
     * Kept as an int code; this class gives it no meaning and never turns it into a boolean.
     */
    private int backdrop_img_show;
    /**
     * Holds an instance of a class that declares no fields.
     */
    private BackdropImgInfoBean backdrop_img_info;
    private String inner_backcolor;
    private int margin_type;
    private int zone_type;
    private int style_type;
    private int other_type;
    private ExtendBean extend;
    private int group_user_num;
    /**
     * These four lists use a wildcard type, so their elements can only be read as Object; a caller
     * must cast them to use them.
     */
    private List<?> tag;
    private List<?> group_user;
    private List<?> inter_data;
    private List<?> hc_detail;
    /**
     * Public, and also reachable through its getter and setter, so writes can bypass the setter.
     */
    public String cps_active_id;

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

    public ImageInfoBean getImage_info() {
        return image_info;
    }

    public void setImage_info(ImageInfoBean image_info) {
        this.image_info = image_info;
    }

    public int getDisplay_position() {
        return display_position;
    }

    public void setDisplay_position(int display_position) {
        this.display_position = display_position;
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
     * Returns topic_type, a field inherited from CommonJumpBean, since this class does not declare
     * it.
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
     * Returns topic_content, which is also inherited from CommonJumpBean.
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

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    /**
     * Returns goods_id, which is inherited from CommonJumpBean.
     */
    @Override
    public String getGoods_id() {
        return goods_id;
    }

    @Override
    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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
     * Width and height default to 0 when they are not set; any code that divides by them must
     * check for zero first.
     */
    public static class ImageInfoBean {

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
     * Declares no fields or methods, so an instance carries no data of its own.
     */
    public static class BackdropImgInfoBean {
    }

    /**
     * Display limits for the alert. Every field is kept as a String, so a caller must parse times,
     * interval and days itself.
     */
    public static class ExtendBean {

        private String times;
        private String interval;
        private String days;
        private String is_login;
        private String is_index;

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getInterval() {
            return interval;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }

        /**
         * Returns true only when the raw value is exactly "1". A null, "0", "true" or " 1" value
         * gives false. The getter returns a boolean while the setter takes a String, so the raw
         * value cannot be read back through this getter.
         */
        public boolean getIs_login() {
            return "1".equals(is_login);
        }

        public void setIs_login(String is_login) {
            this.is_login = is_login;
        }

        /**
         * Uses the same rule as getIs_login: only the exact string "1" maps to true.
         */
        public boolean getIs_index() {
            return "1".equals(is_index);
        }

        public void setIs_index(String is_index) {
            this.is_index = is_index;
        }
    }
}
