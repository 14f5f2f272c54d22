/*
 * Holds two read-only strings that identify the mini program and the page to open in it. Both are
 * filled from the response.
 */
package com.belveren.module_base.bean;

/**
 * Mini program pay: the mini program's original id (userName) and the page path to open.
 */
public class WxPayBean {

    private String userName;
    private String path;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
