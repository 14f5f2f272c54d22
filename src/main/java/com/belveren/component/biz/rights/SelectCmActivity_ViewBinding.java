/*
 * Wires SelectCmActivity's enter button to its onClick method. The constructor looks up btn_enter
 * under the given root, which defaults to the window's decor view, and attaches a debouncing click
 * listener. unbind removes that listener and drops both references, and it may run only once.
 */
package com.belveren.component.biz.rights;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class SelectCmActivity_ViewBinding implements Unbinder {
  private SelectCmActivity target;

  private View btnEnterView;

  public SelectCmActivity_ViewBinding(SelectCmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCmActivity_ViewBinding(SelectCmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_enter is absent; the message text names the method that was
    // being bound.
    view = Utils.findRequiredView(source, R.id.btn_enter, "method 'onClick'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
