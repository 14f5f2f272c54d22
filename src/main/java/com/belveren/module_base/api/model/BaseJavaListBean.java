/*
 * Holds one page of a Java paging response; paging ends by comparing the page number with pages.
 */
package com.belveren.module_base.api.model;

import java.util.List;

/**
 * Java 分页接口的 data：{"list":[...],"pageNum":1,"pageSize":10,"total":25,"pages":3}
 */
public class BaseJavaListBean<T> {

    private List<T> list;
    private int total;
    private int pages;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public boolean hasNextPage(int page) {
        // Example: with total 25, pageSize 10 and pages 3, page 2 gives true and page 3 gives
        // false; if pages stays 0, the result is false.
        return page < pages;
    }
}
