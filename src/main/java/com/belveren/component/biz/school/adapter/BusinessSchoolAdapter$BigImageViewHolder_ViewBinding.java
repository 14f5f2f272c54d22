/*
 * Attaches the big-image section's views to a BusinessSchoolAdapter.BigImageViewHolder and
 * detaches them again. The constructor looks up five views by id: hot title, nested RecyclerView,
 * more link, stub title and condition text. unbind sets each of those fields back to null. Once
 * target is cleared, any later unbind throws instead of silently succeeding.
 */
package com.belveren.component.biz.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BusinessSchoolAdapter$BigImageViewHolder_ViewBinding implements Unbinder {
    private BusinessSchoolAdapter.BigImageViewHolder target;

    public BusinessSchoolAdapter$BigImageViewHolder_ViewBinding(BusinessSchoolAdapter.BigImageViewHolder bigImageViewHolder, View view) {
        this.target = bigImageViewHolder;
        // If R.id.tv_hot_title is absent or is not a TextView, the lookup throws, and the quoted
        // text names the field in the error.
        bigImageViewHolder.tvHotTitle = Utils.findRequiredViewAsType(view, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
        bigImageViewHolder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        bigImageViewHolder.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        bigImageViewHolder.mTvStubTitle = Utils.findRequiredViewAsType(view, R.id.tv_stub_title, "field 'mTvStubTitle'", TextView.class);
        bigImageViewHolder.mTvCondition = Utils.findRequiredViewAsType(view, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessSchoolAdapter.BigImageViewHolder bigImageViewHolder = this.target;
        if (bigImageViewHolder != null) {
            // Nulling target first is what makes repeated unbinding detectable.
            this.target = null;
            bigImageViewHolder.tvHotTitle = null;
            bigImageViewHolder.mRecyclerView = null;
            bigImageViewHolder.tvMore = null;
            bigImageViewHolder.mTvStubTitle = null;
            bigImageViewHolder.mTvCondition = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
