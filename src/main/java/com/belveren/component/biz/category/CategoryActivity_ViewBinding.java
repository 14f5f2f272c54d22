/*
 * Wires the back button and search box of a CategoryActivity to its onViewClicked method through
 * debounced click listeners, and removes those listeners on unbind.
 */
package com.belveren.component.biz.category;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View flBackView;

  private View etSearchView;

  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // With no source view given, views are found under the window's decor view, so this must run
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not finish or open search twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; detaching the listeners stops the views from calling into the
    // activity after it is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    flBackView.setOnClickListener(null);
    flBackView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
