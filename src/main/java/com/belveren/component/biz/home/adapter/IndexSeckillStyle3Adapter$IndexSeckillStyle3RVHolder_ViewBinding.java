/*
 * Binds the seckill row holder's views from the row's root view and turns clicks on the parent
 * view into calls to the holder's onClick. The constructor fills each holder field with a view
 * that must exist and have the expected type. It also puts a debouncing click listener on the
 * parent. unbind reverses this: it clears the holder's fields, detaches the listener and drops the
 * binding's own references.
 */
package com.belveren.component.biz.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipFrame;
import com.belveren.component.R;

public class IndexSeckillStyle3Adapter$IndexSeckillStyle3RVHolder_ViewBinding implements Unbinder {
  private IndexSeckillStyle3Adapter.IndexSeckillStyle3RVHolder target;

  /**
   * Keeps the clicked parent view so unbind can remove its listener and drop the reference.
   */
  private View view7f0905ec;

  public IndexSeckillStyle3Adapter$IndexSeckillStyle3RVHolder_ViewBinding(IndexSeckillStyle3Adapter.IndexSeckillStyle3RVHolder target, View source) {
    this.target = target;

    View view;
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", AppCompatImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_line_price = Utils.findRequiredViewAsType(source, R.id.tv_line_price, "field 'tv_line_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.cc_discount = Utils.findRequiredViewAsType(source, R.id.cc_discount, "field 'cc_discount'", CanvasClipFrame.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.vg_sell_out = Utils.findRequiredViewAsType(source, R.id.vg_sell_out, "field 'vg_sell_out'", ViewGroup.class);
    // The parent view is required; this call fails if the layout has no view with that id, and the
    // message names the onClick method it is bound for.
    view = Utils.findRequiredView(source, R.id.parent, "method 'onClick'");
    view7f0905ec = view;
    // DebouncingOnClickListener sends a click to doClick, which forwards the view to the holder's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexSeckillStyle3Adapter.IndexSeckillStyle3RVHolder target = this.target;
    // unbind may run only once per binding. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.tv_line_price = null;
    target.tv_discount = null;
    target.cc_discount = null;
    target.tv_tag = null;
    target.vg_sell_out = null;

    // Removing the listener stops clicks from reaching the holder after its fields are cleared.
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
  }
}
