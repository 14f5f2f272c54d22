/*
 * Binds the picture pager activity's frame, index label and photo pager fields from a root view,
 * and clears them again on unbind. The one-argument constructor looks the views up in the window's
 * decor view.
 */
package com.belveren.component.biz.goods.douquan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PhotoViewPager;

public class PicsPagerActivity_ViewBinding implements Unbinder {
  private PicsPagerActivity target;

  public PicsPagerActivity_ViewBinding(PicsPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicsPagerActivity_ViewBinding(PicsPagerActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvPicIndex = Utils.findRequiredViewAsType(source, R.id.tv_pic_index, "field 'tvPicIndex'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pics_pager, "field 'viewPager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    PicsPagerActivity target = this.target;
    // The first unbind nulls the target, so a second unbind call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tvPicIndex = null;
    target.viewPager = null;
  }
}
