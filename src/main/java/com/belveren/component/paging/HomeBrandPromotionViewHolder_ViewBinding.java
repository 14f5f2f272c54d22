/*
 * Binds the iv_promotion ImageView of a brand promotion row into
 * HomeBrandPromotionViewHolder.mIvPromotion, and nulls it again on unbind.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class HomeBrandPromotionViewHolder_ViewBinding implements Unbinder {
    private HomeBrandPromotionViewHolder target;

    public HomeBrandPromotionViewHolder_ViewBinding(HomeBrandPromotionViewHolder target, View source) {
        this.target = target;

        // A missing iv_promotion, or one that is not an ImageView, throws here.
        target.mIvPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'mIvPromotion'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeBrandPromotionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on unbind throws, so it can run only once per binding.
        this.target = null;

        target.mIvPromotion = null;
    }
}
