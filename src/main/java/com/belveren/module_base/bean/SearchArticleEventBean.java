/*
 * Wraps a single search keyword set by the only constructor and replaceable later through
 * setKeyword, with null stored as given.
 */
package com.belveren.module_base.bean;

public class SearchArticleEventBean {
    public SearchArticleEventBean(String keyword) {
        mKeyword = keyword;
    }
    private String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }
}
