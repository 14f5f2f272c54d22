// Stand-in for SmartRefreshLayout 1.1.x RefreshFooter (com.scwang.smartrefresh 1.x is not served
// here): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows whether there is no more data to load; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
