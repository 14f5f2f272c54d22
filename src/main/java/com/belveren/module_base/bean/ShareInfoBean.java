/*
 * Public-field holder for a share's link, title, text, image, app ids, posters and goods id.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class ShareInfoBean {

    public String url;
    public String title;
    public String share_text;
    public String img;
    public boolean openmall;
    public String appid;
    public String mini_appid;
    public List<String> poster;
    public int goods_id;
}
