/*
 * Connects the holder in AfterSaleAddImageAdapter to the image and delete icon in its layout. Taps
 * on the delete icon go to onViewClicked through a debouncing listener. The delete view is kept so
 * unbind can clear its listener. unbind nulls both holder fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AfterSaleAddImageAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAddImageAdapter.NormalTextViewHolder target;

  private View ivDeleteView;

  public AfterSaleAddImageAdapter$NormalTextViewHolder_ViewBinding(
      final AfterSaleAddImageAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    // The single delete view both fills the holder's iv_delete field and receives the click
    // listener, so the two always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onViewClicked'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleAddImageAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any later unbind fail fast at the check above.
    this.target = null;

    target.iv_image = null;
    target.iv_delete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
