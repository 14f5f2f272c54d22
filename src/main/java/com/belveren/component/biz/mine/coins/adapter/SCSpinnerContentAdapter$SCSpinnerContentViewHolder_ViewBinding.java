/*
 * Wires an SCSpinnerContentAdapter row holder to its single button, btn_sc_content. The button is
 * stored in tvScContent and given a click listener that forwards to onViewClicked. unbind later
 * removes that listener and clears every reference it set.
 */
package com.belveren.component.biz.mine.coins.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SCSpinnerContentAdapter$SCSpinnerContentViewHolder_ViewBinding implements Unbinder {
  private SCSpinnerContentAdapter.SCSpinnerContentViewHolder target;

  /**
   * The view is kept here so unbind can detach the click listener from the same view after the
   * holder's field has been set to null.
   */
  private View scContentView;

  public SCSpinnerContentAdapter$SCSpinnerContentViewHolder_ViewBinding(final SCSpinnerContentAdapter.SCSpinnerContentViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sc_content, "field 'tvScContent' and method 'onViewClicked'");
    target.tvScContent = Utils.castView(view, R.id.btn_sc_content, "field 'tvScContent'", AppCompatButton.class);
    scContentView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCSpinnerContentAdapter.SCSpinnerContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScContent = null;

    // Detaching the listener releases the anonymous class's reference to the holder it captured as
    // target.
    scContentView.setOnClickListener(null);
    scContentView = null;
  }
}
