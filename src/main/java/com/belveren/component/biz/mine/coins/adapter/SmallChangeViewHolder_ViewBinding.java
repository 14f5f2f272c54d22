/*
 * Attaches a SmallChangeViewHolder to its row layout. It looks up the title, date, amount and icon
 * views by id and writes them into the holder's fields. unbind reverses this by setting those
 * fields to null and dropping the target.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SmallChangeViewHolder_ViewBinding implements Unbinder {
  private SmallChangeViewHolder target;

  public SmallChangeViewHolder_ViewBinding(SmallChangeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has a different
    // class, so the row layout must contain all four ids with matching types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_coin_title, "field 'mTvTitle'", AppCompatTextView.class);
    target.mTvCoinDate = Utils.findRequiredViewAsType(source, R.id.tv_coin_date, "field 'mTvCoinDate'", AppCompatTextView.class);
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", AppCompatTextView.class);
    target.mIvCoinMoneyIcon = Utils.findRequiredViewAsType(source, R.id.iv_coin_money_icon, "field 'mIvCoinMoneyIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    SmallChangeViewHolder target = this.target;
    // This guards against a second unbind: once target has been cleared, any further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCoinDate = null;
    target.mTvCoin = null;
    target.mIvCoinMoneyIcon = null;
  }
}
