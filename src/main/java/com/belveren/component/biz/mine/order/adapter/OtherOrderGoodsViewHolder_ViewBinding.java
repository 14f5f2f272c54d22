/*
 * Connects an OtherOrderGoodsViewHolder to the views inside its item layout. ButterKnife.bind in
 * the holder's constructor locates this class by the holder's class name and builds it. The
 * constructor looks up each id in the source view and stores the result in the matching
 * package-visible field of the holder. unbind reverses this by setting every field back to null.
 * The stored target acts as the guard, so unbind can run only once per binding.
 */
package com.belveren.component.biz.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;

public class OtherOrderGoodsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields this binding filled. It becomes null once unbind has run, and
     * unbind checks that to reject a second call.
     */
    private OtherOrderGoodsViewHolder target;

    /**
     * Each lookup needs the id to exist in source and the view to have the stated type.
     * ButterKnife raises an exception otherwise, and its message uses the quoted field
     * description, which names the field that failed.
     */
    public OtherOrderGoodsViewHolder_ViewBinding(OtherOrderGoodsViewHolder target, View source) {
        this.target = target;

        target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
        target.ccGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.cc_goods_specs, "field 'ccGoodsSpecs'", CanvasClipFrame.class);
        target.tvSafeguardingRights = Utils.findRequiredViewAsType(source, R.id.tv_safeguarding_rights, "field 'tvSafeguardingRights'", TextView.class);
        target.ccSafeguardingRights = Utils.findRequiredViewAsType(source, R.id.cc_safeguarding_rights, "field 'ccSafeguardingRights'", CanvasClipFrame.class);
        target.tvResultInSafeguardingRights = Utils.findRequiredViewAsType(source, R.id.tv_result_in_safeguarding_rights, "field 'tvResultInSafeguardingRights'", TextView.class);
        target.ccResultInSafeguardingRights = Utils.findRequiredViewAsType(source, R.id.cc_result_in_safeguarding_rights, "field 'ccResultInSafeguardingRights'", CanvasClipFrame.class);
        target.ccGoodsNewFreeTag = Utils.findRequiredViewAsType(source, R.id.cc_goods_new_free_tag, "field 'ccGoodsNewFreeTag'", CanvasClipFrame.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvSettlementAmountTxt = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount_txt, "field 'tvSettlementAmountTxt'", TextView.class);
        target.llSettlementAmount = Utils.findRequiredViewAsType(source, R.id.ll_settlement_amount, "field 'llSettlementAmount'", LinearLayout.class);
        target.tvEstimatedRevenueTxt = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_txt, "field 'tvEstimatedRevenueTxt'", TextView.class);
        target.tvEstimatedRevenue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_prices, "field 'tvEstimatedRevenue'", PriceView.class);
        target.llEstimatedRevenue = Utils.findRequiredViewAsType(source, R.id.ll_estimated_revenue, "field 'llEstimatedRevenue'", LinearLayout.class);
        // The plain lookup is used here because ccGoodsInfo is declared as View, so no cast to a
        // narrower type is needed.
        target.ccGoodsInfo = Utils.findRequiredView(source, R.id.cc_goods_info, "field 'ccGoodsInfo'");
        target.tvOtherStatus = Utils.findRequiredViewAsType(source, R.id.tv_other_status, "field 'tvOtherStatus'", TextView.class);
        target.llPrices = Utils.findRequiredViewAsType(source, R.id.ll_refund_prices, "field 'llPrices'", LinearLayout.class);
        target.llFirstPrices = Utils.findRequiredViewAsType(source, R.id.ll_first_prices, "field 'llFirstPrices'", LinearLayoutCompat.class);
        target.tvSettlementAmountPrices = Utils.findRequiredViewAsType(source, R.id.tv_settlement_amount_prices, "field 'tvSettlementAmountPrices'", PriceView.class);
        target.tvToTheAccountDate = Utils.findRequiredViewAsType(source, R.id.tv_to_the_account_date, "field 'tvToTheAccountDate'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local and the field is cleared before the view fields are
        // nulled. A repeated unbind then meets null and throws "Bindings already cleared.".
        OtherOrderGoodsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoodsPic = null;
        target.tvGoodsName = null;
        target.tvGoodsSpecs = null;
        target.ccGoodsSpecs = null;
        target.tvSafeguardingRights = null;
        target.ccSafeguardingRights = null;
        target.tvResultInSafeguardingRights = null;
        target.ccResultInSafeguardingRights = null;
        target.ccGoodsNewFreeTag = null;
        target.tvCreateTime = null;
        target.tvSettlementAmountTxt = null;
        target.llSettlementAmount = null;
        target.tvEstimatedRevenueTxt = null;
        target.tvEstimatedRevenue = null;
        target.llEstimatedRevenue = null;
        target.ccGoodsInfo = null;
        target.tvOtherStatus = null;
        target.llPrices = null;
        target.llFirstPrices = null;
        target.tvSettlementAmountPrices = null;
        target.tvToTheAccountDate = null;
    }
}
