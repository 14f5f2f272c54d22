/*
 * Connects the fragment's five view fields to views found by id under a given root view, and
 * disconnects them again. The constructor looks up each required view and casts it to the field's
 * type; unbind drops the target and nulls the same fields.
 */
package com.belveren.component.biz.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodsResultFragment_ViewBinding implements Unbinder {
    private SearchGoodsResultFragment target;

    public SearchGoodsResultFragment_ViewBinding(SearchGoodsResultFragment target, View source) {
        this.target = target;

        // Each lookup names its field, so a missing or wrongly typed view fails with a message
        // naming that field.
        target.tv_title_search = Utils.findRequiredViewAsType(source, R.id.tv_title_search, "field 'tv_title_search'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

        target.mRecyclerViewtop = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'mRecyclerViewtop'", RecyclerView.class);

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        SearchGoodsResultFragment target = this.target;
        // A second unbind finds the target already cleared and throws instead of nulling the
        // fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_search = null;
        target.tv_more = null;

        target.mRecyclerView = null;

        target.mRecyclerViewtop = null;

        target.mSmartRefreshLayout = null;
    }
}
