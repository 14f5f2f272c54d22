/*
 * Wires one two-icon column view holder to its layout. It looks up the two name labels, the two
 * images and the lower container by id, and routes clicks on both containers to the holder's click
 * method. The constructor must run against the inflated item view before the holder is used.
 * unbind undoes each field assignment and listener, and it may run only once.
 */
package com.belveren.component.biz.school.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CatIconViewHolder$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  /**
   * Kept only so unbind can detach the click listener. The lower container is both stored in the
   * holder field and tracked here.
   */
  private View llContainer2View;

  private View llContainer1View;

  public CatIconViewHolder$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
      final CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target, View source) {
    this.target = target;

    View view;
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    // The lower container is looked up once, then cast, stored in the holder and given a listener.
    // The upper container gets only a listener because the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_container2, "field 'll_container2' and method 'click'");
    target.ll_container2 = Utils.castView(view, R.id.ll_container2, "field 'll_container2'", ViewGroup.class);
    llContainer2View = view;
    // DebouncingOnClickListener suppresses a repeated click that arrives before the previous one
    // has been handled, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container1, "method 'click'");
    llContainer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name1 = null;
    target.tv_name2 = null;
    target.iv_img1 = null;
    target.iv_img2 = null;
    target.ll_container2 = null;

    // Removing the listeners stops the anonymous listeners, which capture target, from keeping a
    // reference to the holder.
    llContainer2View.setOnClickListener(null);
    llContainer2View = null;
    llContainer1View.setOnClickListener(null);
    llContainer1View = null;
  }
}
