/*
 * Connects a ShopCartListViewHolder to its group row. At construction, five views are found by ID
 * and stored in the holder's fields. unbind nulls them after clearing its own holder reference, so
 * a second unbind throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopCartListViewHolder_ViewBinding implements Unbinder {

    private ShopCartListViewHolder target;
    public ShopCartListViewHolder_ViewBinding(ShopCartListViewHolder target, View source) {
        this.target = target;
        target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
        target.mIvBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'mIvBrandLogo'", ImageView.class);
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        // ll_shop must be a LinearLayout; the outer adapter puts the group click listener on it.
        target.mLlShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
        // The nested goods list is bound here, so it exists before the holder's setData attaches a
        // layout manager and adapter.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShopCartListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The references are dropped after the holder reference is cleared, so this clearing runs
        // once per binding.
        target.mIvShop = null;
        target.mIvBrandLogo = null;
        target.mTvBrandName = null;
        target.mLlShop = null;
        target.mRecyclerView = null;
    }
}
