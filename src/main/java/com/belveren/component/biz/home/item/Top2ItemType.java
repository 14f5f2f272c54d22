/*
 * Integer view-type codes 64 through 73 for group-buy sections, written as offsets from 64. For
 * example, scene 5 is 64+8 = 72. All ten values are distinct, and none falls in ShopItemType's
 * 48–57 range.
 */
package com.belveren.component.biz.home.item;

public class Top2ItemType {
    public static final int FLASH_SALE = 65;//首页超值
    public static final int GROUP_BUY_STYLE = 64;//普通

    public static final int GROUP_BUY_SCENE_2 = 64+2;//春节年货
    public static final int GROUP_BUY_SCENE_3 = 64+3;//严选品牌
    public static final int GROUP_BUY_SCENE_4 = 64+4;//好价国货

    public static final int GROUP_BUY_SCENE_5 = 64+8;//天天爆款
    public static final int GROUP_BUY_SCENE_6 = 64+9;//年货节

    public static final int GROUP_BUY_YESTERDAY = 64+5;
    public static final int GROUP_BUY_TODAY = 64+6;
    public static final int GROUP_BUY_TOMORROW = 64+7;
}
