/*
 * Binds FourImageStyleHolder to its layout. It finds four image tiles, casts each to ImageView and
 * attaches a debouncing listener that forwards every tap to the same onClick on the holder, which
 * tells the tiles apart by view id. It also finds the parent and child groups. unbind nulls the
 * six holder fields, then detaches all four listeners using the view references this binding keeps
 * for itself. The id passed to each lookup must exist in the inflated layout, or construction
 * throws.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$FourImageStyleHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.FourImageStyleHolder target;

  /**
   * One field per clickable tile, so each listener can be removed in unbind independently of the
   * holder's fields.
   */
  private View viewSubType4;

  private View viewSubType3;

  private View viewSubType2;

  private View viewSubType1;

  public ShopPlaceType$FourImageStyleHolder_ViewBinding(final ShopPlaceType.FourImageStyleHolder target,
      View source) {
    this.target = target;

    // The local view is reused for each tile in turn; each value is saved to its own field before
    // the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_group_buy_sub_type_1, "field 'mImageView1'", ImageView.class);
    viewSubType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second tile follows the same sequence as the first: lookup, cast, save, attach listener.
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_2, "field 'mImageView2' and method 'onClick'");
    target.mImageView2 = Utils.castView(view, R.id.iv_group_buy_sub_type_2, "field 'mImageView2'", ImageView.class);
    viewSubType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_3, "field 'mImageView3' and method 'onClick'");
    target.mImageView3 = Utils.castView(view, R.id.iv_group_buy_sub_type_3, "field 'mImageView3'", ImageView.class);
    viewSubType3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy_sub_type_4, "field 'mImageView4' and method 'onClick'");
    target.mImageView4 = Utils.castView(view, R.id.iv_group_buy_sub_type_4, "field 'mImageView4'", ImageView.class);
    viewSubType4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Parent and child are located only as fields, with no click handling, so no extra references
    // are kept for them.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.FourImageStyleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
    target.parent = null;
    target.child = null;

    // Listeners are removed through the saved references because the holder's image fields were
    // nulled just above.
    viewSubType1.setOnClickListener(null);
    viewSubType1 = null;
    viewSubType2.setOnClickListener(null);
    viewSubType2 = null;
    viewSubType3.setOnClickListener(null);
    viewSubType3 = null;
    viewSubType4.setOnClickListener(null);
    viewSubType4 = null;
  }
}
