/*
 * Constants for product-search screens: integer codes for each shopping source, display names for
 * the tabs and sort keys sent as strings. TYPE_NAMES and TYPES are parallel arrays, so the name
 * and the code at one index describe the same tab.
 */
package com.belveren.component.biz.search;

public class SearchConstants {

    /**
     * 淘宝
     */
    public static final int TYPE_TAOBAO = 1;
    /**
     * 淘宝特惠
     */
    public static final int TYPE_TAOBAO_SPECIAL = 2;
    /**
     * 拼多多
     */
    public static final int TYPE_PIN_DUODUO = 3;
    /**
     * 京东
     */
    public static final int TYPE_JD = 4;
    /**
     * 纯购推荐
     */
    public static final int TYPE_CHUN_GOU_COMMAND = 0;
    /**
     * 标题名字
     */
    public static final String[] TYPE_NAMES = {"淘宝", "纯购推荐", "京东", "拼多多"};
    /**
     * Ordered to match TYPE_NAMES, e.g. index 1 pairs the second name with code 0
     * (TYPE_CHUN_GOU_COMMAND); reordering one array without the other mislabels tabs.
     */
    public static final int[] TYPES = {TYPE_TAOBAO, TYPE_CHUN_GOU_COMMAND, TYPE_JD, TYPE_PIN_DUODUO};
    /**
     * 综合：RECOMMEND,
     * 佣金比例：COMMISSION_RATE_DESC,COMMISSION_RATE_ASC,
     * 价格由高到低：PRICE_DESC,
     * 价格由低到高：PRICE_ASC,
     * 销量由高到低：SALES_DESC,
     * 销量由低到高：SALES_ASC,
     * 佣金金额：COMMISSION_DESC;
     */
    public static final String[] SORT_TYPES = {
            "RECOMMEND",
            "COMMISSION_RATE_DESC",
            "COMMISSION_RATE_ASC",
            "PRICE_DESC",
            "PRICE_ASC",
            "SALES_DESC",
            "SALES_ASC",
            "COMMISSION_DESC"
    };

}
