/*
 * Holds the banner slides and the category groups of one second-level screen; each CateList is a
 * named group whose Child entries carry an int id, a name and an image. Both lists stay null until
 * set.
 */
package com.belveren.module_base.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import java.util.List;

/**
 * Second level of the classify screen: banners on top, then categories with their children.
 */
public class SecondCategoryBean {

    private List<Banner> banner;
    private List<CateList> cate_list;

    public List<Banner> getBanner() {
        return banner;
    }

    public List<CateList> getCate_list() {
        return cate_list;
    }

    /**
     * Banner slide for the XBanner library: getXBannerUrl returns the public image field, and
     * topic_type with topic_content stay read-only.
     */
    public static class Banner extends SimpleBannerInfo {

        private int topic_type;
        private String topic_content;
        public String image;

        public int getTopic_type() {
            return topic_type;
        }

        public String getTopic_content() {
            return topic_content;
        }

        @Override
        public Object getXBannerUrl() {
            return image;
        }
    }

    public static class CateList {

        private String mobile_name;
        private List<Child> child;

        public String getMobile_name() {
            return mobile_name;
        }

        public List<Child> getChild() {
            return child;
        }

        public static class Child {

            /**
             * id is an int and defaults to 0 when unset.
             */
            private int id;
            private String mobile_name;
            private String image;

            public int getId() {
                return id;
            }

            public String getMobile_name() {
                return mobile_name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
