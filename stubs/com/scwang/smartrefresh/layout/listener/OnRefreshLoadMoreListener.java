// Stand-in for SmartRefreshLayout 1.1.x OnRefreshLoadMoreListener (com.scwang.smartrefresh 1.x is
// not served here): both listeners in one.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
