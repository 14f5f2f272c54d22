package com.belveren.module_base.bean;

/**
 * 我的页“去逛逛”的跳转。
 */
public class MineGoShoppingUrlBean extends CommonJumpBean {
}
