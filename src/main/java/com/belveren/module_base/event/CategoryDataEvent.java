/*
 * Immutable event carrying one category list; the list reference is stored as given, so later
 * changes to it show through getCategoryBeans.
 */
package com.belveren.module_base.event;

import com.belveren.module_base.bean.CategoryBean;

import java.util.List;

/**
 * 分类数据加载完成
 */
public class CategoryDataEvent {

    private final List<CategoryBean> categoryBeans;

    public CategoryDataEvent(List<CategoryBean> categoryBeans) {
        this.categoryBeans = categoryBeans;
    }

    public List<CategoryBean> getCategoryBeans() {
        return categoryBeans;
    }
}
