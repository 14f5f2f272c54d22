package com.belveren.module_base.recycler;

/**
 * 类描述：多布局中的字段
 */
public enum MultipleFields {
    /**
     * Keys naming the fields of a multi-layout item; ITEM_TYPE and SUB_ITEM_TYPE pick its layout.
     */
    ITEM_TYPE, //多布局类型
    SUB_ITEM_TYPE,  //多布局子类型，便于二级分类
    BANNERS,  //轮播图
    BACK_IMAGE, //背景图
    WIDTH,  //宽度
    HEIGHT, //高度
    SUB_BANNERS,    //子Item 列表
    PILE_IMAGE, //牌堆图
    FOUR_IMAGE, //4张图片
    THREE_IMAGE,//3张图片
    TWO_IMAGE,  //2张图片
    TOP_1_JSON_DATA,  //标题
    BACKDROP_CONTENT_1,  //副标题1
    BACKDROP_CONTENT_2,  //副标题2
    BACKDROP_CONTENT_3,  //副标题3
    BACKDROP_CONTENT_4,  //副标题4
    SPEC_JSON_DATA,  //更多菜品图片对应强调文字标题
    IMAGE_URL,  //图片地址
}
