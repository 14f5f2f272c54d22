package com.belveren.module_base.bean;

/**
 * 省市区数据的一项：只做存取，不读取字段。
 */
public class DistrictBean {
}
