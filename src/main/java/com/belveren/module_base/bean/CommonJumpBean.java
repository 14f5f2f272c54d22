/*
 * Shared base that many beans extend, so that one jump handler can read topic_type and
 * topic_content from any of them. Each getter and setter only reads or writes its public field.
 * Because the class is Serializable, subclass objects can go through an Intent extra, but every
 * field a subclass adds must be serializable too.
 */
package com.belveren.module_base.bean;

import java.io.Serializable;

/**
 * 跳转公共字段：topic_type/topic_content 决定跳转目标，goods_id/itemId/from/platform 为关联商品。
 * The fields are public because list screens read them directly (goods.topic_type, data.add_time).
 * Subclasses override the accessors but keep the fields here, so no subclass may declare a
 * field of the same name (Gson rejects two fields under one JSON name). HomeBaseType.router
 * reads the goods fields through fastjson, that is through these getters.
 */
public class CommonJumpBean implements Serializable {

    /**
     * A missing topic_type or platform reads as 0, the int default, so a bean without a target
     * looks the same as one with type 0.
     */
    public int topic_type;
    public String topic_content;
    public String goods_id;
    public String itemId;
    public String from;
    public int platform;
    public String add_time; //收藏列表按它分组
    /**
     * type is a separate field from topic_type; the two getters return different values.
     */
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
