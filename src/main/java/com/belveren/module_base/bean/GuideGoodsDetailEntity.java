/*
 * Wraps one page of GuideGoodsDetailBean items with a flag that marks the end page.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class GuideGoodsDetailEntity {
    private boolean endPage;
    /**
     * Public and also exposed through the getter and setter, so it can be read or replaced either
     * way.
     */
    public List<GuideGoodsDetailBean> data;

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public List<GuideGoodsDetailBean> getData() {
        return data;
    }

    public void setData(List<GuideGoodsDetailBean> data) {
        this.data = data;
    }

}
