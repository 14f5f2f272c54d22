/*
 * Binds the five views of the vertical article section to a
 * BusinessSchoolAdapter.VerticalMoreViewHolder. The ids and field names match the horizontal and
 * two-image holders because all three inflate the same layout. The constructor must succeed for
 * every id, or the holder cannot be built. unbind clears target and the five fields, and only the
 * first call succeeds.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BusinessSchoolAdapter$VerticalMoreViewHolder_ViewBinding implements Unbinder {
    private BusinessSchoolAdapter.VerticalMoreViewHolder target;

    public BusinessSchoolAdapter$VerticalMoreViewHolder_ViewBinding(BusinessSchoolAdapter.VerticalMoreViewHolder verticalMoreViewHolder, View view) {
        this.target = verticalMoreViewHolder;
        // Each call looks the id up under view and casts it. A missing or mistyped view fails here
        // with the quoted field text.
        verticalMoreViewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        verticalMoreViewHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        verticalMoreViewHolder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        verticalMoreViewHolder.mTvStubTitle = Utils.findRequiredViewAsType(view, R.id.tv_stub_title, "field 'mTvStubTitle'", TextView.class);
        verticalMoreViewHolder.mTvCondition = Utils.findRequiredViewAsType(view, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessSchoolAdapter.VerticalMoreViewHolder verticalMoreViewHolder = this.target;
        if (verticalMoreViewHolder != null) {
            // With target already null, the next unbind skips this block and throws.
            this.target = null;
            verticalMoreViewHolder.tvTitle = null;
            verticalMoreViewHolder.tvMore = null;
            verticalMoreViewHolder.mRecyclerView = null;
            verticalMoreViewHolder.mTvStubTitle = null;
            verticalMoreViewHolder.mTvCondition = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
