/*
 * Connects a flash-sale row holder to the views in its row layout. The constructor looks up each
 * view id inside the row and stores the view in the matching holder field. It also wires the buy
 * or remind button and the whole row to the holder's onClick through debounced listeners. The two
 * clicked views are kept here so unbind can detach their listeners. unbind may run only once after
 * construction, because a second call throws.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;
import com.belveren.component.widget.PriceView;
import com.belveren.module_base.wegit.RoundImageView;
import com.belveren.module_base.wegit.SaleProgressView;

public class IndexSeckillStyle2Adapter$IndexSeckillStyle2Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private IndexSeckillStyle2Adapter.IndexSeckillStyle2Holder target;

  /**
   * Button view, kept only so unbind can remove its click listener.
   */
  private View btnMultipleView;

  /**
   * Row view with id parent, kept for the same reason as the button.
   */
  private View parentView;

  public IndexSeckillStyle2Adapter$IndexSeckillStyle2Holder_ViewBinding(
      final IndexSeckillStyle2Adapter.IndexSeckillStyle2Holder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // row or the view has another type, so the layout and these fields must change together.
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", RoundImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", AppCompatTextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", AppCompatTextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", AppCompatTextView.class);
    target.cc_discount = Utils.findRequiredViewAsType(source, R.id.cc_discount, "field 'cc_discount'", CanvasClipFrame.class);
    target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tv_earnings'", AppCompatTextView.class);
    target.cc_earnings = Utils.findRequiredViewAsType(source, R.id.cc_earnings, "field 'cc_earnings'", CanvasClipFrame.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", AppCompatTextView.class);
    target.tv_sales_num = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tv_sales_num'", AppCompatTextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", PriceView.class);
    target.tv_line_price = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'tv_line_price'", AppCompatTextView.class);
    target.tv_already_buy = Utils.findRequiredViewAsType(source, R.id.tv_already_buy, "field 'tv_already_buy'", AppCompatTextView.class);
    // The button needs both a field and a listener, so the view is found once, cast for the field,
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_multiple, "field 'btnMultiple' and method 'onClick'");
    target.btnMultiple = Utils.castView(view, R.id.btn_multiple, "field 'btnMultiple'", AppCompatTextView.class);
    btnMultipleView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // quick double tap posts one remind event or opens one page, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ccMultiple = Utils.findRequiredViewAsType(source, R.id.cc_multiple, "field 'ccMultiple'", CanvasClipFrame.class);
    target.tv_remind_sum = Utils.findRequiredViewAsType(source, R.id.tv_remind_sum, "field 'tv_remind_sum'", AppCompatTextView.class);
    target.spvMultiple = Utils.findRequiredViewAsType(source, R.id.spv_multiple, "field 'spvMultiple'", SaleProgressView.class);
    target.vg_sell_out = Utils.findRequiredViewAsType(source, R.id.vg_sell_out, "field 'vg_sell_out'", ViewGroup.class);
    // The row has no holder field; only its click is bound, and onClick tells it apart from the
    // button by view id.
    view = Utils.findRequiredView(source, R.id.parent, "method 'onClick'");
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexSeckillStyle2Adapter.IndexSeckillStyle2Holder target = this.target;
    // Clearing the target first makes a repeated unbind fail here instead of nulling everything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_coupon = null;
    target.tv_discount = null;
    target.cc_discount = null;
    target.tv_earnings = null;
    target.cc_earnings = null;
    target.tv_limit = null;
    target.tv_sales_num = null;
    target.tv_price = null;
    target.tv_line_price = null;
    target.tv_already_buy = null;
    target.btnMultiple = null;
    target.ccMultiple = null;
    target.tv_remind_sum = null;
    target.spvMultiple = null;
    target.vg_sell_out = null;

    // Removing the listeners drops the anonymous listeners' reference to the holder, so these
    // views no longer call into it.
    btnMultipleView.setOnClickListener(null);
    btnMultipleView = null;
    parentView.setOnClickListener(null);
    parentView = null;
  }
}
