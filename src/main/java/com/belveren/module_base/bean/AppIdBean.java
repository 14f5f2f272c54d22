/*
 * Both values arrive as strings and are read-only through getters, with no setters.
 */
package com.belveren.module_base.bean;

/**
 * 微信开放平台的 app_id 与 app_secret。
 */
public class AppIdBean {

    private String app_id;
    private String app_secret;

    public String getApp_id() {
        return app_id;
    }

    public String getApp_secret() {
        return app_secret;
    }
}
