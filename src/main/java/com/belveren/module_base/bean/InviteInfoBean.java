/*
 * Holds invite and share data: a share URL and command, the invite code, a head picture, a share
 * switch and a task centre path. Every field is a String returned as stored, so values that look
 * numeric, like the switch, must be compared as text.
 */
package com.belveren.module_base.bean;

public class InviteInfoBean {

    /**
     * head_pic : null
     * share_switch : 1
     * task_center_url : /pages/staticWebview/taskCentre
     */

    private String share_url;
    /**
     * May be null, as in the sample above.
     */
    private String head_pic;
    private String invite_code;
    /**
     * A String even though the sample shows 1, so a check must compare text, for example
     * "1".equals(getShare_switch()).
     */
    private String share_switch;
    private String share_command;
    private String task_center_url;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getShare_switch() {
        return share_switch;
    }

    public void setShare_switch(String share_switch) {
        this.share_switch = share_switch;
    }

    public String getShare_command() {
        return share_command;
    }

    public void setShare_command(String share_command) {
        this.share_command = share_command;
    }

    public String getTask_center_url() {
        return task_center_url;
    }

    public void setTask_center_url(String task_center_url) {
        this.task_center_url = task_center_url;
    }
}
