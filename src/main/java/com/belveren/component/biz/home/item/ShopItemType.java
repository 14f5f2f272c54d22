/*
 * Integer view-type codes 48 through 57 for the shop home list, one per layout style: ad image, H5
 * page, group spec, four, three, two or one image per row, lazy welfare, and top or bottom ad
 * image. The values are consecutive and distinct.
 */
package com.belveren.component.biz.home.item;

public class ShopItemType {
    public static final int SHOP_ADV_IMAGE_ITEM_TYPE = 48;//首页样式 一
    public static final int SHOP_H5_ITEM_TYPE = 49;
    public static final int SHOP_GROUP_SPEC_ITEM_TYPE = 50;//首页样式 二
    public static final int FOUR_IMAGE = 51;//主要入口
    public static final int THREE_IMAGE = 52;//3个一行
    public static final int TWO_IMAGE = 53;//2个一行
    public static final int NORMAL_TYPE = 54;//一个一行
    public static final int LAZY_WELFARE = 55;//慵懒福利首页
    public static final int SPEC_TOP_ADV_IMAGE = 56; //专区顶部广告
    public static final int SPEC_BOTTOM_ADV_IMAGE = 57;//为你推荐位置广告
}
