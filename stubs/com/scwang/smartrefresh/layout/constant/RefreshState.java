// Stand-in for SmartRefreshLayout 1.1.x RefreshState (com.scwang.smartrefresh 1.x is not served
// here): the states the layout passes through while pulling, refreshing and loading.
package com.scwang.smartrefresh.layout.constant;

/**
 * Lacks the library's PullDownCanceled, PullUpCanceled and other two-level states.
 */
public enum RefreshState {
    None,
    PullDownToRefresh, PullUpToLoad,
    ReleaseToRefresh, ReleaseToLoad, ReleaseToTwoLevel,
    RefreshReleased, LoadReleased,
    Refreshing, Loading,
    RefreshFinish, LoadFinish
}
