/*
 * Holds two read-only URL strings: the contribution page and its detail page.
 */
package com.belveren.module_base.bean.contribution;

/**
 * Web pages of the contribution entry: the page itself and its details.
 */
public class ContributionH5Bean {

    private String url;
    private String detail;

    public String getUrl() {
        return url;
    }

    public String getDetail() {
        return detail;
    }
}
