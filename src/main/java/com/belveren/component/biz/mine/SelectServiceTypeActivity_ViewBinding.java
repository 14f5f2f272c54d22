/*
 * Binds the three refund-type entries of the service-type screen to the activity's fields and
 * routes their clicks to its onClick. unbind clears the fields and detaches the listeners, and it
 * can run only once.
 */
package com.belveren.component.biz.mine;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SelectServiceTypeActivity_ViewBinding implements Unbinder {
  private SelectServiceTypeActivity target;

  private View view2131299166;

  private View view2131299167;

  private View view2131299168;

  public SelectServiceTypeActivity_ViewBinding(SelectServiceTypeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SelectServiceTypeActivity_ViewBinding(final SelectServiceTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click handler; the description string names
    // both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.vg_refund1, "field 'vg_refund1' and method 'onClick'");
    // castView checks that the found view really is a ViewGroup and throws with the field name if
    // it is not.
    target.vg_refund1 = Utils.castView(view, R.id.vg_refund1, "field 'vg_refund1'", ViewGroup.class);
    view2131299166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_refund2, "field 'vg_refund2' and method 'onClick'");
    target.vg_refund2 = Utils.castView(view, R.id.vg_refund2, "field 'vg_refund2'", ViewGroup.class);
    view2131299167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_refund3, "field 'vg_refund3' and method 'onClick'");
    target.vg_refund3 = Utils.castView(view, R.id.vg_refund3, "field 'vg_refund3'", ViewGroup.class);
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectServiceTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a repeated unbind throw at the guard instead of
    // touching cleared views.
    this.target = null;

    target.vg_refund1 = null;
    target.vg_refund2 = null;
    target.vg_refund3 = null;

    // Detaching the listeners drops the references they hold to the activity through the captured
    // target.
    view2131299166.setOnClickListener(null);
    view2131299166 = null;
    view2131299167.setOnClickListener(null);
    view2131299167 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
  }
}
