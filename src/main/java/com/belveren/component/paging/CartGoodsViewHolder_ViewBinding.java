/*
 * Looks up each view of a CartGoodsViewHolder row by id, stores it in the holder's fields, and
 * clears them again on unbind. The constructor must run before the holder reads any view, and
 * unbind may run only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.CountDownTextView2;

public class CartGoodsViewHolder_ViewBinding implements Unbinder {
    private CartGoodsViewHolder target;

    public CartGoodsViewHolder_ViewBinding(CartGoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the row or the view has
        // another type. The quoted field name appears in the error message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mIvCb = Utils.findRequiredViewAsType(source, R.id.iv_cb, "field 'mIvCb'", ImageView.class);
        target.mFlCb = Utils.findRequiredViewAsType(source, R.id.fl_cb, "field 'mFlCb'", FrameLayout.class);
        target.mIvJia = Utils.findRequiredViewAsType(source, R.id.iv_jia, "field 'mIvJia'", ImageView.class);
        target.mIvJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'mIvJian'", ImageView.class);
        target.mLlNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlNum'", LinearLayout.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        //秒杀
        target.vg_seckill = Utils.findRequiredViewAsType(source, R.id.vg_seckill, "field 'vg_seckill'", ViewGroup.class);
        target.tv_seckill_time = Utils.findRequiredViewAsType(source, R.id.tv_seckill_time, "field 'tv_seckill_time'",
                CountDownTextView2.class);
        target.tv_hurry = Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'tv_hurry'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws, so unbind must not be called twice.
        CartGoodsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view field bound in the constructor is set back to null, so the holder stops
        // holding the row's views. Reading them after this gives null.
        target.mTvName = null;
        target.mTvSpe = null;
        target.tv_finish = null;
        target.mIvImg = null;
        target.mTvPrice = null;
        target.mTvNum = null;
        target.mIvCb = null;
        target.mFlCb = null;
        target.mIvJia = null;
        target.mIvJian = null;
        target.mLlNum = null;
        target.linearLayout2 = null;

        target.vg_seckill = null;
        target.tv_seckill_time = null;
        target.tv_hurry = null;
    }
}
