package com.belveren.module_base.bean;

/**
 * 地址智能识别结果：界面只接收，不读取字段。
 */
public class AutoAddressBean {
}
