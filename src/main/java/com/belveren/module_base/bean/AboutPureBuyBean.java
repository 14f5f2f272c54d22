package com.belveren.module_base.bean;

/**
 * 关于纯购：界面只接收，不读取字段。
 */
public class AboutPureBuyBean {
}
