package com.belveren.module_base.bean;

/**
 * 本月平台收益：界面只接收，不读取字段。
 */
public class CurMonthPlateBean {
}
