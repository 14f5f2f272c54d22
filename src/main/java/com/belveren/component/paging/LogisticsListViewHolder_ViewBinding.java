/*
 * Binds seven views of a logistics row and clears all seven on unbind: the content, status and two
 * time TextViews, plus the dot and the top and bottom line views.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class LogisticsListViewHolder_ViewBinding implements Unbinder {
    private LogisticsListViewHolder target;

    public LogisticsListViewHolder_ViewBinding(LogisticsListViewHolder target, View source) {
        this.target = target;

        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        // dot, line_top and line_bottom are fetched as plain Views with no type check, so any view
        // class may sit at these ids, but each id must still exist.
        target.mIvDot = Utils.findRequiredView(source, R.id.dot, "field 'mIvDot'");
        target.mLineTop = Utils.findRequiredView(source, R.id.line_top, "field 'mLineTop'");
        target.mLineBot = Utils.findRequiredView(source, R.id.line_bottom, "field 'mLineBot'");
        // tv_time and tv_time2 are separate required TextViews, and both must exist in the layout.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvContent = null;
        target.mTvStatus = null;
        target.mIvDot = null;
        target.mLineTop = null;
        target.mLineBot = null;
        target.tv_time = null;
        target.tv_time2 = null;
    }
}
