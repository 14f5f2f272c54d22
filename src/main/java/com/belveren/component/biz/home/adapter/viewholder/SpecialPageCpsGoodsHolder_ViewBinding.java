/*
 * Binds the ten views of SpecialPageCpsGoodsHolder and releases them again. The constructor finds
 * each view by id in the row and assigns it to the holder field. unbind clears the binding's
 * reference and then every one of those fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class SpecialPageCpsGoodsHolder_ViewBinding implements Unbinder {
    private SpecialPageCpsGoodsHolder target;

    public SpecialPageCpsGoodsHolder_ViewBinding(SpecialPageCpsGoodsHolder target, View source) {
        this.target = target;

        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvUserCommission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tvUserCommission'", TextView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        // Both price fields are cast to the custom PriceView class. If the layout puts a different
        // view class at these ids, the required lookup fails.
        target.tvShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_shop_prices, "field 'tvShopPrices'", PriceView.class);
        target.tvMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_market_prices, "field 'tvMarketPrices'", PriceView.class);
        target.llPrices = Utils.findRequiredViewAsType(source, R.id.ll_prices, "field 'llPrices'", LinearLayout.class);
        // These two fields are declared as plain View, so a findRequiredView lookup with no type
        // cast is enough.
        target.ccContainer = Utils.findRequiredView(source, R.id.cc_container, "field 'ccContainer'");
        target.couponCommissionView = Utils.findRequiredView(source, R.id.ll_coupon_commission, "field 'couponCommissionView'");
    }

    @Override
    public void unbind() {
        SpecialPageCpsGoodsHolder target = this.target;
        // A second call finds target already null and throws, so release is allowed only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, and setData must not be called again on
        // it.
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvCouponPrice = null;
        target.tvUserCommission = null;
        target.tvSales = null;
        target.tvShopPrices = null;
        target.tvMarketPrices = null;
        target.llPrices = null;
        target.ccContainer = null;
        target.couponCommissionView = null;
    }
}
