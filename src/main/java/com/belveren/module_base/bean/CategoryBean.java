/*
 * Holds a category as a numeric id paired with its display name.
 */
package com.belveren.module_base.bean;

public class CategoryBean {

    public int id;
    public String mobile_name;
}
