/*
 * Wires the group-purchase row's views into the holder's fields and sends row taps to its click
 * handler, then undoes both on unbind. The constructor looks up every bound id in the row view and
 * throws at once when one is missing or of the wrong type. unbind clears the same fields, detaches
 * the click listener, and works once per binding.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;

public class GroupPurchaseViewHolder_ViewBinding implements Unbinder {
    private GroupPurchaseViewHolder target;

    /**
     * Kept apart from the holder's field so unbind can still detach the click listener after the
     * holder's references have been nulled.
     */
    private View clGroupView;

    @UiThread
    public GroupPurchaseViewHolder_ViewBinding(GroupPurchaseViewHolder target, View source) {
        this.target = target;

        // Each lookup's description string is used only in the error message thrown when the id is
        // absent or the view has another type.
        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
        target.tvBuyersCount = Utils.findRequiredViewAsType(source, R.id.tv_buyers_count, "field 'tvBuyersCount'", TextView.class);
        target.tvShopPrices = Utils.findRequiredViewAsType(source, R.id.tv_shop_prices, "field 'tvShopPrices'", PriceView.class);
        target.tvMarketPrices = Utils.findRequiredViewAsType(source, R.id.tv_market_prices, "field 'tvMarketPrices'", PriceView.class);
        target.spvPogress = Utils.findRequiredViewAsType(source, R.id.spv_progress, "field 'spvPogress'", SaleProgressView.class);
        // Plain findRequiredView because the field is typed View; the description names both the
        // field and the handler, so a missing id reports both.
        View cl_GroupView = Utils.findRequiredView(source, R.id.cl_grouppurchase, "field 'clGroup' and method 'onViewClicked'");
        target.clGroup = cl_GroupView;
        clGroupView = cl_GroupView;
        // The debouncing listener ignores taps until the main thread re-enables it, so a fast
        // double tap reaches onViewClicked once.
        cl_GroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ccGrabAtOnce = Utils.findRequiredViewAsType(source, R.id.cc_grab_at_once, "field 'ccGrabAtOnce'", CanvasClipFrame.class);
        target.tvGrabAtOnce = Utils.findRequiredViewAsType(source, R.id.tv_grab_at_once, "field 'tvGrabAtOnce'", TextView.class);
        target.tvLimitProgress = Utils.findRequiredViewAsType(source, R.id.tv_limit_progress, "field 'tvLimitProgress'", TextView.class);
        target.ll_group_buy = Utils.findRequiredViewAsType(source, R.id.ll_group_buy, "field 'll_group_buy'", LinearLayout.class);
        target.ccSoldOut = Utils.findRequiredView(source, R.id.cc_sold_out, "field 'ccSoldOut'");
        target.tvAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.tv_already_buy, "field 'tvAlreadyBuy'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupPurchaseViewHolder target = this.target;
        // A second unbind throws, since target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.pileGroupBuyJoin = null;
        target.tvBuyersCount = null;
        target.tvShopPrices = null;
        target.tvMarketPrices = null;
        target.spvPogress = null;
        target.clGroup = null;
        target.ccGrabAtOnce = null;
        target.tvGrabAtOnce = null;
        target.tvLimitProgress = null;
        target.ll_group_buy = null;
        target.ccSoldOut = null;
        target.tvAlreadyBuy = null;

        // Detaching releases the anonymous listener, which still refers to the holder through the
        // constructor's target parameter.
        clGroupView.setOnClickListener(null);
        clGroupView = null;
    }
}
