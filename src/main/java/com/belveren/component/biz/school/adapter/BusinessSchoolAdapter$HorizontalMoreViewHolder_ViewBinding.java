/*
 * Binds the horizontal article section's views into a
 * BusinessSchoolAdapter.HorizontalMoreViewHolder. The constructor resolves title, more link,
 * nested RecyclerView, stub title and condition views by id and stores them on the holder. These
 * are the same ids and field names that the two-image and vertical holders use, because all three
 * share one layout. unbind reverses the assignment field by field and throws on a second call.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BusinessSchoolAdapter$HorizontalMoreViewHolder_ViewBinding implements Unbinder {
    private BusinessSchoolAdapter.HorizontalMoreViewHolder target;

    public BusinessSchoolAdapter$HorizontalMoreViewHolder_ViewBinding(BusinessSchoolAdapter.HorizontalMoreViewHolder horizontalMoreViewHolder, View view) {
        this.target = horizontalMoreViewHolder;
        // A missing id or a view of the wrong type makes this required lookup throw, quoting the
        // field text, rather than store null.
        horizontalMoreViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        horizontalMoreViewHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        horizontalMoreViewHolder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        horizontalMoreViewHolder.mTvStubTitle = Utils.findRequiredViewAsType(view, R.id.tv_stub_title, "field 'mTvStubTitle'", TextView.class);
        horizontalMoreViewHolder.mTvCondition = Utils.findRequiredViewAsType(view, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessSchoolAdapter.HorizontalMoreViewHolder horizontalMoreViewHolder = this.target;
        if (horizontalMoreViewHolder != null) {
            // target is cleared first, so the null check above fails on any repeat call.
            this.target = null;
            horizontalMoreViewHolder.tvTitle = null;
            horizontalMoreViewHolder.tvMore = null;
            horizontalMoreViewHolder.mRecyclerView = null;
            horizontalMoreViewHolder.mTvStubTitle = null;
            horizontalMoreViewHolder.mTvCondition = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
