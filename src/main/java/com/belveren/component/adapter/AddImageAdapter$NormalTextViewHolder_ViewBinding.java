/*
 * Connects the image row holder in AddImageAdapter to its item layout. It also sends taps on the
 * delete icon to the holder's onViewClicked through ButterKnife's debouncing listener, which
 * ignores rapid repeated taps. The constructor looks up each view by id and throws if one is
 * missing. It keeps the delete view so unbind can later detach that view's listener.
 */
package com.belveren.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class AddImageAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.NormalTextViewHolder target;

  private View ivDeleteView;

  public AddImageAdapter$NormalTextViewHolder_ViewBinding(
      final AddImageAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // One lookup serves two purposes: the view is cast into the holder's field and also receives
    // the click listener, so both refer to the same widget.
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
    AddImageAdapter.NormalTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above instead of
    // running the cleanup again.
    this.target = null;

    target.iv_image = null;
    target.tv_status = null;
    target.iv_delete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
