/*
 * Looks up each view of a ShopGoodsAdapter.ShopGoodsViewHolder by id in the item view and stores
 * it in the matching holder field; unbind later releases them. ButterKnife.bind(this, itemView) in
 * the holder's constructor finds this class by its name, so the class name and the field names
 * must stay in step with the holder.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipRela;
import com.belveren.component.R;

public class ShopGoodsAdapter$ShopGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind uses null to mark the bindings as
     * already cleared.
     */
    private ShopGoodsAdapter.ShopGoodsViewHolder target;

    public ShopGoodsAdapter$ShopGoodsViewHolder_ViewBinding(ShopGoodsAdapter.ShopGoodsViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
        // different type. A layout missing any of these thirteen ids therefore cannot be bound.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvUserCommission = Utils.findRequiredViewAsType(source, R.id.tv_user_commission, "field 'tvUserCommission'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.tvSecKill = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill, "field 'tvSecKill'", TextView.class);
        target.tvSecKillPrice = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_price, "field 'tvSecKillPrice'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.iv_shop_icon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'iv_shop_icon'", ImageView.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", CanvasClipRela.class);
        // item_line is bound as a plain View, so no type check applies to it.
        target.item_line = Utils.findRequiredView(source, R.id.item_line, "field 'item_line'");
    }

    @Override
    public void unbind() {
        ShopGoodsAdapter.ShopGoodsViewHolder target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling every field drops the holder's references to the item views.
        target.imageView = null;
        target.tvTitle = null;
        target.tvCouponPrice = null;
        target.tvUserCommission = null;
        target.tvPrice = null;
        target.tvShopPrice = null;
        target.tvSales = null;
        target.tvSecKill = null;
        target.tvSecKillPrice = null;
        target.tv_shop_name = null;
        target.iv_shop_icon = null;
        target.item = null;
        target.item_line = null;
    }
}
