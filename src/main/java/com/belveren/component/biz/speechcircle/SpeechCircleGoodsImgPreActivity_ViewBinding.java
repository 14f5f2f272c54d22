/*
 * Connects SpeechCircleGoodsImgPreActivity's annotated view fields and its click handler to views
 * found under source, and undoes both in unbind. The one-argument constructor searches the
 * activity's whole window. The two-argument one assigns each field and registers the close and
 * navigation clicks. It keeps those two views in view7f090391 and view7f090991 so unbind can
 * detach their listeners.
 */
package com.belveren.component.biz.speechcircle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipConst;
import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class SpeechCircleGoodsImgPreActivity_ViewBinding implements Unbinder {
    private SpeechCircleGoodsImgPreActivity target;

    private View view7f090391;
    private View view7f090991;

    /**
     * Binding against the decor view lets lookups search the entire activity layout.
     */
    public SpeechCircleGoodsImgPreActivity_ViewBinding(SpeechCircleGoodsImgPreActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SpeechCircleGoodsImgPreActivity_ViewBinding(final SpeechCircleGoodsImgPreActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing or the view is not
        // of the expected type.
        target.ivGoodsImgSmall = Utils.findRequiredViewAsType(source, R.id.iv_goods_img_small, "field 'ivGoodsImgSmall'", ImageView.class);
        target.ccSaleOut = Utils.findRequiredViewAsType(source, R.id.cc_sale_out, "field 'ccSaleOut'", CanvasClipFrame.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", PriceView.class);
        target.tvCouponPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price_desc, "field 'tvCouponPriceDesc'", TextView.class);
        target.tvEstimatedRevenue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_prices, "field 'tvEstimatedRevenue'", PriceView.class);
        target.tvEstimatedRevenueDesc = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_desc, "field 'tvEstimatedRevenueDesc'", TextView.class);
        target.ccGoodsInfo = Utils.findRequiredViewAsType(source, R.id.cc_goods_info, "field 'ccGoodsInfo'", CanvasClipConst.class);
        target.tvNavigationCount = Utils.findRequiredViewAsType(source, R.id.tv_navigation_count, "field 'tvNavigationCount'", TextView.class);
        View view;
        // iv_close and tv_navigation both forward to the same onViewClicked, which tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f090391 = view;
        // Debouncing drops a click that comes too soon after the previous one before it reaches
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation, "method 'onViewClicked'");
        view7f090991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SpeechCircleGoodsImgPreActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsImgSmall = null;
        target.ccSaleOut = null;
        target.tvGoodsName = null;
        target.tvCouponPrice = null;
        target.tvCouponPriceDesc = null;
        target.tvEstimatedRevenue = null;
        target.tvEstimatedRevenueDesc = null;
        target.ccGoodsInfo = null;
        target.tvNavigationCount = null;

        // Listeners are removed before the references are dropped, so neither view keeps a path
        // back to the activity.
        view7f090391.setOnClickListener(null);
        view7f090391 = null;
        view7f090991.setOnClickListener(null);
        view7f090991 = null;
    }
}
