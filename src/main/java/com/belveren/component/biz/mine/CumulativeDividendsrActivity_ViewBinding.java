/*
 * Connects CumulativeDividendsrActivity's total text view and list to their layout ids using
 * ButterKnife. unbind nulls both fields and may run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CumulativeDividendsrActivity_ViewBinding implements Unbinder {
    private CumulativeDividendsrActivity target;

    public CumulativeDividendsrActivity_ViewBinding(CumulativeDividendsrActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public CumulativeDividendsrActivity_ViewBinding(final CumulativeDividendsrActivity target, View source) {
        this.target = target;

        // Throws if tv_all_fee or recyclerView is missing or has the wrong view type.
        target.mTvAllFee = Utils.findRequiredViewAsType(source, R.id.tv_all_fee, "field 'mTvAllFee'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CumulativeDividendsrActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.mTvAllFee = null;
        target.mRecyclerView = null;
    }
}
