// Stand-in for SmartRefreshLayout 1.1.x OnLoadMoreListener (com.scwang.smartrefresh 1.x is not
// served here): called when the user pulls past the end of the content, or scrolls to its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
