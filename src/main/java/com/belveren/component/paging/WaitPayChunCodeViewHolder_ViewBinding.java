/*
 * Binds WaitPayChunCodeViewHolder's number, price and amount-to-pay text fields to tv_num,
 * tv_price and tv_wait_pay_price in the row, then nulls them on unbind so the holder keeps no
 * views. A missing or non-TextView id throws during binding; a second unbind throws since target
 * has been cleared.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WaitPayChunCodeViewHolder_ViewBinding implements Unbinder {
    private WaitPayChunCodeViewHolder target;

    public WaitPayChunCodeViewHolder_ViewBinding(WaitPayChunCodeViewHolder target, View source) {
        this.target = target;

        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvWaitPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_price, "field 'mTvWaitPayPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        WaitPayChunCodeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNum = null;
        target.mTvPrice = null;
        target.mTvWaitPayPrice = null;
    }
}
