/*
 * Splits alert entries into a high-priority list and a low-priority list. Either list stays null
 * until it is set, so a caller must check for null before looping.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class AlertBeanGroup {

    private List<AlertBean> high_priority;
    private List<AlertBean> low_priority;

    public List<AlertBean> getHigh_priority() {
        return high_priority;
    }

    public void setHigh_priority(List<AlertBean> high_priority) {
        this.high_priority = high_priority;
    }

    public List<AlertBean> getLow_priority() {
        return low_priority;
    }

    public void setLow_priority(List<AlertBean> low_priority) {
        this.low_priority = low_priority;
    }
}
