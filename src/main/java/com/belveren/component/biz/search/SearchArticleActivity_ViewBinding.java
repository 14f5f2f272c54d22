/*
 * Wires the search activity to its layout by id, filling its view fields and routing taps on four
 * views to onViewClicked. The constructor looks each view up with the required-view helpers, so a
 * missing id or wrong type fails during binding. unbind reverses this by clearing the fields and
 * detaching every listener, and it may run only once per binding.
 */
package com.belveren.component.biz.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belveren.component.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索文章
 */
public class SearchArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as cleared.
   */
  private SearchArticleActivity target;

  /**
   * The click targets are held only so unbind can detach their listeners.
   */
  private View showMoreHisView;
  private View flBackView;
  private View tvSearchView;
  private View ivDeleteView;

  public SearchArticleActivity_ViewBinding(SearchArticleActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchArticleActivity_ViewBinding(final SearchArticleActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTflHistory = Utils.findRequiredViewAsType(source, R.id.tfl_history, "field 'mTflHistory'", TagFlowLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_show_more_search_his, "field 'mLlShowMoreHis' and method 'onViewClicked'");
    target.mLlShowMoreHis = Utils.castView(view, R.id.ll_show_more_search_his, "field 'mLlShowMoreHis'", LinearLayout.class);
    showMoreHisView = view;
    // The debouncing listener ignores a second tap that comes before the first is handled, so
    // rapid taps trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'mViewHistory'", LinearLayout.class);
    target.mTvShowMore = Utils.findRequiredViewAsType(source, R.id.tv_show_more_his, "field 'mTvShowMore'", TextView.class);
    target.mIvShowMore = Utils.findRequiredViewAsType(source, R.id.iv_show_more, "field 'mIvShowMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchArticleActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mTflHistory = null;
    target.mLlShowMoreHis = null;
    target.mViewHistory = null;
    target.mTvShowMore = null;
    target.mIvShowMore = null;

    // Detaching listeners stops the views from calling back into an activity whose fields are
    // already null.
    showMoreHisView.setOnClickListener(null);
    showMoreHisView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
