/*
 * Read-only review item with the same fields as FlashGoodsDetailsBean.Comment, but private with
 * getters. goods_rank is a float, so ratings such as 4.5 fit; img stays null when absent; add_time
 * needs multiplying by 1000 for milliseconds.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * 商品评价列表项，add_time 为秒。
 */
public class CommentListBean {

    private String nickname;
    private String head_pic;
    private float goods_rank;
    private String content;
    private List<String> img;
    private String spec_key_name;
    private long add_time;

    public String getNickname() {
        return nickname;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public float getGoods_rank() {
        return goods_rank;
    }

    public String getContent() {
        return content;
    }

    public List<String> getImg() {
        return img;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public long getAdd_time() {
        return add_time;
    }
}
