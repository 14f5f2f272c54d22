/*
 * Binds the views of an IndexSeckillRVHolder from its row view and stores each one in a holder
 * field. Clicks on btn_multiple and on the parent view are routed to the holder's onClick. Each
 * lookup throws if the id is missing or the view has the wrong type, and the message names the
 * field. Both clicked views are kept in fields so unbind can remove their listeners. unbind also
 * nulls every holder field and may run only once.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PileLayout;
import com.belveren.module_base.wegit.SaleProgressView;

public class IndexSeckillRVAdapter$IndexSeckillRVHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null value here marks the bindings as cleared.
   */
  private IndexSeckillRVAdapter.IndexSeckillRVHolder target;

  /**
   * The btn_multiple view, kept only so unbind can remove its listener.
   */
  private View view7f0900f2;

  /**
   * The parent view has no holder field, so this is the only reference the binding keeps to it.
   */
  private View view7f0905ec;

  /**
   * source is the row view the holder was built on, and every id is searched beneath it.
   */
  @UiThread
  public IndexSeckillRVAdapter$IndexSeckillRVHolder_ViewBinding(
      final IndexSeckillRVAdapter.IndexSeckillRVHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view under source and casts it to the given class. It
    // throws IllegalStateException with the quoted name when either step fails.
    target.ivMultiple = Utils.findRequiredViewAsType(source, R.id.iv_multiple, "field 'ivMultiple'", AppCompatImageView.class);
    target.tvMultipleTitle = Utils.findRequiredViewAsType(source, R.id.tv_multiple_title, "field 'tvMultipleTitle'", AppCompatTextView.class);
    target.btnIndexGroupBuyLimitDsc = Utils.findRequiredViewAsType(source, R.id.btn_index_group_buy_limit_dsc, "field 'btnIndexGroupBuyLimitDsc'", TextView.class);
    target.bt_robbed_num = Utils.findRequiredViewAsType(source, R.id.bt_robbed_num, "field 'bt_robbed_num'", TextView.class);
    // Typed as a plain ViewGroup, so any layout class placed at this id passes the cast.
    target.vg_robbed_num = Utils.findRequiredViewAsType(source, R.id.vg_robbed_num, "field 'vg_robbed_num'", ViewGroup.class);
    target.llcLimit = Utils.findRequiredViewAsType(source, R.id.llc_limit, "field 'llcLimit'", LinearLayoutCompat.class);
    target.pileGroupBuyJoin = Utils.findRequiredViewAsType(source, R.id.pile_group_buy_join, "field 'pileGroupBuyJoin'", PileLayout.class);
    target.tvHipNumber = Utils.findRequiredViewAsType(source, R.id.tv_hip_number, "field 'tvHipNumber'", AppCompatTextView.class);
    target.tvIndexGroupBuyJoinNum = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_join_num, "field 'tvIndexGroupBuyJoinNum'", AppCompatTextView.class);
    target.llcPile = Utils.findRequiredViewAsType(source, R.id.llc_pile, "field 'llcPile'", LinearLayoutCompat.class);
    target.tvIndexGroupBuyLimitPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_limit_price, "field 'tvIndexGroupBuyLimitPrice'", AppCompatTextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_index_group_buy_limit_old_price, "field 'tvOldPrice'", AppCompatTextView.class);
    target.llc = Utils.findRequiredViewAsType(source, R.id.llc, "field 'llc'", LinearLayoutCompat.class);
    target.spvMultiple = Utils.findRequiredViewAsType(source, R.id.spv_multiple, "field 'spvMultiple'", SaleProgressView.class);
    target.tvMultipleLimit = Utils.findRequiredViewAsType(source, R.id.tv_multiple_limit, "field 'tvMultipleLimit'", AppCompatTextView.class);
    // Looked up once and used for both the btnMultiple field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_multiple, "field 'btnMultiple' and method 'onClick'");
    target.btnMultiple = Utils.castView(view, R.id.btn_multiple, "field 'btnMultiple'", TextView.class);
    view7f0900f2 = view;
    // Both listeners call the same onClick, which tells the two views apart by id. The debouncing
    // base drops clicks that come too soon after an accepted one, so a double tap does not post
    // two remind events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_remind_sum = Utils.findRequiredViewAsType(source, R.id.tv_remind_sum, "field 'tv_remind_sum'", TextView.class);
    target.llcLimitContent = Utils.findRequiredViewAsType(source, R.id.llc_limit_content, "field 'llcLimitContent'", LinearLayoutCompat.class);
    target.vg_sell_out = Utils.findRequiredViewAsType(source, R.id.vg_sell_out, "field 'vg_sell_out'", ViewGroup.class);
    target.tv_sell_out_immediately = Utils.findRequiredViewAsType(source, R.id.tv_sell_out_immediately, "field 'tv_sell_out_immediately'", TextView.class);
    // Bound only for its click; the message names just the method because no field receives this
    // view.
    view = Utils.findRequiredView(source, R.id.parent, "method 'onClick'");
    view7f0905ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSeckillRVAdapter.IndexSeckillRVHolder target = this.target;
    // target is nulled on the next line, so a null here means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are dropped so it no longer keeps the row's views.
    target.ivMultiple = null;
    target.tvMultipleTitle = null;
    target.btnIndexGroupBuyLimitDsc = null;
    target.bt_robbed_num = null;
    target.vg_robbed_num = null;
    target.llcLimit = null;
    target.pileGroupBuyJoin = null;
    target.tvHipNumber = null;
    target.tvIndexGroupBuyJoinNum = null;
    target.llcPile = null;
    target.tvIndexGroupBuyLimitPrice = null;
    target.tvOldPrice = null;
    target.llc = null;
    target.spvMultiple = null;
    target.tvMultipleLimit = null;
    target.btnMultiple = null;
    target.tv_remind_sum = null;
    target.llcLimitContent = null;
    target.vg_sell_out = null;
    target.tv_sell_out_immediately = null;

    // Each kept view's listener is removed so it stops calling back into the holder.
    view7f0900f2.setOnClickListener(null);
    view7f0900f2 = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
  }
}
