/*
 * Binds the iv_img ImageView of an equity goods row into the holder's mIvImg, and clears it again
 * on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class EquityGoodsViewHolder_ViewBinding implements Unbinder {
    private EquityGoodsViewHolder target;

    public EquityGoodsViewHolder_ViewBinding(EquityGoodsViewHolder target, View source) {
        this.target = target;

        // Fails at once with an exception if iv_img is absent or is not an ImageView.
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        EquityGoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder must not use mIvImg until a new binding is made.
        target.mIvImg = null;
    }
}
