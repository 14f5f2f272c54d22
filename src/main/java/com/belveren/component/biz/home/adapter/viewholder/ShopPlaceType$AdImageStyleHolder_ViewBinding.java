/*
 * Binds an AdImageStyleHolder to its inflated row. The constructor finds the image, parent and
 * child views by id and stores them in the holder's fields. It also sends image taps to the
 * holder's onClick through a debouncing listener. unbind undoes each step. Every lookup is
 * required, so an id missing from the layout throws at construction, and the message names the
 * field.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$AdImageStyleHolder_ViewBinding implements Unbinder {
  private ShopPlaceType.AdImageStyleHolder target;

  /**
   * Kept so that unbind can detach the click listener from the image after the holder's own field
   * has been nulled.
   */
  private View viewImage1;

  public ShopPlaceType$AdImageStyleHolder_ViewBinding(final ShopPlaceType.AdImageStyleHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, which is why the description string
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_image1, "field 'mImageView1'", ImageView.class);
    viewImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ViewGroup.class);
    target.child = Utils.findRequiredViewAsType(source, R.id.child, "field 'child'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ShopPlaceType.AdImageStyleHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;
    target.parent = null;
    target.child = null;

    viewImage1.setOnClickListener(null);
    viewImage1 = null;
  }
}
