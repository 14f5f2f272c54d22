/*
 * Enum constants naming home index sections, such as the group-buy spec and global famous blocks.
 */
package com.belveren.component.biz.home.fields;

public enum IndexFields {
    GROUP_BUY_SPEC,//拼拼拼闪购
    GLOBAL_FAMOUS_NORMAL_TITLE,
    GLOBAL_FAMOUS_NORMAL_IMAGE,
    GLOBAL_FAMOUS,
    GROUP_BUY_TWO_PLACE,//分类广告位
    GROUP_BUY_LIMIT,
    GROUP_BUY_HIP;
}
