package com.belveren.module_base.bean;

/**
 * 账户明细列表的类型参数，不读取字段。
 */
public class MyAccountBean {
}
