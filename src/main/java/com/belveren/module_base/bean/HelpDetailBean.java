/*
 * Holds one public content string, null until filled.
 */
package com.belveren.module_base.bean;

/**
 * 帮助详情（HTML）。
 */
public class HelpDetailBean {

    public String content;
}
