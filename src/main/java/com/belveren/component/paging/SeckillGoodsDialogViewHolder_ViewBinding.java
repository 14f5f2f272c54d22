/*
 * Connects a SeckillGoodsDialogViewHolder to its item views. At construction, six views are looked
 * up by ID and stored in the holder's fields, and unbind nulls them. The held reference is cleared
 * on the first unbind, so a repeat call throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SeckillGoodsDialogViewHolder_ViewBinding implements Unbinder {
    private SeckillGoodsDialogViewHolder target;

    public SeckillGoodsDialogViewHolder_ViewBinding(SeckillGoodsDialogViewHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view fails here at bind time, with the field name in the
        // message, before setData can reach a null field.
        target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mImg'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvLinePrice = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'mTvLinePrice'", TextView.class);
        target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
        // tv_to_good_detail must be a TextView in item_seckill_goods, or binding fails.
        target.mToGoodsDetaik = Utils.findRequiredViewAsType(source, R.id.tv_to_good_detail, "field 'mToGoodsDetaik'", TextView.class);
    }

    @Override
    public void unbind() {
        SeckillGoodsDialogViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the holder no longer keeps the row's views reachable
        // through its fields.
        target.mImg = null;
        target.mTvGoodsName = null;
        target.mTvPrice = null;
        target.mTvLinePrice = null;
        target.tv_commission = null;
        target.mToGoodsDetaik = null;
    }
}
