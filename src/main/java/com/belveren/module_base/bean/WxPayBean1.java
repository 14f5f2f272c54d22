/*
 * Holds the private, read-only fields that the pay SDK request is built from through getters. It
 * also has public mini program fields that callers read directly. appid and appId are two separate
 * keys that differ only in case, so each keeps its own value.
 */
package com.belveren.module_base.bean;

/**
 * WeChat pay order (appid, partnerid, prepayid, noncestr, timestamp, sign for the pay SDK), plus
 * the mini program fields (appId, openId, originalId, path, transactionId) the youth pay copies
 * into a YouthPayBean.
 */
public class WxPayBean1 {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * These public fields have no getters. Callers read them directly when they copy them into a
     * YouthPayBean.
     */
    public String appId;
    public String openId;
    public String originalId;
    public String path;
    public String transactionId;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
