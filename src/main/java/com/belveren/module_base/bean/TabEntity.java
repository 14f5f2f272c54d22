/*
 * Describes a tab for the CommonTabLayout of FlycoTabLayout through the CustomTabEntity interface.
 * The layout reads the title and takes one of the two icon ids, depending on whether the tab is
 * selected.
 */
package com.belveren.module_base.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab of a CommonTabLayout: a title and the icons for the selected and unselected state (0 for
 * none).
 */
public class TabEntity implements CustomTabEntity {

    private String title;
    private int selectedIcon;
    private int unSelectedIcon;

    /**
     * Stores the values as given. Nothing checks that the two ids are real drawable resources.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
