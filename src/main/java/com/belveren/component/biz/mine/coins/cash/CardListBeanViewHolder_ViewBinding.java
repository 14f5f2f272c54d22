/*
 * Fills the four view fields of the top-level CardListBeanViewHolder from a row view and clears
 * them again in unbind. Unlike the binding for the adapter's inner holder, it attaches no click
 * listeners, so unbind has nothing to detach.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CardListBeanViewHolder_ViewBinding implements Unbinder {
  private CardListBeanViewHolder target;

  @UiThread
  public CardListBeanViewHolder_ViewBinding(CardListBeanViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row layout or its view is not
    // of the given class, so a layout mismatch fails at bind time.
    target.tvBankListName = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_name, "field 'tvBankListName'", AppCompatTextView.class);
    target.mTvBankListCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_card_no, "field 'mTvBankListCardNo'", AppCompatTextView.class);
    target.rlBankListCardItem = Utils.findRequiredViewAsType(source, R.id.rl_bank_list_card_item, "field 'rlBankListCardItem'", RelativeLayout.class);
    target.llcBankListCardItem = Utils.findRequiredViewAsType(source, R.id.llc_bank_list_card_item, "field 'llcBankListCardItem'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardListBeanViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankListName = null;
    target.mTvBankListCardNo = null;
    target.rlBankListCardItem = null;
    target.llcBankListCardItem = null;
  }
}
