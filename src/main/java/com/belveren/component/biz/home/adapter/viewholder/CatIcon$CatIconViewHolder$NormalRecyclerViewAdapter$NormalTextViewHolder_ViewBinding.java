/*
 * Connects the NormalTextViewHolder's annotated fields to views found under the given root, and
 * sends clicks on both icon containers to the holder's click method. unbind undoes both steps. The
 * constructor finds each required view by id and casts it where a specific type is needed. It also
 * keeps the two clicked views in its own fields so unbind can remove their listeners later. unbind
 * may run once; a second call throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CatIcon$CatIconViewHolder$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding implements Unbinder {
  private CatIcon.CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target;

  /**
   * Holds the ll_container2 view so unbind can remove the click listener it was given.
   */
  private View view7f0904be;

  /**
   * Holds ll_container1, which has no field on the holder but still needs its listener removed in
   * unbind.
   */
  private View view7f0904bc;

  public CatIcon$CatIconViewHolder$NormalRecyclerViewAdapter$NormalTextViewHolder_ViewBinding(
      final CatIcon.CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    // One lookup serves both the field and the click listener, so the error text names both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.ll_container2, "field 'll_container2' and method 'click'");
    target.ll_container2 = Utils.castView(view, R.id.ll_container2, "field 'll_container2'", ViewGroup.class);
    view7f0904be = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_container1 is bound only for its click, so it is never assigned to a holder field.
    view = Utils.findRequiredView(source, R.id.ll_container1, "method 'click'");
    view7f0904bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CatIcon.CatIconViewHolder.NormalRecyclerViewAdapter.NormalTextViewHolder target = this.target;
    // A null target means unbind already ran, so the listener fields below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name1 = null;
    target.tv_name2 = null;
    target.iv_img1 = null;
    target.iv_img2 = null;
    target.ll_container2 = null;

    // Removing the listeners drops their reference to the holder captured by the anonymous
    // classes.
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0904bc.setOnClickListener(null);
    view7f0904bc = null;
  }
}
