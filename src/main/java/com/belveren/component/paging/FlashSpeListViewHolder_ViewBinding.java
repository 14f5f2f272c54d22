/*
 * Wires a spec row's tv_name TextView and flowlayout FlowLayoutScrollView into mTvName and
 * mFlowLayout of a FlashSpeListViewHolder, and releases both on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;

public class FlashSpeListViewHolder_ViewBinding implements Unbinder {
    private FlashSpeListViewHolder target;

    public FlashSpeListViewHolder_ViewBinding(FlashSpeListViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // The view at flowlayout must be a FlowLayoutScrollView; any other view type makes this
        // type-checked lookup throw during construction.
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", FlowLayoutScrollView.class);
    }

    @Override
    public void unbind() {
        FlashSpeListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind call throws above, since target is already null by then.
        this.target = null;

        target.mTvName = null;
        target.mFlowLayout = null;
    }
}
