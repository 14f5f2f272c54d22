/*
 * Holds one post of the material circle, with read-only fields throughout. The post, SourceBean
 * and VideoBean implement Serializable. source holds a video or a picture list, and
 * selection_goods the recommended goods, each with its price and commission as text.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One post of the material circle: author, text, pictures or a video (source) and the goods it
 * recommends.
 */
public class SpeechCircleListBean implements Serializable {

    private String sc_id;
    private String nickname;
    private String head_photo;
    private String content;
    /**
     * is_top is an int flag that stays 0 when unset.
     */
    private int is_top;
    /**
     * share_num and update_time are text as given, not numbers or times.
     */
    private String share_num;
    private String update_time;
    private SourceBean source;
    /**
     * selection_goods stays null when unset, so check it before looping.
     */
    private List<SelectionGoodsBean> selection_goods;

    public String getSc_id() {
        return sc_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_photo() {
        return head_photo;
    }

    public String getContent() {
        return content;
    }

    public int getIs_top() {
        return is_top;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public SourceBean getSource() {
        return source;
    }

    public List<SelectionGoodsBean> getSelection_goods() {
        return selection_goods;
    }

    /**
     * tag names the shop kind ("淘", "天猫", "纯" ...); from is empty for the app's own goods.
     */
    public static class SelectionGoodsBean extends CommonJumpBean {

        private String goods_name;
        private String img;
        private String price;
        private String user_commission;
        private String tag;
        /**
         * sale_out and is_start are int flags that default to 0.
         */
        private int sale_out;
        private int is_start;
        /**
         * share_page and copy_text are plain text with getters only.
         */
        private String share_page;
        private String copy_text;

        public String getGoods_name() {
            return goods_name;
        }

        public String getImg() {
            return img;
        }

        public String getPrice() {
            return price;
        }

        public String getUser_commission() {
            return user_commission;
        }

        public String getTag() {
            return tag;
        }

        public int getSale_out() {
            return sale_out;
        }

        public int getIs_start() {
            return is_start;
        }

        public String getShare_page() {
            return share_page;
        }

        public String getCopy_text() {
            return copy_text;
        }
    }

    public static class SourceBean implements Serializable {

        /**
         * video and imgList are separate fields; either may be null, so check both.
         */
        private VideoBean video;
        private List<ImgListBean> imgList;

        public VideoBean getVideo() {
            return video;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public static class VideoBean implements Serializable {

            /**
             * url is the video address and img its cover, both text.
             */
            private String url;
            private String img;

            public String getUrl() {
                return url;
            }

            public String getImg() {
                return img;
            }
        }

        /**
         * type 1 is a goods picture, 2 a video (url plays, img is its cover).
         */
        public static class ImgListBean extends CommonJumpBean {

            private String img;
            private String url;
            private String goods_name;
            /**
             * goods_type is an int kept apart from the type that isVideo reads.
             */
            private int goods_type;
            private String price;
            private String user_commission;
            private String tag;
            private int sale_out;
            private int is_start;
            /**
             * valid_goods is an int flag, 0 when unset, like sale_out and is_start.
             */
            private int valid_goods;

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public String getPrice() {
                return price;
            }

            public String getUser_commission() {
                return user_commission;
            }

            public String getTag() {
                return tag;
            }

            public int getSale_out() {
                return sale_out;
            }

            public int getIs_start() {
                return is_start;
            }

            public int getValid_goods() {
                return valid_goods;
            }

            /**
             * True only for type 2; a picture, type 1, and any other value give false, and
             * goods_type plays no part.
             */
            public boolean isVideo() {
                return type == 2;
            }
        }
    }
}
