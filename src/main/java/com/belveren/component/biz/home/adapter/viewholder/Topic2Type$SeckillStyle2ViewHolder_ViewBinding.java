/*
 * Binds ten view fields of a Topic2Type.SeckillStyle2ViewHolder and routes clicks from three views
 * to the holder's single onClick. The views that get listeners are also kept in this binding's own
 * fields. This lets unbind detach each listener after the holder's fields are nulled. Construction
 * must finish before use, and unbind may run once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.widget.HomeHorizontalScrollView;
import com.belveren.module_base.wegit.AutoHeightViewPager;

public class Topic2Type$SeckillStyle2ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.SeckillStyle2ViewHolder target;

  /**
   * This is the same view as target.iv_image. It is kept here because unbind nulls the holder
   * field before detaching the listener.
   */
  private View viewIvImage;

  private View viewTvCheckMore;

  private View viewTvCheckMoreTitle;

  public Topic2Type$SeckillStyle2ViewHolder_ViewBinding(final Topic2Type.SeckillStyle2ViewHolder target,
      View source) {
    this.target = target;

    // The variable is reused for each clickable lookup. Each listener is attached to the view
    // found just before it.
    View view;
    target.mHomeHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.homeHorizontalScrollView, "field 'mHomeHorizontalScrollView'", HomeHorizontalScrollView.class);
    // The description names both uses, so an error for a missing id points at the field and the
    // method. castView then checks the class on its own.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    viewIvImage = view;
    // Every listener here forwards to the same target.onClick, which must tell sources apart by
    // the view it receives. The debouncing base ignores further clicks until its posted re-enable
    // runs on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    target.lv_count_down = Utils.findRequiredViewAsType(source, R.id.lv_count_down, "field 'lv_count_down'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoHeightViewPager.class);
    target.cc_bg = Utils.findRequiredViewAsType(source, R.id.cc_bg, "field 'cc_bg'", CanvasClipLine.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // Both check-more views only need a listener. They are neither cast nor stored on the holder,
    // only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_check_more, "method 'onClick'");
    viewTvCheckMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_more_title, "method 'onClick'");
    viewTvCheckMoreTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target before clearing makes a second call throw IllegalStateException
    // rather than repeat the work.
    Topic2Type.SeckillStyle2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeHorizontalScrollView = null;
    target.iv_image = null;
    target.tv_time_title = null;
    target.lv_count_down = null;
    target.viewPager = null;
    target.cc_bg = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.parent = null;

    // Listeners are removed through the saved views, since the holder has no fields for the
    // check-more views. Nulling the saved views leaves the binding holding nothing.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewTvCheckMore.setOnClickListener(null);
    viewTvCheckMore = null;
    viewTvCheckMoreTitle.setOnClickListener(null);
    viewTvCheckMoreTitle = null;
  }
}
