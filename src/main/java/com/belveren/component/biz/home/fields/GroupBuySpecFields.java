package com.belveren.component.biz.home.fields;

/**
 * Field keys for the group-buy spec block; IMAGE here is a different key from
 * Top2ItemFields.IMAGE.
 */
public enum GroupBuySpecFields {
    IMAGE_URL,//拼拼拼的位置
    JSON_DATA,//值
    PRICES,//价格
    TITLES,//标题
    SUB_TITLES,//副标题
    GROUP_USER,//几团
    H5_URL,//详情链接
    HEIGHT,
    WIDTH,
    IMAGE,
    TAG_LIST;
}
