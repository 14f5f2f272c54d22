// Stand-in for SmartRefreshLayout 1.1.x OnRefreshListener (com.scwang.smartrefresh 1.x is not
// served here): called when the user pulls the layout down far enough and lets go.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
