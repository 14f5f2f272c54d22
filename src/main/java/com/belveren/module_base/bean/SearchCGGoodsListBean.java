/*
 * Holds one page of goods in data, with endPage marking whether it is the last; data starts null
 * and endPage false until set.
 */
package com.belveren.module_base.bean;

import java.util.List;

public class SearchCGGoodsListBean {


    private List<GoodsListBean> data;
    private boolean endPage;

    public List<GoodsListBean> getData() {
        return data;
    }

    public void setData(List<GoodsListBean> data) {
        this.data = data;
    }

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }
}
