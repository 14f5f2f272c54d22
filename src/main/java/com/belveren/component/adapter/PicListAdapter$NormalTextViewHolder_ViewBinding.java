/*
 * Wires five views of PicListAdapter.NormalTextViewHolder by ID and routes tv_ok clicks to its
 * onViewClicked; unbind undoes all of it. Each lookup throws if its view is missing or has the
 * wrong type, and the error names the field.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class PicListAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private PicListAdapter.NormalTextViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View view7f0909b1;

  public PicListAdapter$NormalTextViewHolder_ViewBinding(
      final PicListAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_path = Utils.findRequiredViewAsType(source, R.id.iv_path, "field 'iv_path'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // The description names both the field and the click method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onViewClicked'");
    target.tv_ok = Utils.castView(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    // Stored only after the cast succeeds, so a type failure leaves no listener attached.
    view7f0909b1 = view;
    // A DebouncingOnClickListener, so quick repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PicListAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_path = null;
    target.tv_title = null;
    target.tv_des = null;
    target.tv_total = null;
    target.tv_ok = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the holder after unbind.
    view7f0909b1.setOnClickListener(null);
    view7f0909b1 = null;
  }
}
