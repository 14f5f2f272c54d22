// Stand-in for SmartRefreshLayout 1.1.x RefreshHeader (com.scwang.smartrefresh 1.x is not served
// here): the view shown above the content while pulling down.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
