/*
 * Holds one page of a PHP paging response, where the server marks the last page with endPage.
 */
package com.belveren.module_base.api.model;

import java.util.List;

/**
 * PHP 分页接口的 data：{"list":[...],"endPage":true|false}
 */
public class BaseListBean<T> {

    private List<T> list;
    private boolean endPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    /**
     * 不是最后一页且本页有数据
     */
    public boolean hasNextPage(int page) {
        // The page argument is ignored, and a null or empty list also stops paging; for example,
        // endPage false with zero items returns false.
        return !endPage && list != null && !list.isEmpty();
    }
}
