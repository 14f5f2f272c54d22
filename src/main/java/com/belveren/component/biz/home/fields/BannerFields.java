/*
 * Enum constants naming banner data fields, from group user count to barrage text.
 */
package com.belveren.component.biz.home.fields;

public enum BannerFields {
    GROUP_USER_NUM,
    ICON_IMAGE,
    AD_LINK,
    MEDIA_TYPE,
    AD_NAME,
    BACK_IMAGE,
    HEAD_PIC,
    /**弹幕内容*/
    BARRAGE_TEXT;
}
