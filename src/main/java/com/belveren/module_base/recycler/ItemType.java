/*
 * Integer constants that tag the item view types of a multi-layout list. The values are hex, so
 * SUB_BANNER_JOIN (0X10) equals 16, not 10, while the others run from 1 to 9.
 */
package com.belveren.module_base.recycler;

public class ItemType {
    public static final int BANNER = 0X1;//轮播图
    public static final int SUB_BANNER_FOUR_PIC = 0X2;//主页面四张多图
    public static final int SUB_BANNER_THREE_PIC = 0X3;//主页面3张多图
    public static final int SUB_BANNER_TWO_PIC = 0X4;//主页面2张多图
    public static final int MULTIPLE_ICON = 0X5;//运营位通用item
    public static final int SHOP_PLACE = 0X6;
    public static final int TOP2=0X7;
    public static final int PANIC_BUY=0X8;
    public static final int TOP1=0X9;
    public static final int SUB_BANNER_JOIN =0X10;
}
