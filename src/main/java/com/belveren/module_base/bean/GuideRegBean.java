/*
 * Carries the authorization link, uuid and per-platform authorization states.
 */
package com.belveren.module_base.bean;

public class GuideRegBean {

    public String auth_url;

    public int pdd_auth;//0:未授权 1:已授权
    public String uuid;
    /**
     * A String, unlike the int pdd_auth, so comparisons are made on text.
     */
    public String tb_auth;//淘宝授权 0 是没授权 ，其他

    @Override
    public String toString() {
        return "GuideRegBean{" +
                "auth_url='" + auth_url + '\'' +
                ", uuid='" + uuid + '\'' +
                ", tb_auth='" + tb_auth + '\'' +
                '}';
    }
}
