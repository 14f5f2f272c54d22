/*
 * Connects a FourImageStyleViewHolder to its item view. The constructor binds four image views,
 * each with its own debounced click listener, plus the parent and child containers. All four
 * listeners call the same holder onClick, which tells the images apart by view id. unbind nulls
 * every field and removes every listener, and a second call throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type.FourImageStyleViewHolder;

public class Topic1Type$FourImageStyleViewHolder_ViewBinding implements Unbinder {
  private FourImageStyleViewHolder target;

  /**
   * One field per clickable image, kept only so unbind can remove each listener. They line up with
   * mImageView1 to mImageView4 in the same order.
   */
  private View clickView1;
  private View clickView2;
  private View clickView3;
  private View clickView4;

  @UiThread
  public Topic1Type$FourImageStyleViewHolder_ViewBinding(final FourImageStyleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The image lookup and the click registration share one findRequiredView call. Its description
    // names both the field and the onClick method, so a missing iv_group_buy_sub_type_1 fails with
    // a message covering both.
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_group_buy_sub_type_1, "field 'mImageView1'", ImageView.class);
    clickView1 = view;
    // Forwards the tapped view itself, so the holder's switch on getId can pick hc_detail index 0
    // for this image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern for the second image. The local view variable is reused, so clickView2 must be
    // set before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_2, "field 'mImageView2' and method 'onClick'");
    target.mImageView2 = Utils.castView(view, R.id.iv_group_buy_sub_type_2, "field 'mImageView2'", ImageView.class);
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_3, "field 'mImageView3' and method 'onClick'");
    target.mImageView3 = Utils.castView(view, R.id.iv_group_buy_sub_type_3, "field 'mImageView3'", ImageView.class);
    clickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_4, "field 'mImageView4' and method 'onClick'");
    target.mImageView4 = Utils.castView(view, R.id.iv_group_buy_sub_type_4, "field 'mImageView4'", ImageView.class);
    clickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // parent and child are bound without click handling; the holder passes parent to its height,
    // padding and backdrop helpers.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourImageStyleViewHolder target = this.target;
    // A cleared target signals a repeated unbind; throwing here avoids calling setOnClickListener
    // on clickView1 after it was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
    target.parent = null;
    target.child = null;

    // Listeners are removed after the holder fields are cleared. The clickView fields still point
    // at the views, so the order does not matter for correctness.
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
    clickView3.setOnClickListener(null);
    clickView3 = null;
    clickView4.setOnClickListener(null);
    clickView4 = null;
  }
}
