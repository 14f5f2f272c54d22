/*
 * Connects three TextViews of a ContribureHistoryViewHolder row, tv_title, tv_time and tv_content,
 * to mTitleTv, mTimeTv and mContentTv, and drops them again on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ContribureHistoryViewHolder_ViewBinding implements Unbinder {
    private ContribureHistoryViewHolder target;

    public ContribureHistoryViewHolder_ViewBinding(ContribureHistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or holds another view type, so construction only
        // finishes with all three fields set.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ContribureHistoryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws above rather than
        // clearing the fields twice.
        this.target = null;

        target.mTitleTv = null;
        target.mTimeTv = null;
        target.mContentTv = null;
    }
}
