package com.belveren.module_base.bean;

/**
 * 地址列表（未使用的接口的返回类型）。
 */
public class BaseListAddressBean {
}
