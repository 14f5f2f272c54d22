/*
 * Binds the one banner image of a carousel cell to TopCatInnerHolder2. The constructor finds the
 * image by id, stores it in mImageView1 and routes its taps through a debouncing listener to the
 * holder's onClick. unbind nulls the field, detaches the listener and rejects a second call.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ShopPlaceType$CarouselStyleHolder$TopCatInnerHolder2_ViewBinding implements Unbinder {
  private ShopPlaceType.CarouselStyleHolder.TopCatInnerHolder2 target;

  /**
   * A separate reference to the clicked view, so the listener can still be removed after
   * target.mImageView1 is cleared.
   */
  private View viewMiddleBannerLeft;

  public ShopPlaceType$CarouselStyleHolder$TopCatInnerHolder2_ViewBinding(final ShopPlaceType.CarouselStyleHolder.TopCatInnerHolder2 target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_middle_banner_left, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_middle_banner_left, "field 'mImageView1'", ImageView.class);
    viewMiddleBannerLeft = view;
    // A debouncing listener drops repeat taps that arrive while a previous tap is still being
    // dispatched, so onClick is not run twice for one fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPlaceType.CarouselStyleHolder.TopCatInnerHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;

    viewMiddleBannerLeft.setOnClickListener(null);
    viewMiddleBannerLeft = null;
  }
}
