/*
 * Binds the list-based article activity's recycler and bubble views by id to its fields. Clicks on
 * back, right icon, like and share go through debounced listeners to its onViewClicked handler.
 * unbind clears both fields and all four listeners, and it throws if the binding was already
 * cleared.
 */
package com.belveren.component.biz.school;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.douquan.BubbleView;

public class SchoolArticleDetailActivity1_ViewBinding implements Unbinder {
  private SchoolArticleDetailActivity1 target;

  /**
   * Kept only so unbind can detach the listener from the bound view.
   */
  private View viewf83;

  private View viewce7;

  private View viewce9;

  private View viewf6d;

  public SchoolArticleDetailActivity1_ViewBinding(SchoolArticleDetailActivity1 target) {
    // Uses the window's decor view as the lookup root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolArticleDetailActivity1_ViewBinding(final SchoolArticleDetailActivity1 target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, with the field named in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble_view, "field 'bubbleView'", BubbleView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    viewf83 = view;
    // All four controls share one handler, which distinguishes them by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewce7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "method 'onViewClicked'");
    viewce9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewf6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolArticleDetailActivity1 target = this.target;
    // Nulling target first makes a repeated unbind fail at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bubbleView = null;

    viewf83.setOnClickListener(null);
    viewf83 = null;
    viewce7.setOnClickListener(null);
    viewce7 = null;
    viewce9.setOnClickListener(null);
    viewce9 = null;
    viewf6d.setOnClickListener(null);
    viewf6d = null;
  }
}
