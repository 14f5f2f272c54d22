/*
 * Carries a search keyword, an int search type and a force flag, and the one-argument constructor
 * keeps the field defaults of type 1 and force false.
 */
package com.belveren.module_base.bean;

public class SearchGoodsEventBean {

    /**
     * The initializer mType = 1 runs before this body, so the passed type replaces it; for
     * example, passing 3 makes getType() return 3.
     */
    public SearchGoodsEventBean(String keyword, int type, boolean isForceToSearch) {
        mKeyword = keyword;
        mType = type;
        mIsForceToSearch = isForceToSearch;
    }

    public SearchGoodsEventBean(String keyword) {
        mKeyword = keyword;
    }

    private boolean mIsForceToSearch;

    public boolean isIsForceToSearch() {
        return mIsForceToSearch;
    }

    public void setIsForceToSearch(boolean isForceToSearch) {
        mIsForceToSearch = isForceToSearch;
    }

    private String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    private int mType = 1; // 搜索的类型

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }

}
