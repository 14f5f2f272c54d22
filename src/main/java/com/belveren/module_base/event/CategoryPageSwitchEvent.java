/*
 * Event object carrying one boolean for a category page switch. The value is set at construction
 * and can be changed through its setter.
 */
package com.belveren.module_base.event;

/**
 *   分类页切换事件
 */
public class CategoryPageSwitchEvent {

    private boolean isGotoUpPage;

    public boolean isGotoUpPage() {
        return isGotoUpPage;
    }

    public void setGotoUpPage(boolean gotoUpPage) {
        isGotoUpPage = gotoUpPage;
    }

    public CategoryPageSwitchEvent(boolean isGotoUpPage) {
        this.isGotoUpPage = isGotoUpPage;
    }
}
