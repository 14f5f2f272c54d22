/*
 * Binds the article detail activity's views by resource id to its fields and routes clicks on four
 * controls to the activity's single onViewClicked handler, which tells them apart by view id. The
 * constructor does every lookup and listener hookup in one pass. unbind reverses this by nulling
 * the activity's fields and detaching each listener, and it may run only once per binding.
 */
package com.belveren.component.biz.school;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.belveren.component.widget.douquan.BubbleView;

public class SchoolArticleDetailAcitivity_ViewBinding implements Unbinder {
  private SchoolArticleDetailAcitivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener, since the activity
   * holds no field for it.
   */
  private View viewf83;

  private View viewce7;

  private View viewce9;

  private View viewf6d;

  public SchoolArticleDetailAcitivity_ViewBinding(SchoolArticleDetailAcitivity target) {
    // Without an explicit root, lookups start from the window's decor view, so any view in the
    // activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolArticleDetailAcitivity_ViewBinding(final SchoolArticleDetailAcitivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bubble_view, "field 'bubbleView'", BubbleView.class);
    target.mTvBigTitle = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'mTvBigTitle'", TextView.class);
    target.mTvLearnNum = Utils.findRequiredViewAsType(source, R.id.tv_learn_num, "field 'mTvLearnNum'", TextView.class);
    target.mTvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'mTvFollowNum'", TextView.class);
    target.mTvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'mTvLikeNum'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, com.obbelio.chungoulife.R.id.webView, "field 'mWebView'", WebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    viewf83 = view;
    // Each debounced listener forwards to the same handler, so one method serves back, right icon,
    // like and share.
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
    SchoolArticleDetailAcitivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bubbleView = null;
    target.mTvBigTitle = null;
    target.mTvLearnNum = null;
    target.mTvFollowNum = null;
    target.mTvLikeNum = null;
    target.mWebView = null;
    target.mScrollView = null;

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
