/*
 * Binds a help sub-category row's tv_help_sub TextView to mTvHelpSub, and clears it on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HelpCenterSubViewHolder_ViewBinding implements Unbinder {
    private HelpCenterSubViewHolder target;

    public HelpCenterSubViewHolder_ViewBinding(HelpCenterSubViewHolder target, View source) {
        this.target = target;

        // Throws during construction if tv_help_sub is missing or is not a TextView.
        target.mTvHelpSub = Utils.findRequiredViewAsType(source, R.id.tv_help_sub, "field 'mTvHelpSub'", TextView.class);
    }

    @Override
    public void unbind() {
        HelpCenterSubViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a later unbind call throws instead of running twice.
        this.target = null;

        target.mTvHelpSub = null;
    }
}
