package com.belveren.module_base.bean;

/**
 * 首页任务弹窗：界面只接收，不读取字段。
 */
public class HomeTaskPopupBean {
}
