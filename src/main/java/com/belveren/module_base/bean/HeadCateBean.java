package com.belveren.module_base.bean;

/**
 * 头部分类：界面只接收，不读取字段。
 */
public class HeadCateBean {
}
