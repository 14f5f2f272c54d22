/*
 * Holds a banner switch and its text; getShowOrNotBoolean turns the int switch into a show flag.
 */
package com.belveren.module_base.bean;

public class HomeMeUpgradeTipBean {
    private int new_task_banner_switch;//0 不展示 、1 顶部展示 
    private String content;

    public int getNew_task_banner_switch() {
        return new_task_banner_switch;
    }

    /**
     * True only when the switch is 1; 0 and any other value give false.
     */
    public boolean getShowOrNotBoolean() {
        return new_task_banner_switch == 1;
    }

    public void setNew_task_banner_switch(int new_task_banner_switch) {
        this.new_task_banner_switch = new_task_banner_switch;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
