/*
 * Holds one category's id and name, both text, read through getters only.
 */
package com.belveren.module_base.bean;

/**
 * Category of the business school special page.
 */
public class SchoolCategoryListBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
