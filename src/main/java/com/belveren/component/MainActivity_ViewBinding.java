/*
 * Looks up the activity's views in the given root, writes them into its fields and attaches
 * debounced click listeners to four of them; unbind reverses every step and may run only once.
 * Clicks on the animation close button, the save-screenshot text and the play-again text all reach
 * onViewClicked with the clicked view. The upgrade-tip close button calls onTvUpgradeCloseClicked.
 */
package com.belveren.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binds MainActivity's views by id and forwards the upgrade animation's and the upgrade tip's
 * clicks. A missing required view makes the constructor throw.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private MainActivity target;

  /**
   * This and the next three fields keep the views that got listeners, so unbind can remove those
   * listeners after the activity's fields are nulled.
   */
  private View view7f090394;

  private View view7f090a5d;

  private View view7f090a2c;

  private View view7f090a8e;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so every view in the activity's layout is reachable
    // from it; the window's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing, naming the field from the
    // description string; a view of the wrong type fails the same way.
    target.vpFragments = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'vpFragments'", FrameLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.clUpgradeTip = Utils.findRequiredViewAsType(source, R.id.cl_upgrade_tip, "field 'clUpgradeTip'", ConstraintLayout.class);
    target.tvUpgradeText = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_text, "field 'tvUpgradeText'", TextView.class);
    target.viewUpgradeBgArrow = Utils.findRequiredView(source, R.id.view_upgrade_bg_arrow, "field 'viewUpgradeBgArrow'");
    // The three animation buttons share onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_animation_close, "field 'iv_animation_close' and method 'onViewClicked'");
    target.iv_animation_close = Utils.castView(view, R.id.iv_animation_close, "field 'iv_animation_close'", ImageView.class);
    view7f090394 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been reset on the main thread, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell the three views apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_screenshot, "field 'tv_save_screenshot' and method 'onViewClicked'");
    target.tv_save_screenshot = Utils.castView(view, R.id.tv_save_screenshot, "field 'tv_save_screenshot'", TextView.class);
    view7f090a5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_again, "field 'tv_play_again' and method 'onViewClicked'");
    target.tv_play_again = Utils.castView(view, R.id.tv_play_again, "field 'tv_play_again'", TextView.class);
    view7f090a2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svga_upgrade_gold = Utils.findRequiredViewAsType(source, R.id.svga_upgrade_gold, "field 'svga_upgrade_gold'", SVGAImageView.class);
    target.vg_upgrade_gold = Utils.findRequiredViewAsType(source, R.id.vg_upgrade_gold, "field 'vg_upgrade_gold'", ViewGroup.class);
    // The close button of the upgrade tip is bound for its click only; no field receives it.
    view = Utils.findRequiredView(source, R.id.tv_upgrade_close, "method 'onTvUpgradeCloseClicked'");
    view7f090a8e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvUpgradeCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpFragments = null;
    target.mContainer = null;
    target.clUpgradeTip = null;
    target.tvUpgradeText = null;
    target.viewUpgradeBgArrow = null;
    target.iv_animation_close = null;
    target.tv_save_screenshot = null;
    target.tv_play_again = null;
    target.svga_upgrade_gold = null;
    target.vg_upgrade_gold = null;

    // Each listener holds the activity, so removing it lets a still-referenced view stop pointing
    // at the activity.
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f090a5d.setOnClickListener(null);
    view7f090a5d = null;
    view7f090a2c.setOnClickListener(null);
    view7f090a2c = null;
    view7f090a8e.setOnClickListener(null);
    view7f090a8e = null;
  }
}
