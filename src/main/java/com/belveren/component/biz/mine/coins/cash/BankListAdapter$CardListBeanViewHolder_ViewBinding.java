/*
 * Connects a BankListAdapter.CardListBeanViewHolder to the views of one row. The constructor looks
 * up each required view by id and assigns the holder's fields. It also puts click listeners on the
 * row container and the change button, and both forward to the holder's onViewClicked. unbind
 * reverses this by nulling the fields and removing both listeners, and it can run only once per
 * instance.
 */
package com.belveren.component.biz.mine.coins.cash;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BankListAdapter$CardListBeanViewHolder_ViewBinding implements Unbinder {
  private BankListAdapter.CardListBeanViewHolder target;

  /**
   * Held so that unbind can remove the click listener set on the row container.
   */
  private View rlBankListCardItemView;

  /**
   * The change button has no field on the holder, so this reference exists only for unbind to
   * clear its listener.
   */
  private View btnBankListCardChangeView;

  @UiThread
  public BankListAdapter$CardListBeanViewHolder_ViewBinding(final BankListAdapter.CardListBeanViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvBankListName = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_name, "field 'tvBankListName'", AppCompatTextView.class);
    target.mTvBankListCardNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_list_card_no, "field 'mTvBankListCardNo'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_list_card_item, "field 'rlBankListCardItem' and method 'onViewClicked'");
    target.rlBankListCardItem = Utils.castView(view, R.id.rl_bank_list_card_item, "field 'rlBankListCardItem'", RelativeLayout.class);
    rlBankListCardItemView = view;
    // DebouncingOnClickListener drops a click that follows another before the debounce resets, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llcBankListCardItem = Utils.findRequiredViewAsType(source, R.id.llc_bank_list_card_item, "field 'llcBankListCardItem'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_list_card_change, "method 'onViewClicked'");
    btnBankListCardChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListAdapter.CardListBeanViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankListName = null;
    target.mTvBankListCardNo = null;
    target.rlBankListCardItem = null;
    target.llcBankListCardItem = null;

    rlBankListCardItemView.setOnClickListener(null);
    rlBankListCardItemView = null;
    btnBankListCardChangeView.setOnClickListener(null);
    btnBankListCardChangeView = null;
  }
}
