/*
 * Connects the search activity's views to its fields and click handlers. The constructor looks up
 * the type panel, the type label and the keyword field, failing if a required view is absent. It
 * attaches debounced click listeners to six views, and each forwards to onViewClicked, which
 * switches on the view id. The clickable views are kept in fields so that unbind can detach their
 * listeners. unbind also sets the activity's bound fields to null and may run only once.
 */
package com.belveren.component.biz.speechcircle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.tvlive.widget.DrawableTextView;
import com.belveren.component.R;

public class SpeechCircleSearchActivity_ViewBinding implements Unbinder {
  private SpeechCircleSearchActivity target;

  /**
   * The six View fields keep the clickable views so unbind can remove their listeners.
   */
  private View view7f090a43;

  private View view7f090442;

  private View view7f090a42;

  private View view7f090a94;

  private View view7f0908de;

  private View view7f090af0;

  public SpeechCircleSearchActivity_ViewBinding(SpeechCircleSearchActivity target) {
    // Binds against the activity's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpeechCircleSearchActivity_ViewBinding(final SpeechCircleSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSearchTypeLl = Utils.findRequiredViewAsType(source, R.id.ll_search_type, "field 'mSearchTypeLl'", LinearLayout.class);
    // The select label is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_search_select, "field 'mSearchSelectTv' and method 'onViewClicked'");
    target.mSearchSelectTv = Utils.castView(view, R.id.tv_search_select, "field 'mSearchSelectTv'", DrawableTextView.class);
    view7f090a43 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onViewClicked'");
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f090a42 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speech_circle, "method 'onViewClicked'");
    view7f090a94 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "method 'onViewClicked'");
    view7f0908de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "method 'onViewClicked'");
    view7f090af0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpeechCircleSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTypeLl = null;
    target.mSearchSelectTv = null;
    target.mSearchEt = null;

    // Removing the listeners means these views no longer hold the activity through them.
    view7f090a43.setOnClickListener(null);
    view7f090a43 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f090a42.setOnClickListener(null);
    view7f090a42 = null;
    view7f090a94.setOnClickListener(null);
    view7f090a94 = null;
    view7f0908de.setOnClickListener(null);
    view7f0908de = null;
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
  }
}
