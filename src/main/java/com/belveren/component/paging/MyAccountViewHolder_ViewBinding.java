/*
 * Binds tv_price_number, tv_title and tv_time of an account record row to tvPriceNumber, tvTitle
 * and tvTime, and clears them on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class MyAccountViewHolder_ViewBinding implements Unbinder {
    private MyAccountViewHolder target;

    public MyAccountViewHolder_ViewBinding(MyAccountViewHolder target, View source) {
        this.target = target;

        // All three must be TextViews; a missing or mistyped id throws during construction.
        target.tvPriceNumber = Utils.findRequiredViewAsType(source, R.id.tv_price_number, "field 'tvPriceNumber'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MyAccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind throws above, since target is already null.
        this.target = null;

        target.tvPriceNumber = null;
        target.tvTitle = null;
        target.tvTime = null;
    }
}
