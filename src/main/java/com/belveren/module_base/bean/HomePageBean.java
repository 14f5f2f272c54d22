package com.belveren.module_base.bean;

/**
 * 文章首页（未使用的接口的列表项）。
 */
public class HomePageBean {
}
