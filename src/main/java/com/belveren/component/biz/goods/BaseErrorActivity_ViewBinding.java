/*
 * Binds BaseErrorActivity's message text view and connects both back controls, iv_base_back and
 * tv_base_back, to its onViewClicked. unbind clears the field and removes both listeners. Each
 * lookup is required, so a layout missing any of these ids throws during construction.
 */
package com.belveren.component.biz.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class BaseErrorActivity_ViewBinding implements Unbinder {
  private BaseErrorActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View ivBaseBackView;

  private View tvBaseBackView;

  @UiThread
  public BaseErrorActivity_ViewBinding(BaseErrorActivity target) {
    // Searches the whole window's decor view, so it can run only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseErrorActivity_ViewBinding(BaseErrorActivity target, View source) {
    this.target = target;

    View view;
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_base_back, "method 'onViewClicked'");
    ivBaseBackView = view;
    // Debounced, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_back, "method 'onViewClicked'");
    tvBaseBackView = view;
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
    BaseErrorActivity target = this.target;
    // Prevents a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    // Removing the listeners stops the views from calling back into a finished activity.
    ivBaseBackView.setOnClickListener(null);
    ivBaseBackView = null;
    tvBaseBackView.setOnClickListener(null);
    tvBaseBackView = null;
  }
}
