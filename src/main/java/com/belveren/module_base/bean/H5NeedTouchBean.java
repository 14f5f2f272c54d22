/*
 * Pairs a needTouch flag with an int activity hash code; both are set at construction and can be
 * changed later.
 */
package com.belveren.module_base.bean;

public class H5NeedTouchBean {
    private boolean needTouch;
    /**
     * Holds whatever int the creator passes; nothing here computes it.
     */
    private int activityHashCode;

    public H5NeedTouchBean(boolean needTouch, int activityHashCode) {
        this.needTouch = needTouch;
        this.activityHashCode = activityHashCode;
    }

    public boolean isNeedTouch() {
        return needTouch;
    }

    public void setNeedTouch(boolean needTouch) {
        this.needTouch = needTouch;
    }

    public int getActivityHashCode() {
        return activityHashCode;
    }

    public void setActivityHashCode(int activityHashCode) {
        this.activityHashCode = activityHashCode;
    }
}
