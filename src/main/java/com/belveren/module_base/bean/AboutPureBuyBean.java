/*
 * Carries the about page's content string, read through its getter only.
 */
package com.belveren.module_base.bean;

/**
 * 关于纯购：AboutPureBuyActivity 把 content（一段 HTML）显示在网页里。
 */
public class AboutPureBuyBean {
    private String content;

    public String getContent() {
        return content;
    }
}
