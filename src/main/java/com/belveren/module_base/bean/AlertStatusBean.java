/*
 * A single flag that reads as false, the boolean default, when is_open is missing.
 */
package com.belveren.module_base.bean;

/**
 * 弹窗是否仍开启。
 */
public class AlertStatusBean {

    private boolean is_open;

    public boolean getIs_open() {
        return is_open;
    }
}
