/*
 * Holds an icon value and a title for one right. It is read-only and filled from the response.
 */
package com.belveren.module_base.bean;

/**
 * One right of the new level, shown in the upgrade dialog.
 */
public class UserLevelUpgradeBean {

    private String icon;
    private String title;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
