/*
 * Connects each @BindView field of RefundListViewHolder to its view inside a row layout, and later
 * releases them. The constructor looks up one view id per field and assigns it with the expected
 * type, so the ids and fields here must match the annotations in RefundListViewHolder. unbind
 * nulls those fields and clears the stored target; it can run only once.
 */
package com.belveren.component.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class RefundListViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound; unbind sets it to null, which is what marks the bindings as
     * cleared.
     */
    private RefundListViewHolder target;

    public RefundListViewHolder_ViewBinding(RefundListViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the view to exist in source with the given type; the quoted field
        // description is used in the error raised when it does not.
        target.mTvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvShip = Utils.findRequiredViewAsType(source, R.id.tv_ship, "field 'mTvShip'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
        target.mTvWl = Utils.findRequiredViewAsType(source, R.id.tv_wl, "field 'mTvWl'", TextView.class);
        target.mTvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'mTvEvaluate'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvRe = Utils.findRequiredViewAsType(source, R.id.tv_re, "field 'mTvRe'", TextView.class);
        // The only binding that is not a TextView; it is the inner list that setData fills with
        // the order's brands.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'mTvRefund'", TextView.class);
        target.tv_edit_address = Utils.findRequiredViewAsType(source, R.id.tv_edit_address, "field 'tv_edit_address'", TextView.class);
        // The field name differs from its view id, so renaming either side means changing this
        // line to match.
        target.tv_estimated_revenue = Utils.findRequiredViewAsType(source, R.id.tv_estimated_revenue_prices, "field 'tv_estimated_revenue'", TextView.class);
    }

    @Override
    public void unbind() {
        RefundListViewHolder target = this.target;
        // A second call finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here, so the holder must not touch its
        // views after unbind.
        target.mTvGoodsNum = null;
        target.mTvPrice = null;
        target.mTvShip = null;
        target.mTvPay = null;
        target.mTvTip = null;
        target.mTvReceive = null;
        target.mTvWl = null;
        target.mTvEvaluate = null;
        target.mTvCancel = null;
        target.mTvRe = null;
        target.mRecyclerView = null;
        target.mTvDelete = null;
        target.mTvStatus = null;
        target.mTvRefund = null;
        target.tv_edit_address = null;
        target.tv_estimated_revenue = null;
    }
}
