/*
 * Connects one carousel item holder (TopCatInnerHolder2) to its item view. The constructor binds
 * the single banner image and forwards debounced taps on it to the holder's onClick. unbind clears
 * the image field and removes that listener, and it refuses to run twice.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.biz.home.adapter.viewholder.Topic1Type.CarouselStyleViewHolder.TopCatInnerHolder2;

public class Topic1Type$CarouselStyleViewHolder$TopCatInnerHolder2_ViewBinding implements Unbinder {
  private TopCatInnerHolder2 target;

  /**
   * Keeps the image view that holds the click listener so unbind can set it back to null.
   */
  private View clickView1;

  @UiThread
  public Topic1Type$CarouselStyleViewHolder$TopCatInnerHolder2_ViewBinding(final TopCatInnerHolder2 target,
      View source) {
    this.target = target;

    View view;
    // iv_middle_banner_left must exist in the item layout. If it does not, findRequiredView throws
    // IllegalStateException quoting this description.
    view = Utils.findRequiredView(source, R.id.iv_middle_banner_left, "field 'mImageView1' and method 'onClick'");
    target.mImageView1 = Utils.castView(view, R.id.iv_middle_banner_left, "field 'mImageView1'", ImageView.class);
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopCatInnerHolder2 target = this.target;
    // A null target means unbind already ran; the exception stops a second pass from calling
    // setOnClickListener on an already-cleared clickView1.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView1 = null;

    clickView1.setOnClickListener(null);
    clickView1 = null;
  }
}
