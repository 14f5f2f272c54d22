package com.belveren.module_base.bean;

/**
 * 本月订单统计：界面只接收，不读取字段。
 */
public class CurMonthOgBean {
}
