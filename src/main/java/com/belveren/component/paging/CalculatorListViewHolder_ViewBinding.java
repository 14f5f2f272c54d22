/*
 * Binds the tv_num TextView of a key row into the holder's mTvNum, and clears that field again on
 * unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CalculatorListViewHolder_ViewBinding implements Unbinder {
    private CalculatorListViewHolder target;

    public CalculatorListViewHolder_ViewBinding(CalculatorListViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no tv_num or it is not a TextView, so a finished binding always
        // has mTvNum set.
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        CalculatorListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind call throw above instead of
        // running twice.
        this.target = null;

        target.mTvNum = null;
    }
}
