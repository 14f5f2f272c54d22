/*
 * Connects a SearchResultCommonViewHolder to the views of one inflated item layout. The
 * constructor looks up twelve views by resource ID and stores each one in a field of the holder,
 * and unbind sets those same fields back to null. The binding keeps its own reference to the
 * holder so that unbind can run only once: it clears that reference first, so a second call finds
 * it null and throws.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SearchResultCommonViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is non-null from construction until the first unbind, and its null
     * value marks that unbind has already run.
     */
    private SearchResultCommonViewHolder target;

    public SearchResultCommonViewHolder_ViewBinding(SearchResultCommonViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the ID and checks the view against the given class. A
        // missing or mismatched view fails with the quoted field name in the message, so a layout
        // lacking any of these IDs cannot be bound.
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
        // The row root is bound as a RelativeLayout, so the layout's view with this ID has to be
        // of that type.
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the holder's fields can still be cleared after the
        // field itself is nulled.
        SearchResultCommonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
    }
}
