/*
 * Looks up the views of a WealActivity under a root view and stores them in the activity's fields.
 * It also routes clicks on btn_open_up to the activity's onClick through a debouncing listener.
 * The one-argument constructor uses the window's decor view as the root. Every lookup requires its
 * id to exist under that root, so the content view must already be set. unbind clears the fields
 * and the listener, and a second call throws.
 */
package com.belveren.component.biz.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.module_base.wegit.UPMarqueeView;

public class WealActivity_ViewBinding implements Unbinder {
  private WealActivity target;

  /**
   * Kept so that unbind can detach the click listener set on btn_open_up.
   */
  private View view7f0900f7;

  @UiThread
  public WealActivity_ViewBinding(WealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WealActivity_ViewBinding(final WealActivity target, View source) {
    this.target = target;

    View view;
    target.up_index_marquee = Utils.findRequiredViewAsType(source, R.id.up_index_marquee, "field 'up_index_marquee'", UPMarqueeView.class);
    // Fetched as a plain View so one reference serves both the field cast and the listener. The
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_open_up, "field 'btn_open_up' and method 'onClick'");
    target.btn_open_up = Utils.castView(view, R.id.btn_open_up, "field 'btn_open_up'", TextView.class);
    view7f0900f7 = view;
    // The debouncing base ignores clicks that follow too closely after one it let through, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_market_price = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tv_market_price'", TextView.class);
    target.tv_shop_price = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tv_shop_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WealActivity target = this.target;
    // target is nulled just below, so reaching this line with null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.up_index_marquee = null;
    target.btn_open_up = null;
    target.tv_price = null;
    target.tv_market_price = null;
    target.tv_shop_price = null;

    // Removing the listener stops the kept view from calling back into the activity.
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
  }
}
