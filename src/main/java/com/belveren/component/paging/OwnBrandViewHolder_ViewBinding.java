/*
 * Attaches and releases OwnBrandViewHolder's image and text views. The constructor finds each one
 * by id in the row view and assigns it to the holder. unbind clears the holder reference and every
 * field, and fails if called twice.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.RoundImageView;

public class OwnBrandViewHolder_ViewBinding implements Unbinder {
    private OwnBrandViewHolder target;

    public OwnBrandViewHolder_ViewBinding(OwnBrandViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not of the given class, throws IllegalStateException at
        // holder creation and names the quoted field.
        target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", RoundImageView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvBrandGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_brand_goods_num, "field 'tvBrandGoodsNum'", TextView.class);
        target.ivBrandGoods1 = Utils.findRequiredViewAsType(source, R.id.iv_brand_goods1, "field 'ivBrandGoods1'", RoundImageView.class);
        target.ivBrandGoods2 = Utils.findRequiredViewAsType(source, R.id.iv_brand_goods2, "field 'ivBrandGoods2'", RoundImageView.class);
        target.ivBrandGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_brand_goods3, "field 'ivBrandGoods3'", RoundImageView.class);
    }

    @Override
    public void unbind() {
        OwnBrandViewHolder target = this.target;
        // The null target marks cleared bindings, so a repeated unbind throws rather than running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBrandLogo = null;
        target.tvBrandName = null;
        target.tvBrandGoodsNum = null;
        target.ivBrandGoods1 = null;
        target.ivBrandGoods2 = null;
        target.ivBrandGoods3 = null;
    }
}
