// Stand-in for SmartRefreshLayout 1.1.x RefreshInternal (com.scwang.smartrefresh 1.x is not served
// here): what the layout asks of its header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Lacks the library's getSpinnerStyle and onMoving, so pull progress never reaches the header or
 * footer.
 */
public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called when the refresh or load ends; returns how many ms the result stays shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
