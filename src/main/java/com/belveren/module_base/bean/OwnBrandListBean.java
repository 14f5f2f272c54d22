/*
 * Wraps the brand search result; getData returns the brand list as set, or null.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Brands found by a search.
 */
public class OwnBrandListBean {

    private List<OwnBrandBean> data;

    public List<OwnBrandBean> getData() {
        return data;
    }
}
