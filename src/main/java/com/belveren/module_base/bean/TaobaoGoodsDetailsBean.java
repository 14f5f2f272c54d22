/*
 * Two levels: the response's data object wraps one HTML string. Check getData() for null before
 * calling getPcDescContent().
 */
package com.belveren.module_base.bean;

/**
 * Answer of the Taobao detail page request; data.pcDescContent is the HTML of the goods
 * description.
 */
public class TaobaoGoodsDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pcDescContent;

        public String getPcDescContent() {
            return pcDescContent;
        }
    }
}
