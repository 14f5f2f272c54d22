/*
 * Binds iv_img, tv_title and tv_price of a HomeXsViewHolder row to mIvImg, mTvTitle and mTvPrice,
 * and clears them on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeXsViewHolder_ViewBinding implements Unbinder {
    private HomeXsViewHolder target;

    public HomeXsViewHolder_ViewBinding(HomeXsViewHolder target, View source) {
        this.target = target;

        // Each id is required with a fixed type, and a missing or mistyped view throws during
        // construction.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeXsViewHolder target = this.target;
        // After this line a repeated unbind throws, so call it only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
    }
}
