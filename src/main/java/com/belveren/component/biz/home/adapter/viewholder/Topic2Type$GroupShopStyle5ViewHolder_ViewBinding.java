/*
 * Binds three sub-type images plus a parent and a child ViewGroup of a fifth-style group-shop
 * section into a GroupShopStyle5ViewHolder. Taps on any of the three images go to the holder's
 * onClick. Each clickable image is also kept in a field of this binding, so unbind can detach its
 * listener after nulling the holder's fields.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class Topic2Type$GroupShopStyle5ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.GroupShopStyle5ViewHolder target;

  /**
   * First image, saved for listener removal in unbind; the next two fields do the same for the
   * second and third images.
   */
  private View view7f0903cd;

  private View view7f0903ce;

  private View view7f0903cf;

  public Topic2Type$GroupShopStyle5ViewHolder_ViewBinding(
      final Topic2Type.GroupShopStyle5ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_group_buy_sub_type_1, "field 'mImageView1'", ImageView.class);
    view7f0903cd = view;
    // All three listeners forward to the same onClick, so the holder must branch on the clicked
    // view. The debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_2, "field 'mImageView2' and method 'onClick'");
    target.mImageView2 = Utils.castView(view, R.id.iv_group_buy_sub_type_2, "field 'mImageView2'", ImageView.class);
    view7f0903ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_3, "field 'mImageView3' and method 'onClick'");
    target.mImageView3 = Utils.castView(view, R.id.iv_group_buy_sub_type_3, "field 'mImageView3'", ImageView.class);
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // parent and child accept any ViewGroup subclass under these ids.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    Topic2Type.GroupShopStyle5ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.parent = null;
    target.child = null;

    // Detaching uses the saved views because the holder's image fields are already null at this
    // point. Leaving the listeners set would keep the holder reachable from the views.
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0903ce.setOnClickListener(null);
    view7f0903ce = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
