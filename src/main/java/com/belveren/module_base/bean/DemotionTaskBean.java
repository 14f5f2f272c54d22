package com.belveren.module_base.bean;

/**
 * 降级任务：界面只接收，不读取字段。
 */
public class DemotionTaskBean {
}
