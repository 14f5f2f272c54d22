/*
 * Connects SpeechCircleSecFragment's annotated fields and its click handler to views in an
 * inflated layout. The constructor looks up each view by id, casts it to the field's type and
 * assigns it to the fragment. For the three clickable views it also registers a debounced listener
 * that forwards to onViewClicked and keeps those views in its own fields. unbind reverses all of
 * this and may run only once.
 */
package com.belveren.component.biz.speechcircle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.MySlidingTabLayout;

public class SpeechCircleSecFragment_ViewBinding implements Unbinder {
  private SpeechCircleSecFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View view7f0902d8;

  private View view7f0902d4;

  private View view7f090392;

  /**
   * findRequiredView fails with an exception when an id is missing from the layout. The quoted
   * text names the field in that error.
   */
  @UiThread
  public SpeechCircleSecFragment_ViewBinding(final SpeechCircleSecFragment target, View source) {
    this.target = target;

    View view;
    target.slidetabSec = Utils.findRequiredViewAsType(source, R.id.slidetab_sec, "field 'slidetabSec'", MySlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_change_category, "field 'ivChangeCategory' and method 'onViewClicked'");
    target.ivChangeCategory = view;
    view7f0902d8 = view;
    // A debounced listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpagerSec = Utils.findRequiredViewAsType(source, R.id.viewpager_sec, "field 'viewpagerSec'", ViewPager.class);
    target.rvCateory = Utils.findRequiredViewAsType(source, R.id.rv_cateory, "field 'rvCateory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_all_cateory, "field 'flAllCateory' and method 'onViewClicked'");
    // This view is both a bound field and a click target, so it is looked up once as a plain View
    // and then cast for the field.
    target.flAllCateory = Utils.castView(view, R.id.fl_all_cateory, "field 'flAllCateory'", FrameLayout.class);
    view7f0902d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSlidetabSec = Utils.findRequiredViewAsType(source, R.id.ll_slidetab_sec, "field 'llSlidetabSec'", LinearLayout.class);
    target.ivInterval = Utils.findRequiredViewAsType(source, R.id.iv_interval, "field 'ivInterval'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_cateory, "field 'ivCloseCateory' and method 'onViewClicked'");
    target.ivCloseCateory = Utils.castView(view, R.id.iv_close_cateory, "field 'ivCloseCateory'", ImageView.class);
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeechCircleSecFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidetabSec = null;
    target.ivChangeCategory = null;
    target.viewpagerSec = null;
    target.rvCateory = null;
    target.flAllCateory = null;
    target.llSlidetabSec = null;
    target.ivInterval = null;
    target.ivCloseCateory = null;

    // Removing the listeners stops the views from holding references that lead back to the
    // fragment after unbinding.
    view7f0902d8.setOnClickListener(null);
    view7f0902d8 = null;
    view7f0902d4.setOnClickListener(null);
    view7f0902d4 = null;
    view7f090392.setOnClickListener(null);
    view7f090392 = null;
  }
}
