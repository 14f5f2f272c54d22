/*
 * Read-only holder for the page message with getters and no setters: the int flags isLand and
 * isMember choose the branch, and link, goodId and modalUrl carry what each branch needs.
 */
package com.belveren.module_base.bean.lazywelfare;

/**
 * Message of the welfare web page: isLand 1 opens link; otherwise members (isMember 1) join
 * goodId's plan and non-members see modalUrl.
 */
public class LazyPageBean {

    private int isLand;
    private String link;
    private int isMember;
    private String goodId;
    private String modalUrl;

    public int getIsLand() {
        return isLand;
    }

    public String getLink() {
        return link;
    }

    public int getIsMember() {
        return isMember;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getModalUrl() {
        return modalUrl;
    }
}
