/*
 * Fills the fields of a BusinessSchoolAdapter.TwoImageViewHolder with views found by id in its
 * item view. The views are the title, more link, the RecyclerView that holds the two-column grid,
 * the stub title and the condition label. unbind nulls the holder reference and then each field.
 * After that, the binding rejects further unbind calls with an exception.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BusinessSchoolAdapter$TwoImageViewHolder_ViewBinding implements Unbinder {
    private BusinessSchoolAdapter.TwoImageViewHolder target;

    public BusinessSchoolAdapter$TwoImageViewHolder_ViewBinding(BusinessSchoolAdapter.TwoImageViewHolder twoImageViewHolder, View view) {
        this.target = twoImageViewHolder;
        // Required lookup: a missing id or a non-TextView view raises an exception that names
        // tvTitle, rather than leaving it null.
        twoImageViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        twoImageViewHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        twoImageViewHolder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        twoImageViewHolder.mTvStubTitle = Utils.findRequiredViewAsType(view, R.id.tv_stub_title, "field 'mTvStubTitle'", TextView.class);
        twoImageViewHolder.mTvCondition = Utils.findRequiredViewAsType(view, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessSchoolAdapter.TwoImageViewHolder twoImageViewHolder = this.target;
        if (twoImageViewHolder != null) {
            // Clearing target here is what triggers the exception below on a repeat unbind.
            this.target = null;
            twoImageViewHolder.tvTitle = null;
            twoImageViewHolder.tvMore = null;
            twoImageViewHolder.mRecyclerView = null;
            twoImageViewHolder.mTvStubTitle = null;
            twoImageViewHolder.mTvCondition = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
