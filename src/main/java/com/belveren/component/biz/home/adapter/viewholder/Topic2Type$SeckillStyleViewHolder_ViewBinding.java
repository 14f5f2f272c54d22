/*
 * Binds three view fields of a Topic2Type.SeckillStyleViewHolder and wires iv_image and
 * tv_check_more to the holder's onClick. The constructor keeps those two views itself so unbind
 * can remove their listeners. unbind must be called at most once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.HomeHorizontalScrollView;
import com.belveren.module_base.wegit.AutoHeightViewPager;

public class Topic2Type$SeckillStyleViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.SeckillStyleViewHolder target;

  private View viewIvImage;

  private View viewTvCheckMore;

  public Topic2Type$SeckillStyleViewHolder_ViewBinding(final Topic2Type.SeckillStyleViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mHomeHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.homeHorizontalScrollView, "field 'mHomeHorizontalScrollView'", HomeHorizontalScrollView.class);
    // iv_image is both a field and a click source. The description names both uses for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    viewIvImage = view;
    // A quick second tap is dropped until the debouncing base re-enables clicks on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoHeightViewPager.class);
    // tv_check_more only needs a listener and is never stored on the holder.
    view = Utils.findRequiredView(source, R.id.tv_check_more, "method 'onClick'");
    viewTvCheckMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before clearing makes a second call throw.
    Topic2Type.SeckillStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeHorizontalScrollView = null;
    target.iv_image = null;
    target.viewPager = null;

    // The listeners are removed through views saved at bind time, since the holder keeps no field
    // for tv_check_more.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewTvCheckMore.setOnClickListener(null);
    viewTvCheckMore = null;
  }
}
