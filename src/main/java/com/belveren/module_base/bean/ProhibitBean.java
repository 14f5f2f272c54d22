/*
 * Stores status and prohibit_msg under other names: getIs_prohibit and setIs_prohibit read and
 * write status, and getMsg and setMsg read and write prohibit_msg.
 */
package com.belveren.module_base.bean;

public class ProhibitBean {

    private int status;
    private String prohibit_msg;

    public int getIs_prohibit() {
        return status;
    }

    public void setIs_prohibit(int is_prohibit) {
        this.status = is_prohibit;
    }

    public String getMsg() {
        return prohibit_msg;
    }

    public void setMsg(String msg) {
        this.prohibit_msg = msg;
    }
}
