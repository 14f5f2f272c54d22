/*
 * Connects the after-sale option row holder to its layout: the title text view and the check icon.
 * Taps on the cl_wx container go to the holder's click method through a debouncing listener. The
 * container has no field on the holder, so only this binding keeps it, which lets unbind remove
 * its listener. Calling unbind twice throws IllegalStateException.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.NormalTextViewHolder target;

  private View clWxView;

  public AfterSaleAdapter$NormalTextViewHolder_ViewBinding(
      final AfterSaleAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.iv_cb_wx = Utils.findRequiredViewAsType(source, R.id.iv_cb_wx, "field 'iv_cb_wx'", ImageView.class);
    // The description names only the method, because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.cl_wx, "method 'click'");
    clWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv3 = null;
    target.iv_cb_wx = null;

    clWxView.setOnClickListener(null);
    clWxView = null;
  }
}
