/*
 * Binds eight view fields of a Topic2Type.SeckillStyle3ViewHolder and sends clicks on iv_image and
 * tv_check_more to the holder's onClick. Those two views are kept in this binding's own fields, so
 * unbind can detach their listeners after clearing the holder. The constructor must complete
 * before use, and unbind may be called once.
 */
package com.belveren.component.biz.home.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.CanvasClipLine;
import com.belveren.component.R;
import com.belveren.component.widget.HomeHorizontalScrollView;
import com.belveren.module_base.wegit.AutoHeightViewPager;

public class Topic2Type$SeckillStyle3ViewHolder_ViewBinding implements Unbinder {
  private Topic2Type.SeckillStyle3ViewHolder target;

  /**
   * Duplicates target.iv_image so the listener can still be removed after that field is nulled.
   */
  private View viewIvImage;

  private View viewTvCheckMore;

  public Topic2Type$SeckillStyle3ViewHolder_ViewBinding(final Topic2Type.SeckillStyle3ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mHomeHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.homeHorizontalScrollView, "field 'mHomeHorizontalScrollView'", HomeHorizontalScrollView.class);
    // The lookup reports both the field and the method if the id is missing. castView separately
    // rejects a view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    viewIvImage = view;
    // The debouncing base lets through one click until its re-enable is posted back on the main
    // thread. The same onClick serves both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subhead = Utils.findRequiredViewAsType(source, R.id.tv_subhead, "field 'tv_subhead'", TextView.class);
    // view_line and ll_topic2_seckill3 are checked only for presence, not for class.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_topic2_seckill3 = Utils.findRequiredView(source, R.id.ll_topic2_seckill3, "field 'll_topic2_seckill3'");
    target.cc_bg = Utils.findRequiredViewAsType(source, R.id.cc_bg, "field 'cc_bg'", CanvasClipLine.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoHeightViewPager.class);
    // tv_check_more gets a listener but no holder field, so this binding's field is the only
    // handle for removing it.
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
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    Topic2Type.SeckillStyle3ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeHorizontalScrollView = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_subhead = null;
    target.view_line = null;
    target.ll_topic2_seckill3 = null;
    target.cc_bg = null;
    target.viewPager = null;

    // Detaching before nulling leaves neither view pointing back at the holder through its
    // listener.
    viewIvImage.setOnClickListener(null);
    viewIvImage = null;
    viewTvCheckMore.setOnClickListener(null);
    viewTvCheckMore = null;
  }
}
