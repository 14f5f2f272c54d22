/*
 * Links a WalletFlowViewHolder to its row layout. The constructor resolves seven views by id from
 * source, checks each against its expected AppCompat class, and assigns it to the matching holder
 * field. unbind releases the holder and sets all seven fields back to null.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WalletFlowViewHolder_ViewBinding implements Unbinder {
  private WalletFlowViewHolder target;

  public WalletFlowViewHolder_ViewBinding(WalletFlowViewHolder target, View source) {
    this.target = target;

    target.mTvFlowKindDesc = Utils.findRequiredViewAsType(source, R.id.tv_flow_kind_desc, "field 'mTvFlowKindDesc'", AppCompatTextView.class);
    target.mTvFlowDate = Utils.findRequiredViewAsType(source, R.id.tv_flow_date, "field 'mTvFlowDate'", AppCompatTextView.class);
    target.mTvFlowMoney = Utils.findRequiredViewAsType(source, R.id.tv_flow_money, "field 'mTvFlowMoney'", AppCompatTextView.class);
    target.mTvFlowRemark = Utils.findRequiredViewAsType(source, R.id.tv_flow_remark, "field 'mTvFlowRemark'", AppCompatTextView.class);
    // The small-change row uses the same id, iv_coin_money_icon, but each lookup searches only
    // inside the source view passed in, so the two holders never cross.
    target.mIvCoinMoneyIcon = Utils.findRequiredViewAsType(source, R.id.iv_coin_money_icon, "field 'mIvCoinMoneyIcon'", AppCompatImageView.class);
    target.mIvRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'mIvRightArrow'", AppCompatImageView.class);
    // Like every lookup here, this one throws if tv_flow_order_id is absent, so the id must stay
    // in the layout even though setData often hides that view.
    target.mTvFlowOrderId = Utils.findRequiredViewAsType(source, R.id.tv_flow_order_id, "field 'mTvFlowOrderId'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    WalletFlowViewHolder target = this.target;
    // A repeated call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFlowKindDesc = null;
    target.mTvFlowDate = null;
    target.mTvFlowMoney = null;
    target.mTvFlowRemark = null;
    target.mIvCoinMoneyIcon = null;
    target.mIvRightArrow = null;
    target.mTvFlowOrderId = null;
  }
}
