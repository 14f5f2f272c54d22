/*
 * Connects WelcomeActivity's annotated fields and handlers to the views of its layout and
 * disconnects them again. The constructor looks up each required view by id, stores it in the
 * activity's field and installs listeners that forward clicks to OnClick and check changes to
 * OnCheckedChanged. The views that received listeners are also kept here so unbind can remove
 * them, and after unbind the activity's fields are null.
 */
package com.belveren.component.welcome;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * These fields hold the views that got listeners, so unbind can detach them even after the
   * activity's fields are cleared.
   */
  private View view7f09039f;

  private View view7f09064f;

  private View view7f090650;

  private View view7f090651;

  private View view7f0900e1;

  private View view7f0900e4;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'iv_content' and method 'OnClick'");
    target.iv_content = Utils.castView(view, R.id.iv_content, "field 'iv_content'", ImageView.class);
    view7f09039f = view;
    // The debouncing listener drops a click that follows another too soon, so one tap cannot send
    // message 1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // All three radio buttons forward to the same handler, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'OnCheckedChanged'");
    target.radio1 = Utils.castView(view, R.id.radio1, "field 'radio1'", RadioButton.class);
    view7f09064f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'OnCheckedChanged'");
    target.radio2 = Utils.castView(view, R.id.radio2, "field 'radio2'", RadioButton.class);
    view7f090650 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio3, "field 'radio3' and method 'OnCheckedChanged'");
    target.radio3 = Utils.castView(view, R.id.radio3, "field 'radio3'", RadioButton.class);
    view7f090651 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChanged(button, isChecked);
      }
    });
    // These views have no listeners, so only the activity field keeps them and unbind does not
    // need them here.
    target.ed_base_url = Utils.findRequiredViewAsType(source, R.id.ed_base_url, "field 'ed_base_url'", EditText.class);
    target.ed_h5_url = Utils.findRequiredViewAsType(source, R.id.ed_h5_url, "field 'ed_h5_url'", EditText.class);
    target.vg_select_baseurl = Utils.findRequiredViewAsType(source, R.id.vg_select_baseurl, "field 'vg_select_baseurl'", ViewGroup.class);
    // The buttons are kept only here, because the activity declares no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'OnClick'");
    view7f0900e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_h5_confirm, "method 'OnClick'");
    view7f0900e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_content = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.ed_base_url = null;
    target.ed_h5_url = null;
    target.vg_select_baseurl = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    ((CompoundButton) view7f09064f).setOnCheckedChangeListener(null);
    view7f09064f = null;
    ((CompoundButton) view7f090650).setOnCheckedChangeListener(null);
    view7f090650 = null;
    ((CompoundButton) view7f090651).setOnCheckedChangeListener(null);
    view7f090651 = null;
    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
  }
}
