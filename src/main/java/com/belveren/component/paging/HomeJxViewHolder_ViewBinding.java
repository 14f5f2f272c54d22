/*
 * Binds six views of a HomeJxViewHolder row and nulls them on unbind: the image, title, price and
 * shop price, the iv_fx image and the tv_qg text.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeJxViewHolder_ViewBinding implements Unbinder {
    private HomeJxViewHolder target;

    public HomeJxViewHolder_ViewBinding(HomeJxViewHolder target, View source) {
        this.target = target;

        // If any of the six ids is missing or has another view type, this throws and leaves the
        // holder only partly bound.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        // The view with id iv_fx goes into the field mIvFxz as an ImageView, so a change to iv_fx
        // in the layout affects this field.
        target.mIvFxz = Utils.findRequiredViewAsType(source, R.id.iv_fx, "field 'mIvFxz'", ImageView.class);
        target.mTvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'mTvShopPrice'", TextView.class);
        target.mTvQg = Utils.findRequiredViewAsType(source, R.id.tv_qg, "field 'mTvQg'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeJxViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is cleared, calling unbind again throws instead of clearing the fields
        // twice.
        this.target = null;

        target.mIvImg = null;
        target.mTvTitle = null;
        target.mTvPrice = null;
        target.mIvFxz = null;
        target.mTvShopPrice = null;
        target.mTvQg = null;
    }
}
