/*
 * Resolves HelpCenterViewHolder's icon, title and nested-list fields from an item view and clears
 * them again on unbind; ButterKnife.bind in that holder's constructor reaches this class.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HelpCenterViewHolder_ViewBinding implements Unbinder {
    private HelpCenterViewHolder target;

    public HelpCenterViewHolder_ViewBinding(HelpCenterViewHolder target, View source) {
        this.target = target;

        // Throws if a required id is absent or the view has the wrong type, so the item layout
        // must contain all three views.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvHelpItem = Utils.findRequiredViewAsType(source, R.id.tv_help_item, "field 'mTvHelpItem'", TextView.class);
        target.mRvHelpSubItem = Utils.findRequiredViewAsType(source, R.id.rv_help_sub_item, "field 'mRvHelpSubItem'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HelpCenterViewHolder target = this.target;
        // Only one unbind is allowed per binding; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvHelpItem = null;
        target.mRvHelpSubItem = null;
    }
}
