/*
 * Connects the three @BindView fields of GoodsImagePagerActivity to their views and later clears
 * them. The one-argument constructor searches the window's decor view, and findRequiredViewAsType
 * fails when an id is missing or has another type. unbind nulls the fields and throws if called a
 * second time, because the first call has already cleared target.
 */
package com.belveren.component.biz.goods.douquan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.PhotoViewPager;

public class GoodsImagePagerActivity_ViewBinding implements Unbinder {
  private GoodsImagePagerActivity target;

  public GoodsImagePagerActivity_ViewBinding(GoodsImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsImagePagerActivity_ViewBinding(GoodsImagePagerActivity target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.tvPicIndex = Utils.findRequiredViewAsType(source, R.id.tv_pic_index, "field 'tvPicIndex'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pics_pager, "field 'viewPager'", PhotoViewPager.class);
  }

  @Override
  public void unbind() {
    GoodsImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl = null;
    target.tvPicIndex = null;
    target.viewPager = null;
  }
}
