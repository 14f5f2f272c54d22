/*
 * Connects three views of a ScanActivity to its click handlers through ButterKnife: the back
 * button, the album entry and the flash-lamp entry. The constructor looks each one up in the
 * source view, keeps it in a field and attaches a debouncing click listener. unbind() removes
 * those listeners and drops the references. It may run only once, because a second call finds the
 * target already null and throws.
 */
package com.belveren.component.biz.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewed9;

  private View viewed47;

  private View viewed40;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // A click on the back view calls both onViewClicked overloads on the target, the one that
    // takes the view first, then the one with no arguments.
    view = Utils.findRequiredView(source, R.id.iv_scan_back, "method 'onViewClicked' and method 'onViewClicked'");
    viewed9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_scan_from_album, "method 'onViewClicked'");
    viewed47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cc_scan_flash_lamp, "method 'onViewClicked'");
    viewed40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewed9.setOnClickListener(null);
    viewed9 = null;
    viewed47.setOnClickListener(null);
    viewed47 = null;
    viewed40.setOnClickListener(null);
    viewed40 = null;
  }
}
