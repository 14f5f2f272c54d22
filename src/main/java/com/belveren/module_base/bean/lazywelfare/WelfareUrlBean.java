/*
 * Read-only holder of two string URLs, the icon picture and the user center page, with getters
 * only.
 */
package com.belveren.module_base.bean.lazywelfare;

/**
 * Welfare entries of the mine tab: the picture on top and the user center page.
 */
public class WelfareUrlBean {

    private String iconUrl;
    private String userCenterUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }
}
