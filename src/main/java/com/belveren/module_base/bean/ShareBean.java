/*
 * Groups a User and a Topic, both non-static inner classes holding only public String fields, so
 * each needs an enclosing ShareBean to be created in code.
 */
package com.belveren.module_base.bean;

public class ShareBean {

    public User user;
    public Topic topic;

   public class User {
        public String head_pic;
        public String mobile;
        public String nickname;
        public String invite_code;
    }

    public class Topic {
        public String wx_share_img;
        public String wx_share_desc;
        public String wx_share_title;
        public String wx_share_url;
    }
}
