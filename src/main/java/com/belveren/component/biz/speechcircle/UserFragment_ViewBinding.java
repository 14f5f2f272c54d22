/*
 * Wires UserFragment's view fields to the views under a source root and sends clicks on two of
 * them to the fragment's onViewClicked, following ButterKnife's Unbinder contract. The constructor
 * does every lookup at once, so each listed id must exist in the inflated layout with the declared
 * type, or construction fails. The binding keeps the target and the two clickable views so that
 * unbind can null the fragment's fields and detach the listeners. Unbind is valid only once per
 * binding.
 */
package com.belveren.component.biz.speechcircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value afterwards marks the binding as cleared.
     */
    private UserFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View ivCloseView;
    private View ccGoodsInfoView;

    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // The required lookup throws if the id is absent, and the description names the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Both clickable views share target.onViewClicked, which receives the clicked view and so
        // must tell them apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNavigation = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
        target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
        target.ivGoodsImgSmall = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_small, "field 'ivGoodsImgSmall'", ImageView.class);
        target.ccSaleOut = Utils.findRequiredViewAsType(source, R.id.cc_sale_out, "field 'ccSaleOut'", CanvasClipFrame.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", PriceView.class);
        target.tvCouponPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_desc, "field 'tvCouponPriceDesc'", TextView.class);
        target.tvEstimatedRevenue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_prices, "field 'tvEstimatedRevenue'", PriceView.class);
        target.tvEstimatedRevenueDesc = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_desc, "field 'tvEstimatedRevenueDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cc_goods_info, "field 'ccGoodsInfo' and method 'onViewClicked'");
        target.ccGoodsInfo = Utils.castView(view, R.id.cc_goods_info, "field 'ccGoodsInfo'", CanvasClipConst.class);
        ccGoodsInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field rlContainer is bound to the layout's rootView id, so the field name and the id
        // differ.
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rlContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before nulling the field lets the rest of the method still clear the
        // fragment's references.
        UserFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvNavigation = null;
        target.ivMark = null;
        target.ivGoodsImgSmall = null;
        target.ccSaleOut = null;
        target.tvGoodsName = null;
        target.tvCouponPrice = null;
        target.tvCouponPriceDesc = null;
        target.tvEstimatedRevenue = null;
        target.tvEstimatedRevenueDesc = null;
        target.ccGoodsInfo = null;
        target.rlContainer = null;

        // The anonymous listeners capture the fragment, so they are detached here; left in place,
        // the views would keep the fragment reachable.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ccGoodsInfoView.setOnClickListener(null);
        ccGoodsInfoView = null;
    }
}
