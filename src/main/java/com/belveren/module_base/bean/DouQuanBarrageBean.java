package com.belveren.module_base.bean;

/**
 * 豆券弹幕（未使用的接口的返回类型）。
 */
public class DouQuanBarrageBean {
}
