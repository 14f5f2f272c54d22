/*
 * Filled through setters from a WxPayBean1 and kept until the pay result arrives. appId and
 * transactionId have setters but no getters here, so only openId, originalId and path are read
 * back.
 */
package com.belveren.module_base.bean;

/**
 * Mini program pay held by the order screens between the pay request and the pay result. openId
 * is used as the WeChat app id of the pay.
 */
public class YouthPayBean {

    private String appId;
    private String openId;
    private String originalId;
    private String path;
    private String transactionId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The class comment says this value is used as the pay's app id, not appId. Keep that in mind
     * before renaming.
     */
    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
