/*
 * Binds the ten views of SpecialListSecondGoodsHolder and releases them again. The constructor
 * looks up each view in the row by its id and stores it, cast to the field's type, on the holder.
 * unbind drops the binding's own reference first, then nulls every field it set.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class SpecialListSecondGoodsHolder_ViewBinding implements Unbinder {
    private SpecialListSecondGoodsHolder target;

    /**
     * Each lookup is a required one. A missing id or a view of the wrong class makes construction
     * fail at once, and the quoted field name appears in the error.
     */
    public SpecialListSecondGoodsHolder_ViewBinding(SpecialListSecondGoodsHolder target, View source) {
        this.target = target;

        target.ivSecondGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_second_goods_img, "field 'ivSecondGoodsImg'", ImageView.class);
        target.tvSecondGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_name, "field 'tvSecondGoodsName'", TextView.class);
        target.tvSecondCurPrices = Utils.findRequiredViewAsType(source, R.id.tv_second_cur_prices, "field 'tvSecondCurPrices'", TextView.class);
        target.tvSecondBeforePrices = Utils.findRequiredViewAsType(source, R.id.tv_second_before_prices, "field 'tvSecondBeforePrices'", TextView.class);
        target.tvPricesEconomy = Utils.findRequiredViewAsType(source, R.id.tv_second_prices_economy, "field 'tvPricesEconomy'", TextView.class);
        target.tvSecondGoodsTag = Utils.findRequiredViewAsType(source, R.id.tv_second_goods_tag, "field 'tvSecondGoodsTag'", TextView.class);
        target.ccLisheng = Utils.findRequiredViewAsType(source, R.id.cc_lisheng, "field 'ccLisheng'", CanvasClipFrame.class);
        target.ccTag = Utils.findRequiredViewAsType(source, R.id.cc_second_tag, "field 'ccTag'", CanvasClipFrame.class);
        target.llSeccondSpecialGoodContainer = Utils.findRequiredViewAsType(source, R.id.ll_seccond_special_good_container, "field 'llSeccondSpecialGoodContainer'", LinearLayout.class);
        target.tvSecondBeforeSymbol = Utils.findRequiredViewAsType(source, R.id.tv_second_before_symbol, "field 'tvSecondBeforeSymbol'", TextView.class);
    }

    @Override
    public void unbind() {
        SpecialListSecondGoodsHolder target = this.target;
        // A null target means unbind has already run. The exception turns a repeated release into
        // an error instead of letting it pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a later unbind call hits the check above.
        this.target = null;

        // Nulling the fields lets the holder stop referencing the row's views. Any setData call
        // after this point would hit null fields.
        target.ivSecondGoodsImg = null;
        target.tvSecondGoodsName = null;
        target.tvSecondCurPrices = null;
        target.tvSecondBeforePrices = null;
        target.tvPricesEconomy = null;
        target.tvSecondGoodsTag = null;
        target.ccLisheng = null;
        target.ccTag = null;
        target.llSeccondSpecialGoodContainer = null;
        target.tvSecondBeforeSymbol = null;
    }
}
