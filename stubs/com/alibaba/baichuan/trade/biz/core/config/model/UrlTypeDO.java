// Stand-in for Alibaba Baichuan (com.alibaba.baichuan), which is not served: the Taobao app and its
// trade service are not on these machines. A url type with the url patterns it covers.
package com.alibaba.baichuan.trade.biz.core.config.model;

public class UrlTypeDO {
    private String type;
    private String[] pattern;

    /**
     * Never set here, so this and getPattern give null.
     */
    public String getType() {
        return type;
    }

    public String[] getPattern() {
        return pattern;
    }
}
