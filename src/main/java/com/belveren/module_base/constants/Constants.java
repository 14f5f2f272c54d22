/*
 * Holds one mutable static flag, false until some code sets it.
 */
package com.belveren.module_base.constants;

public class Constants {
    /**
     * 微信支付回调后是否打开全部订单
     */
    public static boolean isOpenAllOrder;
}
