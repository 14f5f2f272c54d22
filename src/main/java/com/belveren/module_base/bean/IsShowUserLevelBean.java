/*
 * Carries an alert_bg string and two int fields, alert_switch and leader, through plain getters
 * and setters with no checks; both ints read 0 until set.
 */
package com.belveren.module_base.bean;

public class IsShowUserLevelBean {

    private String alert_bg;
    private int alert_switch;
    private int leader;

    public String getAlert_bg() {
        return alert_bg;
    }

    public void setAlert_bg(String alert_bg) {
        this.alert_bg = alert_bg;
    }

    public int getAlert_switch() {
        return alert_switch;
    }

    public void setAlert_switch(int alert_switch) {
        this.alert_switch = alert_switch;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }
}
