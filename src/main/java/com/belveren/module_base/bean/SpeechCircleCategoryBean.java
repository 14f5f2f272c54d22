/*
 * Holds one category and, for a first level one, its children as the same type; only id, pid and
 * parent have setters, which is what building the copy of a parent needs.
 */
package com.belveren.module_base.bean;

import java.util.List;

/**
 * Category of the material circle. A first level category carries its children in childCateList;
 * the screen adds a copy of the parent itself (id "0", pid = its id, parent true) as the first
 * child.
 */
public class SpeechCircleCategoryBean {

    private String id;
    private String pid;
    private String cat_name;
    private List<SpeechCircleCategoryBean> childCateList;
    private boolean parent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<SpeechCircleCategoryBean> getChildCateList() {
        return childCateList;
    }

    public boolean isParent() {
        return parent;
    }

    /**
     * parent defaults to false until setParent is called.
     */
    public void setParent(boolean parent) {
        this.parent = parent;
    }
}
