/*
 * Holds four strings, fans_url, commssion_url, invite_url and estimate_url, each reached only
 * through its own getter and setter. These copy the reference in or out without checks or
 * formatting, so an unset one reads as null.
 */
package com.belveren.module_base.bean;

public class MineUrlConfigBean {

    private String fans_url;
    private String commssion_url;
    private String invite_url;
    private String estimate_url;

    public String getFans_url() {
        return fans_url;
    }

    public void setFans_url(String fans_url) {
        this.fans_url = fans_url;
    }

    public String getCommssion_url() {
        return commssion_url;
    }

    public void setCommssion_url(String commssion_url) {
        this.commssion_url = commssion_url;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public String getEstimate_url() {
        return estimate_url;
    }

    public void setEstimate_url(String estimate_url) {
        this.estimate_url = estimate_url;
    }
}
