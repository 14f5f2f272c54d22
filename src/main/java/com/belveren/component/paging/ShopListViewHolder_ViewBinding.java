/*
 * Fills ShopListViewHolder's nested list, brand name and logo fields from the row by id and nulls
 * them on unbind, so the holder drops its view references. Binding throws at once if any id is
 * missing or of the wrong type, and unbind may run only once: a second call throws because target
 * was already cleared.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopListViewHolder_ViewBinding implements Unbinder {
    private ShopListViewHolder target;

    public ShopListViewHolder_ViewBinding(ShopListViewHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShopListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvBrandName = null;
        target.mIvLogo = null;
    }
}
